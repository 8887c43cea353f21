/*
 * Builds guide overlays that show once each: every instance inflates a layout chosen by its title
 * and is laid over an activity's content frame. Callers set up each instance with the chained
 * setters: a view to copy into an image, layout views to place over real views, a view to animate,
 * and a setup callback. They then pass the instances to show. show skips guides already marked
 * seen, attaches the first unseen one with showYinDaoDialog, and on its click moves to the next
 * guide and detaches the clicked one with hide. The seen mark is a preference string stored under
 * sTag, the activity class name joined to the title; once it is saved, later calls skip that
 * guide.
 */
package com.eltadex.nurse.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.utils.AnimatorList;
import com.eltadex.nurse.utils.BitmapUtils;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.StatusBarUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GuideViewDialog extends LinearLayout {
    private final Context ctx;
    private String title;
    private FrameLayout contentView;
    private int idBitmap;
    private int idAnimation = 0;
    private View viewBitmap;
    private MyOnClick.view viewListener;
    /**
     * Keys are view ids inside this guide's layout; values are the views they get placed over.
     */
    Map<Integer, View> mapLocation = new HashMap<>();
    private String hidecolor;

    public GuideViewDialog setViewBitmap(int idBitmap, View viewBitmap) {
        this.idBitmap = idBitmap;
        this.viewBitmap = viewBitmap;
        return this;
    }

    /**
     * Maps each given id to the same fromView; a null array adds nothing, and an id already
     * present is overwritten by the later view.
     */
    public GuideViewDialog setViewLocation(View fromView, int... idToView) {
        if (idToView != null) {
            for (int i : idToView) {
                mapLocation.put(i, fromView);
            }
        }
        return this;
    }

    public GuideViewDialog setAnimation(int id) {
        idAnimation = id;
        return this;
    }

    public GuideViewDialog(Context ctx, String title) {
        super(ctx);
        this.ctx = ctx;
        this.title = title;
        // sTag must exist before anything is shown, since show and showYinDaoDialog read it; title
        // is assigned before inflate because setLayoutId reads it during that call.
        sTag = ctx.getClass().getSimpleName() + title;
        LayoutInflater.from(ctx).inflate(setLayoutId(), this);

    }

    public GuideViewDialog setBackColor(String color) {
        this.hidecolor = color;
        return this;
    }

    /**
     * Stores a callback that showYinDaoDialog invokes with this guide after scheduling its
     * built-in setup.
     */
    public GuideViewDialog getGuideViewDialog(MyOnClick.view listener) {
        this.viewListener = listener;
        return this;
    }

    public static void show(GuideViewDialog... viewDialogs) {
        // Wraps the varargs through ZzTool.getList; the list form below removes entries from that
        // list as guides are consumed.
        show(ZzTool.getList(viewDialogs));
    }

    /**
     * Shows the first unseen guide. Each click removes it, shows the next guide, then hides the clicked
     * one, so the list passed in is consumed.
     */
    public static void show(final List<GuideViewDialog> list) {
        if (ZzTool.isNull(list)) {
            return;
        }
        final GuideViewDialog guideViewDialog = list.get(0);
        // A non-empty stored value under sTag means hide already ran for this guide. It is dropped
        // and the rest are tried recursively, e.g. with guides A (seen) and B, A is removed and B
        // is shown.
        if (!ZzTool.isEmpty(SpUtils.getStr(guideViewDialog.sTag))) {
            list.remove(0);
            show(list);
            return;
        }
        // Read once, from whichever guide is last when this call runs, so the value is captured
        // before later clicks shrink the list.
        final String hidecolor = list.get(list.size() - 1).hidecolor;
        guideViewDialog.showYinDaoDialog(guideViewDialog);
        guideViewDialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next guide is attached before the clicked one is detached. show may also
                // drop guides already seen, so a size of 0 afterwards means no further guide will
                // appear.
                list.remove(0);
                show(list);
                // Only the last guide restores the status bar, using the last guide's back color. An empty
                // color passes -1, and Color.parseColor throws IllegalArgumentException for an
                // unparsable string.
                if (list.size() == 0) {
                    guideViewDialog.hide(new MyOnClick.position() {
                        @Override
                        public void OnClick(int index) {
                            if (ZzTool.isEmpty(hidecolor)) {
                                StatusBarUtils.setStatusBar((Activity) guideViewDialog.ctx, -1);
                            } else {
                                StatusBarUtils.setStatusBar((Activity) guideViewDialog.ctx, Color.parseColor(hidecolor));
                            }
                        }
                    });
                } else {
                    guideViewDialog.hide(null);
                }


            }
        });

    }

    private String sTag;

    /**
     * Runs from the constructor during inflation; a title matching none of the constants returns
     * 0.
     */
    protected int setLayoutId() {
        if (TYPE2.equals(title)) {
            return R.layout.layout_tishi;
        } else if (TYPE3.equals(title)) {
            return R.layout.layout_tishi1;
        } else if (TYPE4.equals(title)) {
            return R.layout.layout_tishi2;
        } else if (TYPE5.equals(title)) {
            return R.layout.layout_yindao1;
        } else if (TYPE6.equals(title)) {
            return R.layout.layout_yindao2;
        } else if (TYPE1.equals(title)) {
            return R.layout.layout_yindao3;
        } else if (TYPE7.equals(title)) {
            return R.layout.layout_yindao4;
        } else if (TYPE8.equals(title)) {
            return R.layout.layout_yindao5;
        } else if (TYPE9.equals(title)) {
            return R.layout.layout_yindao6;
        } else if (TYPE10.equals(title)) {
            return R.layout.layout_yindao7;
        } else if (TYPE11.equals(title)) {
            return R.layout.layout_yindao8;
        } else if (TYPE12.equals(title)) {
            return R.layout.layout_yindao9;
        } else if (TYPE13.equals(title)) {
            return R.layout.layout_yindao10;
        } else if (TYPE14.equals(title)) {
            return R.layout.layout_yindao11;
        } else if (TYPE15.equals(title)) {
            return R.layout.layout_yindao12;
        } else if (TYPE16.equals(title)) {
            return R.layout.layout_yindao13;
        } else if (TYPE17.equals(title)) {
            return R.layout.layout_yindao17;
        } else if (TYPE18.equals(title)) {
            return R.layout.layout_yindao18;
        } else if (TYPE19.equals(title)) {
            return R.layout.layout_yindao19;
        }
        return 0;
    }

    /**
     * Each title picks a layout in setLayoutId and is part of sTag, so editing a string changes
     * the stored key and a guide seen under the old text shows again.
     */
    public static final String TYPE1 = "学习按钮";
    public static final String TYPE2 = "工作室成员一键呼出";
    public static final String TYPE3 = "工作室管理员发单";
    public static final String TYPE4 = "无工作室加入";
    public static final String TYPE5 = "滑动可查看课程";
    public static final String TYPE6 = "点击分类查看课程";
    public static final String TYPE7 = "原来的“资讯”";
    public static final String TYPE8 = "在这里查看消息通知";
    public static final String TYPE9 = "修改密码、更换手机号";
    public static final String TYPE10 = "实名认证、基础认证";
    public static final String TYPE13 = "输入考场号";
    public static final String TYPE14 = "上一节下一节";
    public static final String TYPE15 = "点击展开完整目录";
    public static final String TYPE16 = "知识点学习进度实时更新";
    public static final String TYPE17 = "学习计划引导";
    public static final String TYPE18 = "服务选择擅长项目";
    public static final String TYPE19 = "点击可查看全部课程";
    public static final String TYPE11 = "激活学习卡";
    public static final String TYPE12 = "左划查看更多功能";

    public void showYinDaoDialog(final GuideViewDialog guideViewDialog) {
        // Checked again here because this public method can also be called without going through
        // show.
        if (ZzTool.isEmpty(SpUtils.getStr(sTag))) {
            setBackgroundResource(R.color.transparent);
            contentView = (FrameLayout) ((Activity) getContext()).getWindow().getDecorView().findViewById(android.R.id.content);
            MyViewUtils.customWH(this);
            contentView.addView(this);
            StatusBarUtils.setStatusBar((Activity) ctx, Color.parseColor("#991C1C1C"));
            // Settings are read from the argument rather than from this; show passes the same
            // instance.
            final int idBitmap = guideViewDialog.idBitmap;
            final View viewBitmap = guideViewDialog.viewBitmap;
            final Map mapLocation = guideViewDialog.mapLocation;
            final int idAnimation = guideViewDialog.idAnimation;
            final MyOnClick.view viewListener = guideViewDialog.viewListener;
            // Deferred with post so the lookups and placements run on a later turn of the UI
            // thread, after this view has been added to the content frame.
            guideViewDialog.post(new Runnable() {
                @Override
                public void run() {
                    if (idBitmap != 0) {
                        final View viewById = guideViewDialog.findViewById(idBitmap);
                        if (viewById instanceof ImageView) {
                            // Posting on viewBitmap defers the capture until the source view's own
                            // queued work has run; only an ImageView target receives the bitmap.
                            viewBitmap.post(new Runnable() {
                                @Override
                                public void run() {
                                    final Bitmap bitmapByView = BitmapUtils.getBitmapByView(viewBitmap);
                                    ((ImageView) viewById).setImageBitmap(bitmapByView);
                                }
                            });
                        }
                    }
                    for (Iterator iterator = mapLocation.keySet().iterator(); iterator.hasNext(); ) {
                        Integer next = (Integer) iterator.next();
                        final int id = next;
                        // Each target view is positioned against its mapped source view by
                        // MyViewUtils.setViewLocation, also after a post.
                        final View findViewById = guideViewDialog.findViewById(id);
                        findViewById.post(new Runnable() {
                            @Override
                            public void run() {
                                View mapView = (View) mapLocation.get(id);
                                MyViewUtils.setViewLocation(findViewById, mapView);
                            }
                        });

                    }
                    if (idAnimation != 0) {
                        final View viewById = guideViewDialog.findViewById(idAnimation);
                        if (viewById!=null) {
                            new AnimatorList().setTarget(viewById).缩放一下(viewById).setRepeatTimes(-1).start();
                        }

                    }
                    // Runs last. The bitmap copy and placements are only posted, so they may not
                    // have run yet when the callback fires.
                    if (viewListener != null) {
                        viewListener.initView(guideViewDialog);
                    }
                }
            });

        }
    }

    public void hide(MyOnClick.position listener) {
        // Storing the tag as its own value makes the saved string non-empty, which is the test
        // show and showYinDaoDialog use to skip this guide from then on.
        SpUtils.saveStr(sTag, sTag);
        removeAllViews();
        if (listener != null) {
            // The listener runs while the view is still in the content frame, always with index 0.
            listener.OnClick(0);
        }
        // contentView is set only by showYinDaoDialog, so a guide that was never attached is not
        // removed from anything.
        if (contentView != null) contentView.removeView(this);
    }


}
