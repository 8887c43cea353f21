/*
 * Static helpers for Android views: scaling a view tree by the app-wide factor JKHHApp.shejituV1,
 * editing and reading layout params and margins, finding view positions on screen, measuring and
 * fitting text, clipboard access, and an inspector that turns a view hierarchy into Element
 * objects and ElementItem rows. The inspector methods build on each other. getAttrs calls
 * getTextViewBitmap, getBackground and getCurrentFragmentName, and these read private framework
 * fields by reflection. When that reflection fails, they return null or empty results instead of
 * throwing. Several helpers defer their work through View.post, so widths and heights are read on
 * a later turn of the UI thread rather than at call time.
 */
package com.eltadex.nurse.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.SystemClock;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.base.ListBaseAdapter;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.base.MyEmptyActivity;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.ViewBean;
import com.eltadex.nurse.widget.uetool.Element;
import com.eltadex.nurse.widget.uetool.ElementItem;

import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 控件 - 工具方法
 */
public class MyViewUtils {

    /**
     * Marker that customWH(View, true) stores as the tag of the root it scales. getTagViews can
     * later collect views whose tag equals this string.
     */
    public static String customWHS = "customWH";

    public static void customWHYZ(final View ll_view2, final int sW, final int sH) {
        // The ratios are logged from a posted runnable, so getWidth and getHeight are read after
        // the view has had a chance to be laid out. The first value is the view's width/height
        // ratio and the second is the design's, from ZzTool.numDiv, ready to compare.
        ll_view2.post(new Runnable() {
            @Override
            public void run() {
                KLog.log("View比值",ZzTool.numDiv(ll_view2.getWidth(), ll_view2.getHeight()));
                //宽/高
                KLog.log("设计图比值",ZzTool.numDiv(sW, sH));
            }
        });

    }

    /**
     * 加载布局并按设计图比例适配
     *
     * @param context
     * @param layoutResID
     * @return
     */
    public static View customWH(Context context, int layoutResID) {
        // Inflating with a null parent leaves the root without layout params. customWH therefore
        // scales only the root's minimum size, padding and text, while its children get width,
        // height and margins scaled too.
        View v = View.inflate(context, layoutResID, null);
        customWH(v);
        return v;
    }

    public static void customWH(View v) {
        // Passing true tags the root, so calling this again on the same view returns early instead
        // of scaling it twice.
        customWH(v, true);
    }

    /**
     * 按设计图比例缩放控件的最小宽高、内边距、字号、宽高和外边距，并递归处理子控件
     *
     * @param v
     * @param hasTag 为 true 时已有 tag 的控件直接跳过，否则打上 customWHS 标记
     */
    public static void customWH(View v, boolean hasTag) {
        // Single factor used for every dimension below. setViewWH2 uses the same factor, so sizes
        // given in design units match views scaled here.
        final float u = JKHHApp.shejituV1;
        if (v == null) {
            return;
        }
        // Only the top-level call checks and sets the tag. Any non-null tag makes the call return,
        // not just customWHS, so a root that already carries another tag is left unscaled together
        // with its whole subtree.
        if (hasTag) {
            Object t = v.getTag();
            if (t != null) {
                ZzTool.equals(customWHS, t + "");
                return;
            }
            v.setTag(customWHS);
        }

        // Minimum sizes are passed through ZzTool.numMul with u, even when they are zero.
        v.setMinimumHeight(ZzTool.numMul(v.getMinimumHeight() , u));
        v.setMinimumWidth(ZzTool.numMul(v.getMinimumWidth() , u));


        ViewGroup.LayoutParams b = v.getLayoutParams();
        int left = v.getPaddingLeft();
        int paddingTop = v.getPaddingTop();
        int paddingRight = v.getPaddingRight();
        int paddingBottom = v.getPaddingBottom();
        int paddingSum = left + paddingTop + paddingRight +paddingBottom;
        // Padding is rewritten only when the four sides do not sum to zero, which skips the
        // setPadding call for views without padding.
        if (paddingSum != 0) {
            v.setPadding(ZzTool.numMul(left , u),
                    ZzTool.numMul(paddingTop , u),
                    ZzTool.numMul(paddingRight , u),
                    ZzTool.numMul(paddingBottom , u)
            );
        }
        // getTextSize returns pixels, so the scaled value is set back with COMPLEX_UNIT_PX. The
        // default sp unit would apply the font density a second time. Font padding is switched off
        // so the text box follows the scaled size more closely.
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            float textSize = t.getTextSize() * u;
            t.setIncludeFontPadding(false);
            t.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }


        if (b != null) {
            // Only positive sizes are scaled. MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative
            // and stay as they are, and a width or height of 0 is left at 0.
            if (b.width > 0) {
                b.width = ZzTool.numMul(b.width ,u);
            }
            if (b.height > 0) {
                b.height = ZzTool.numMul(b.height ,u);

            }
            // Each margin is scaled only when positive, so negative margins used to overlap views
            // keep their original value.
            if (b instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams b2 = (ViewGroup.MarginLayoutParams) b;
                if (b2.leftMargin > 0) {
                    b2.leftMargin = ZzTool.numMul(b2.leftMargin ,u);
                }
                if (b2.rightMargin > 0) {
                    b2.rightMargin = ZzTool.numMul(b2.rightMargin ,u);
                }
                if (b2.topMargin > 0) {
                    b2.topMargin = ZzTool.numMul(b2.topMargin ,u);
                }
                if (b2.bottomMargin > 0) {
                    b2.bottomMargin = ZzTool.numMul(b2.bottomMargin ,u);
                }
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) v;
            int childcount = parent.getChildCount();
            if (childcount > 0) {
                for (int i = 0; i < childcount; i++) {
                    // Children are scaled with hasTag false, so the whole subtree is processed
                    // whatever tags the children carry, and the children are not tagged.
                    customWH(parent.getChildAt(i), false);
                }
            }
        }
    }

    public static Point getViewPoint(View v) {
        // getX and getY are relative to the parent and include translation. The values are
        // truncated to int, so this is not a screen position like the one from getViewOnScreen.
        return new Point((int) v.getX(), (int) v.getY());
    }

    public static Point getViewCenterPoint(View v) {
        Point point = getViewPoint(v);
        // Integer division halves the size. For example, x 10 with width 101 gives 10 + 50 = 60.
        point.x = point.x + v.getWidth() / 2;
        point.y = point.y + v.getHeight() / 2;
        return point;
    }

    public static void addViewMM(ViewGroup ll, View v) {
        // Inserting at index 0 makes the new view the first child. In a FrameLayout that means it
        // is drawn beneath the existing children.
        ll.addView(v, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }


    /**
     * 根据图片原high和width 控制比例 等比缩放到最大viewWidth
     *
     * @param oldH
     * @param oldW
     * @param myViewWidth 都在新的viewW
     */

    public static void setViewHByW(final View view, final int oldW, final int oldH, final int myViewWidth) {
        // A zero original width would divide by zero, so the view is left unchanged.
        if (oldW == 0) {
            return;
        }
        // Keeps the aspect ratio. For example, a 400x300 source shown 200 wide gives 300*200/400 =
        // 150. The product is computed in int before dividing, so it wraps if it exceeds
        // Integer.MAX_VALUE. A result of 0 leaves the view untouched.
        final int h = oldH * myViewWidth / oldW;
        if (h != 0) {
            setViewWH(view, myViewWidth, h);
        }
    }

    public static void setViewWByH(final View view, final int oldW, final int oldH, final int myViewH) {
        if (oldH == 0) {
            return;
        }

        // Mirror of setViewHByW. For example, 400x300 at height 150 gives 400*150/300 = 200 wide.
        // A zero result leaves the view untouched.
        final int w = oldW * myViewH / oldH;
        if (w != 0) {
            setViewWH(view, w, myViewH);
        }
    }

    /**
     * 获取Y减去了状态栏
     *
     * @param v
     * @return
     */
    public static int getOnScreenY(View v) {
        int[] location = getViewOnScreen(v);
        // The screen y minus UIUtils.getStatusBarHeight gives a y measured from the bottom of the
        // status bar. It is negative when the view's top lies above that line.
        return (location[1] - UIUtils.getStatusBarHeight());
    }

    /**
     * 获取视图的中心点
     *
     * @param v
     * @return
     */
    public static int getOnScreenYViewCenter(View v) {
        // Adds half the height to the status-bar-adjusted top, using integer division.
        return getOnScreenY(v) + v.getHeight() / 2;
    }

    public static int getOnScreenX(View v) {
        int[] location = getViewOnScreen(v);
        return location[0];
    }

    public static int getOnScreenXViewCenter(View v) {
        int[] location = getViewOnScreen(v);
        // Screen x plus half the width. Horizontal positions need no status bar correction.
        return location[0] + v.getWidth() / 2;
    }



    /**
     * 获取视图在屏幕绝对位置，不是中心
     *
     * @param v
     * @return
     */
    public static int[] getViewOnScreen(View v) {
        int[] location = new int[2];
        // With a null view the array stays {0, 0}, so callers get the screen origin instead of an
        // exception.
        if (v != null) {
            v.getLocationOnScreen(location);
        }
        return location;
    }

    public static void viewFormPointTo(View v, Point viewGone, Point viewShow, float interpolation) {
        // Linear interpolation: 0 puts the view at viewGone and 1 at viewShow. For example, going
        // from (0,100) to (200,0) at 0.25 gives (0 + 200*0.25, 100 - 100*0.25) = (50, 75).
        v.setX(viewGone.x + (viewShow.x - viewGone.x) * interpolation);
        v.setY(viewGone.y + (viewShow.y - viewGone.y) * interpolation);
    }

    /**
     * 获取TextView的长度
     *
     * @param mTextView
     * @return
     */
    public static float getTextViewLength(TextView mTextView) {
        // Measures the whole text as a single line with the view's own paint, so its size and
        // typeface count. Wrapping and padding are ignored.
        TextPaint paint = mTextView.getPaint();
        String str = mTextView.getText().toString();
        return paint.measureText(str);
    }


    /**
     * 获取粗体文字的长度
     *
     * @param TextSize
     * @param str
     * @return
     */
    public static float getTextViewLength(float TextSize, String str) {
        // Uses a fresh paint with the default bold typeface, independent of any view. TextSize is
        // taken as pixels.
        TextPaint paint = new TextPaint();
        paint.setTextSize(TextSize);
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        return paint.measureText(str);
    }

    /**
     * 设置文字大小Dip
     *
     * @param mTextView
     * @param textSizeDip
     */
    public static void setTextSize(TextView mTextView, int textSizeDip) {
        // The dip value is converted to pixels and set as pixels, so the user's font scale does
        // not enlarge it as it would an sp size.
        setTextSize2(mTextView, UIUtils.dip2px(textSizeDip));
    }

    public static void setTextSize2(final TextView mTextView, int textSizePx) {
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
    }

    public static void setTextBold(final TextView tv, boolean isBold) {
        if (isBold) {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public static void setAutoTextTextView(final TextView tv, CharSequence text) {
        tv.setText(text);
        // The fitting runs in a posted runnable so the view has a width. The text size is only
        // ever reduced, never enlarged.
        tv.post(new Runnable() {
            @Override
            public void run() {
                // Content width excludes both horizontal paddings. A value of 0 or less means no
                // layout yet or no room, and then nothing changes.
                int viewWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
                if (viewWidth > 0) {
                    int textWidth = (int) MyViewUtils.getTextViewLength(tv);
                    if (textWidth > viewWidth) {
                        // The size is multiplied by the ZzTool.numDiv ratio of content width to
                        // text width. For example, 200px of room for 250px of text at 40px gives
                        // 0.8 * 40 = 32px.
                        float newSize = ZzTool.numDiv(viewWidth , textWidth) * tv.getTextSize();
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
                    }
                }
            }
        });
    }

    public static void setTextViewLine(TextView tv, View.OnClickListener onClickListener) {
        tv.setOnClickListener(onClickListener);
        // setFlags replaces all paint flags with the underline flag alone. Anti-aliasing is then
        // turned back on by the next line.
        tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv.getPaint().setAntiAlias(true);

    }

    /**
     * 设置指定控件的宽高
     *
     * @param target 指定目标控件
     * @param width  目标控件的宽度
     * @param height 目标控件的高度
     */
    public static void setViewWH(View target, int width, int height) {
        ViewGroup.LayoutParams params = target.getLayoutParams();
        // Existing params are edited in place, so parent-specific fields such as margins or
        // weights are kept. Only a view without params gets a plain ViewGroup.LayoutParams.
        if (params != null) {
            params.width = width;
            params.height = height;
        } else {
            params = new ViewGroup.LayoutParams(width, height);
        }
        // setLayoutParams is called even when the existing object was edited, because that is what
        // makes the view request a new layout.
        target.setLayoutParams(params);
    }

    /**
     * 按设计图比例缩放后设置宽高
     *
     * @param target
     * @param width
     * @param height
     */
    public static void setViewWH2(View target, int width, int height) {
        final float u = JKHHApp.shejituV1;
        // Both sizes go through ZzTool.numMul with the customWH factor before being set.
        setViewWH(target, ZzTool.numMul(width ,u) ,ZzTool.numMul(height ,u));
    }

    public static void setViewH(View v, int h1, int h2, float h) {
        // The height is interpolated from h1 toward h2 by the fraction h. For example, h1 100, h2
        // 300 and h 0.5 give 100 plus ZzTool.numMul(200, 0.5). The width is kept from getWidth,
        // which is 0 before the first layout.
        setViewWH(v, v.getWidth(), h1 + ZzTool.numMul(h2 - h1 , h));
    }

    public static void setViewW(View v, int w) {
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = w;
        } else {
            // A view without params gets WRAP_CONTENT as its height.
            layoutParams = new ViewGroup.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        v.setLayoutParams(layoutParams);
    }


    public static void getMeasuredHeight(View tabs, int mTabsHeight) {

        // Measures only when no height is known yet (0). UNSPECIFIED specs let the view report its
        // natural size.
        if (mTabsHeight == 0) {
            tabs.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            mTabsHeight = tabs.getMeasuredHeight();
        }
    }

    public static void getMeasuredWidth(View view) {
        view.measure(-1, -1);
        // Logs the laid-out width next to the width just measured, for comparison.
        KLog.log("width", view.getWidth(), "getMeasuredWidth", view.getMeasuredWidth());
    }

    /**
     * 设置页面的透明度 1f以Act窗口为准，0.5f半透明，0.0f完全透明
     *
     * @param bgAlpha
     */
    public static void setWindowColor(Context context, float bgAlpha) {
        // The context must be an Activity. Any other context makes the cast throw
        // ClassCastException.
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    public static void addView(RelativeLayout mRl_baiban, View view) {
        // The default is full width with wrapped height. If the view already has params, only
        // their width and height are copied into the new RelativeLayout params, so any margins are
        // dropped.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup.LayoutParams layoutParams1 = view.getLayoutParams();
        if (layoutParams1 != null) {
            layoutParams = new RelativeLayout.LayoutParams(layoutParams1.width, layoutParams1.height);
        }
        // Pins the added view to the bottom edge of the RelativeLayout.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mRl_baiban.addView(view, layoutParams);
    }

    public static void setMargins(View v, int l, int t, int r, int b) {
        // The view must already have MarginLayoutParams. Plain params throw ClassCastException and
        // null params throw NullPointerException. requestLayout runs only when at least one value
        // actually changes.
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        if (p.leftMargin != l || p.topMargin != t || p.rightMargin != r || p.bottomMargin != b) {
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    public static void setMarginRight(View v, int r) {
        // Changes one side and keeps the other three. The same params rule as setMargins applies,
        // but layout is requested every time, even when nothing changed.
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        p.setMargins(p.leftMargin, p.topMargin, r, p.bottomMargin);
        v.requestLayout();
    }

    public static void setMarginTop(View v, int t) {
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        p.setMargins(p.leftMargin, t, p.rightMargin, p.bottomMargin);
        v.requestLayout();
    }

    public static void setMarginLeft(View v, int l) {
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        p.setMargins(l, p.topMargin, p.rightMargin, p.bottomMargin);
        v.requestLayout();
    }

    public static void setMarginBottom(View v, int b) {
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        p.setMargins(p.leftMargin, p.topMargin, p.rightMargin, b);
        v.requestLayout();
    }

    public static int getMarginTop(View v) {
        // Null params give 0, but params that are not MarginLayoutParams still fail the cast.
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        return p == null ? 0 : p.topMargin;
    }

    public static int getMarginLeft(View v) {
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        return p == null ? 0 : p.leftMargin;
    }

    public static int getMarginRight(View v) {
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        return p == null ? 0 : p.rightMargin;
    }

    public static ViewGroup.LayoutParams getLayoutParams() {
        // Creates a new LinearLayout.LayoutParams on each call, filling both directions.
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public static void getItemHeights(final Map<Integer, Integer> itemHeights, LinearLayoutManager mLayoutManager) {
        // Once the map holds as many entries as there are items, it is left as is, so heights
        // already stored are not refreshed.
        if (itemHeights.size() == mLayoutManager.getItemCount()) {
            return;
        }
        for (int i = 0; i < mLayoutManager.getItemCount(); i++) {
            // Only positions the layout manager currently has a view for are recorded. Items
            // scrolled out of view return null and stay missing from the map.
            View childView = mLayoutManager.findViewByPosition(i);
            if (childView != null) {
                itemHeights.put(i, childView.getHeight());
            }
        }
    }

    /**
     * 返回的是true 代表滑动成功
     *
     * @param v
     * @param distance
     * @return
     */
    public static boolean getCanScroll(HorizontalScrollView v, int distance) {
        View child = v.getChildAt(0);
        // The scroll view must have a child. maxWidth is the furthest possible scrollX, and a
        // value of 0 or less means the content fits and nothing scrolls.
        int maxWidth = child.getWidth() - v.getWidth();
        boolean inScroll = false;
        if (maxWidth > 0) {
            if (distance != 0) {
                if (distance > 0) {
                    // A step that would pass the end goes straight toward the end instead. For
                    // example, maxWidth 300, scrollX 250 and distance 100 scrolls to the end. If
                    // scrollX already equals maxWidth, no call is made and false is returned.
                    if (v.getScrollX() + distance > maxWidth) {
                        if (v.getScrollX() != maxWidth) {
                            v.smoothScrollTo(child.getWidth(), 0);
                            inScroll = true;
                        }
                    } else {
                        v.smoothScrollBy(distance, 0);
                        inScroll = true;
                    }
                }

                if (distance < 0) {
                    // Mirror case for negative distances: a step that would go below 0 scrolls to
                    // 0, and being at 0 already returns false.
                    if (v.getScrollX() + distance < 0) {
                        if (v.getScrollX() != 0) {
                            v.smoothScrollTo(0, 0);
                            inScroll = true;
                        }
                    } else {
                        v.smoothScrollBy(distance, 0);
                        inScroll = true;
                    }
                }


            }
        }

        // True only when a scroll call was made, so a distance of 0 always returns false.
        return inScroll;
    }

    public static boolean getCanHScroll(RecyclerView myTextBank) {
        if (myTextBank != null) {
            if (myTextBank.getChildCount() > 0) {
                // Estimates content width as the first child's width times the item count, which
                // assumes equal-width items. For example, 5 items of 100px in a 400px list gives
                // 500 > 400, true. The adapter must be set whenever children exist.
                return myTextBank.getChildAt(0).getWidth() * myTextBank.getAdapter().getItemCount() > myTextBank.getWidth();
            }
        }
        return false;
    }


    public static boolean getLocalVisibleRect(Context context, View rlQuestionClassify, int offValue) {
        Point point = new Point();
        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(point);
        Rect rect = new Rect(0, 0, point.x, point.y);
        int readticket[] = new int[2];
        rlQuestionClassify.getLocationInWindow(readticket);
        // The window y plus offValue dp is stored as the view's tag as an Integer, replacing any
        // tag it had before.
        readticket[1] = readticket[1] + UIUtils.dip2px(offValue);
        rlQuestionClassify.setTag(readticket[1]);
        // True when any part of the view is not clipped away by its ancestors.
        if (rlQuestionClassify.getLocalVisibleRect(rect)) {
            return true;
        } else {
            return false;
        }
    }

    public static void onScrollVisiView(final NestedScrollView svView, final View controlView, final View visiView) {
        // Each scroll of the scroll view hides visiView while controlView shows on screen and
        // shows visiView when controlView is clipped away. The listener stays registered on the
        // view tree observer.
        svView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

            @Override
            public void onScrollChanged() {

                Rect r = new Rect();
                KLog.log("", r.top, r.bottom, r.toString(), "toShortString", r.toShortString());
                // getHitRect fills r, but getLocalVisibleRect overwrites it afterwards. Only that
                // call's boolean decides the outcome.
                svView.getHitRect(r);
                int y = getOnScreenY(controlView);
                // While controlView's top is at or above the status bar line, with y 0 or less,
                // the visibility is left as it was.
                if (y > 0) {
                    boolean b = controlView.getLocalVisibleRect(r);
                    if (b) {
                        visiView.setVisibility(View.GONE);
                    } else {
                        visiView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    public static void onScrollMoveView(final View controlView1, final View visiView) {
        // controlView1's y is measured below the status bar. While it lies in ZzTool.between's
        // range from 0 to visiView's height, visiView is shifted up by the difference, so it moves
        // off as the control arrives. For example, height 100 and y 40 give a translation of -60.
        int controlView2 = getOnScreenY(controlView1);

        int controlView3 = visiView.getHeight();
        int shadowTab = 0;
        int y = controlView3 + shadowTab;
        boolean isMove = false;
        if (ZzTool.between(controlView2, 0, y)) {
            visiView.setTranslationY(controlView2 - y);
            isMove = true;
        }
        if (!isMove) {
            // Outside that range the translation goes back to 0, so visiView returns to its
            // laid-out place.
            visiView.setTranslationY(0);
        }
    }

    /**
     * 是否滑动到左边
     */
    public static boolean isHScrollTop(RecyclerView currentView) {
        // Also requires content wider than the list (getCanHScroll), so a list that cannot scroll
        // at all returns false rather than counting as at the start.
        return currentView != null && getCanHScroll(currentView) && !currentView.canScrollHorizontally(-1);
    }

    /**
     * 是否滑动到右边
     */
    public static boolean isHScrollBottom(RecyclerView currentView) {
        return currentView != null && getCanHScroll(currentView) && !currentView.canScrollHorizontally(1);
    }

    public static String getResourceName(int id) {
        Resources res = JKHHApp.app.getResources();
        String name = "";
        // Ids -1 (View.NO_ID) and 0 are skipped. An id that is not in the resources throws, and
        // the exception is caught, leaving the empty string.
        if (id != -1 && id != 0) {
            try {
                name = res.getResourceEntryName(id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return name;
    }

    public static String getResId(View v) {
        return getResId(v.getId());
    }

    public static String getResId(int resId) {
        String res = "";
        // -1 is View.NO_ID and yields the empty string. Any other id is written as lower-case hex
        // after 0x.
        if (resId == -1) {
            return res;
        }
        try {
            res = "0x" + Integer.toHexString(resId);
        } catch (Exception e) {
            // 转换失败时返回空串
        }
        return res;
    }

    public static String intToHexColor(int color) {
        // Writes the full ARGB value in upper-case hex without zero padding. For example,
        // 0xFFFF0000 gives #FFFF0000, but a fully transparent color loses its leading zeros.
        return "#" + Integer.toHexString(color).toUpperCase();
    }
    public static String parseColorInt(int color) {
        // Drops alpha and pads to six digits. For example, 0x800000FF & 0xFFFFFF = 0x0000FF gives
        // #0000FF.
        String format = String.format("#%06X", (0xFFFFFF & color));
        return format;
    }

    public static void setColor(int h, final TextView ctv) {
        // White text on dark colors and black on light ones, with darkness judged by isColdColor.
        if (MyViewUtils.isColdColor(h)) {
            ctv.setTextColor(Color.WHITE);
        } else {
            ctv.setTextColor(Color.BLACK);
        }

    }

    // 按明度判断颜色是否偏深（明度<=0.8）
    public static boolean isColdColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Dark means an HSV value of 0.8 or less. For example, pure blue has value 1.0 and gives
        // false, while grey 0x808080 has value about 0.5 and gives true.
        if (hsv[2] <= 0.8f) {
            return true;
        }
        return false;
    }
    public static Object getBackground(final View mThisView) {

        // The result is a hex String for a ColorDrawable or a linear-gradient GradientDrawable,
        // and null for any other GradientDrawable or a reflection failure. Any other drawable gets
        // getDrawableBitmap's result, a Bitmap or null.
        Drawable bg = mThisView.getBackground();
        if (bg instanceof ColorDrawable) {
            int h = ((ColorDrawable) bg).getColor();
            return intToHexColor(h);
        } else if (bg instanceof GradientDrawable) {
            Field mFillPaint = null;
            try {
                // The fill paint is a private GradientDrawable field reached by reflection. If the
                // field is missing, the exception is printed and null is returned.
                mFillPaint = GradientDrawable.class.getDeclaredField("mFillPaint");
                mFillPaint.setAccessible(true);
                Paint paint = (Paint) mFillPaint.get(bg);
                Shader shader = paint.getShader();
                if (shader instanceof LinearGradient) {
                    Field mColorsField = LinearGradient.class.getDeclaredField("mColors");
                    mColorsField.setAccessible(true);
                    int[] colors = (int[]) mColorsField.get(shader);
                    StringBuilder p = new StringBuilder();
                    int length = colors.length;
                    // Joins the gradient stops in order with arrows. For example, two stops give
                    // #FFFF0000 -> #FF0000FF.
                    for (int i = 0; i < length; i++) {
                        int h = colors[i];
                        p.append(intToHexColor(h));
                        if (i < length - 1) {
                            p.append(" -> ");
                        }
                    }
                    String pic = p.toString();
                    return pic;
                }

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            return null;
        }

        return getDrawableBitmap(bg);//bmp
    }

    public static void getViewToString(final View view) {
        Element vNode = new Element(view);
        // Calls toString on a new Element for the view. The returned string is not used here.
        vNode.toString();
    }

    /**
     * 获取同级view
     *
     * @param view 获取当前view同级别的view
     * @return 同级view列表
     */
    public static List<View> getBrotherViews(View view) {
        return getBrotherViews(view, false);
    }

    public static List<View> getBrotherViews(View view, Boolean includeSelf) {
        List<View> brotherViews = new ArrayList<View>();

        //获取父组件
        ViewGroup parentView = (ViewGroup) view.getParent();
        if (parentView != null) {
            for (int i = 0; i < parentView.getChildCount(); i++) {
                brotherViews.add(parentView.getChildAt(i));
            }
        }
        // includeSelf is a boxed Boolean, so passing null throws when it is unboxed. The view
        // itself is removed by equality after every child has been added.
        if (!includeSelf) {
            //删除自身
            brotherViews.remove(view);
        }
        return brotherViews;
    }



    public static List<ElementItem> getTextViewBitmap(TextView tv) {
        List<ElementItem> info = new ArrayList<>();


        List<ElementItem> bitmaps = new ArrayList<>();
        // Gathers the compound drawables and image spans, then keeps only entries whose bitmap
        // could be extracted. Drawables that getDrawableBitmap cannot handle are dropped without
        // notice.
        bitmaps.addAll(getTextViewDrawableBitmap(tv));//图片信息
        bitmaps.addAll(getTextViewImageSpanBitmap(tv));
        for (int i = 0; i < bitmaps.size(); i++) {
            ElementItem item = bitmaps.get(i);
            if (item.getBitmap() != null) {
                info.add(item);
            }
        }
        return info;
    }

    private static List<ElementItem> getTextViewDrawableBitmap(TextView tv) {
        List<ElementItem> b = new ArrayList<>();
        try {
            // getCompoundDrawables returns four slots in the order left, top, right, bottom, with
            // null for empty sides. A null slot ends up with a null bitmap and is filtered out by
            // the caller.
            Drawable[] drawables = tv.getCompoundDrawables();
            b.add(new ElementItem("DrawableLeft", "Bitmap").setBitmap(getDrawableBitmap(drawables[0])));
            b.add(new ElementItem("DrawableTop", "Bitmap").setBitmap(getDrawableBitmap(drawables[1])));
            b.add(new ElementItem("DrawableRight", "Bitmap").setBitmap(getDrawableBitmap(drawables[2])));
            b.add(new ElementItem("DrawableBottom", "Bitmap").setBitmap(getDrawableBitmap(drawables[3])));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    private static List<ElementItem> getTextViewImageSpanBitmap(TextView tv) {
        List<ElementItem> b = new ArrayList<>();
        try {
            CharSequence text = tv.getText();
            // Only SpannedString text is handled, so a SpannableString or any other Spanned type
            // gives no span entries. The spans are read from the private mSpans array of the
            // internal base class.
            if (text instanceof SpannedString) {
                Class<?> cls_SpannedString = Class.forName("android.text.SpannableStringInternal");

                Field declaredField = cls_SpannedString.getDeclaredField("mSpans");
                declaredField.setAccessible(true);
                Object[] mSpans = (Object[]) declaredField.get(text);
                for (Object span : mSpans) {
                    if (span instanceof ImageSpan) {
                        b.add(new ElementItem("SpanBitmap", "Bitmap").setBitmap(getDrawableBitmap(((ImageSpan) span).getDrawable())));
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    public static Bitmap getImageViewBitmap(ImageView view) {
        Drawable drawable = view.getDrawable();
        return getDrawableBitmap(drawable);
    }

    private static Bitmap getDrawableBitmap(Drawable drawable) {
        // Extracts the underlying Bitmap from bitmap, nine-patch, clip, state-list and support
        // vector drawables. Any other type, an unsupported API level or a reflection failure gives
        // null.
        try {
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bd = (BitmapDrawable) drawable;
                return bd.getBitmap();
            } else if (drawable instanceof NinePatchDrawable) {
                // From API 24 the NinePatch is read through the drawable's state object. From API
                // 19 to 23 it is read as a direct field. Below 19 nothing matches and null is
                // returned.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Field mNinePatchState = NinePatchDrawable.class.getDeclaredField("mNinePatchState");
                    mNinePatchState.setAccessible(true);
                    Object state = mNinePatchState.get(drawable);
                    Field ninePatchField = state.getClass().getDeclaredField("mNinePatch");
                    ninePatchField.setAccessible(true);
                    NinePatch ninePatch = (NinePatch) ninePatchField.get(state);
                    return ninePatch.getBitmap();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    Field mNinePatch = NinePatchDrawable.class.getDeclaredField("mNinePatch");
                    mNinePatch.setAccessible(true);
                    NinePatch ninePatch = (NinePatch) mNinePatch.get(drawable);
                    return ninePatch.getBitmap();
                }
            } else if (drawable instanceof ClipDrawable) {
                // Runs only from API 23, where ClipDrawable exposes getDrawable. The wrapped
                // drawable must be a BitmapDrawable, otherwise the cast throws and null is
                // returned.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ClipDrawable cd = (ClipDrawable) drawable;
                    return ((BitmapDrawable) cd.getDrawable()).getBitmap();
                }
            } else if (drawable instanceof StateListDrawable) {
                // Uses the drawable for the current state. If that is not a BitmapDrawable, the
                // cast fails and the result is null.
                BitmapDrawable draw = (BitmapDrawable) drawable.getCurrent();
                return draw.getBitmap();
            } else if (drawable instanceof VectorDrawableCompat) {
                // Returns whatever bitmap is cached in the private state of the support vector,
                // which can be null.
                Field mVectorStateField = VectorDrawableCompat.class.getDeclaredField("mVectorState");
                mVectorStateField.setAccessible(true);
                VectorDrawableCompat v = (VectorDrawableCompat) drawable;
                Object o = mVectorStateField.get(v);
                Class<?> cl_VectorDrawableCompatState = Class.forName("android.support.graphics.drawable.VectorDrawableCompat$VectorDrawableCompatState");
                Field mCachedBitmapField = cl_VectorDrawableCompatState.getDeclaredField("mCachedBitmap");
                mCachedBitmapField.setAccessible(true);
                return (Bitmap) mCachedBitmapField.get(o);
            }
        } catch (Exception e) {
            // Every failure is printed and turned into a null result.
            e.printStackTrace();
        }

        return null;
    }

    public static String getImageViewScaleType(ImageView iv) {
        return iv.getScaleType().name();
    }

    /**
     * 仅支持根布局为TextView
     * @param view
     * @return
     */
    public static View copyTextView(View view) {
        // Text color, text, gravity and pixel size are copied only when the source is a TextView.
        // Background, padding and layout params are copied from any view, and the background
        // drawable and params object are shared with the source rather than duplicated.
        TextView copyTextView = new TextView(view.getContext());
        if (view instanceof TextView) {
            TextView oldTV = ((TextView) view);
            copyTextView.setTextColor(oldTV.getTextColors());
            copyTextView.setText(oldTV.getText());
            copyTextView.setGravity(oldTV.getGravity());
            copyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, oldTV.getTextSize());
        }
        copyTextView.setBackground(view.getBackground());
        copyTextView.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        copyTextView.setLayoutParams(view.getLayoutParams());
        return copyTextView;
    }

    public static void setText(View v, String text) {
        // Sets the text on the view itself when it is a TextView. Otherwise it goes to the first
        // direct child that is a TextView, and deeper descendants are not searched.
        if (v instanceof TextView) {
            ((TextView) v).setText(text);
        } else if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                if (child instanceof TextView) {
                    ((TextView) child).setText(text);
                    return;
                }
            }
        }
    }

    public static void copy(String text) {
        copy(text, true);
    }

    /**
     * 复制到剪贴板，isSend 为 true 时提示复制成功
     */
    public static void copy(String content, Boolean isSend) {
        // Uses the application context, so no Activity is needed. The clip label is fixed as
        // Label.
        Context context = JKHHApp.app.getApplicationContext();
        ClipData mClipData = ClipData.newPlainText("Label", content);
        ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        mClipboardManager.setPrimaryClip(mClipData);
        if (isSend) {
            UIUtils.show("复制成功");
        }
    }

    public static String copyString() {
        Context context = JKHHApp.app.getApplicationContext();
        ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = mClipboardManager.getPrimaryClip();
        // Only the first item's text is read. An empty clipboard, no items, or a first item
        // without text all give an empty string.
        if (clipData != null && clipData.getItemCount() > 0) {
            ClipData.Item item = clipData.getItemAt(0);
            CharSequence content = item.getText();
            if (content == null) {
                return "";
            }
            return content.toString();
        }
        return "";
    }

    //获取栈顶Activity
    public static Activity getCurrentActivity() {
        // Reads ActivityThread's private activity records by reflection and returns the first one
        // whose paused flag is false. If several are not paused, the map's iteration order
        // decides. Any reflection failure returns null.
        try {
            Class<?> activityThreadClazz = Class.forName("android.app.ActivityThread");
            Object activityThreadObject = activityThreadClazz.getMethod("currentActivityThread").invoke((Object) null);
            Field mActivitiesField = activityThreadClazz.getDeclaredField("mActivities");
            mActivitiesField.setAccessible(true);
            Map mActivityMap = (Map) mActivitiesField.get(activityThreadObject);

            for (Object tempObject : mActivityMap.values()) {
                Class<?> activityRecordClass = tempObject.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!(Boolean) pausedField.get(tempObject)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity mStackTopActivity = (Activity) activityField.get(tempObject);
                    return mStackTopActivity;
                }
            }
        } catch (Exception e) {
            // 反射失败时返回 null
        }
        return null;
    }

    //获取可见Fragment
    public static Fragment getCurrentFragment(View view) {
        // The activity comes from getCurrentActivity, not from the view's own context, so the
        // fragment is searched in the resumed activity.
        Activity activity = getCurrentActivity();
        if (activity instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            List<Fragment> fragmentList = collectVisibleFragment(fragmentManager);
            // Walks the list backwards. Children are collected after their parent, so a child
            // fragment is tested before its parent and the innermost visible fragment containing
            // the view wins.
            for (int index = fragmentList.size() - 1; index >= 0; index--) {
                Fragment fragment = fragmentList.get(index);
                if (findTargetView(fragment.getView(), view)) {
                    return fragment;
                }
            }
        }
        return null;
    }

    //获取可见Fragment
    private static List<Fragment> collectVisibleFragment(FragmentManager fragmentManager) {
        List<Fragment> fragmentList = new ArrayList<>();
        List<Fragment> supportFragmentList = fragmentManager.getFragments();
        // Depth-first: each visible fragment is followed by its visible descendants. Invisible
        // fragments are skipped together with their children.
        for (Fragment supportFragment : supportFragmentList) {
            if (supportFragment.isVisible()) {
                fragmentList.add(supportFragment);
                List<Fragment> childFragmentList = collectVisibleFragment(supportFragment.getChildFragmentManager());
                fragmentList.addAll(childFragmentList);
            }
        }
        return fragmentList;
    }

    //获取当前fragment名称
    public static String getCurrentFragmentName(View view) {
        Fragment fragment = getCurrentFragment(view);
        if (fragment != null) {
            return fragment.getClass().getName();
        }
        return null;
    }

    //判断是否存在view
    private static boolean findTargetView(View rootView, View targetView) {
        // Compares identity, so only the exact view matches. A fragment with no view passes null
        // here and matches only a null target.
        if (rootView == targetView) {
            return true;
        }
        if (rootView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) rootView;
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                if (findTargetView(viewGroup.getChildAt(index), targetView)) {
                    return true;
                }
            }
        }
        return false;
    }

    //获取子TextView
    public static TextView getChildTextView(View view) {
        // Follows only the first child at each level, so a TextView under a later child is not
        // found.
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            if (viewGroup.getChildCount() > 0) {
                return getChildTextView(viewGroup.getChildAt(0));
            }
        }
        return null;
    }

    /**
     * 通过布局文件名称获得布局文件的id
     *
     * @param context
     * @param properties
     * @return
     */
    public static int findLayoutResIDByName(Context context, String properties) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the app package has no resource of that name and type.
        return resources.getIdentifier(properties, "layout", context.getPackageName());
    }

    public static int findIdResIDByName(Context context, String properties) {
        Resources resources = context.getResources();
        return resources.getIdentifier(properties, "id", context.getPackageName());
    }

    public static int findDrawableResIDByName(Context context, String properties) {
        Resources resources = context.getResources();
        return resources.getIdentifier(properties, "drawable", context.getPackageName());
    }

    public static FrameLayout getDecorView(final Context context) {
        // Returns the android.R.id.content container, not the window's decor view. The result is
        // null when ActTo.GetAct1 returns null.
        Activity a = ActTo.GetAct1(context);
        if (a == null) {
            return null;
        }
        return (FrameLayout) a.findViewById(android.R.id.content);
    }

    /**
     * 设置全屏
     *
     * @param w
     */
    public static void enableFullscreen(Window w) {
        // These flags let the layout extend behind the status bar while keeping insets stable.
        // They are applied only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            addSystemUiFlag(w, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    private static void addSystemUiFlag(Window w, int systemUiFlag) {
        View decorView = w.getDecorView();
        if (decorView != null) {
            int flags = decorView.getSystemUiVisibility();
            // ORs the new flags into the current ones, so flags set earlier are kept.
            flags = flags | systemUiFlag;
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * 设置状态栏颜色
     * @param window
     * @param color
     */
    public static void setStatusBarColor(Window window, int color) {
        // Window.setStatusBarColor exists from API 21, and earlier versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(color);
        }
    }

    /**
     * 从父控件的view找出对应类对象
     * @param view
     * @param tClass
     * @param <T>
     * @return
     */
    public static <T extends View> T findParentView(View view, Class<T> tClass) {
        // Ancestors are listed nearest first, so the closest match is returned. isAssignableFrom
        // also accepts subclasses of tClass.
        List<View> views = getAllParentView(view, new ArrayList<View>());
        for (int index = 0; index < views.size(); index++) {
            View v = views.get(index);
            if (tClass.isAssignableFrom(v.getClass())) {
                return (T) v;
            }
        }
        return null;
    }

    /**
     * 从直接子控件的view找出对应类对象
     * @param view
     * @param tClass
     * @param <T>
     * @return
     */
    public static <T extends View> T findChildView(View view, Class<T> tClass) {
        // Checks only direct children, in child order, and the first assignable one is returned.
        List<Element> elements = getChildElements(view);
        for (int index = 0; index < elements.size(); index++) {
            View v = elements.get(index).getView();
            if (tClass.isAssignableFrom(v.getClass())) {
                return (T) v;
            }
        }
        return null;
    }

    //获取所有父View
    public static List<View> getAllParentView(View view, List<View> viewList) {
        if (view == null) {
            return viewList;
        }
        ViewParent viewParent = view.getParent();
        // Stops at the first parent that is not a ViewGroup, such as the window's view root, so
        // the list ends with the topmost ViewGroup.
        if (!(viewParent instanceof ViewGroup)) {
            return viewList;
        }
        ViewGroup viewGroup = (ViewGroup) viewParent;
        viewList.add(viewGroup);
        return getAllParentView(viewGroup, viewList);
    }

    public static List<Element> getAllElementsDecorView(Context context) {
        return getAllElementsDecorView(context, false);
    }

    public static List<Element> getAllElementsDecorView(Context context, boolean isPrint) {
        // Walks from the content container that getDecorView returns. With isPrint, toString is
        // called on each element and the results are discarded.
        List<Element> elementList = getAllElements(getDecorView(context));
        if (isPrint) {
            for (int index = 0; index < elementList.size(); index++) {
                elementList.get(index).toString();
            }
        }

        return elementList;
    }

    public static List<Element> getAllElements(View view) {
        List<Element> elementList = new ArrayList<>();
        getAllElements(view, elementList);
        return elementList;
    }

    public static void getAllElements(View view, List<Element> elementList) {
        // Pre-order traversal: a parent is added before its children, so index 0 is always the
        // starting view.
        elementList.add(new Element(view));
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                getAllElements(viewGroup.getChildAt(index), elementList);
            }
        }
    }

    public static List<Element> getChildElements(View view) {
        List<Element> elementList = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                Element node = new Element(viewGroup.getChildAt(index));
                elementList.add(node);
            }
        }
        return elementList;
    }

    public static boolean onClickElement(View decorView, MotionEvent event){
        Element e=new Element(decorView);
        Rect r=e.getRect();
        // Compares the raw screen coordinates of the touch, with the status bar height subtracted
        // from y, against the Element's rect.
        if(r.contains((int)event.getRawX(),(int)event.getRawY()-StatusBarUtils.getStatusBarHeight())){
        return true;
        }

        return false;
    }

    //获取点击的元素
    public static List<Element> getTargetElement(View decorView, MotionEvent event) {
        // Uses event coordinates relative to the receiving view, unlike the raw coordinates in
        // onClickElement. Every element whose rect contains the point is returned, from the root
        // down in traversal order.
        int x = (int) event.getX();
        int y = (int) event.getY();
        List<Element> elementList = getAllElements(decorView);
        List<Element> targetElementList = new ArrayList<>();
        for (int index = 0; index < elementList.size(); index++) {
            Element elementNode = elementList.get(index);
            Rect elementRect = elementNode.getRect();
            if (elementRect.contains(x, y)) {
                targetElementList.add(elementNode);
            }
        }
        return targetElementList;
    }

    //获取元素属性
    public static List<ElementItem> getAttrs(Element element) {
        List<ElementItem> itemList = new ArrayList<>();
        View view = element.getView();
        int leftPadding = view.getPaddingLeft();
        int topPadding = view.getPaddingTop();
        int rightPadding = view.getPaddingRight();
        int bottomPadding = view.getPaddingBottom();
        int paddingSize = leftPadding + topPadding + rightPadding + bottomPadding;

        // Rows follow a fixed order: class, parent, first child, rect, padding, margins, tag,
        // visibility, text details, image details, background, click and focus state, alpha and
        // fragment. Optional rows are left out when their value is empty or zero.
        itemList.add(new ElementItem("类", element.getName() + element.getWidthHeightDP()));

        if (element.getParentElement() != null) {
            ElementItem parentItem = new ElementItem("父类", element.getParentElement().getName() + element.getParentElement().getWidthHeightDP());
            parentItem.setmElement(element.getParentElement());
            itemList.add(parentItem);
        }

        // Only the first child is linked for navigation. The total number of children appears in
        // the label.
        if (ZzTool.isNoNull(element.getChildElement())) {
            Element childElement = element.getChildElement().get(0);
            if (childElement != null) {
                ElementItem childItem = new ElementItem("子类(" + element.getChildElement().size() + ")", childElement.getName() + childElement.getWidthHeightDP());
                childItem.setmElement(childElement);
                itemList.add(childItem);
            }
        }

        itemList.add(new ElementItem("Rect(宽/高)", element.getRectS() + element.getWidthHeight()));

        if (paddingSize != 0) itemList.add(new ElementItem("Padding,L,T,R,B", element.getPadding() + element.getPaddingDP()));

        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            int leftMargin = marginLayoutParams == null ? 0 : marginLayoutParams.leftMargin;
            int topMargin = marginLayoutParams == null ? 0 : marginLayoutParams.topMargin;
            int rightMargin = marginLayoutParams == null ? 0 : marginLayoutParams.rightMargin;
            int bottomMargin = marginLayoutParams == null ? 0 : marginLayoutParams.bottomMargin;
            int marginSize = leftMargin + topMargin + rightMargin + bottomMargin;
            if (marginLayoutParams != null && marginSize != 0) {
                // Each margin is converted through UIUtils.px2dip and joined in left, top, right,
                // bottom order.
                String marginString = (UIUtils.px2dip(leftMargin)) + " ," + (UIUtils.px2dip(topMargin)) + " ," + (UIUtils.px2dip(rightMargin)) + " ," + (UIUtils.px2dip(bottomMargin));
                itemList.add(new ElementItem("Margin,L,T,R,B(dp)", marginString));
            }
        }

        Object tagObject = view.getTag();
        if (tagObject != null) {
            itemList.add(new ElementItem("Tag", tagObject.toString()));
        }

        // Names the three visibility constants so the row shows a word instead of a number.
        Map<Integer, String> visibilityMap = new HashMap<>();
        visibilityMap.put(View.VISIBLE, "VISIBLE");
        visibilityMap.put(View.GONE, "GONE");
        visibilityMap.put(View.INVISIBLE, "INVISIBLE");
        itemList.add(new ElementItem("Visibility", visibilityMap.get(view.getVisibility())));

        if (view instanceof TextView) {
            TextView textView = (TextView) element.getView();
            itemList.add(new ElementItem("Text", textView.getText().toString()));
            itemList.add(new ElementItem("TextSize（sp）", "" + UIUtils.px2dip(textView.getTextSize())));
            itemList.add(new ElementItem("TextColor", intToHexColor(textView.getCurrentTextColor())));
            // Adds one row for each compound drawable or image span whose bitmap could be
            // extracted.
            itemList.addAll(getTextViewBitmap(textView));
            itemList.add(new ElementItem("IsBold", textView.getTypeface().toString()));
        }

        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) element.getView();
            itemList.add(new ElementItem("ViewBitmap", "Bitmap").setBitmap(getImageViewBitmap(imageView)));
            itemList.add(new ElementItem("ScaleType", getImageViewScaleType(imageView)));
        }

        // A String background, color or gradient, becomes a text row and a Bitmap becomes an image
        // row. A null result adds no row.
        Object backgroundObject = getBackground(view);
        if (backgroundObject instanceof String) {
            itemList.add(new ElementItem("Background", (String) backgroundObject));
        } else if (backgroundObject instanceof Bitmap) {
            itemList.add(new ElementItem("Background", "Bitmap").setBitmap((Bitmap) backgroundObject));
        }

        itemList.add(new ElementItem("Clickable", Boolean.toString(view.isClickable())));
        itemList.add(new ElementItem("Focused", Boolean.toString(view.isFocused())));
        itemList.add(new ElementItem("Alpha", String.valueOf(view.getAlpha())));

        String fragmentName = getCurrentFragmentName(element.getView());
        // A fragment row is added only when a visible fragment of the resumed activity contains
        // this view.
        if (ZzTool.isNoEmpty(fragmentName)) {
            itemList.add(new ElementItem("FragmentName", fragmentName));
        }

        return itemList;
    }

    /**
     * 获取特定标签tag
     * @param tagField
     * @param view
     * @return
     */
    public static List<View> getTagViews(String tagField, View view) {
        List<Element> elements = getAllElements(view);
        List<View> chilidViews = new ArrayList<>();
        for (int index = 0; index < elements.size(); index++) {
            Element element = elements.get(index);
            View v = element.getView();
            // Tags are compared as text, so a view with a null tag yields the string null. The
            // starting view and all its descendants are checked.
            String tag = "" + v.getTag();
            if (ZzTool.equals(tagField, tag)) {
                chilidViews.add(v);
            }
        }
        return chilidViews;
    }

    public static void removeView(View view) {
        // A parent that is not a ViewGroup throws ClassCastException. A view with no parent is
        // ignored.
        ViewGroup viewGroup = ((ViewGroup) view.getParent());
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
    }

    /**
     * 防重复点击,对原有监听进行封装
     */
    public static void setNoDouble(View view) {
        if (view.hasOnClickListeners()) {
            Object eventListener = JsonUtils.getOnClickListener(view);
            // The current listener comes from JsonUtils.getOnClickListener and is wrapped in a
            // NoDoubleClickL that forwards to it. A listener that is already a NoDoubleClickL is
            // left alone, so calling this twice does not wrap twice.
            if (eventListener != null && !(eventListener instanceof NoDoubleClickL)) {
                final View.OnClickListener original = (View.OnClickListener) eventListener;
                view.setOnClickListener(new NoDoubleClickL() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        original.onClick(v);
                    }
                });
            }
        }
    }

    public static void setAllViwOnClick(final List<Element> targetElement) {
        for (int i = 0; i < targetElement.size(); i++) {

            final View actView = targetElement.get(i).getView();
            final int finalI = i;
            // Each touch listener only logs and returns false, so normal touch and click handling
            // go on. Any touch listener the view had before is replaced.
            actView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    KLog.log("MySetClick", targetElement.get(finalI).getName(), "OnClick", actView.hasOnClickListeners());
                    return false;
                }
            });
        }
    }

    /**
     * 全部设置监听
     *
     * @param targetElement
     */
    public static void setAllViwEventListener(List<Element> targetElement) {

        for (int i = 0; i < targetElement.size(); i++) {

            final View actView = targetElement.get(i).getView();


            // Same wrapping as setNoDouble, applied to the view of each element in the list.
            if (actView.hasOnClickListeners()) {
                Object o = JsonUtils.getOnClickListener(actView);

                if (o != null && !(o instanceof NoDoubleClickL)) {
                    final View.OnClickListener originListener = (View.OnClickListener) o;
                    actView.setOnClickListener(new NoDoubleClickL() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            originListener.onClick(view);
                        }
                    });
                }
            }
        }


    }

    public static void setListView(LinearLayout ll_pro, ListBaseAdapter adapter) {

        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null as the convertView creates a fresh view for every item, with no
            // recycling. New views are appended after any children already in the layout.
            View v = adapter.getView(i, null, ll_pro);
            ll_pro.addView(v);
        }
    }

    public static void setBackground(View v, Drawable background) {
        // setBackground was added in API 16, and older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) {
            v.setBackground(background);
        } else {
            v.setBackgroundDrawable(background);
        }
    }

    public static <T> void getAct(Context context, Class<T> tClass, MyOnClick.Obj<T> func) {
        // The callback runs only when the context's runtime class matches tClass. Otherwise it
        // just logs and the caller gets no callback, so a wrapper around an Activity does not
        // match.
        if (tClass.isAssignableFrom(context.getClass())) {
            T act = (T) context;
            func.setObj(act);
        } else {
            KLog.log("findAct", "类型不对",context);
        }
    }

    /**
     *
     * @param context
     * @param tClass
     * @param objOnClick 副作用结果
     * @param <T>
     */
    public static <T> void getBasePage(Context context, Class<T> tClass, MyOnClick.Obj<T> objOnClick) {
        // Only MyEmptyActivity contexts are handled. Any other context does nothing and logs
        // nothing.
        if (context instanceof MyEmptyActivity) {
            MyEmptyActivity emptyAct = (MyEmptyActivity) context;
            MyBasePage pager = emptyAct.pager;
            if (pager != null) {
                if (tClass.isAssignableFrom(pager.getClass())) {
                    T obj1 = (T) pager;
                    objOnClick.setObj(obj1);
                } else {
                    KLog.log("findAct", "类型不对");
                }
            }else{
                KLog.log("MyBasePage", "null,未初始化");
            }
        }
    }

    /**
     * view 的left 传null 返回0
     * @param view
     * @return
     */
    public static int getViewLeft(View view){
        return view==null?0:view.getLeft();
    }

    /**
     * view 的右边 传null 返回0
     * @param view
     * @return
     */
    public static int getViewRight(View view){
        return view==null?0:view.getRight();
    }

    /**
     * view 的宽度 传null 返回0
     * @param view
     * @return
     */
    public static int getViewWidth(View view){
        if (view == null) {
            return 0;
        }
        // Width from the layout bounds, which is 0 before the first layout.
        return getViewRight(view)-getViewLeft(view);
    }

    public static int getViewWidthPlus(View view){
        if (view == null) {
            return 0;
        }
        // Adds the left and right margins. Params that are not MarginLayoutParams make
        // getMarginLeft throw ClassCastException.
        return getViewRight(view)-getViewLeft(view)+getMarginLeft(view)+getMarginRight(view);
    }

    /**
     * 水平居中的位置
     * @param view
     * @return
     */
    public static int getViewHorizontalCenter(View view){
        // Left edge in the parent's coordinates plus half the width, using integer division.
        return view==null?0:view.getLeft()+getViewWidth(view)/2;
    }
    public static View getView(Context context, int name){

        // Parses the layout XML with a stack of ViewBean objects. Completed roots are collected in
        // p1 and then turned into views by ViewBean.getView.
        XmlResourceParser p = context.getResources().getLayout(name);
        // 解析布局 XML，按父子关系组装 ViewBean
        List<ViewBean> p1=new ArrayList<ViewBean>();//目标
        try {
            List<ViewBean> ps=new ArrayList<ViewBean>();
            int eventType = p.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        // Each start tag pushes a ViewBean holding the element name and the
                        // attributes read from the parser at its current position.
                        ViewBean vb=new ViewBean();
                        vb.setClassName(p.getName());
                        vb.setKeyValue(p);
                        ps.add(vb);
                        break;
                    case XmlPullParser.TEXT:
                        KLog.log("< " + p.getName()
                                + "> 的值:" + p.getText());
                        break;
                    case XmlPullParser.END_TAG:
                        // 结束标签：挂到上一层，没有上一层则为根
                        ViewBean vb1=ZzTool.getLastBean(ps);
                        ps.remove(vb1);
                        ViewBean vb2=ZzTool.getLastBean(ps);

                        if (vb2!= null) {
                            vb2.addChild(vb1);
                        } else {
                            p1.add(vb1);
                            break;
                        }

                        break;


                }
                eventType = p.next();
            }
        } catch (Exception e) {
            KLog.logExc(e);
        }
        // The parser is closed after the loop, whether or not an exception was caught.
        p.close();

        return ViewBean.getView(context, p1);
    }

    public static boolean isVisible(View currentEditText){
        // Checks the view's own flag plus at most its parent and grandparent. Ancestors further up
        // are not consulted. Each parent is cast to ViewGroup.
        if(currentEditText.getParent()!=null){

            ViewGroup currentParentLinearLayout1 = (ViewGroup) currentEditText.getParent();
            if (currentParentLinearLayout1.getVisibility() != View.VISIBLE) {
                return false;
            }
            if(currentParentLinearLayout1.getParent()!=null) {
                ViewGroup currentParentLinearLayout2 = (ViewGroup) currentParentLinearLayout1.getParent();
                if (currentParentLinearLayout2.getVisibility() != View.VISIBLE) {
                    return false;
                }
            }
        }
        if (currentEditText.getVisibility() == View.VISIBLE) {
            return true;
        } else {
            return false;
        }
    }
    public static boolean isVisibleOnScreen(View currentEditText){

        Rect r = new Rect();
        // Only the clipping result is used, so the view's own visibility flag is not checked
        // separately.
        boolean localVisibleRect = currentEditText.getLocalVisibleRect(r);
        if (localVisibleRect) {
            return true;
        } else {
            return false;
        }
    }
    public static void setViewLocation(final View view, final View viewHaveXY) {
        // Centers the view on viewHaveXY's screen center, with y measured below the status bar,
        // inside a ZzTool.getListDoView callback.
        ZzTool.getListDoView(view, new MyOnClick.position() {
            @Override
            public void OnClick(int i) {
                view.setX(getOnScreenXViewCenter(viewHaveXY) - view.getWidth() / 2);
                view.setY(getOnScreenYViewCenter(viewHaveXY) - view.getHeight() / 2);
            }
        });
    }

    public static void setViewNext(final View llNext, final View viewHaveXY) {
        ZzTool.getListDoView(llNext, new MyOnClick.position() {
            @Override
            public void OnClick(int i) {
                // Places llNext directly under viewHaveXY and centers it horizontally on that
                // view.
                llNext.setY(getOnScreenY(viewHaveXY) + viewHaveXY.getHeight());
                llNext.setX(getOnScreenXViewCenter(viewHaveXY) - llNext.getWidth() / 2);
            }
        });
    }

    public static void setViewTop(final View lltop, final View viewHaveXY, final int yx) {
        ZzTool.getListDoView(lltop, new MyOnClick.position() {
            @Override
            public void OnClick(int i) {
                // Places lltop so its bottom meets viewHaveXY's top, then shifts it down by yx.
                // For example, target y 500, height 80 and yx 10 give 500 - 80 + 10 = 430.
                lltop.setY(getOnScreenY(viewHaveXY) - lltop.getHeight() + yx);
                lltop.setX(getOnScreenXViewCenter(viewHaveXY) - lltop.getWidth() / 2);
            }
        });
    }
    public static void onSingleTapUp(MotionEvent ev,List<Float> te_downXList,float te_downY,long te_downTime,MyOnClick.position position) {
        // A tap is reported when the movement is under 5dp and ZzTool.between accepts a press time
        // from 30 to 200 ms.
        int slop = UIUtils.dip2px(5);//触发判定为有效移动的阈值（方向上的移动距离大于这个值才被认为想要去移动）

        int upX = (int) ev.getX();
        int upY = (int) ev.getY();

        // te_downTime must come from SystemClock.uptimeMillis, the clock it is compared with here,
        // as MotionEvent.getDownTime does.
        long times = SystemClock.uptimeMillis();
        long fT = times - te_downTime;
        int dxMax = 0;
        // The x offset is the largest one across all recorded down x values. For example, downs at
        // 100 and 104 with an up at 102 give 2.
        for (int i = 0; i < te_downXList.size(); i++) {
            float te_downX = te_downXList.get(i);
            int dX = Math.abs(upX - (int) te_downX);
            if (dX > dxMax) {
                dxMax = dX;
            }
        }

        int dY = Math.abs(upY - (int) te_downY);
        // Straight-line distance from the x and y offsets. For example, dx 2 and dy 2 give
        // sqrt(8), truncated to 2, which is under the slop.
        int dT = (int) Math.sqrt(dxMax * dxMax + dY * dY);
        boolean b1 = dT < slop;//小于阈值，单点
        boolean b2 = ZzTool.between(fT, 30, 200);//按下时长范围
        if (b1 && b2) {
            if(position!=null){
                position.OnClick(0);
            }
        }
    }
}
