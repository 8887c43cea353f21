/*
 * Static shared state: an empty search's keyword, open dialogs by tag, and home tabs in insertion
 * order.
 */
package com.eltadex.nurse.application;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MyString {

    //搜索无结果时带给客服的关键词
    public static String searchTag = "";

    //正在显示的弹框, 同一个tag只显示一个
    public static Map<String, Object> DialogShowIng = new HashMap<>();

    //首页底部tab: 跳转链接 -> 名称
    public static Map<String, String> listTab = new LinkedHashMap<>();
}
