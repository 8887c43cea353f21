/*
 * Stores app state as strings, mostly JSON, in one private SharedPreferences file, and reads it
 * back as typed beans. Most getters substitute an empty bean when nothing usable is stored;
 * getDataDictionary and the list getters return whatever JsonUtils produces. The logged-in user is
 * cached in a static field that saveUserInfo and clearUser reset, and getStaticCurrentUser reads
 * from that cache. Keys built by the *ById methods are prefixed with the current user's id, so
 * each account keeps its own download list. saveLoginData ties the pieces together: it stores the
 * user, binds the push account, fetches popup and system config into storage, then opens the home
 * screen.
 */
package com.eltadex.nurse.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.bean.BeanFirstChanner;
import com.eltadex.nurse.bean.BeanLogin;
import com.eltadex.nurse.bean.DataDictionaryBean;
import com.eltadex.nurse.bean.FailureLogGroupBean;
import com.eltadex.nurse.bean.MyLocationBean;
import com.eltadex.nurse.bean.SpStringBean;
import com.eltadex.nurse.bean.SystemInfoBean;
import com.eltadex.nurse.bean.VipInfoBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyCallBackP;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.download.MyAliMediaInfoPlus;
import com.eltadex.nurse.utils.third.YMUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述：sp 工具类
 */
public class SpUtils {
    protected String tag = getClass().getSimpleName();

    /**
     * Each TYPE value is used verbatim as a key in the file returned by getMysp(), including the
     * Chinese ones, so changing a value loses whatever was saved under the old text.
     */
    public static final String TYPE1 = "key_user";//保存用户信息
    public static final String TYPE2 = "firstLanding";//新人引导页状态
    public static final String TYPE4 = "channelAll";//FirstChanner List
    public static final String TYPE6 = "getDataDictionary";  //获得字典
    public static final String TYPE7 = "getDataDictionaryType";  //获得字典
    public static final String TYPE8 = "myinputphone";
    public static final String TYPE10 = "服务器类型";
    public static final String TYPE11 = "视频播放全屏引导";
    public static final String TYPE13 = "视频下载数据";
    public static final String TYPE14 = "搜索地址";
    public static final String TYPE15 = "视频页面vid保存的参数";
    public static final String TYPE18 = "开启Crash收集";
    public static final String TYPE24 = "无网视频进度";
    public static final String TYPE26 = "保存微信图片路径";
    public static final String TYPE27 = "最新微信图片带画报二维码";
    public static final String TYPE28 = "finish到指定的界面结束";
    public static final String TYPE29 = "首页底部tab导航加载";
    public static final String TYPE33 = "视频播放手机网络继续播放";
    public static final String TYPE34 = "SpStringBean";
    public static final String TYPE35 = "热修复已安装版本";
    public static final String TYPE37 = "app版本更新提示次数";
    public static final String TYPE38 = "app选择本地显示定位";
    public static final String TYPE39 = "aliyun日志上报失败保存";//List FailureLogGroupBean
    public static final String TYPE40 = "音频数据上传失败";
    public static final String TYPE41 = "app弹窗配置";
    public static final String TYPE42 = "搜索排序规则";
    public static final String TYPE43 = "angelVIPData";

    /**
     * In-memory copy of the stored user; null means the next getStaticCurrentUser call must read
     * storage again.
     */
    private static BeanLogin.UserNurseLoginInfoBean mCurrentUser;

    //获取当前用户
    public static BeanLogin.UserNurseLoginInfoBean getCurrentUser() {
        // When TYPE1 is absent or unparseable, an empty bean comes back instead of null, so
        // callers can call getId() without a null check.
        BeanLogin.UserNurseLoginInfoBean user = JsonUtils.bean(getStr(TYPE1), BeanLogin.UserNurseLoginInfoBean.class);
        if (user == null) {
            user = new BeanLogin.UserNurseLoginInfoBean();
        }
        return user;
    }

    //获取当前用户（缓存，id为空时重新读取）
    public static BeanLogin.UserNurseLoginInfoBean getStaticCurrentUser() {
        if (mCurrentUser == null) {
            mCurrentUser = getCurrentUser();
        }
        // A cached user with an empty id is read again from storage, so a login saved after the
        // first call is picked up. A cached user with a non-empty id is returned as is until
        // saveUserInfo or clearUser drops the cache.
        if (ZzTool.isEmpty(mCurrentUser.getId())) {
            mCurrentUser = getCurrentUser();
        }
        return mCurrentUser;
    }

    public static void saveUserInfo(BeanLogin.UserNurseLoginInfoBean loginInfoBean) {
        getMysp().edit().putString(TYPE1, JsonUtils.Bean2Str(loginInfoBean)).commit();
        // Clearing the cache makes the next getStaticCurrentUser call parse the freshly committed
        // JSON.
        mCurrentUser = null;
    }


    //保存当前 位置信息
    public static void saveLocation(MyLocationBean loginInfoBean) {
        getMysp().edit().putString(TYPE38, JsonUtils.Bean2Str(loginInfoBean)).commit();
    }

    //获取当前 位置信息
    public static MyLocationBean getCurrentLocation() {
        MyLocationBean loginInfoBean = JsonUtils.bean(getStr(TYPE38), MyLocationBean.class);
        if (loginInfoBean == null) {
            loginInfoBean = new MyLocationBean("", "");
        }
        return loginInfoBean;
    }

    /**
     * Memory-only VIP data; setAngelVIPData does not write it to TYPE43.
     */
    private static VipInfoBean mVipInfoBean;

    /**
     * A value set through setAngelVIPData wins; otherwise storage is parsed again on every call,
     * because the result is not cached here.
     */
    public static VipInfoBean getAngelVIPData() {
        if (mVipInfoBean != null) {
            return mVipInfoBean;
        }
        return getAngelVIPDataSp();
    }

    public static void setAngelVIPData(VipInfoBean b) {
        mVipInfoBean = b;
    }

    public static VipInfoBean getAngelVIPDataSp() {
        VipInfoBean dic = JsonUtils.bean(getStr(TYPE43), VipInfoBean.class);
        if (dic == null) {
            dic = new VipInfoBean();
        }
        return dic;
    }


    //登录相关的处理
    public static void saveLoginData(final Context ctx, final BeanLogin.UserNurseLoginInfoBean userNurseLoginInfo) {
        // The login flag is set before saving, so the stored JSON already marks the user as logged
        // in.
        userNurseLoginInfo.setLogin(true);
        //保存用户信息
        saveUserInfo(userNurseLoginInfo);
        YMUtils.get().bindAccount(userNurseLoginInfo.getId());
        // The popup config request and the system info request below are started one after the
        // other without waiting, so either response may arrive first.
        MyNetClient.get().getPopupwin(new MyCallBackP(ctx) {
            @Override
            public void onReceiveData(Object o) {

            }

            @Override
            public Object onNext(String s) {

                //app弹窗配置
                SpUtils.saveStr(SpUtils.TYPE41, s);
                return s;
            }

            @Override
            public void onReceiveError(String errorMsg, int isTOTest) {

            }

        });


        //获取系统配置
        MyNetClient.get().getSystemInfo(new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                // An empty response keeps the previously saved TYPE29 value instead of overwriting
                // it.
                if (ZzTool.isNoEmpty(data)) {
                    //保存首页底部tab导航加载
                    SpUtils.saveStr(SpUtils.TYPE29, data);
                }
                //护士 是否需要提示录音
                SpUtils.saveStr(new SpUtils.sp() {
                    @Override
                    public void bean(SpStringBean spStringBean) {
                        // checkRecording is always set to true, but needSetAPassword is only set
                        // when getNeedSetPwd() is 1 and is never cleared here, so an earlier true
                        // survives a later login.
                        spStringBean.setCheckRecording(true);
                        //需要设置密码
                        if (userNurseLoginInfo.getNeedSetPwd() == 1) {
                            spStringBean.setNeedSetAPassword(true);
                        }
                    }
                });
                //进入首页
                ActTo.goHome(ctx);
            }

            // The error path repeats the flag updates and navigation, so the home screen opens
            // whether or not the system info request succeeds.
            @Override
            public void onReceiveError(String errorMsg, int isTOTest) {
                //护士 是否需要提示录音
                SpUtils.saveStr(new SpUtils.sp() {
                    @Override
                    public void bean(SpStringBean spStringBean) {
                        spStringBean.setCheckRecording(true);
                        //需要设置密码
                        if (userNurseLoginInfo.getNeedSetPwd() == 1) {
                            spStringBean.setNeedSetAPassword(true);
                        }
                    }
                });
                //进入首页
                ActTo.goHome(ctx);
            }
        });

    }


    //清除一个人的信息
    public static void clearUser() {
        // Removes only the user entry; id-scoped keys such as the download list stay in the file.
        clearStr(TYPE1);
        mCurrentUser = null;
    }


    //获取系统信息
    public static SystemInfoBean getSystemInfo() {

        SystemInfoBean sysInfo = JsonUtils.bean(getStr(SpUtils.TYPE29), SystemInfoBean.class);
        if (sysInfo == null) {
            sysInfo = new SystemInfoBean();
            // The fallback gets an empty AppPropertiesBean so callers can read getAppProperties()
            // fields without a null check.
            sysInfo.setAppProperties(new SystemInfoBean.AppPropertiesBean());
        }
        return sysInfo;
    }

    public static void saveStr(String type, String value) {
        // commit() writes synchronously and blocks the calling thread until the file is saved.
        getMysp().edit().putString(type, value).commit();
    }

    public static String getStr(String type) {
        return getMysp().getString(type, "");
    }


    //清除数据
    public static void clearStr(String type) {
        getMysp().edit().remove(type).commit();
    }

    //清除数据 带用户id
    public static void clearStrId(String type) {
        // The key has the form "<id>--<type>"; a null id gives the prefix "null--", and an empty
        // id gives "--".
        String key = getCurrentUser().getId() + "--" + type;
        getMysp().edit().remove(key).commit();
    }


    //保存一个map 集合
    public static void saveMap(String type, Map<String, String> map) {
        String json = JsonUtils.Bean2Str(map);
        getMysp().edit().putString(type, json).commit();
    }

    //向保存的map 集合添加一项
    public static void saveMapPut(String type, String key, String value) {
        // Read-modify-write: the whole map is loaded, one entry is added or replaced, and the
        // whole map is written back.
        Map<String, String> map = getMap(type);
        map.put(key, value);
        String json = JsonUtils.Bean2Str(map);
        getMysp().edit().putString(type, json).commit();
    }

    //从map 集合移除多项后保存
    public static void removeMapList(String type, Map<String, String> map, List<String> delList) {
        // The caller's map is changed in place before it is saved under type.
        for (String s : delList) {
            map.remove(s);
        }
        saveMap(type, map);
    }


    //获取保存的map 集合
    public static Map<String, String> getMap(String type) {
        String json = getMysp().getString(type, "");
        return JsonUtils.getJsonMap(json);
    }

    public static void saveStrById(String type, String value) {
        // For user id "42" and type TYPE13, the key becomes "42--视频下载数据", so each account reads
        // and writes a separate value.
        String key = getCurrentUser().getId() + "--" + type;
        getMysp().edit().putString(key, value).commit();
    }

    public static String getStrById(String type) {
        String key = getCurrentUser().getId() + "--" + type;
        return getMysp().getString(key, "");
    }


    public static SpStringBean getStrBean() {
        SpStringBean spStringBean = JsonUtils.bean(getMysp().getString(TYPE34, ""), SpStringBean.class);
        if (spStringBean == null) {
            spStringBean = new SpStringBean();
        }
        return spStringBean;
    }

    /**
     * Loads the shared SpStringBean, lets the callback change fields on it, and writes the whole
     * bean back, so fields the callback leaves alone keep their stored values.
     */
    public static void saveStr(sp spStringBean) {
        SpStringBean s = getStrBean();
        SharedPreferences sp = getMysp();
        spStringBean.bean(s);
        sp.edit().putString(TYPE34, JsonUtils.Bean2Str(s)).commit();
    }

    /**
     * Callback used by saveStr(sp) to edit the loaded SpStringBean before it is saved.
     */
    public interface sp {
        void bean(SpStringBean spStringBean);
    }


    //获得字典
    public static DataDictionaryBean getDataDictionary() {
        // No empty-bean fallback here, unlike getCurrentUser.
        return JsonUtils.bean(getStr(TYPE6), DataDictionaryBean.class);
    }

    public static List<String> getStrList(String type) {
        List<String> list = JsonUtils.list(getStr(type), String.class);
        return list;
    }


    public static void saveStrList(String type, List<String> list) {
        saveStr(type, JsonUtils.Bean2Str(list));
    }

    //添加list
    public static void addStrList(String type, String url) {
        List<String> list = getStrList(type);
        list.add(url);
        saveStr(type, JsonUtils.Bean2Str(list));
    }

    //添加list 并且顶替旧的的
    public static void addStrList(String type, String url, int max) {
        // With max 3 and stored [a,b,c], adding d gives [a,b,c,d], then index 0 is dropped to give
        // [b,c,d]; only one entry is removed per call.
        List<String> list = getStrList(type);
        list.add(url);
        if (list.size() > max) {
            list.remove(0);
        }
        saveStr(type, JsonUtils.Bean2Str(list));
    }

    //保存日志上报失败
    public static void saveEventListFailure(List<FailureLogGroupBean> bean) {
        SpUtils.saveStr(SpUtils.TYPE39, JsonUtils.Bean2Str(bean));
    }

    //获得日志上报失败缓存
    public static List<FailureLogGroupBean> getEventListFailure() {
        return JsonUtils.list(SpUtils.getStr(SpUtils.TYPE39), FailureLogGroupBean.class);
    }


    //获得所有的频道
    public static List<BeanFirstChanner> getChannelList() {
        return JsonUtils.list(SpUtils.getStr(SpUtils.TYPE4), BeanFirstChanner.class);
    }

    //保存所有的频道
    public static void saveSelectChanneList(List<BeanFirstChanner> data) {
        saveStr(SpUtils.TYPE4, JsonUtils.Bean2Str(data));
    }

    //保存未选择的频道
    public static void saveNoSelectChanneList(List<BeanFirstChanner> data) {
        // Unselected channels use the key TYPE4 followed by "NO", which is kept apart from the
        // selected list.
        SpUtils.saveStr(SpUtils.TYPE4 + "NO", JsonUtils.Bean2Str(data));
    }

    //获得未选择的频道
    public static List<BeanFirstChanner> getNOChannelList() {
        return JsonUtils.list(SpUtils.getStr(SpUtils.TYPE4 + "NO"), BeanFirstChanner.class);
    }

    //保存视频下载数据（去重，按用户id）
    public static void saveDownBeanList(List<MyAliMediaInfoPlus> data) {
        // Duplicates are removed using MyAliMediaInfoPlus.equals; the first occurrence is kept and
        // the order is preserved.
        List<MyAliMediaInfoPlus> list = new ArrayList<MyAliMediaInfoPlus>();
        for (int i = 0; i < data.size(); i++) {
            MyAliMediaInfoPlus b = data.get(i);
            if (!list.contains(b)) {
                list.add(b);
            }
        }

        SpUtils.saveStrById(SpUtils.TYPE13, JsonUtils.Bean2Str(list));
    }

    //获得视频下载数据
    public static List<MyAliMediaInfoPlus> getDownBeanList() {
        return JsonUtils.list(SpUtils.getStrById(SpUtils.TYPE13), MyAliMediaInfoPlus.class);
    }

    //保存无网视频进度
    public static void saveNoNetShipingJdList(List<String> data) {

        SpUtils.saveStr(SpUtils.TYPE24, JsonUtils.Bean2Str(data));
    }

    //获得所有的无网视频集合
    public static List<String> getNoNetShipingJdList() {
        return JsonUtils.list(SpUtils.getStr(SpUtils.TYPE24), String.class);
    }


    public static SharedPreferences getMysp() {
        // Every call looks up the file named "SP_NAME" on JKHHApp.app, so that field must be set
        // before any method here runs.
        return JKHHApp.app.getSharedPreferences("SP_NAME", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getMysp(String sp_name) {
        return JKHHApp.app.getSharedPreferences(sp_name, Context.MODE_PRIVATE);
    }


    //开启crash收集
    public static boolean isCrashCaptureOpen() {
        // Crash capture is off until setCrashCaptureOpen(true) has been saved.
        return getMysp().getBoolean(TYPE18, false);
    }

    //开启crash收集
    public static void setCrashCaptureOpen(boolean yes) {
        getMysp().edit().putBoolean(TYPE18, yes).commit();
    }


}
