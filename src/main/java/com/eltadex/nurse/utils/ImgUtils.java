/*
 * Collects static Android view helpers. They load images with Glide into ImageViews, view
 * backgrounds and TextView compound drawables, attach click listeners through a repeat-click
 * guard, set text and visibility, and configure RecyclerView and SmartRefreshLayout. The plain,
 * rounded and avatar ImageView loaders all end in the five-argument setImg_Transform, which differ
 * only in the BitmapSet callback and the placeholder drawables. The context-and-id overloads find
 * their view through getView on the activity returned by ActTo.GetAct. Click helpers end in
 * setOnClick with a millisecond window that defaults to 1000. The class keeps no fields, so calls
 * share no state and can come in any order.
 */
package com.eltadex.nurse.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.view.custom.Transformat;
import com.eltadex.nurse.widget.flexbox.MyFlexboxLayoutManager;
import com.eltadex.nurse.widget.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class ImgUtils {

    public static void setImg(Context ctx, int id, String url) {
        // The context must resolve to an activity through ActTo.GetAct, and the id must name an
        // ImageView or the cast throws.
        setImg((ImageView) getView(ctx,id),url);
    }
    public static void setImg(View view,int id,String url) {
        setImg((ImageView) view.findViewById(id),url);
    }
    //-----------------------图片处理类   图片处理类   图片处理类  图片处理类  图片处理类   ---------------------------------------
    public static void setImg(final ImageView imgiv, String url) {
        // An identity BitmapSet hands the decoded bitmap back unchanged, so only the placeholder
        // and error drawables from ZzTool.getColor3() differ from a plain Glide load.
        setImg_Transform(imgiv, url, new Transformat.BitmapSet() {
            @Override
            public Bitmap get(Bitmap bit) {
                return bit;
            }
        });
    }


    /**
     * Puts the image in the background instead of the src, so any View can take it. The bitmap
     * from setImg_Down is clipped to the view by BitmapUtils.clip and its corners are rounded with
     * shape as the radius.
     */
    public static void setImg2(final View imgiv, String url,final int shape ) {
        setImg_Down(imgiv.getContext(), url, new MyOnClick.bitmap() {
            @Override
            public void get(final Bitmap bit) {
                // Clipping needs the view's real size, which is 0 before the first layout, so in
                // that case the same work is queued with post to run after pending layout.
                if(imgiv.getWidth()>0&&imgiv.getHeight()>0){
                    Bitmap bit1= BitmapUtils.clip(bit, imgiv);
                    imgiv.setBackground(BitmapUtils.bitmap2Drawable(BitmapUtils.toRoundCorner(bit1, shape)));
                }else{
                    imgiv.post(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bit1= BitmapUtils.clip(bit, imgiv);
                            imgiv.setBackground(BitmapUtils.bitmap2Drawable(BitmapUtils.toRoundCorner(bit1, shape)));
                        }
                    });
                }

            }
        });
    }
    /**gif动图显示*/
    public static void setImgGif(ImageView imgiv, String url){
        final ImageView view = imgiv;
        // Loading through the application context ties the request to the app's lifecycle rather
        // than to the screen that owns the view.
        Glide.with(imgiv.getContext().getApplicationContext()).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // A static image goes to the else branch and is set as the background whatever the
                // view's visibility; only a GIF passes the checks below.
                if (resource instanceof GifDrawable) {
                    try {
                        // A GIF is applied only while the view is VISIBLE, so no animation is
                        // started for a hidden view.
                        if (view.getVisibility() == View.VISIBLE) {
                            Drawable mDrawable = view.getDrawable();
                            // When the ImageView's src already holds a GifDrawable, the new GIF is
                            // dropped and only the running state is logged. Otherwise the new GIF
                            // becomes the background and restarts from its first frame.
                            if (mDrawable != null && mDrawable instanceof GifDrawable) {
                                GifDrawable gifDrawable = (GifDrawable) mDrawable;
                                gifDrawable.isRunning();
                                KLog.log("已经加载动图",gifDrawable.isRunning());
                            } else {
                                GifDrawable gifDrawable = (GifDrawable) resource;
                                view.setBackground(gifDrawable);
                                gifDrawable.startFromFirstFrame();
                            }
                        }
                    }catch (Exception e){
                        KLog.log(e);
                    }
                    
                } else {
                    view.setBackground(resource);
                }
            }
        });
    }

    public static void setImgGif(TextView tvLoading, String url) {

        // Follows the same path as the ImageView overload, but the drawable goes into the
        // TextView's top compound slot through setDrawable. A GIF is skipped unless the text view
        // is VISIBLE, while a static image is always applied.
        Glide.with(tvLoading.getContext().getApplicationContext()).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                if (resource instanceof GifDrawable) {
                    try {
                        if (tvLoading.getVisibility() == View.VISIBLE) {
                            GifDrawable gifDrawable = (GifDrawable) resource;
                            setDrawable(tvLoading, gifDrawable);
                            gifDrawable.startFromFirstFrame();
                        }
                    } catch (Exception e) {
                        KLog.log(e);
                    }
                } else {
                    setDrawable(tvLoading, resource);
                }
            }
        });
    }
    public static void setDrawable(TextView tvLoading, Drawable resource) {
        // setCompoundDrawables uses the bounds already set on each drawable, unlike the
        // WithIntrinsicBounds variant, so without this fixed 20 dp square the icon would have no
        // size.
        resource.setBounds(0, 0, UIUtils.dip2px(20), UIUtils.dip2px(20));
        // Slots run left, top, right, bottom, so index 1 puts the icon above the text and clears
        // the other three slots.
        Drawable[] drawables = {null, null, null, null};
        drawables[1] = resource;

        // Stops any GIF still sitting in a compound slot before all four slots are replaced, so
        // the old animation doesn't keep running once it is no longer shown.
        for (Drawable drawable : tvLoading.getCompoundDrawables()) {
            if (drawable != null && drawable instanceof GifDrawable) {
                ((GifDrawable) drawable).stop();
            }
        }


        tvLoading.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    public static void setImg_Transform(final ImageView imgiv, String url, final Transformat.BitmapSet set) {
        // The same drawable from ZzTool.getColor3() serves as both placeholder and error image.
        setImg_Transform(imgiv,url,ZzTool.getColor3(),ZzTool.getColor3(),set);
    }

    public static void setImg_Transform(final ImageView imgiv, String url, Drawable holder, Drawable error, final Transformat.BitmapSet set) {
        // When ZzTool.isEmpty reports the url empty, Glide is never called, so not even the
        // placeholder appears and the view keeps its current image.
        if(ZzTool.isEmpty(url)) return;
        // Transformat receives the view's width and height as they are at call time, which are 0
        // before layout. optionalTransform lets Glide skip the transform for resource types it
        // can't apply to instead of failing the load.
        Glide.with(imgiv.getContext().getApplicationContext()).load(url).apply(
                new RequestOptions().optionalTransform(new Transformat(set, imgiv.getWidth(), imgiv.getHeight())).placeholder(holder).error(error)
        ).into(imgiv);
    }

    /**
     * Gives the callback one Bitmap: a GIF's first frame, or any other drawable converted by
     * BitmapUtils.drawable2Bitmap. The try only guards starting the request; errors thrown later
     * inside onResourceReady or the callback are not caught here.
     */
    public static void setImg_Down(Context imgiv, String url, final MyOnClick.bitmap imgcallback) {
        try {
            Glide.with(imgiv.getApplicationContext()).load(url).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    Bitmap mapyBitmap = null;
                    if (resource instanceof GifDrawable) {
                        GifDrawable gifDrawable = (GifDrawable) resource;
                        mapyBitmap = gifDrawable.getFirstFrame();
                        imgcallback.get(mapyBitmap);

                    } else {
                        mapyBitmap = BitmapUtils.drawable2Bitmap(resource);
                        imgcallback.get(mapyBitmap);
                    }

                }
            });
        } catch (Exception e) {
            KLog.logExc(e);
        }
    }
    public static void setImg_Down(Context imgiv, String url, SimpleTarget<Drawable> imgcallback) {
        // Lets the caller supply its own Glide target, so no conversion to Bitmap happens.
        Glide.with(imgiv.getApplicationContext()).load(url).into(imgcallback);
    }

    public static void setImg_shape(final ImageView imgiv , String url){
        setImg_Transform(imgiv, url, new Transformat.BitmapSet() {
            @Override
            public Bitmap get(Bitmap bit) {
                // Rounds corners with a radius of 3 dp, converted to pixels by UIUtils.dip2px.
                return BitmapUtils.toRoundCorner(bit, UIUtils.dip2px(3));
            }
        });
    }
    /**
     * Same as setImg_shape, but calls the three-argument BitmapUtils.toRoundCorner with 5 as the
     * extra argument.
     */
    public static void setImg_shape2(final ImageView imgiv , String url){
        setImg_Transform(imgiv, url, new Transformat.BitmapSet() {
            @Override
            public Bitmap get(Bitmap bit) {
                return BitmapUtils.toRoundCorner(bit, UIUtils.dip2px(3),5);
            }
        });
    }
    public static void setImg_ava(final ImageView imgiv, String url) {
        // Avatar loader: a circle tinted with ZzTool.getColor2() shows while loading,
        // ZzTool.getColor3() shows on error, and the loaded bitmap is cut round by
        // BitmapUtils.toRound.
        setImg_Transform(imgiv, url, BitmapUtils.getShapeCircle(ZzTool.getColor2()), ZzTool.getColor3(), new Transformat.BitmapSet() {
            @Override
            public Bitmap get(Bitmap bit) {
                return BitmapUtils.toRound(bit);
            }
        });
    }

    //-----------------------OnClick 单击跳转类   OnClick 单击跳转类   OnClick 单击跳转类   OnClick 单击跳转类   ---------------------------------------


    public static void setOnClickToAct(View view, final Class c) {
        setOnClick(view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the outer view rather than v. This is the same view the listener sits on,
                // so navigation uses that view's context.
                ActTo.go(view.getContext(), c);
            }
        });
    }

    public static void setOnClickToView(View view, final View tvRight) {
        setOnClick(view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the click so a larger area can reuse tvRight's own click handling, as
                // if tvRight had been tapped.
                tvRight.performClick();
            }
        });
    }

    public static void setOnClick(Context ctx, int id, View.OnClickListener onClickMy) {
        setOnClick(getView(ctx, id), onClickMy);
    }

    public static void setOnClick(View view, View.OnClickListener onClickMy) {
        // Gives every click helper without an explicit window a 1000 ms window.
        setOnClick(view, 1000, onClickMy);
    }

    public static void setOnClick(View view, int ms, final View.OnClickListener onClickMy) {
        // A null view is ignored silently, so callers can pass the result of a failed
        // findViewById.
        if (view == null) {
            return;
        }
        // NoDoubleClickL, given the window in ms, decides which clicks get through. Only those
        // reach onClickMy, by way of onNoDoubleClick.
        view.setOnClickListener(new NoDoubleClickL(ms) {
            @Override
            public void onNoDoubleClick(View v) {
                onClickMy.onClick(v);
            }
        });
    }


    public static <T extends View> T getView(Context ctx, int id) {
        // The cast to the caller's T is unchecked, so a wrong view type fails where the result is
        // assigned, not here.
        return (T) ActTo.GetAct(ctx).findViewById(id);
    }
    public static void setTextColor(TextView view, String s, int color){
        // Sets the colour first, then the text through the null-safe String overload.
        view.setTextColor(color);
        setText(view,s);
    }

    public static String getText(View view1) {
        // Null and any non-TextView both return "", the same value as an empty TextView.
        if(view1==null) return "";
        if (view1 instanceof TextView) {
            return ((TextView) view1).getText().toString();
        }
        return "";
    }
    public static void setText(TextView textView1, int value) {

        // Appending "" turns the number into text, so TextView.setText(int) doesn't treat it as a
        // string resource id.
        textView1.setText(value+"");
    }

    public static void setText(TextView textView1, CharSequence value) {
        textView1.setText(value);
    }
    public static void setText(TextView textView1, String content) {
        // String arguments bind to this overload rather than the CharSequence one, so a null
        // String is shown as empty text.
        textView1.setText(content == null ? "" : content);
    }

    public static void setText(Context ctx, int id, String value) {
        setText((TextView) getView(ctx, id), value);
    }

    public static TextView setText(View view1, int id, String value) {
        // Unlike the other overloads, nothing here guards against null, and the TextView is
        // returned so the caller can keep changing it.
        TextView tv = view1.findViewById(id);
        tv.setText(value);
        return tv;
    }
    public static void setRvAdapter(RecyclerView rv, MyBaseRvAdapter mAdapter) {
        // Defaults to a vertical list.
        LinearLayoutManager manager = new LinearLayoutManager(rv.getContext());

        setRvAdapter(rv, manager, mAdapter);
    }
    public static void setRvAdapter(RecyclerView rv, RecyclerView.LayoutManager manager, MyBaseRvAdapter mAdapter) {
        rv.setLayoutManager(manager);
        // Fixed size lets adapter changes skip relayout of the RecyclerView itself. Turning off
        // nested scrolling makes it scroll with an enclosing scroll parent. Making it not
        // focusable keeps it from taking focus and jumping an enclosing scroll view to itself.
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        rv.setFocusable(false);
        rv.setAdapter(mAdapter);

    }


    public static void setRvAdapterH(RecyclerView rv, MyBaseRvAdapter mAdapter) {
        // Horizontal and not reversed, so item 0 sits at the start edge.
        LinearLayoutManager manager = new LinearLayoutManager(rv.getContext(), LinearLayoutManager.HORIZONTAL, false);
        setRvAdapter(rv,manager,mAdapter);
    }


    public static void setRvAdapterFlexbox(RecyclerView rv, MyBaseRvAdapter mAdapter) {
        Context context = rv.getContext();

        // Unlike setRvAdapter, this path leaves fixed size, nested scrolling and focusability at
        // their defaults.
        MyFlexboxLayoutManager layoutManager = new MyFlexboxLayoutManager(context);
        layoutManager.setFlexWrap(1);      // 换行
        layoutManager.setFlexDirection(0); // 主轴方向：水平
        layoutManager.setAlignItems(4);     // 次轴对齐方式：拉伸

        layoutManager.setJustifyContent(0);    // 空隙分布方式：从起点排列


        rv.setLayoutManager(layoutManager);

        rv.setAdapter(mAdapter);




    }
    //    --------------------常用方法------------------------


    /**
     * 通过判断flag值，决定 View 是隐藏还是显示
     * view 可以有多个
     */
    public static void setVisible(boolean flag, View... views) {
        // A null varargs array is ignored, and null entries are logged and skipped. false means
        // GONE, so hidden views give up their layout space.
        if (views != null) {
            for (View view : views) {
                if (view != null)
                    view.setVisibility(flag ? View.VISIBLE : View.GONE);
                else{
                    KLog.log("view != null",view != null);
                }
            }
        }
    }
    public static void setVisible2(boolean flag, View view) {
        // false means INVISIBLE here, so the view keeps its layout space, unlike setVisible's
        // GONE.
        if (view != null)
            view.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
        else{
            KLog.log("view != null",view != null);
        }
    }



    // setVisible()  隐藏自己
    // setVisibleP() 隐藏自己和父布局
    // setVisibleC() 隐藏所有的子控件
    public static void setVisibleP(boolean f, View view) {
        if (view != null) {
            // Changes only the view and its direct parent, not further ancestors.
            setVisible(f, view);
            View vp = (View) view.getParent();
            setVisible(f, vp);
        }else{
            KLog.log("view != null",view != null);
        }
    }
    public static void setVisibleC(boolean f, View view) {
        if (view != null) {
            // Changes only the direct children; the view itself keeps its visibility, and a view
            // that is not a ViewGroup is left as it is.
            if (view instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) view;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    setVisible(f, vg.getChildAt(i));
                }
            }
        }else{
            KLog.log("view != null",view != null);
        }
    }


    public void endRefresh(SmartRefreshLayout smartRefresh) {
        // Reads the layout's current state by its string name. Loading ends load-more and
        // Refreshing ends the pull-down, each with a 0 ms delay so it closes at once.
        if (smartRefresh != null) {
            //结束加载更多或下拉刷新
            if (smartRefresh.getState().toString().equals("Loading"))
                smartRefresh.finishLoadMore(0);
            if (smartRefresh.getState().toString().equals("Refreshing"))
                smartRefresh.finishRefresh(0);
        }
    }

    public static void setSmartrefresh(SmartRefreshLayout smartRefresh) {
        setSmartrefresh(smartRefresh,true,true);
    }
    public static void setSmartrefresh(SmartRefreshLayout smartRefresh, boolean refresh, boolean load) {
        // The header and footer are built with the layout's own context, and both enable flags are
        // applied last, after the header and footer are in place.
        Context context = smartRefresh.getContext();
        smartRefresh.setRefreshHeader(new MaterialHeader(context));
        smartRefresh.setRefreshFooter(new ClassicsFooter(context));
        smartRefresh.setHeaderMaxDragRate(2.0f);//显示下拉高度/Header标准高度 最大额度
        smartRefresh.setFooterMaxDragRate(6.0f);//显示上拉高度/Footer标准高度 最大额度

        smartRefresh.setFooterTriggerRate(1f);    //底部触发率 ,1等于100% 触发加载

        smartRefresh.setPrimaryColors(Color.parseColor("#e0c28a"));//设置主题色
        smartRefresh.setEnableRefresh(refresh);
        smartRefresh.setEnableLoadMore(load);
    }
}
