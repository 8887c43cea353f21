package com.eltadex.nurse.application;

/**
 * Every host is built from one setting, the system property "nurse.server" (scheme, host and
 * port, no trailing "/"), which points at the server on this machine.
 */
public class URLConstant {

    public static final String SERVER = System.getProperty("nurse.server", "http://127.0.0.1:8090");

    //接口
    public static String BASE_JKHH_URL = SERVER;
    //H5页面
    public static String Base_h5 = SERVER + "/h5/";
    public static String Base_h5Service = SERVER + "/h5/service/";
    public static String Base_h54 = SERVER + "/h5/";
    public static String Base_h5Fankui = SERVER + "/h5/feedback/";
    //短链接, 口令
    public static String Base_zhifeng = SERVER + "/";

    //客服电话
    public static String PHONE_NUMBER = "400-000-0000";

    //服务器可覆盖 (YMUtils.umengInit)
    public static String WEICHAT_APPID = "YOUR_WX_APP_ID";
    public static String WEICHAT_SECRET = "YOUR_WX_APP_SECRET";
    public static String miniApp_user_name = "YOUR_MINI_PROGRAM_ID";
}
