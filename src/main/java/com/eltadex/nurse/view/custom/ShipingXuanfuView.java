/*
 * Shows a floating card for one video on top of a host container and keeps its progress bar in
 * step with playback. setData fills the cover, title and name from a BeanVideoDetilas, keeps its
 * vidkey, and wires the close and tap handlers. show1 adds the card to the host after dismissing
 * any ShipingXuanfuView it finds already there, and dismiss1 removes it from that same host and
 * clears the showing flag. Once attached, a TimeDownHelp callback looks up the playback state for
 * vidkey in VpManager, so setData should run before show1 attaches the card.
 */
package com.eltadex.nurse.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseCustomView;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanVideoDetilas;
import com.eltadex.nurse.bean.ShipingJdBean;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.ui.activity.video.VpManager;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.TimeDownHelp;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.view.MyProgressBar;

public class ShipingXuanfuView extends BaseCustomView {

    @BindView(R.id.im_shipinguanbi)
    ImageView imShipinguanbi;
    @BindView(R.id.im_shipinfm)
    ImageView imShipinfm;
    @BindView(R.id.tv_shipintitle)
    TextView tvShipintitle;
    @BindView(R.id.tv_shipincontent)
    TextView tvShipincontext;
    @BindView(R.id.im_shipingbf)
    MyProgressBar imShipingbf;
    @BindView(R.id.ll_xuanfuview)
    View llXuanfuview;

    public ShipingXuanfuView(Context context) {
        super(context);
    }

    public ShipingXuanfuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Holds the key set by setData and read by the attach-time progress callback; it is null until
     * setData has run.
     */
    private String vidkey;

    @Override
    public void initView() {

    }

    public void setData(BeanVideoDetilas item) {
        vidkey = item.getVidkey();
        ImgUtils.setImg(imShipinfm, item.getCourseCover());
        tvShipintitle.setText(item.getOperateCourseName());
        tvShipincontext.setText(item.getName());
        // Closing clears the player view in VpManager before removing the card, so playback is
        // stopped along with the card.
        imShipinguanbi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                VpManager.get().clearPlayerViewr();
                dismiss1();
            }
        });
        // A tap logs an event with the course fields, opens the course detail from vid and vidkey,
        // and clears the player view.
        ImgUtils.setOnClick(llXuanfuview, new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReportingUtils.saveEventInfo(ctx, "B000001", "20XB001-005", new JsonUtilsObj()
                        .add("operateCourseId", item.getOperateCourseId())
                        .add("operateCourseName", item.getOperateCourseName())
                        .add("coursePackageId", item.getCoursePackageId())
                        .add("coursePackageName", item.getCoursePackageName())
                        .add("atomicCourseId", item.getAtomicCourseId())
                        .add("atomicCourseName", item.getAtomicCourseName())
                        .add("knowledgeId", item.getKnowledgeId())
                        .add("knowledgeName", item.getKnowledgeName())
                );

                ActManager.goToCourseDetail2(ctx, ZzTool.isNoEmpty(item.getVid(), item.getVidkey()));
                VpManager.get().clearPlayerViewr();
                // Removal waits 1000 ms through ZzTool.postDelayed instead of happening at once,
                // so the card stays up briefly after the detail screen is started.
                ZzTool.postDelayed(ctx, 1000, new Runnable() {
                    @Override
                    public void run() {
                        dismiss1();
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_shipin;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The callback runs through TimeDownHelp for as long as that helper keeps calling it, each
        // time reading fresh state for the current vidkey.
        TimeDownHelp.timeDo(getContext(), new MyOnClick.position() {
            @Override
            public void OnClick(int v) {
                ShipingJdBean bean = VpManager.get().getShipingJdBean(vidkey);
                int durationInt = bean.getDurationInt();
                // The position over duration ratio is bounded to 0..1 and scaled by 100, so
                // position 30 with duration 120 gives 0.25 and progress 25, and any position past
                // the end still shows 100.
                float ratio = ZzTool.numDiv(bean.getPosition(), durationInt);
                float between = ZzTool.getBetween(ratio, 0.0F, 1.0F);
                int progress = ZzTool.numMul(between, 100.0F);
                imShipingbf.setProgress(progress);
            }
        });

    }

    public void dismiss1() {
        FrameLayout decorView = MyViewUtils.getDecorView(ctx);
        // Inside MainActivity the host is its ll_shiping container, not the decor view, and show1
        // uses the same choice, so dismiss1 removes the card from the container it was added to.
        if (ctx instanceof MainActivity) {
            decorView = (FrameLayout) ((MainActivity) ctx).findViewById(R.id.ll_shiping);
        }
        decorView.removeView(this);
        setShowing(false);
    }

    public void show1() {
        FrameLayout decorView = MyViewUtils.getDecorView(ctx);
        if (ctx instanceof MainActivity) {
            decorView = (FrameLayout) ((MainActivity) ctx).findViewById(R.id.ll_shiping);
        }
        // Any ShipingXuanfuView already in the host is dismissed before this one is added.
        for (int i = 0; i < decorView.getChildCount(); i++) {
            if (decorView.getChildAt(i) instanceof ShipingXuanfuView) {
                ShipingXuanfuView window = (ShipingXuanfuView) decorView.getChildAt(i);
                window.dismiss1();
            }
        }
        decorView.addView(this);
        setShowing(true);
    }

}
