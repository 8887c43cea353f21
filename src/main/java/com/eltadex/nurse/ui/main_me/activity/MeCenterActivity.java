/*
 * Loads the user's home profile with one myHome request and fills this screen from the reply:
 * avatar, nickname, study figures, workstation panel, up to three recent courses, a horizontal
 * strip of certificate images and a wrap of skill labels. Each list section that comes back null
 * or empty is cleared and given a placeholder through noDataLayout, whose type number picks both
 * the text in arr and the image from setNoDataImg. initData is the single loading path. It runs
 * from initView and again from onActivityResult after the edit screen returns, so every section
 * clears its container before refilling it. Clicks on the edit button, the work panel and the back
 * image all reach onClick.
 */
package com.eltadex.nurse.ui.main_me.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.BeanHome;
import com.eltadex.nurse.bean.ListCourseBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.LayoutInflaterUtils;
import com.eltadex.nurse.view.custom.NewWodeFsView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MeCenterActivity extends BaseActivity implements View.OnClickListener {
    ImageView imgIcon;
    TextView tvName;
    Button btEdit;
    NewWodeFsView cvNewwodefsview;
    LinearLayout llWork;
    TextView tvWorkName;
    TextView tvWorkPeoNum;
    LinearLayout llREcent;
    LinearLayout llCerificate;
    FlexboxLayout fleboxSkill;
    LinearLayout llSkill;


    @Override
    public int getLayoutId() {
        return R.layout.activity_me_center;
    }

    @Override
    public void initView() {
        // The same loading path runs again from onActivityResult, so nothing here may assume it
        // runs only once.
        initData();
    }

    @Override
    public int getStatusBarColor() {
        return Color.parseColor("#F84025");
    }

    private void initData() {
        EventReportingUtils.saveEventInfo(ctx, "F000002", "20XF002-001");
        // The loading indicator is hidden in both onReceiveData and onReceiveError, so it never
        // outlives the request.
        showLoadingPro(true);
        MyNetClient.get().myHome(new JSONObject(), new MyCallBack(ctx) {

            @Override
            public void onReceiveData(String result) {
                KLog.log("result", result);
                // The whole reply is parsed into a BeanHome before any view is touched; every
                // section below reads from this one bean.
                BeanHome bean = JsonUtils.bean(result, BeanHome.class);
                hideLoadingPro();
                String headUrl = bean.getHeadUrl();
                String nickname = bean.getNickname();
                double todayMinutes = bean.getTodayMinutes();
                String continuousLearningDays = bean.getContinuousLearningDays();
                double studyHours = bean.getStudyHours();
                String workstationName = bean.getWorkstationName();
                String memberCount = bean.getMemberCount();//成员数
                String receiveOrderCount = bean.getReceiveOrderCount();//接单数

                //img
                if (!TextUtils.isEmpty(headUrl)) {
                    ImgUtils.setImg_ava(imgIcon, headUrl);
                } else {
                    // An empty or null head URL falls back to the bundled default avatar, so a
                    // reload also replaces an avatar shown earlier.
                    imgIcon.setImageDrawable(ContextCompat.getDrawable(MeCenterActivity.this, R.drawable.icon_morentouxiang));
                }
                //name
                if (!TextUtils.isEmpty(nickname)) {
                    // When the nickname is empty, tvName is left as it was rather than cleared.
                    ZzTool.setNickname(tvName, nickname);
                }
                // The two double values pass through ZzTool.numFormat before display, while the
                // learning-day count is passed on as the string the server sent.
                cvNewwodefsview.setNum(ZzTool.numFormat(todayMinutes), continuousLearningDays, ZzTool.numFormat(studyHours));
                //work
                if (!TextUtils.isEmpty(workstationName)) {
                    llWork.setVisibility(View.VISIBLE);
                    tvWorkName.setText(workstationName);
                    // Member and order counts are joined on one line, separated by two tab
                    // characters.
                    tvWorkPeoNum.setText("成员数：" + memberCount + "\t\t接单数：" + receiveOrderCount);
                } else {
                    llWork.setVisibility(View.GONE);
                }
                //rece
                List<ListCourseBean> listCourseBean = bean.getCourseRecentlyList();
                // A non-empty course list goes to setLayoutRencent, which clears llREcent itself;
                // otherwise the container is cleared here first so repeated reloads never stack
                // placeholders.
                if (ZzTool.isNoNull(listCourseBean)) {
                    setLayoutRencent(listCourseBean);
                } else {
                    llREcent.removeAllViews();
                    noDataLayout(llREcent, 1);
                }

                //cerfi
                List<BeanHome.ListCertificateVOBean> listCertificateVO = bean.getListCertificateVO();
                if (ZzTool.isNoNull(listCertificateVO)) {
                    // Image URLs from all certificates are flattened into one list in server
                    // order; for example, certificates with 3 and 1 images give 4 URLs, the first
                    // certificate's three first.
                    List<String> imgStr = new ArrayList<>();
                    for (int i = 0; i < listCertificateVO.size(); i++) {
                        List<BeanHome.ListCertificateVOBean.ListCertificateTemplateImageVOBean> list = listCertificateVO.get(i).getListCertificateTemplateImageVO();
                        for (int i1 = 0; i1 < list.size(); i1++) {
                            BeanHome.ListCertificateVOBean.ListCertificateTemplateImageVOBean imageVOBean = list.get(i1);
                            String imageUrl = imageVOBean.getImageUrl();
                            imgStr.add(imageUrl);
                        }
                    }

                    // The old recycler view is removed before the new one is added, so only one
                    // certificate strip exists after each reload.
                    llCerificate.removeAllViews();
                    View cerificateLayout = getCerificateLayout(imgStr);
                    llCerificate.addView(cerificateLayout);
                } else {
                    llCerificate.removeAllViews();
                    noDataLayout(llCerificate, 2);
                }

                //skill
                List<BeanHome.ListSkillsLabelVOBean> listSkillsLabelVO = bean.getListSkillsLabelVO();
                // A null or empty skill list shows the skill placeholder (type 3) instead of
                // labels.
                if (ZzTool.isNoNull(listSkillsLabelVO)) {
                    // Labels go into fleboxSkill, while the placeholder below goes into llSkill.
                    setLayoutSkill(listSkillsLabelVO);
                } else {
                    llSkill.removeAllViews();
                    noDataLayout(llSkill, 3);
                }

            }

            @Override
            public void onReceiveError(String msg, int code) {
                // On error only the indicator is hidden, so views filled by an earlier successful
                // load keep their contents.
                hideLoadingPro();
            }
        });
        // This replaces whatever click listener the edit button had with this activity's onClick,
        // and it is assigned again on every reload.
        btEdit.setOnClickListener(this);
    }

    /**
     * Placeholder texts indexed by type minus one: 1 is recent courses, 2 is certificates, 3 is
     * skills.
     */
    String[] arr = {"最近在学的课程会显示在这里", "已获得的证书会显示在这里", "已掌握的技能会显示在这里"};

    /**
     * 无数据界面--课程--证书--技能
     *
     * @param container
     */
    public void noDataLayout(LinearLayout container, int type) {
        // Inflating with the container as parent but without attaching gives the view the
        // container's layout params; addView below attaches it.
        View noDataView = LayoutInflater.from(ctx).inflate(R.layout.layout_nodata, container, false);
        TextView titlename = noDataView.findViewById(R.id.titlename);
        ImageView im_view = noDataView.findViewById(R.id.im_view);
        // type must be 1 to 3, because arr has exactly three entries and is read at type minus 1.
        titlename.setText(arr[type - 1]);
        im_view.setImageResource(setNoDataImg(type));
        container.addView(noDataView);
    }

    /**
     * Maps the same type numbers to placeholder images. Any other type returns 0 instead of a
     * resource id.
     */
    public static int setNoDataImg(int type) {
        int title_name;
        switch (type) {
            case 1:
                title_name = R.mipmap.me_home_near_study;
                break;
            case 2:
                title_name = R.mipmap.me_home_near_cerfition;
                break;
            case 3:
                title_name = R.mipmap.me_home_skill;
                break;
            default:
                title_name = 0;
                break;
        }
        return title_name;
    }

    private View getCerificateLayout(List<String> imgStr) {
        // The wrapper layout is inflated against llCerificate without attaching; the caller adds
        // it to the container.
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_me_cerficate_recycler, llCerificate, false);
        // Each adapter item is one image URL loaded into the cell's image view. Tapping a cell
        // opens a dialog showing that same URL.
        MyBaseRvAdapter<String> baseRvAdapter = new MyBaseRvAdapter<String>(ctx, R.layout.item_me_center_cerificate, imgStr) {
            @Override
            protected void loadView(MyBaseVHolder holder, String item, int position) {
                holder.setImg(R.id.item_me_cerificate_img, item);
            }

            @Override
            protected void onItemClick(String item, int position) {
                DialogHelp.getDialogShowImg2(ctx, item);
            }
        };


        RecyclerView itemNerecyrecyclerView = (RecyclerView) inflate.findViewById(R.id.item_ne_cer_recyc_recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal orientation lays the certificates out as a single scrolling row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        itemNerecyrecyclerView.setLayoutManager(manager);
        //设置两个item的间距
        SpaceRightDecoration spaceRightDecoration = new SpaceRightDecoration(UIUtils.dip2px(21));
        itemNerecyrecyclerView.addItemDecoration(spaceRightDecoration);
        itemNerecyrecyclerView.setAdapter(baseRvAdapter);
        return inflate;
    }

    /**
     * Gives items alternating side offsets by adapter position. Even positions get the full space
     * on the left and half on the right; odd positions get the reverse. With space 60, position 0
     * gets left 60 and right 30, position 1 gets left 30 and right 60, so the gap between them is
     * 30 plus 30.
     */
    public class SpaceRightDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceRightDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.left = space;
                outRect.right = space / 2;
            } else {
                outRect.left = space / 2;
                outRect.right = space;
            }

        }
    }

    /**
     * Builds one clickable row per course, for at most the first three courses. A tap reports an
     * event and opens the course detail web page.
     */
    private void setLayoutRencent(List<ListCourseBean> listCourseBean) {
        llREcent.removeAllViews();
        LinearLayout.LayoutParams lp_item = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so each row gets a 15 px bottom gap.
        lp_item.setMargins(0, 0, 0, 15);
        int count = listCourseBean.size();
        llREcent.removeAllViews();
        for (int i = 0; i < count; i++) {
            // The loop runs over every course, but only indices 0 to 2 produce rows; a list of 5
            // shows 3.
            if (i < 3) {
                final ListCourseBean item = listCourseBean.get(i);
                // The row is inflated with no parent, so the lp_item passed to addView supplies
                // its width and margin.
                View view = LayoutInflater.from(this).inflate(R.layout.item_me_rencent, null);
                TextView item_me_center_study_name = (TextView) view.findViewById(R.id.item_me_center_study_name);
                TextView item_me_center_study_num = (TextView) view.findViewById(R.id.item_me_center_study_num);
                item_me_center_study_name.setText(item.getName());

                LayoutInflaterUtils.setSell(item, item_me_center_study_num);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // item is final so the click listener reads the course captured for this
                        // row, not a later loop value.
                        String id = item.getId();
                        EventReportingUtils.saveEventInfo(ctx, "F000002", "20XF002-003",
                                new JsonUtilsObj().add("operateCourseId", id)
                                        .add("operateCourseName", item.getName())
                                        .add("operateCoursePayType", item.getSellType())
                                        .add("operateCoursePayTypeDesc", ZzTool.code3Yuan(item.getSellType() == 1, "免费", "收费"))
                        );
                        // The detail page is an H5 URL built from the base address with the course
                        // id as a query parameter.
                        String url = URLConstant.Base_h5 + "courseDetails.html?courseId=" + id;//跳详情
                        ActManager.goWebView(ctx, url);
                    }
                });
                llREcent.addView(view, lp_item);
            }
        }

    }

    private void setLayoutSkill(List<BeanHome.ListSkillsLabelVOBean> listSkillsLabelVO) {
        // The flexbox is emptied first so a reload replaces the labels instead of appending to
        // them.
        fleboxSkill.removeAllViews();
        int count = listSkillsLabelVO.size();
        for (int i = 0; i < count; i++) {

            View v = LayoutInflater.from(ctx).inflate(R.layout.item_certificate, null);
            TextView tv = v.findViewById(R.id.item_certificate_message);
            tv.setTextColor(getResources().getColor(R.color.COLOR_FFFFFF));
            // Every label gets white text on the same background drawable.
            tv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_f84025_18_f84025));
            tv.setText(listSkillsLabelVO.get(i).getName());

            fleboxSkill.addView(v);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id. The back image, edit button and work panel are wired to this
        // method by MeCenterActivity_ViewBinding.
        switch (view.getId()) {
            case R.id.me_center_img_back: {
                ActTo.finish(ctx);
            }
            break;
            case R.id.me_center_bt_edit: {//点击修改
                EventReportingUtils.saveEventInfo(ctx, "F000002", "20XF002-002");
                // Request code 1 opens the edit screen; on return onActivityResult reloads the
                // page.
                startActivityForResult(new Intent(this, EditMeCorterActivity.class), 1);
            }
            break;
            case R.id.me_center_ll_work: {//去详情
                ActManager.goMyStudio(ctx);
            }
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload runs for every request and result code, including a cancelled edit.
        initData();
    }
}
