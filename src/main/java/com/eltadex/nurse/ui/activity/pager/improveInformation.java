/*
 * Lets a nurse fill in hospital, department, job title and work start month, and shows real-name
 * verification status. initData reads the saved department dictionary into two picker lists and
 * then loads the user profile into the labels and the four cached fields. Each picker posts only
 * the changed keys through sendData; a successful update calls initData again, so labels refresh
 * from the server rather than from the local choice. The commit button closes the page only when
 * all four cached fields are filled, and returns from request code 100 also trigger a reload.
 */
package com.eltadex.nurse.ui.activity.pager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanDepartmentClassB;
import com.eltadex.nurse.bean.BeanNameAndId;
import com.eltadex.nurse.bean.BeanUserData;
import com.eltadex.nurse.bean.DataDictionaryBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.listpage.search.SearchHospitailActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.ShowImgUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Page whose TextViews and click targets are assigned by improveInformation_ViewBinding, so views
 * are usable only after binding and before unbind.
 */
public class improveInformation extends MyBasePage {

    TextView tvHospital;
    TextView tvJobTitle;
    TextView tvJobTime;
    TextView tvDepartment;
    TextView tvRenzheng;
    /**
     * Last status from the server; it indexes strings and decides whether the verification page
     * may open.
     */
    private int realNameAuditStatus;
    /**
     * These four values come only from the last profile load and are what the commit check tests,
     * not the label text.
     */
    private String hospitalName;
    private String departmentName;
    private String titleName;
    private String workTime;

    public improveInformation(Context ctx) {
        super(ctx);
    }

    @Override
    protected void bindEvent() {
        //实名认证 OnActivityResult
        getEmptyAct().setOnActivityResult(new MyOnClick.onActivityResult() {
            @Override
            public void onActivityResult(int arg0, int arg1, Intent arg2) {
                // Request code 100 is used both for the verification web page and for hospital
                // search, so returning from either reloads the profile when the result path is
                // empty.
                String text = ShowImgUtils.getResultPath(ctx, arg0, arg1, arg2);
                if (!ZzTool.isNoEmpty(text) && arg0 == 100) {
                    initData();
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.pager_wanshang;

    }

    /**
     * The status is used directly as an index, so 1 shows "审核通过", 2 "审核未通过", 3 "待审核" and 4
     * "没有认证审核记录"; index 0 is blank.
     */
    String[] strings = {"", "审核通过", "审核未通过", "待审核", "没有认证审核记录"};

    @Override
    public void initData() {
        // Rebuilds the department lists before the network call, so they match the saved
        // dictionary whenever the profile is refreshed.
        getDepartment();
        MyNetClient.get().getUserNurseApp(new JSONObject(), new MyCallBack(ctx) {
            @Override
            public void onReceiveError(String errorString, int httpStatus) {
            }

            @Override
            public void onReceiveData(String data) {
                // Errors are ignored, so on failure the labels and cached fields keep their
                // previous values.
                BeanUserData beanUserData = JsonUtils.bean(data, BeanUserData.class);
                realNameAuditStatus = beanUserData.getRealNameAuditStatus();
                //认证状态。1审核通过，2审核未通过，3待审核
                tvRenzheng.setText(strings[realNameAuditStatus]);
                String nickname = beanUserData.getNickname();//昵称
                String phone = beanUserData.getPhone();//手机号
                String name = beanUserData.getName();//姓名
                int sex = beanUserData.getSex();//性别:1男，2女
                String provinceName = beanUserData.getProvinceName();//省名称
                String cityName = beanUserData.getCityName();//市名称
                String areaName = beanUserData.getAreaName();//区/县名称
                String degreeName = beanUserData.getDegreeName();//学历名称
                hospitalName = beanUserData.getHospitalName();//医院名称
                departmentName = beanUserData.getDepartmentName();//科室名称
                titleName = beanUserData.getTitleName();//职称名称
                workTime = beanUserData.getWorkTime();//工作时间（yyyy-MM)
                // An empty value leaves the label's existing text in place instead of clearing it,
                // while the cached field still takes the empty value.
                if (ZzTool.isNoEmpty(hospitalName)) {
                    tvHospital.setText(hospitalName);
                }
                if (ZzTool.isNoEmpty(departmentName)) {
                    tvDepartment.setText(departmentName);
                }
                if (ZzTool.isNoEmpty(titleName)) {
                    tvJobTitle.setText(titleName);
                }
                if (ZzTool.isNoEmpty(workTime)) {
                    tvJobTime.setText(workTime);
                }


            }
        });
    }

    /**
     * Statuses 1 (passed) and 3 (pending) block re-entry; otherwise the status is passed on as
     * isEdit, so a rejected user (2) opens the page with isEdit=2, and the result comes back under
     * request code 100.
     */
    public void 实名认证() {
        //认证状态。1审核通过，2审核未通过，3待审核
        if (realNameAuditStatus == 1 || realNameAuditStatus == 3) {
            return;
        }
        String url = URLConstant.Base_h5 + "realName.html?isType=1&isEdit=" + realNameAuditStatus + "&realName=1";
        ActManager.goWebView(ctx, url, 100);
    }

    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.inputHospitail_bt_commit:
                // Blocks closing while any of the four profile values is empty, using the values
                // from the last load rather than anything picked since.
                if (ZzTool.isHaveEmpty(hospitalName, departmentName, titleName, workTime)) {
                    UIUtils.show("您还有尚未完善的信息");
                } else {
                    finishPager(ctx);
                }
                break;

            case R.id.me_center_ll_hospital:
                // Opens hospital search with request code 100; the shared result handler then
                // reloads the profile.
                ActManager.ShowPagerFromAct(ctx, SearchHospitailActivity.class, "", "", 100);
                EventReportingUtils.saveEventInfo(ctx, "F000004", "F000004-001");
                break;

            case R.id.me_center_ll_department:
                showDepartment();
                break;

            case R.id.me_center_ll_job_title:
                getTitleNameData();
                break;

            case R.id.me_center_ll_job_time:
                // The type array enables only the year and month wheels, so a pick becomes a
                // four-digit year, a dash and a two-digit month; graduationFlag "1" is sent with
                // it.
                TimePickerView pvCustomTime = new TimePickerBuilder(ctx, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String dateToString = dateToString(date, "yyyy-MM");
                        JsonObject object = new JsonObject();
                        object.addProperty("workTime", dateToString);
                        object.addProperty("graduationFlag", "1");
                        sendData(object);
                    }
                })
                        .setType(new boolean[]{true, true, false, false, false, false})
                        .setSubCalSize(15)//确定和取消文字大小
                        .setTitleSize(15)//标题文字大小
                        .setContentTextSize(18)//滚轮文字大小
                        .setDividerColor(0xFFffffff)
                        .setSubmitColor(ctx.getResources().getColor(R.color.COLOR_F84025))//确定按钮文字颜色
                        .setCancelColor(ctx.getResources().getColor(R.color.COLOR_F84025))//取消按钮文字颜色
                        .setTitleBgColor(ctx.getResources().getColor(R.color.COLOR_FFFFFF))//标题背景颜色
                        .build();
                pvCustomTime.show();
                break;
        }
    }


    /**
     * Builds a new formatter on each call with the default locale, so no formatter is shared
     * between calls.
     */
    public static String dateToString(Date date, String strFormat) {
        SimpleDateFormat format = new SimpleDateFormat(strFormat);
        return format.format(date);
    }

    /**
     * First-level departments; the reference is replaced by the dictionary's own list each time
     * getDepartment runs.
     */
    private List<DataDictionaryBean.UDepartmentBean> department1Items = new ArrayList<>();
    /**
     * Parallel to department1Items: entry i holds the children of first-level department i, which
     * the two-level picker needs to line up.
     */
    private ArrayList<ArrayList<BeanDepartmentClassB>> department2Items = new ArrayList<>();

    public void getDepartment() {
        List<DataDictionaryBean.UDepartmentBean> u_department = SpUtils.getDataDictionary().getU_Department();
        department1Items = u_department;
        // Cleared before refilling, so repeated profile reloads do not append duplicate child
        // lists.
        department2Items.clear();
        int n1 = u_department.size();
        for (int i = 0; i < n1; i++) {
            ArrayList<BeanDepartmentClassB> option2Items = new ArrayList<>();
            List<DataDictionaryBean.ChildrenBean> children = u_department.get(i).getChildren();//获取科室二级数据
            // A department with no children still gets an empty list, keeping both lists the same
            // length for the picker.
            if (children != null) {
                int n2 = children.size();
                for (int i2 = 0; i2 < n2; i2++) {
                    BeanDepartmentClassB typeBean = new BeanDepartmentClassB();
                    typeBean.setId(children.get(i2).getCode());
                    typeBean.setName(children.get(i2).getName());
                    option2Items.add(typeBean);
                }
            }
            department2Items.add(option2Items);
        }
    }

    //二级选择器
    private void showDepartment() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(ctx, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1Index, int option2Index, int options3Index, View v) {
                // The size checks avoid indexing an empty dictionary; the second-level value is
                // read only when the chosen first-level entry has children.
                String name1 = department1Items.size() > 0 ? department1Items.get(option1Index).getName() : "";
                String id1 = department1Items.size() > 0 ? department1Items.get(option1Index).getCode() : "";

                String field = department2Items.size() > 0 && department2Items.get(option1Index).size() > 0 ?
                        department2Items.get(option1Index).get(option2Index).getName() : "";//二级名称
                String id = department2Items.size() > 0 && department2Items.get(option1Index).size() > 0 ?
                        department2Items.get(option1Index).get(option2Index).getId() : "";//二级id


                JsonObject object = new JsonObject();
                // With no second-level id, for example a first-level department with no children,
                // the first-level name and code are sent instead.
                if (TextUtils.isEmpty(id)) {
                    //科室级别
                    object.addProperty("departmentName", name1);
                    object.addProperty("departmentCode", id1);
                } else {
                    object.addProperty("departmentName", field);
                    object.addProperty("departmentCode", id);
                }
                sendData(object);

            }
        })
                .setSelectOptions(3, 3)
                .setLineSpacingMultiplier(1.5f)
                .setTitleText("科室选择")
                .setSubCalSize(15)//确定和取消文字大小
                .setTitleSize(15)//标题文字大小
                .setContentTextSize(18)//滚轮文字大小
                .setDividerColor(0xFFffffff)
                .setSubmitColor(ctx.getResources().getColor(R.color.COLOR_F84025))//确定按钮文字颜色
                .setCancelColor(ctx.getResources().getColor(R.color.COLOR_F84025))//取消按钮文字颜色
                .setTitleBgColor(ctx.getResources().getColor(R.color.COLOR_FFFFFF))//标题背景颜色
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .build();
        pvOptions.setPicker(department1Items, department2Items);//二级选择器
        pvOptions.show();
    }

    /**
     * 获取职称
     */
    private void getTitleNameData() {
        // Copies each title's code and name into BeanNameAndId so the one-level picker can show
        // names and return ids.
        List<DataDictionaryBean.ChildrenBean> list = SpUtils.getDataDictionary().getTitle();
        List<BeanNameAndId> nameAndIds = new ArrayList<>();
        for (int i = 0, n = list.size(); i < n; i++) {
            BeanNameAndId beanNameAndId = new BeanNameAndId();
            beanNameAndId.setId(list.get(i).getCode());
            beanNameAndId.setName(list.get(i).getName());
            nameAndIds.add(beanNameAndId);
        }
        // Type 2 tells showOne to send titleCode and titleName.
        showOne(nameAndIds, "职称选择", 2);
    }

    /**
     * 一级选择器
     */
    private void showOne(List<BeanNameAndId> data, String s, int type) {
        // Type 1 sends degree keys and type 2 title keys; any other type sends an empty object.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(ctx, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                String s = data.get(options1).getName();
                JsonObject object = new JsonObject();
                String id = data.get(options1).getId();
                if (type == 1) {
                    object.addProperty("degreeCode", id);//学历id
                    object.addProperty("degreeName", s);//学历名称
                } else if (type == 2) {
                    object.addProperty("titleCode", id);
                    object.addProperty("titleName", s);
                }
                sendData(object);

            }
        })
                .setTitleText(s)
                .setSubCalSize(15)//确定和取消文字大小
                .setTitleSize(15)//标题文字大小
                .setSelectOptions(type - 1)
                .setContentTextSize(18)//滚轮文字大小
                .setDividerColor(0xFFffffff)
                .setOutSideCancelable(false)
                .setSubmitColor(ctx.getResources().getColor(R.color.COLOR_F84025))//确定按钮文字颜色
                .setCancelColor(ctx.getResources().getColor(R.color.COLOR_F84025))//取消按钮文字颜色
                .setTitleBgColor(ctx.getResources().getColor(R.color.COLOR_FFFFFF))//标题背景颜色
                .build();
        pvOptions.setPicker(data);//一级选择器
        pvOptions.show();
    }

    private void sendData(JsonObject object) {
        // Sends only the keys in object, leaving other profile fields as they are; errors are
        // ignored and nothing on the page changes.
        MyNetClient.get().updateUserNurseApp(object, new MyCallBack(ctx) {
            @Override
            public void onReceiveError(String errorString, int httpStatus) {

            }

            @Override
            public void onReceiveData(String data) {
                // The reload is what updates the labels and the commit check after a pick.
                initData();//再次获取个人数据
            }
        });
    }

}
