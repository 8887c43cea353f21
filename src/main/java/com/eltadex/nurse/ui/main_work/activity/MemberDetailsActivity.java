/*
 * Shows one member's details, fetched by the memberId extra, and for some launch types lets the
 * user agree or disagree with that member. initView reads the type and memberId extras and
 * requests the member. When the response arrives, it fills the text views and attaches listeners
 * to the phone and specialty-count views, which reuse that response. onCLick, reached through the
 * bound click listeners, either sends an approval request or opens a certificate web page. The
 * approval cases need memberId, set in initView; the certificate cases need id, set only by the
 * response. A successful approval shows a toast and closes the screen.
 */
package com.eltadex.nurse.ui.main_work.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.BeanMemberDetails;
import com.eltadex.nurse.bean.CallPhone;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.UIUtils;

//成员详情
public class MemberDetailsActivity extends BaseActivity {
    /**
     * Row holding the agree and disagree buttons; this class only ever makes it visible and never
     * hides it.
     */
    LinearLayout llAggree;
    Button btAggree;
    Button btNoAggree;

    TextView tvName;
    TextView tvPhone;
    TextView tvMySkill;

    TextView tvMyWork;
    TextView tvWorkDetails;
    TextView tvWorkMe;

    TextView tvYiyuan;
    TextView tvYixuanz;

    //2、4 显示同意/不同意按钮；4 调用 approve，其余调用 joinApprove
    int type;

    @Override
    public void initView() {
        // A missing extra gives 0, which leaves the button row unchanged and, if a button is
        // pressed anyway, selects the joinApprove path in onCLick.
        type = getIntent().getIntExtra("type", 0);
        if (type == 2 || type == 4) {
            llAggree.setVisibility(View.VISIBLE);
        }
        setNormalStatusBar("成员详情");
        // Kept in the field as well as sent here, because onCLick puts the same memberId into
        // every approve and joinApprove request.
        memberId = getIntent().getStringExtra("memberId");
        JsonObject param = new JsonObject();
        param.addProperty("memberId", memberId);
        // The request is asynchronous: until onReceiveData runs, the views keep their layout
        // contents and this code has set no listener on tvPhone or tvYixuanz.
        MyNetClient.get().getMember(param, new MyCallBack(ctx) {
            @Override
            public void onReceiveError(String result, int errCode) {

            }

            @Override

            public void onReceiveData(String result) {
                KLog.log("result", result);
                // Every view below is filled from this one parsed response, and the anonymous
                // listeners capture it, so later taps use this snapshot rather than a fresh
                // request.
                BeanMemberDetails data = JsonUtils.bean(result, BeanMemberDetails.class);
                String userName = data.getUserName();
                data.getMobile();
                // Stored for the certificate page URLs in onCLick. Before this response arrives id
                // is null, and the certificate links do nothing.
                id = data.getUserId();
                String workstationName = data.getWorkstationName();
                // When the response has no specialty object, tvMySkill is left with whatever text
                // it already had.
                BeanMemberDetails.SpecialtyVOBean specialtyVO = data.getSpecialtyVO();
                if (specialtyVO != null) {
                    String specialtyName = specialtyVO.getSpecialtyName();
                    tvMySkill.setText(specialtyName);
                }
                String selfIntroduction = data.getSelfIntroduction();
                String workExperience = data.getWorkExperience();
                tvName.setText(userName);
                // No number is shown on screen; each tap asks the server again for a number tied
                // to the member's user id and opens a dial dialog with the returned
                // getDstVirtualNum.
                tvPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the user id from the captured response rather than the member id,
                        // so the lookup matches the member whose details are shown.
                        MyNetClient.get().getWorkstationPhone(data.getUserId(), new MyCallBack(ctx) {
                            @Override
                            public void onReceiveData(String result) {
                                CallPhone callPhone = JsonUtils.bean(result, CallPhone.class);
                                DialogHelp.Tel(ctx, callPhone.getDstVirtualNum());
                            }

                            @Override
                            public void onReceiveError(String result, int errCode) {

                            }
                        });
                    }
                });
                tvMyWork.setText(workstationName);
                tvWorkDetails.setText(workExperience);
                tvWorkMe.setText(selfIntroduction);
                tvYiyuan.setText(data.getHospitalName());
                // Expects a non-null specialty list; for example, a list of 3 entries shows
                // "已选择3项" ("3 selected").
                tvYixuanz.setText("已选择" + data.getSpecialtyList().size() + "项");
                tvYixuanz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap builds a list dialog with one test_item5 row per specialty,
                        // putting its name in tv_view1; tapping a row does nothing.
                        DialogHelp.showListDialog(ctx, new MyBaseRvAdapter<BeanMemberDetails.SpecialtyVOBean>(ctx, R.layout.test_item5, data.getSpecialtyList()) {
                            @Override
                            protected void loadView(MyBaseVHolder holder, BeanMemberDetails.SpecialtyVOBean beanunit, int position) {
                                holder.setText(R.id.tv_view1, beanunit.getSpecialtyName());
                            }

                            @Override
                            protected void onItemClick(BeanMemberDetails.SpecialtyVOBean beanunit, int position) {

                            }
                        });
                    }
                });
            }
        });
    }


    /**
     * Member id from the intent, sent as "memberId" in both approval endpoints; distinct from id,
     * which is the user id from the response.
     */
    String memberId;

    /**
     * Single click handler for the four views bound in the ViewBinding class, dispatching on view
     * id. Agree sends approveReasonId "2" and disagree sends "3". For type 4 the request goes to
     * approve, with events -007 and -006. For any other type it goes to joinApprove, with -005 and
     * -004. On success the screen shows a toast and finishes; on error it stays open.
     */
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.member_details_bt_aggree:
                // Worked case: type 4 logs -007, posts to approve and returns; type 2 skips this
                // block, logs -005 and posts to joinApprove.
                if (type == 4) {
                    EventReportingUtils.saveEventInfo(ctx, "D000008", "D000008-007");
                    JsonObject param1 = new JsonObject();
                    param1.addProperty("approveReasonId", "2");
                    param1.addProperty("memberId", memberId);
                    MyNetClient.get().approve(param1, new MyCallBack(ctx) {


                        @Override
                        public void onReceiveData(String result) {
                            UIUtils.show("同意");
                            ActTo.finish(ctx);
                        }

                        @Override
                        public void onReceiveError(String result, int errCode) {

                        }
                    });

                    // Return rather than break, so the joinApprove request below is not sent as
                    // well.
                    return;
                }
                EventReportingUtils.saveEventInfo(ctx, "D000008", "D000008-005");
                JsonObject param2 = new JsonObject();
                param2.addProperty("approveReasonId", "2");
                param2.addProperty("memberId", memberId);
                MyNetClient.get().joinApprove(param2, new MyCallBack(ctx) {

                    @Override
                    public void onReceiveData(String result) {
                        UIUtils.show("同意");
                        ActTo.finish(ctx);
                    }

                    @Override
                    public void onReceiveError(String result, int errCode) {

                    }
                });
                break;
            // Mirrors the agree case with reason "3" and the disagree toast "不同意".
            case R.id.member_details_bt_no_aggree:
                if (type == 4) {
                    EventReportingUtils.saveEventInfo(ctx, "D000008", "D000008-006");
                    JsonObject param3 = new JsonObject();
                    param3.addProperty("approveReasonId", "3");
                    param3.addProperty("memberId", memberId);
                    MyNetClient.get().approve(param3, new MyCallBack(ctx) {

                        @Override
                        public void onReceiveData(String result) {
                            UIUtils.show("不同意");
                            ActTo.finish(ctx);
                        }

                        @Override
                        public void onReceiveError(String result, int errCode) {

                        }
                    });
                    // Same early return as the agree case, so only one endpoint is called.
                    return;
                }
                EventReportingUtils.saveEventInfo(ctx, "D000008", "D000008-004");
                JsonObject param4 = new JsonObject();
                param4.addProperty("approveReasonId", "3");
                param4.addProperty("memberId", memberId);
                MyNetClient.get().joinApprove(param4, new MyCallBack(ctx) {

                    @Override
                    public void onReceiveData(String result) {
                        UIUtils.show("不同意");
                        ActTo.finish(ctx);
                    }

                    @Override
                    public void onReceiveError(String result, int errCode) {

                    }
                });
                break;
            // Both certificate views open the same page with the user id; only isType differs, 1
            // here and 2 for the base certificate. For example, id "u1" gives Base_h5 +
            // "authMemberDetails.html?id=u1&isType=1". The event is recorded after the page is
            // opened and carries the same id.
            case R.id.member_details_ll_look_realCertificate:
                if (id == null) {
                    break;
                }
                String url = URLConstant.Base_h5 + "authMemberDetails.html?id=" + id + "&isType=1";
                ActManager.goWebView(ctx, url);
                EventReportingUtils.saveEventInfoId(ctx, "D000008", "D000008-002", id);
                break;
            case R.id.member_details_ll_look_baseCertificate:
                if (id == null) {
                    break;
                }
                String url2 = URLConstant.Base_h5 + "authMemberDetails.html?id=" + id + "&isType=2";
                ActManager.goWebView(ctx, url2);
                EventReportingUtils.saveEventInfoId(ctx, "D000008", "D000008-003", id);
                break;
        }
    }

    /**
     * User id taken from the member response; it stays null until that response arrives.
     */
    String id;

    @Override
    public int getLayoutId() {
        // Layout whose view ids the ViewBinding class looks up.
        return R.layout.activity_member_details;
    }
}
