/*
 * Builds the bottom action bar of a lesson screen and tracks how much of the current media has
 * been watched. One of setTryToLearnData, setServiceData or setData configures the bar, and
 * setData stores the lesson's key, media type, finish flag and finish threshold. The watched
 * seconds live in a ShipingJdBean kept in VpManager's map under vidkey, so setVideoLength, timeDo
 * and the unfinished-ranges dialog all read the same list. set100 turns that list into a
 * percentage shown on tvXXview4 and reports it to the StudyMulu given through setXuexiMulu. At 100
 * it enables tvGoceping and may animate the exercise icon.
 */
package com.eltadex.nurse.view.custom;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanVideoDetilas;
import com.eltadex.nurse.bean.LookTimeBean;
import com.eltadex.nurse.bean.ShipingJdBean;
import com.eltadex.nurse.ui.activity.activity.BuyActivity;
import com.eltadex.nurse.ui.activity.video.AliyunPlayerHelp;
import com.eltadex.nurse.ui.activity.video.CourseDetailsActivity;
import com.eltadex.nurse.ui.activity.video.CourseHelp;
import com.eltadex.nurse.ui.activity.video.VpManager;
import com.eltadex.nurse.ui.main_me.activity.CustomerServiceActivity;
import com.eltadex.nurse.ui.webview.JsHelper;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.AnimUtils;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.SpannableStringUtils;
import com.eltadex.nurse.utils.TimeDownHelp;
import com.eltadex.nurse.utils.TimeUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.view.MyCommonDialog;

import java.util.List;

public class StudyBottomView extends LinearLayout {

    /**
     * setDownloadData compares its text argument against these three states; any other text leaves
     * the cache button unchanged.
     */
    public static final String 已下载 = "已下载";
    public static final String 下载中 = "下载中";
    public static final String 下载 = "下载";
    View tvXXview2,llLoadingview,llBottomline;
    TextView tvXXview1, tvXXview3, tvXXview4,tvGoceping;
    /**
     * Colour used for the percentage text on tvXXview4; setServiceData replaces it, which changes
     * how every later progress update is coloured.
     */
    private String tvLearnStatusColor="#FFE6E6";
    TextView tvFankui;
    private Context ctx;
    /**
     * finishFlag 1 means the lesson is already complete, and progress updates then stop;
     * studyFinishPercentage is the threshold used by set100, and a value of 0 is replaced with 85.
     */
    private int studyFinishPercentage,finishFlag,mediaPlayType;
    int mProgress;
    private StudyMulu xxMlView;
    /**
     * Set only by setTryToLearnData; while true, setVideoLength and timeDo never compute progress.
     */
    private boolean isTryToLearn;
    private String vidkey;
    private String knowledgeid;
    private int mediaType;
    /**
     * True when the lesson was complete at load time or was marked complete by setPictureToFinish;
     * setBenjieLianxi uses it to decide whether to animate the exercise icon.
     */
    boolean isInit100=false;

    public StudyBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The inflated layout must contain the views that ButterKnife binds to the fields below,
     * because every setter dereferences them without a null check.
     */
    private void init(Context ctx) {
        this.ctx = ctx;
        LayoutInflater.from(ctx).inflate(R.layout.jkhh_notification_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Trial mode: only the service button and the wide action button stay visible. Button type 1
     * shows subscribe, type 3 shows unsubscribe, and any other type shows the final price followed
     * by the smaller, struck-through original price.
     */
    public void setTryToLearnData(BeanVideoDetilas data) {
        isTryToLearn = true;
        tvXXview1.setVisibility(VISIBLE);
        tvXXview2.setVisibility(GONE);
        tvXXview3.setVisibility(GONE);
        tvFankui.setVisibility(GONE);
        MyViewUtils.setViewWH2(tvXXview4, UIUtils.dip2px(215), UIUtils.dip2px(40));
        int courseButtonType = data.getCourseButtonType();
        if(courseButtonType==1){
            tvXXview4.setText("免费订阅");
        }else if(courseButtonType==3){
            tvXXview4.setText("取消订阅");
        }else {
            String buyPrice = "购买:¥" + data.getFinalPriceCNY() + "元 ";
            String originalPrice = "¥" + data.getSellPriceCNY() + "元";
            // The original price is scaled to 0.60 of the text size and struck through, so the buy
            // label reads as a discount.
            tvXXview4.setText(SpannableStringUtils.getBuilder(ctx, buyPrice).append(originalPrice).setProportion(0.60f).setStrikethrough().create());
        }
        tvXXview1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ActTo.go(ctx, CustomerServiceActivity.class);
            }
        });
        // The button's current text is the only state here: the handler branches on it, and each
        // subscription callback swaps the text so the next tap does the opposite action.
        tvXXview4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals(tvXXview4.getText().toString(),"免费订阅")){
                    // operateCourseId is read when the tap happens, so it holds whatever setData
                    // last stored.
                    JsHelper.subscibe(ctx, "1" , operateCourseId , new MyOnClick.position() {
                        @Override
                        public void OnClick(int position) {
                            tvXXview4.setText("取消订阅");
                            UIUtils.show("您已成功订阅此课程");
                        }
                    });
                } else if (TextUtils.equals(tvXXview4.getText().toString().trim(),"取消订阅")){
                    JsHelper.subscibe(ctx, "0" , operateCourseId , new MyOnClick.position() {
                        @Override
                        public void OnClick(int position) {
                            tvXXview4.setText("免费订阅");
                            UIUtils.show("您已取消订阅此课程");
                        }
                    });
                } else {
                    EventReportingUtils.saveEventInfoId(ctx, "B000010", "B000010-001", operateCourseId);
                    Intent intent = new Intent(ctx, BuyActivity.class);
                    intent.putExtra("courseId", operateCourseId);
                    ctx.startActivity(intent);
                }
            }
        });
    }

    /**
     * Hides the service, exercise and cache buttons and leaves the rest of the bar as it was.
     */
    public void setNoNet() {
        tvXXview1.setVisibility(GONE);
        tvXXview2.setVisibility(GONE);
        tvXXview3.setVisibility(GONE);
    }


    /**
     * Returns the shared progress record for the current vidkey. If none exists it creates an
     * empty one and stores it in the map, so every later call for the same key gets the same
     * instance.
     */
    public ShipingJdBean getShipingJdBean(){
        ShipingJdBean shipingJdBean = VpManager.get().getShipingJdMap().get(vidkey);
        if(shipingJdBean==null){
            shipingJdBean = new ShipingJdBean();
            VpManager.get().getShipingJdMap().put(vidkey,shipingJdBean);
        }
        return shipingJdBean;
    }


    private String operateCourseId;




    /**
     * Service-evaluation mode. The evaluation button appears only when an id is given; otherwise
     * the action button is shifted 15dp from the left. The evaluation button stays disabled unless
     * finishFlag, as stored by an earlier setData or 0 by default, is 1.
     */
    public void setServiceData(final String mExamEvaluateId) {
        KLog.log("mExamEvaluateId", mExamEvaluateId);
        tvXXview2.setVisibility(GONE);
        tvXXview3.setVisibility(GONE);
        tvFankui.setVisibility(GONE);
        llBottomline.setVisibility(GONE);
        if (ZzTool.isEmpty(mExamEvaluateId)) {
            tvGoceping.setVisibility(GONE);
            MyViewUtils.setMarginLeft(tvXXview4,UIUtils.dip2px(15));
        }else {
            tvGoceping.setVisibility(VISIBLE);
        }
        tvGoceping.setEnabled(false);
        // Lets the action button take the remaining width of the row.
        setViewWH3(tvXXview4, UIUtils.dip2px(40.5f));
        tvXXview4.setTextColor(Color.parseColor("#222222"));
        tvLearnStatusColor ="#222222";
        if (finishFlag == 1) {
            tvXXview4.setText(SpannableStringUtils.getBuilder(ctx, "本节已学").append(" (100%)").setProportion(0.75f).setForegroundColor(Color.parseColor(tvLearnStatusColor)).create());
            tvGoceping.setEnabled(true);
        }
        tvXXview4.setBackgroundResource(R.drawable.select_shape_ceping);
        tvGoceping.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ActManager.goServiceEvaluation(ctx,mExamEvaluateId);
            }
        });
    }

    /**
     * The view must sit in a LinearLayout, because its existing params are cast to
     * LinearLayout.LayoutParams. Width 0 with weight 1 makes it fill the leftover space. The
     * height h is used only when the view has no params yet; existing params keep their own
     * height.
     */
    public void setViewWH3(View view, int h) {
        LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (layout != null) {
            layout.width = 0;
            layout.weight = 1;
        } else {
            layout = new LinearLayout.LayoutParams(0, h, 1);
        }
        view.setLayoutParams(layout);
    }

    /**
     * The string "true" means the exercise is already done, so the icon goes back to normal.
     * Otherwise the icon shakes when status is 3, or when the lesson was already complete at load
     * time.
     */
    public void setBenjieLianxi(String isAlreadyDoneThisOneExercise,int status) {
        KLog.log("是否已经做过本节练习", isAlreadyDoneThisOneExercise,isInit100);
        if("true".equals(isAlreadyDoneThisOneExercise)){
            clearShakeAnimation();
        }else {
            if(status==3){
                BenjieLianxiAnim();
            }else {
                if(isInit100){
                    BenjieLianxiAnim();
                }
            }
        }
    }

    /**
     * Main lesson setup. It stores the lesson fields, wires the feedback, exercise, cache and
     * progress buttons, and resets the cache button. The lesson fields must be set before
     * setDownloadData and the finish check, because both read mediaPlayType and finishFlag.
     */
    public void setData(final BeanVideoDetilas data, final AliyunPlayerHelp aliyunPlayerHelp) {
        KLog.log("视频加载","setData");
        vidkey = data.getVidkey();
        mediaType = data.getMediaType();
        finishFlag = data.getFinishFlag();
        studyFinishPercentage = data.getStudyFinishPercentage();
        if (data.getHaveQuestionFlag() != 1) {
            tvXXview2.setVisibility(GONE);
        } else {
            tvXXview2.setVisibility(VISIBLE);
        }
        clearShakeAnimation();
        tvFankui.setVisibility(VISIBLE);
        tvFankui.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                JKHHApp.mCVideoBack = true;
                // The feedback page URL is the h5 feedback base plus the question URL, or the base
                // alone when the question URL is empty.
                ActManager.goWebView(ctx, URLConstant.Base_h5Fankui + ZzTool.isNoEmpty(data.getQuestionUrl(), ""));
                // Assumes the view is hosted by CourseDetailsActivity; any other context would
                // fail this cast.
                BeanVideoDetilas beanVideoDetilas = ((CourseDetailsActivity) ctx).getBeanVideoDetilas();
                if (beanVideoDetilas != null) {
                    EventReportingUtils.saveEventInfo(ctx, "B000014", "20XB014-003", new JsonUtilsObj()
                            .add("operateCourseId", beanVideoDetilas.getOperateCourseId())
                            .add("operateCourseName", beanVideoDetilas.getOperateCourseName())
                            .add("coursePackageId", beanVideoDetilas.getCoursePackageId())
                            .add("coursePackageName", beanVideoDetilas.getCoursePackageName())
                            .add("atomicCourseId", beanVideoDetilas.getAtomicCourseId())
                            .add("atomicCourseName", beanVideoDetilas.getAtomicCourseName())
                            .add("knowledgeId", beanVideoDetilas.getKnowledgeId())
                            .add("knowledgeName", beanVideoDetilas.getKnowledgeName())
                    );
                }
            }
        });
        operateCourseId = data.getOperateCourseId();
        // The cached record is seeded from the server's play ranges only when ZzTool.isNull
        // accepts its list, so seconds already gathered for this vidkey in the running app are not
        // replaced. Each range is expanded inclusively and duplicates are skipped. For example,
        // ranges 3–5 and 4–6 add 3, 4, 5 and 6 once each.
        if(ZzTool.isNull(getShipingJdBean().getTimelist())){
            if(ZzTool.isNoNull(data.getPlayDurationList())){
                List<BeanVideoDetilas.PlayDurationListBean> playDurationList = data.getPlayDurationList();
                for (int i = 0; i < playDurationList.size(); i++) {
                    BeanVideoDetilas.PlayDurationListBean playDurationListBean = playDurationList.get(i);
                    int start = playDurationListBean.getStart();
                    for (int j = start; j <= playDurationListBean.getEnd() ; j++) {
                        if(!getShipingJdBean().getTimelist().contains(j)){
                            getShipingJdBean().getTimelist().add(j);
                        }
                    }
                }
            }
        }

        knowledgeid = data.getKnowledgeId();
        tvXXview2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                JKHHApp.mCVideoBack=true;
                EventReportingUtils.saveEventInfo(ctx, "B000014", "B000014-002");
                String path = URLConstant.Base_h5 + data.getPath();
                ActManager.goWebView(ctx, path, 6662);
            }
        });
        mediaPlayType = data.getMediaPlayType();
        // Media type 1 shows the cache button and hides the loading view; any other type hides the
        // cache button.
        if (mediaType == 1) {
            tvXXview3.setVisibility(VISIBLE);
            llLoadingview.setVisibility(GONE);
        } else {
            tvXXview3.setVisibility(GONE);
        }
        tvXXview3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            // Only play type 2 can be cached. The download callback swaps the cache button for the
            // loading view.
            if(mediaPlayType==2){
                CourseHelp.copyVodEncryptAssetIfNeeded();
                BeanVideoDetilas beanVideoDetilas = ((CourseDetailsActivity) ctx).getBeanVideoDetilas();
                if (beanVideoDetilas != null) {
                    EventReportingUtils.saveEventInfo(ctx, "B000014", "B000014-003", new JsonUtilsObj().add("operateCourseId", beanVideoDetilas.getOperateCourseId()).add("operateCourseName", beanVideoDetilas.getOperateCourseName()).add("coursePackageId", beanVideoDetilas.getCoursePackageId()).add("coursePackageName", beanVideoDetilas.getCoursePackageName()).add("atomicCourseId", beanVideoDetilas.getAtomicCourseId()).add("atomicCourseName", beanVideoDetilas.getAtomicCourseName()).add("knowledgeId", beanVideoDetilas.getKnowledgeId()).add("knowledgeName", beanVideoDetilas.getKnowledgeName()));
                }
                aliyunPlayerHelp.onDownloadClick(new MyOnClick.position() {
                    @Override
                    public void OnClick(int position) {
                        showLoadingDialog(true);
                    }
                });
            }else {
                UIUtils.show("第三方视频暂不支持缓存");
            }
            }
        });
        tvXXview4.setText("本节已学");
        // When the text has "100%", a completion dialog opens. Otherwise, including empty text,
        // the unfinished-ranges dialog opens. The chosen range start is multiplied by 1000 before
        // it goes to the listener, so a start of 90 is passed as 90000.
        tvXXview4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String lastSum = tvXXview4.getText().toString();
                if (ZzTool.isNoEmpty(lastSum)) {
                    if (lastSum.contains("100%")) {
                        DialogHelp.showDialog(ctx, R.layout.dialog_xuewan);
                    }else {
                        showCurrentlyUnfinishedKnowledgePoints(ctx, new MyOnClick.position() {
                            @Override
                            public void OnClick(int position) {
                                if(mll!=null) mll.OnClick(position*1000);
                            }
                        });
                    }
                } else {
                    showCurrentlyUnfinishedKnowledgePoints(ctx, new MyOnClick.position() {
                        @Override
                        public void OnClick(int position) {
                            if(mll!=null) mll.OnClick(position*1000);
                        }
                    });
                }
            }
        });
        // Resets the cache button to its idle look for the new mediaPlayType.
        setDownloadData("下载", 0);
        KLog.log("mediaType", mediaType, "finishFlag", finishFlag, mediaType == 3 || finishFlag == 1);
        // An already-complete lesson shows 100% at once and marks the catalogue entry 100.
        // reach100 is called with false, so the exercise icon is not animated here.
        if (finishFlag == 1) {
            tvXXview4.setText(SpannableStringUtils.getBuilder(ctx, "本节已学").append(" (100%)").setProportion(0.75f).setForegroundColor(Color.parseColor(tvLearnStatusColor)).create());
            isInit100 =true;
            reach100(false);
            if(xxMlView!=null) xxMlView.setKnowledgePointProgress(knowledgeid, 100);
        }else {
            isInit100 =false;
        }
        // Runs after the finish check so the exercise icon always starts still, whatever reach100
        // did.
        clearShakeAnimation();
    }

    /**
     * Receives seek requests from the unfinished-ranges dialog; it may be null, and the dialog
     * callbacks check for that.
     */
    MyOnClick.position mll;
    public void setMll(MyOnClick.position mll) {
        this.mll = mll;
    }

    /**
     * Only media type 3 is handled: calling this marks it fully learned, with the same steps
     * setData uses for a finished lesson. Other media types are ignored.
     */
    public void setPictureToFinish() {
        if(mediaType==3){
            tvXXview4.setText(SpannableStringUtils.getBuilder(ctx, "本节已学").append(" (100%)").setProportion(0.75f).setForegroundColor(Color.parseColor(tvLearnStatusColor)).create());
            isInit100 =true;
            reach100(false);
            if(xxMlView!=null) xxMlView.setKnowledgePointProgress(knowledgeid, 100);
        }
    }

    private void clearShakeAnimation() {
        imXxView2.clearAnimation();
        imXxView2.setImageResource(R.drawable.icon_benzhanglianxi);
    }

    /**
     * Always enables the evaluation button. The exercise icon is animated only when b is true and
     * the exercise button is visible.
     */
    private void reach100(boolean b) {
        tvGoceping.setEnabled(true);
        if(tvXXview2.getVisibility()==View.VISIBLE&&b){
            BenjieLianxiAnim();
        }
    }

    /**
     * Swaps in the red exercise icon and starts the shake animation on it; clearShakeAnimation
     * undoes both.
     */
    private void BenjieLianxiAnim() {
        imXxView2.setImageResource(R.drawable.icon_benjielianxihong);
        AnimUtils.setSnake(imXxView2);
    }

    ImageView imXxView2;

    /**
     * The percentage is stored and shown only in the in-progress state, e.g. 42 gives "缓存42%". In
     * the idle state the icon and colour depend on mediaPlayType: type 2 gets the active grey
     * look, other types the pale look, matching the click handler that refuses to cache them.
     */
    public void setDownloadData(String downText,int precent) {
        mProgress = precent;
        if (ZzTool.equals(已下载, downText)){
            tvXXview3.setText("已缓存");
            ZzTool.setDrawable(tvXXview3, R.drawable.icon_huancun3, 1);
            tvXXview3.setTextColor(Color.parseColor("#ffd3d5d9"));
        }

        if (ZzTool.equals(下载中, downText)){
            ZzTool.setDrawable(tvXXview3, R.drawable.icon_huancun2, 1);
            tvXXview3.setText("缓存" + precent + "%");
            tvXXview3.setTextColor(Color.parseColor("#ffd3d5d9"));
        }
        if (ZzTool.equals(下载, downText)){
            if(mediaPlayType==2){
                ZzTool.setDrawable(tvXXview3, R.drawable.icon_huancun1, 1);
                tvXXview3.setText("缓存");
                tvXXview3.setTextColor(Color.parseColor("#ff666666"));
            }else {
                ZzTool.setDrawable(tvXXview3, R.drawable.icon_huancun2, 1);
                tvXXview3.setText("缓存");
                tvXXview3.setTextColor(Color.parseColor("#ffd3d5d9"));
            }
        }
    }

    /**
     * For a lesson that is not a trial and not finished, a zero length shows the label without a
     * percentage. Any other length recomputes progress with isInit true, so the catalogue is not
     * updated from this call.
     */
    public void setVideoLength(int trackLength) {
        KLog.log("视频加载","setVideo长度");
        if (!isTryToLearn) {
            if (finishFlag != 1) {
                if (trackLength == 0) {
                    tvXXview4.setText("本节已学");
                } else {
                    set100(true);
                }
            }
        }
    }

    public void timeDo() {
        // mediaType 为 3 的内容不需要学习进度
        if(mediaType!=3){
            if (!isTryToLearn) {
                if (finishFlag != 1) {
                    set100(false);
                }
            }
        }
    }

    /**
     * Stops early while the record's duration is still 0, so the label keeps its previous text.
     * The percentage comes from the count of watched seconds times 100 together with the
     * threshold, then from ZzTool.numFormat with the duration. At exactly 100 the lesson is marked
     * finished and the evaluation button is enabled; below 100 the icon animation is cleared and
     * the evaluation button is disabled.
     */
    private void set100(boolean isInit) {
        if (studyFinishPercentage == 0) {
            studyFinishPercentage = 85;
        }
        if (getShipingJdBean().getDurationMiao() == 0) {
            KLog.log("视频长度未获得", getShipingJdBean().getDurationMiao());
            return;
        }
        // 根据已观看的时间点数量和总长度，计算已观看的百分比值
        double v = ZzTool.numDiv(getShipingJdBean().getTimelist().size() * 100, studyFinishPercentage);
        // 将得出的进度以百分比展示给用户
        int round = ZzTool.numFormat((int) v, getShipingJdBean().getDurationMiao());
        // The catalogue gets the new percentage only for calls that are not the initial one.
        if(xxMlView!=null&&!isInit) xxMlView.setKnowledgePointProgress(knowledgeid, round);
        tvXXview4.setText(SpannableStringUtils.getBuilder(ctx, "本节已学").append(" ("+round+"%)").setProportion(0.75f).setForegroundColor(Color.parseColor(tvLearnStatusColor)).create());
        if (round == 100) {
            reach100(true);
            // Setting finishFlag makes setVideoLength and timeDo skip set100 from now on, so
            // progress is computed to 100 only once.
            finishFlag = 1;
        } else {
            clearShakeAnimation();
            tvGoceping.setEnabled(false);
        }
    }

    /**
     * Shows a bottom sheet listing the unwatched ranges, built by LookTimeBean from the watched
     * seconds and the duration. Tapping a row passes its start to the callback and closes the
     * sheet.
     */
    public void showCurrentlyUnfinishedKnowledgePoints(Context ctx, final MyOnClick.position callback) {
        List<LookTimeBean> list = LookTimeBean.getNotLearnedList(LookTimeBean.getList(0, getShipingJdBean().getTimelist()), getShipingJdBean().getDurationMiao());
        final MyCommonDialog dialog = new MyCommonDialog(ctx, R.layout.dialog_zhishidian, Gravity.BOTTOM);
        final RecyclerView mRecyclerView = (RecyclerView) dialog.findViewById(R.id.rv_view);
        MyBaseRvAdapter<LookTimeBean> myBaseRvAdapter = new MyBaseRvAdapter<LookTimeBean>(ctx, R.layout.layout_itemjindu, list) {
            @Override
            protected void loadView(MyBaseVHolder holder, LookTimeBean item, int position) {
                KLog.log("item.getStart()",item.getStart(),item.getEnd());
                holder.setText(R.id.tv_view, "第" + TimeUtils.getAudioTime2(item.getStart()) + "～第" + TimeUtils.getAudioTime2(item.getEnd()));
            }
            @Override
            protected void onItemClick(LookTimeBean item, int position) {
                callback.OnClick(item.getStart());
                dialog.dismiss();
            }
        };

        ImgUtils.setRvAdapter(mRecyclerView, myBaseRvAdapter);
        dialog.show();
        // The callback from TimeDownHelp rebuilds the list from the live watched seconds, so the
        // sheet follows playback while it is open.
        Runnable runnable = TimeDownHelp.timeDo(ctx, new MyOnClick.position() {
            @Override
            public void OnClick(int position) {
                myBaseRvAdapter.setData(LookTimeBean.getNotLearnedList(LookTimeBean.getList(0, getShipingJdBean().getTimelist()), getShipingJdBean().getDurationMiao()));
            }
        });
        // Removing the runnable when the sheet is dismissed stops refreshes into an adapter that
        // is no longer shown.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ActTo.GetAct(ctx).removePost(runnable);
            }
        });
    }

    public void setXuexiMulu(StudyMulu xxMlView) {
        this.xxMlView = xxMlView;
    }

    /**
     * true swaps the cache button for the loading view; false shows the cache button again.
     */
    public void showLoadingDialog(boolean showText) {
        if(showText){
            llLoadingview.setVisibility(VISIBLE);
            tvXXview3.setVisibility(GONE);
        }else {
            llLoadingview.setVisibility(GONE);
            tvXXview3.setVisibility(VISIBLE);
        }
    }
}
