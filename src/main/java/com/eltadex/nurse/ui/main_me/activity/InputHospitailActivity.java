/*
 * Lets the user enter a new hospital with a name, a street address and a province-city-area chosen
 * from a three-level picker, then saves it. initView fetches the district tree once and flattens
 * it into three index-aligned lists of provinces, cities per province and areas per city. The
 * picker reads those lists by the selected indices and writes codes and names into the shared
 * jsonObject. The commit button adds the name and address to that object and sends it to
 * saveHospital. The returned code and name then go to updateUserNurseApp, and only when that
 * succeeds does the activity set result 100 and finish.
 */
package com.eltadex.nurse.ui.main_me.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.bean.BeanAddress;
import com.eltadex.nurse.bean.BeanNameAndId;
import com.eltadex.nurse.bean.DataDictionaryBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class InputHospitailActivity extends BaseActivity {

    TextView tvCity;
    EditText etName;
    EditText etAddress;
    /**
     * Request body for saveHospital, built up across picker selections and the commit click. It is
     * created in initView and never reset, so a later pick overwrites the earlier location
     * properties.
     */
    JsonObject jsonObject;
    /**
     * Province level. It is replaced as a whole by the parsed list, while the two lists below are
     * appended to.
     */
    private List<BeanAddress> options1Items = new ArrayList<>();
    /**
     * options2Items.get(i) lists the cities of province i, in the same order as options1Items.
     */
    private ArrayList<ArrayList<BeanNameAndId>> options2Items = new ArrayList<>();
    /**
     * options3Items.get(i).get(j) lists the areas of city j in province i.
     */
    private ArrayList<ArrayList<ArrayList<BeanNameAndId>>> options3Items = new ArrayList<>();


    @Override
    public void initView() {
        jsonObject = new JsonObject();
        EventReportingUtils.saveEventInfo(ctx,"F000003","F000003-001");
        //获取数据。
        JSONObject jsonObject = new JSONObject();
        // The request body here is a local org.json JSONObject with no properties. It shadows the
        // Gson field of the same name.
        MyNetClient.get().listDistricts(jsonObject, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                List<BeanAddress> beanAddresses = JsonUtils.list(data, BeanAddress.class);
                // The province list replaces the field while the city and area lists are appended
                // to. All three stay aligned only if this callback runs once on empty lists.
                options1Items = beanAddresses;
                int size = beanAddresses.size();
                for (int i = 0; i < size; i++) {//遍历省份
                    ArrayList<BeanNameAndId> options2ChildItems = new ArrayList<>();
                    ArrayList<ArrayList<BeanNameAndId>> options3ChildItems = new ArrayList<>();
                    List<BeanAddress.ChildrenBeanX.ChildrenBean> options3Childs;
                    // Province and city children must be non-null lists, since size() is called on
                    // them.
                    List<BeanAddress.ChildrenBeanX> options2Childs = beanAddresses.get(i).getChildren();
                    int size2 = options2Childs.size();
                    for (int j = 0; j < size2; j++) {//遍历城市
                        // Each city is copied into a BeanNameAndId with its code stored as the id,
                        // which the picker later reads back with getId.
                        BeanNameAndId beanNameAndId = new BeanNameAndId();
                        String name = options2Childs.get(j).getName();
                        String code = options2Childs.get(j).getCode();
                        beanNameAndId.setName(name);
                        beanNameAndId.setId(code);
                        options2ChildItems.add(beanNameAndId);

                        options3Childs = beanAddresses.get(i).getChildren().get(j).getChildren();
                        ArrayList<BeanNameAndId> options3ChildItems_1 = new ArrayList<>();
                        int size3 = options3Childs.size();
                        for (int k = 0; k < size3; k++) {//遍历地区
                            BeanNameAndId beanNameAndId2 = new BeanNameAndId();
                            String name1 = options3Childs.get(k).getName();
                            String code1 = options3Childs.get(k).getCode();
                            beanNameAndId2.setName(name1);
                            beanNameAndId2.setId(code1);
                            options3ChildItems_1.add(beanNameAndId2);
                        }
                        // Areas of city j go in at position j, matching the city's position in
                        // options2ChildItems.
                        options3ChildItems.add(options3ChildItems_1);
                    }
                    // Both per-province lists go in at index i, keeping all three levels aligned
                    // with options1Items. For example, a province at index 2 with 3 cities gives
                    // options2Items.get(2) 3 entries and options3Items.get(2) 3 area lists.
                    options2Items.add(options2ChildItems);
                    options3Items.add(options3ChildItems);
                }
            }

            @Override
            public void onReceiveError(String msg, int code) {

            }
        });

    }

    /**
     * Handles the commit button and the city row. The back image calls onCLick instead.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.inputHospitail_bt_commit:
                // The name is checked before the address. Each is trimmed and must be non-empty,
                // or a toast asks for it and nothing is sent. The city is not checked, so the body
                // has no location properties if no pick was made.
                if (!TextUtils.isEmpty(etName.getText().toString().trim())) {
                    jsonObject.addProperty("name", etName.getText().toString().trim());
                    if (!TextUtils.isEmpty(etAddress.getText().toString().trim())) {
                        jsonObject.addProperty("address", etAddress.getText().toString().trim());
                        // The two requests are chained: the user update needs the code and name
                        // that the save returns.
                        MyNetClient.get().saveHospital(jsonObject, new MyCallBack(ctx) {
                            @Override
                            public void onReceiveData(String data) {
                                // The save reply is parsed as a DataDictionaryBean.ChildrenBean to
                                // read the new hospital's code and name.
                                DataDictionaryBean.ChildrenBean bean = JsonUtils.bean(data, DataDictionaryBean.ChildrenBean.class);
                                JsonObject jsonObject1 = new JsonObject();
                                jsonObject1.addProperty("hospitalCode", bean.getCode());
                                jsonObject1.addProperty("hospitalName", bean.getName());
                                MyNetClient.get().updateUserNurseApp(jsonObject1, new MyCallBack(ctx) {
                                    @Override
                                    public void onReceiveData(String data) {
                                        // Result 100 is set before finishing, so the calling
                                        // screen receives it.
                                        setResult(100);
                                        ActTo.finish(ctx);
                                    }

                                    @Override
                                    public void onReceiveError(String msg, int code) {

                                    }
                                });
                            }

                            @Override
                            public void onReceiveError(String msg, int code) {

                            }
                        });
                    } else {
                        UIUtils.show(InputHospitailActivity.this,"请输入医院地址");
                    }
                }else {
                    UIUtils.show(InputHospitailActivity.this,"请输入医院全称");
                }
                break;
            case R.id.inputHospitail_ll_city:
                showPickerView();
                break;
        }
    }

    /**
     * Builds a new picker on each call. It shows the picker only if ZzTool.isNoNull accepts
     * options1Items; otherwise it shows a load-failure toast.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String province = "";
                String city = "";
                String area = "";

                String provinceCode = "";
                String cityCode = "";
                String areaCode = "";

                // Each level is read only when its list is non-empty, so a level with no entries
                // keeps an empty name and code. For example, picking (1, 0, 2) takes province 1,
                // its city 0, and area 2 of that city.
                if (options1Items.size() > 0) {
                    province = options1Items.get(options1).getPickerViewText();
                }
                if (options1Items.size() > 0) {
                    provinceCode = options1Items.get(options1).getCode();
                }
                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                    city = options2Items.get(options1).get(options2).getPickerViewText();
                }
                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                    cityCode = options2Items.get(options1).get(options2).getId();
                }

                // The area guard checks options2Items.size(), which equals options3Items.size()
                // because both are appended together for each province.
                if (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0) {
                    area = options3Items.get(options1).get(options2).get(options3).getPickerViewText();

                }
                if (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0) {
                    areaCode = options3Items.get(options1).get(options2).get(options3).getId();

                }
                // All six location properties are written on every pick, replacing the previous
                // selection.
                jsonObject.addProperty("provinceCode", provinceCode);
                jsonObject.addProperty("provinceName", province);
                jsonObject.addProperty("cityCode", cityCode);
                jsonObject.addProperty("cityName", city);
                jsonObject.addProperty("areaCode", areaCode);
                jsonObject.addProperty("areaName", area);
                // Joins the three names with hyphens. Province A and city B with no areas show as
                // "A-B-".
                tvCity.setText(province + "-" + city + "-" + area);
            }


        }).
                //默认选中位置
                        setSelectOptions(3, 3, 3)
                .setTitleText("城市选择")
                .setSubCalSize(15)
                .setTitleSize(15)
                //设置滚轮文字大小
                .setContentTextSize(18)
                .setDividerColor(Color.WHITE)
                .setSubmitColor(getResources().getColor(R.color.COLOR_F84025))
                .setCancelColor(getResources().getColor(R.color.COLOR_F84025))
                .setTitleBgColor(getResources().getColor(R.color.COLOR_FFFFFF))
                //设置选中项文字颜色
                .setTextColorCenter(Color.BLACK)
                .build();
        if (ZzTool.isNoNull(options1Items)) {
            pvOptions.setPicker(options1Items, options2Items, options3Items);
            pvOptions.show();
        } else {
            UIUtils.show("数据加载失败");
        }
    }

    /**
     * Back image handler. It finishes without setting a result, unlike a successful commit.
     */
    public void onCLick() {
        ActTo.finish(ctx);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_hospitail;
    }

}
