/*
 * Shows and edits the signed-in nurse's profile. initData fetches the user record and fills the
 * labels. Each edit sends only the changed fields through sendData, and a successful update
 * reloads the profile. Sex, work start time, education, title, region and department are chosen in
 * OptionsPickerView dialogs. Region lists come from the listDistricts request, while department,
 * education and title lists come from SpUtils.getDataDictionary. A picked avatar goes through an
 * upload-policy request, a file upload and then a headUrl update, in that order.
 */
package com.eltadex.nurse.ui.main_me.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.bean.BeanAddress;
import com.eltadex.nurse.bean.BeanDepartmentClassB;
import com.eltadex.nurse.bean.BeanNameAndId;
import com.eltadex.nurse.bean.BeanPicPathData;
import com.eltadex.nurse.bean.BeanUserData;
import com.eltadex.nurse.bean.DataDictionaryBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.activity.MeEditDetailActivity;
import com.eltadex.nurse.ui.activity.activity.UpdatePhoneActivity;
import com.eltadex.nurse.ui.listpage.search.SearchHospitailActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.ShowImgUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.TimeUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.UpLoadFile;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * State is shared between the network callbacks and the picker listeners: the callbacks fill the
 * option lists and realNameAuditStatus, and the listeners read them when the user confirms a
 * choice.
 */
public class EditMeCorterActivity extends BaseActivity {

    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.img_header)
    ImageView imgHeader;
    @BindView(R.id.tv_renzheng)
    TextView tvRenzheng;
    @BindView(R.id.me_center_tv_hospital)
    TextView tvHospital;
    @BindView(R.id.me_center_tv_job_time)
    TextView tvJobTime;
    @BindView(R.id.me_center_tv_department)
    TextView tvDepartment;

    @BindView(R.id.llMax)
    LinearLayout llMax;
    @BindView(R.id.me_center_tv_job_title)
    TextView tvJobTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;


    @BindView(R.id.tv_sax)
    TextView tvSax;

    @BindView(R.id.tv_education)
    TextView tvEducation;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Province rows for the region picker, replaced wholesale by getAddressData; entry i matches
     * options2Items.get(i) and options3Items.get(i), so the three lists must be built together to
     * keep indices aligned.
     */
    private List<BeanAddress> options1Items = new ArrayList<>();          //选项1

    /**
     * City rows per province: options2Items.get(p) lists the cities of province p as name/code
     * pairs.
     */
    private ArrayList<ArrayList<BeanNameAndId>> options2Items = new ArrayList<>();        //选项2

    /**
     * District rows per city: options3Items.get(p).get(c) lists the districts of city c in
     * province p.
     */
    private ArrayList<ArrayList<ArrayList<BeanNameAndId>>> options3Items = new ArrayList<>();      //选项3
    /**
     * Holds the most recent single-column picker built by showOne; each call replaces it.
     */
    OptionsPickerView pvCustomOptions;
    /**
     * First-level departments from the dictionary, set by getDepartment; index i matches
     * department2Items.get(i).
     */
    private List<DataDictionaryBean.UDepartmentBean> department1Items = new ArrayList<>();
    /**
     * Second-level departments per first-level entry; an entry with no children still gets an
     * empty list so indices stay aligned.
     */
    private ArrayList<ArrayList<BeanDepartmentClassB>> department2Items = new ArrayList<>();


    /**
     * Last status read by initData; it picks the label from strings and decides in 实名认证 whether
     * the verification page opens.
     */
    private int realNameAuditStatus;//实名认证（认证状态：1.审核通过。2.审核未通过3.待审核）
    private String edit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_corter;
    }

    @Override
    public void initView() {
        //埋点
        EventReportingUtils.saveEventInfo(ctx, "XF1006", "20XF1006-001");
        setNormalStatusBar("个人信息");
        initData();
        getAddressData();
        getDepartment();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initData();
    }

    /***
     * 初始化数据
     */
    private void initData() {
        // Sends an empty body; the response is parsed into BeanUserData and written to the labels
        // inside the callback.
        MyNetClient.get().getUserNurseApp(new JSONObject(), new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                KLog.log("result", data);
                BeanUserData beanUserData = JsonUtils.bean(data, BeanUserData.class);

                // The status doubles as an index into strings, e.g. 3 shows 待审核 and 4 shows
                // 没有认证审核记录, while 0 shows an empty label.
                realNameAuditStatus = beanUserData.getRealNameAuditStatus();
                tvRenzheng.setText(strings[realNameAuditStatus]);
                String nickName = beanUserData.getNickname();
                String phone = beanUserData.getPhone();
                String name = beanUserData.getName();
                int sex = beanUserData.getSex();

                // Names are joined without separators; the result is only shown when the province
                // name is non-null.
                String fullAddress = beanUserData.getProvinceName() + beanUserData.getCityName() + beanUserData.getAreaName();

                String degreeName = beanUserData.getDegreeName();
                String hospitalName = beanUserData.getHospitalName();
                String departmentName = beanUserData.getDepartmentName();
                String titleName = beanUserData.getTitleName();
                String workTime = beanUserData.getWorkTime();


                String headUrl = beanUserData.getHeadUrl();
                // An empty or null URL leaves the current image in place.
                if (!TextUtils.isEmpty(headUrl)) {
                    ImgUtils.setImg_ava(imgHeader, headUrl);
                }
                // Each label is updated only when its value is non-null, so a missing field keeps
                // whatever text the label already had.
                if (nickName != null) {
                    tvNickName.setText(nickName);
                }
                if (phone != null) {
                    tvPhone.setText(phone);
                }
                if (name != null) {
                    tvName.setText(name);
                }

                // Server code 1 maps to 男 and 2 to 女; any other value leaves the label unchanged.
                // The sex picker sends the same codes back.
                if (sex == 1) {
                    tvSax.setText("男");
                } else if (sex == 2) {
                    tvSax.setText("女");
                }

                if (beanUserData.getProvinceName() != null) {
                    tvAddress.setText(fullAddress);
                }

                if (degreeName != null) {
                    tvEducation.setText(degreeName);
                }
                if (hospitalName != null) {
                    tvHospital.setText(hospitalName);
                }
                if (departmentName != null) {
                    tvDepartment.setText(departmentName);
                }
                if (titleName != null) {
                    tvJobTitle.setText(titleName);
                }
                if (workTime != null) {
                    tvJobTime.setText(workTime);
                }


            }

            @Override
            public void onReceiveError(String error, int code) {
            }
        });
    }

    /**
     * Indexed by realNameAuditStatus from 0 to 4; slot 0 is an empty label.
     */
    String[] strings = {"", "审核通过", "审核未通过", "待审核", "没有认证审核记录"};

    @OnClick({R.id.btn_cancel_account})
    public void 实名认证() {
        //埋点
        EventReportingUtils.saveEventInfo(ctx, "XF1006", "20XF1006-002", new JsonUtilsObj().add("personalInformationModuleName", "实名认证"));
        if (realNameAuditStatus == 1 || realNameAuditStatus == 3) return;
        String url = URLConstant.Base_h5 + "realName.html" + "?isType=1&isEdit=" + realNameAuditStatus + "&realName=1";
        ActManager.goWebView(ctx, url, 100);
    }

    @OnClick({R.id.me_corter_ll_real_max, R.id.me_corter_ll_icon, R.id.me_corter_ll_name, R.id.me_corter_ll_education, R.id.me_corter_ll_address, R.id.me_corter_ll_phone, R.id.me_center_ll_hospital, R.id.me_center_ll_job_time, R.id.me_center_ll_job_title, R.id.me_center_ll_department})
    public void onclick(View v) {
        switch (v.getId()) {
            //性别
            case R.id.me_corter_ll_real_max:
                //埋点
                EventReportingUtils.saveEventInfo(ctx, "XF1006", "20XF1006-002", new JsonUtilsObj().add("personalInformationModuleName", "性别"));

                List<String> list = new ArrayList<>();
                list.add("男");
                list.add("女");
                // Preselect the second row only when the label currently reads 女, otherwise the
                // first.
                int selected = 0;
                if ("女".equals(tvSax.getText().toString())) {
                    selected = 1;
                }

                // Outside taps do not dismiss this picker, and the change listener does nothing,
                // so only confirming a row sends data.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(ctx, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        KLog.log("options1", options1);
                        // Row 1 is 女 and is sent as sex 2; row 0 is 男 and is sent as sex 1. The
                        // label changes at once, and initData rewrites it from the server after
                        // sendData succeeds.
                        if (options1 == 1) {
                            tvSax.setText("女");
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("sex", "2");
                            sendData(jsonObject);
                        } else {
                            tvSax.setText("男");
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("sex", "1");
                            sendData(jsonObject);
                        }
                    }

                }).setTitleText("请选择性别")
                        .setSubCalSize(15)
                        .setSelectOptions(selected)//默认选中项
                        .setTitleSize(15)
                        .setContentTextSize(18)
                        .setDividerColor(Color.WHITE)
                        .setOutSideCancelable(false)
                        .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                            @Override
                            public void onOptionsSelectChanged(int options1, int options2, int options3) {

                            }

                        })
                        .setSubmitColor(Color.parseColor("#F84025"))
                        .setCancelColor(Color.parseColor("#F84025"))
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                pvOptions.setPicker(list);
                pvOptions.show();
                break;
            //头像
            case R.id.me_corter_ll_icon:
                //埋点
                EventReportingUtils.saveEventInfo(ctx, "XF1006", "20XF1006-002", new JsonUtilsObj().add("personalInformationModuleName", "头像"));
                // Starts image selection; the chosen path comes back through onActivityResult and
                // ShowImgUtils.getResultPath.
                ShowImgUtils.selectByPhoto(ctx);
                break;
            //昵称
            case R.id.me_corter_ll_name:
                // Passes the current nickname to the editing screen with request code 100; its
                // result triggers a profile reload.
                ActManager.ShowPagerFromAct(ctx, MeEditDetailActivity.class, "编辑信息", tvNickName.getText().toString().trim(), 100);
                //埋点
                EventReportingUtils.saveEventInfo(ctx, "XF1006", "20XF1006-002", new JsonUtilsObj().add("personalInformationModuleName", "昵称"));
                break;
            //学历
            case R.id.me_corter_ll_education:
                //埋点
                EventReportingUtils.saveEventInfo(ctx, "XF1006", "20XF1006-002", new JsonUtilsObj().add("personalInformationModuleName", "学历"));
                getEdutionData();
                break;
            //所在地
            case R.id.me_corter_ll_address:
                //埋点
                EventReportingUtils.saveEventInfo(ctx, "XF1006", "20XF1006-002", new JsonUtilsObj().add("personalInformationModuleName", "所在地"));
                showPickerView();
                break;
            //手机号
            case R.id.me_corter_ll_phone:
                // Started with startActivity rather than for a result, so onActivityResult is not
                // called on return from this screen.
                Intent intent = new Intent(ctx, UpdatePhoneActivity.class);
                intent.putExtra("phone", tvPhone.getText().toString().trim());
                startActivity(intent);
                //埋点
                EventReportingUtils.saveEventInfo(ctx, "XF1006", "20XF1006-002", new JsonUtilsObj().add("personalInformationModuleName", "手机号"));
                break;

            //选择医院
            case R.id.me_center_ll_hospital:
                //埋点
                EventReportingUtils.saveEventInfo(ctx, "XF1006", "20XF1006-002", new JsonUtilsObj().add("personalInformationModuleName", "医院/机构"));
                // Opens the hospital search with request code 100; on return, onActivityResult
                // reloads the profile rather than reading the result data.
                ActManager.ShowPagerFromAct(ctx, SearchHospitailActivity.class, "", "", 100);

                //查询医院埋点
                EventReportingUtils.saveEventInfo(ctx, "F000004", "F000004-001");
                break;


            //工作时间
            case R.id.me_center_ll_job_time:
                //埋点
                EventReportingUtils.saveEventInfo(ctx, "XF1006", "20XF1006-002", new JsonUtilsObj().add("personalInformationModuleName", "参加工作时间"));
                // These locals shadow the address fields of the same names; the listener below
                // captures these locals, not the fields.
                List<String> options1Items = new ArrayList<>(); //一级菜单
                List<ArrayList<String>> options2Items = new ArrayList<>();   //二级菜单
                ArrayList<String> options2Items_01 = new ArrayList<>();
                // Row 0 means not yet graduated and has an empty month column.
                options1Items.add("未毕业");
                options2Items.add(new ArrayList<>());
                // Current year as an int, taken from TimeUtils.getYearOfDate through
                // ZzTool.parseInt.
                int year = ZzTool.parseInt(TimeUtils.getYearOfDate());

                // Month labels are zero-padded to two digits, from 01月 to 12月.
                for (int i = 1; i <= 12; i++) {

                    if (i < 10) {
                        options2Items_01.add("0" + i + "月");
                    } else {
                        options2Items_01.add(i + "月");
                    }

                }
                // Rows 1 to 100 run from the current year down to 99 years earlier; every year row
                // shares the same month list instance.
                for (int i = 0; i < 100; i++) {
                    options1Items.add((year - i) + "年");
                    options2Items.add(options2Items_01);
                }

                // Defaults to row 0 (未毕业) and month row 0.
                OptionsPickerView pvOptions1 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        JsonObject json = new JsonObject();
                        // Row 0 sends an empty workTime with graduationFlag 0. Otherwise the year
                        // and month labels are joined with a dash and 年/月 are stripped. For
                        // example, row 3 with month row 4 gives the year two below the current one
                        // followed by -05, sent with graduationFlag 1.
                        if (options1 == 0) {
                            json.addProperty("workTime", "");
                            json.addProperty("graduationFlag", "0");
                        } else {
                            json.addProperty("workTime", (options1Items.get(options1) + "-" + options2Items.get(options1).get(option2)).replace("年", "").replace("月", ""));
                            json.addProperty("graduationFlag", "1");
                        }
                        sendData(json);
                    }
                })
                        .setSelectOptions(0, 0)
                        .setLineSpacingMultiplier(1.5f)
                        .setTitleText("请选择参加工作时间")
                        .setSubCalSize(15)
                        .setTitleSize(15)
                        .setContentTextSize(18)
                        .setDividerColor(Color.WHITE)
                        .setSubmitColor(getResources().getColor(R.color.COLOR_F84025))
                        .setCancelColor(getResources().getColor(R.color.COLOR_F84025))
                        .setTitleBgColor(getResources().getColor(R.color.COLOR_FFFFFF))
                        .setTextColorCenter(Color.BLACK)
                        .build();
                pvOptions1.setPicker(options1Items, options2Items);
                pvOptions1.show();
                break;

            //科室
            case R.id.me_center_ll_department:
                // Department options come from getDepartment, which initView runs.
                showDepartment();
                //埋点
                EventReportingUtils.saveEventInfo(ctx, "XF1006", "20XF1006-002", new JsonUtilsObj().add("personalInformationModuleName", "科室"));
                break;

            //职称
            case R.id.me_center_ll_job_title:
                //埋点
                EventReportingUtils.saveEventInfo(ctx, "XF1006", "20XF1006-002", new JsonUtilsObj().add("personalInformationModuleName", "职称"));
                getTitleNameData();
                break;
        }
    }

    /***
     * 地址（省、市、区）
     */
    private void getAddressData() {
        // Builds the three aligned picker levels from the district tree: for each province, a list
        // of city name/code pairs and, per city, a list of district name/code pairs.
        MyNetClient.get().listDistricts(new JSONObject(), new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                List<BeanAddress> beanAddresses = JsonUtils.list(data, BeanAddress.class);
                options1Items = beanAddresses;
                int size = beanAddresses.size();
                for (int i = 0; i < size; i++) {
                    ArrayList<BeanNameAndId> itemList = new ArrayList<>();
                    ArrayList<ArrayList<BeanNameAndId>> childList = new ArrayList<>();
                    List<BeanAddress.ChildrenBeanX> childrenBeanXList = beanAddresses.get(i).getChildren();

                    int size1 = childrenBeanXList.size();
                    for (int j = 0; j < size1; j++) {
                        BeanNameAndId beanNameAndId = new BeanNameAndId();
                        String name = childrenBeanXList.get(j).getName();
                        String code = childrenBeanXList.get(j).getCode();
                        beanNameAndId.setName(name);
                        beanNameAndId.setId(code);
                        itemList.add(beanNameAndId);


                        List<BeanAddress.ChildrenBeanX.ChildrenBean> list = childrenBeanXList.get(j).getChildren();
                        ArrayList<BeanNameAndId> beanNameAndIds2 = new ArrayList<>();
                        int size2 = list.size();
                        for (int s = 0; s < size2; s++) {
                            BeanNameAndId areaItem = new BeanNameAndId();
                            String name1 = list.get(s).getName();
                            String code1 = list.get(s).getCode();
                            areaItem.setName(name1);
                            areaItem.setId(code1);

                            beanNameAndIds2.add(areaItem);
                        }
                        // Added once per city, so options3Items.get(p).get(c) lines up with
                        // options2Items.get(p).get(c).
                        childList.add(beanNameAndIds2);

                    }
                    // Added once per province, even when it has no cities, keeping index p aligned
                    // with options1Items.
                    options2Items.add(itemList);
                    options3Items.add(childList);

                }
            }

            @Override
            public void onReceiveError(String error, int code) {

            }
        });
    }

    public void getDepartment() {
        // Read from the stored data dictionary rather than the network, so this runs synchronously
        // in initView.
        List<DataDictionaryBean.UDepartmentBean> u_department = SpUtils.getDataDictionary().getU_Department();
        department1Items = u_department;
        //二级菜单
        int size1 = u_department.size();
        for (int i = 0; i < size1; i++) {
            List<DataDictionaryBean.ChildrenBean> list = u_department.get(i).getChildren();
            ArrayList<BeanDepartmentClassB> countItems = new ArrayList<>();
            // A department with null children gets an empty child list; showDepartment then falls
            // back to the first-level entry.
            if (list != null) {
                int size = list.size();
                for (int j = 0; j < size; j++) {
                    BeanDepartmentClassB beanName = new BeanDepartmentClassB();
                    beanName.setId(list.get(j).getCode());
                    beanName.setName(list.get(j).getName());
                    countItems.add(beanName);
                }
            }
            department2Items.add(countItems);
        }
    }

    /***
     * 选择地址
     */
    private void showPickerView() {// 弹出选择器
        // The default selection is row 3 at each of the three levels.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String provinceName = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                String provinceCode = options1Items.size() > 0 ? options1Items.get(options1).getCode() : "";

                String cityName = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(option2).getPickerViewText() : "";
                String cityCode = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(option2).getId() : "";

                // The district also needs a non-empty city list and a non-empty district list for
                // the chosen city.
                String countyName = options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(option2).size() > 0 ? options3Items.get(options1).get(option2).get(options3).getPickerViewText() : "";
                String countyCode = options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(option2).size() > 0 ? options3Items.get(options1).get(option2).get(options3).getId() : "";

                // All six region fields go in one update, replacing the previous region together.
                JsonObject json = new JsonObject();
                json.addProperty("provinceCode", provinceCode);
                json.addProperty("provinceName", provinceName);
                json.addProperty("cityCode", cityCode);
                json.addProperty("cityName", cityName);
                json.addProperty("areaCode", countyCode);
                json.addProperty("areaName", countyName);
                sendData(json);
            }
        })
                .setSelectOptions(3, 3, 3)
                .setTitleText("请选择城市")
                .setSubCalSize(15)
                .setTitleSize(15)
                .setContentTextSize(18)
                .setDividerColor(Color.WHITE)
                .setSubmitColor(getResources().getColor(R.color.COLOR_F84025))
                .setCancelColor(getResources().getColor(R.color.COLOR_F84025))
                .setTitleBgColor(getResources().getColor(R.color.COLOR_FFFFFF))
                .setTextColorCenter(Color.BLACK)
                .build();

        // The picker is shown only when ZzTool.isNoNull passes for the province list; otherwise a
        // 数据加载失败 toast is shown instead.
        if (ZzTool.isNoNull(options1Items)) {
            pvOptions.setPicker(options1Items, options2Items, options3Items);
            pvOptions.show();
        } else {
            UIUtils.show("数据加载失败");
        }
    }

    private void getEdutionData() {
        // Education options come from the dictionary's degree list, mapped to name/code pairs and
        // shown with type 1.
        List<DataDictionaryBean.ChildrenBean> degreeList = SpUtils.getDataDictionary().getDegree();
        List<BeanNameAndId> countItems = new ArrayList<>();
        int size = degreeList.size();
        for (int i = 0; i < size; i++) {
            BeanNameAndId beanName = new BeanNameAndId();
            beanName.setId(degreeList.get(i).getCode());
            beanName.setName(degreeList.get(i).getName());
            countItems.add(beanName);
        }
        showOne(countItems, "请选择学历", 1);
    }

    /**
     * Shared single-column picker. Type 1 sends degreeCode/degreeName, type 2 sends
     * titleCode/titleName, and any other type sends an empty update. The default row is type - 1,
     * so the education picker starts at row 0 and the title picker at row 1.
     */
    private void showOne(List<BeanNameAndId> data, String Title, int type) {
        pvCustomOptions = new OptionsPickerBuilder(EditMeCorterActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The entry's name goes to the *Name field and its code to the *Code field.
                String content = data.get(options1).getName();
                String pickerViewText = data.get(options1).getId();
                JsonObject json = new JsonObject();
                if (type == 1) {
                    json.addProperty("degreeCode", pickerViewText);
                    json.addProperty("degreeName", content);
                } else if (type == 2) {
                    json.addProperty("titleCode", pickerViewText);
                    json.addProperty("titleName", content);
                }
                sendData(json);
            }
        })
                .setTitleText(Title)
                .setSubCalSize(15)
                .setTitleSize(15)
                .setSelectOptions(type - 1)//默认选中项
                .setContentTextSize(18)
                .setDividerColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setSubmitColor(getResources().getColor(R.color.COLOR_F84025))
                .setCancelColor(getResources().getColor(R.color.COLOR_F84025))
                .setTitleBgColor(getResources().getColor(R.color.COLOR_FFFFFF))
                .build();

        pvCustomOptions.setPicker(data);//添加数据源
        pvCustomOptions.show();
    }

    private void showDepartment() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx1 = department1Items.size() > 0 ? department1Items.get(options1).getName() : "";
                String id1 = department1Items.size() > 0 ? department1Items.get(options1).getCode() : "";

                String tx2 = department2Items.size() > 0 && department2Items.get(options1).size() > 0 ? department2Items.get(options1).get(option2).getName() : "";
                String id2 = department2Items.size() > 0 && department2Items.get(options1).size() > 0 ? department2Items.get(options1).get(option2).getId() : "";

                JsonObject json = new JsonObject();
                if (TextUtils.isEmpty(id2)) {
                    json.addProperty("departmentName", tx1);
                    json.addProperty("departmentCode", id1);
                } else {
                    json.addProperty("departmentName", tx2);
                    json.addProperty("departmentCode", id2);
                }
                sendData(json);
            }
        })
                .setSelectOptions(3, 3)
                .setLineSpacingMultiplier(1.5f)
                .setTitleText("请选择科室")
                .setSubCalSize(15)
                .setTitleSize(15)
                .setContentTextSize(18)
                .setDividerColor(Color.WHITE)
                .setSubmitColor(getResources().getColor(R.color.COLOR_F84025))
                .setCancelColor(getResources().getColor(R.color.COLOR_F84025))
                .setTitleBgColor(getResources().getColor(R.color.COLOR_FFFFFF))
                .setTextColorCenter(Color.BLACK)
                .build();

        // Two-level picker: department2Items.get(i) supplies the second column for first-level row
        // i.
        pvOptions.setPicker(department1Items, department2Items);

        pvOptions.show();
    }

    /***
     * 职称
     */
    private void getTitleNameData() {
        // Same mapping as getEdutionData, but taken from the dictionary's title list and shown
        // with type 2.
        List<DataDictionaryBean.ChildrenBean> degreeList = SpUtils.getDataDictionary().getTitle();
        List<BeanNameAndId> countItems = new ArrayList<>();
        int size = degreeList.size();
        for (int i = 0; i < size; i++) {
            BeanNameAndId beanName = new BeanNameAndId();
            beanName.setId(degreeList.get(i).getCode());
            beanName.setName(degreeList.get(i).getName());
            countItems.add(beanName);
        }
        showOne(countItems, "职称选择", 2);
    }

    /***
     * 网络请求
     *
     * @param json
     */
    private void sendData(JsonObject json) {
        // Sends only the changed fields; on success initData fetches the whole profile again, so
        // every label shows the server's values.
        MyNetClient.get().updateUserNurseApp(json, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                initData();
            }

            @Override
            public void onReceiveError(String error, int code) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When getResultPath yields a non-empty path, the image is uploaded. Otherwise a result
        // with request code 100 (web page, nickname editor, hospital search) reloads the profile.
        String resultPath = ShowImgUtils.getResultPath(ctx, requestCode, resultCode, data);
        if (ZzTool.isNoEmpty(resultPath)) {
            initPicData(resultPath);
        } else if (requestCode == 100) {
            initData();
        }
    }

    /***
     * 头像
     */
    private void initPicData(String imgPath) {
        // Three steps run in order. First an upload policy is requested for mediaType 1 under
        // user/portrait/nurse. The file is then uploaded with that policy to the same path plus a
        // slash, and the returned URL is saved.
        JsonObject json = new JsonObject();
        json.addProperty("mediaType", "1");
        String path = "user/portrait/nurse";
        json.addProperty("path", path);
        MyNetClient.get().getPolicy(json, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                BeanPicPathData picUrl = JsonUtils.bean(data, BeanPicPathData.class);
                UpLoadFile.LoadFile(ctx, imgPath, path + "/", picUrl, new UpLoadFile.OnHeaderUrl() {
                    @Override
                    public void onHeaderUrl(String headerUrl) {
                        JsonObject json = new JsonObject();
                        json.addProperty("headUrl", headerUrl);
                        // The cached current user gets the new URL before the server update;
                        // sendData then reloads the profile on success.
                        SpUtils.getCurrentUser().setHeadUrl(headerUrl);
                        sendData(json);
                    }
                });
            }

            @Override
            public void onReceiveError(String error, int code) {

            }
        });
    }


}
