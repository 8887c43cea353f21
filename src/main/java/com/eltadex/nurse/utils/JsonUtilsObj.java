/*
 * Gathers key/value pairs through chained add calls and turns them into an org.json JSONObject, a
 * fastjson string or a URL query string. getUrl percent-encodes values, while getParams joins
 * pairs as given. Static helpers pull one value from a query string or from a semicolon-separated
 * string. Output follows HashMap order, not insertion order.
 */
package com.eltadex.nurse.utils;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定义了链式方式 json的方法
 */
public class JsonUtilsObj {

    /**
     * getMap returns this same map, so changes made through it show up in later builds.
     */
    Map<String, Object> map = new HashMap<>();

    public JsonUtilsObj add(String key,Object value){
        map.put(key,value);
        return this;
    }
    public JsonUtilsObj addIf(String key, Object value, boolean result){
        if(result){
            map.put(key,value);
        }
        return this;
    }
    public JSONObject build(){
        JSONObject jsonObject = new JSONObject();
        try {
            for(String key:map.keySet()){
                // Null values are dropped, because org.json removes a key when given null. A
                // JSONException is swallowed, which leaves a partly filled object.
                jsonObject.put(key,map.get(key));
            }

        } catch (JSONException e) {

        }
        return jsonObject;
    }

    public String buildS(){
        return JsonUtils.Bean2Str(map);
    }

    public Map<String, Object> getMap() {
        return map;
    }

    public String getUrl(String url) {
        url = (url == null) ? "" : url;
        // For example, "a/x" with k="v w" gives "a/x?k=v%20w". A url already holding "a=1" first
        // gets "&" appended.
        if (!url.contains("?")) {
            url += "?";
        } else if (!map.isEmpty() && !url.endsWith("?") && !url.endsWith("&")) {
            url += "&";
        }

        Map<String, String> params = new HashMap<>();
        for (String key : map.keySet()) {
            params.put(key, Uri.encode(map.get(key) + ""));
        }
        return url + getParams(params);
    }


    //---------------------------基础工具-------------------------------------
    public static String getParams(Map<String, String> map) {
        String val = "";
        for (String key : map.keySet()) {
            val += key + "=" + map.get(key) + "&";
        }

        // Each pair ends with "&", so removeLast strips the final separator.
        return ZzTool.removeLast(val);
    }
    public static String getUrlParamValue(String url, String paramName) {
        // Without "?", indexOf returns -1, and the +1 makes the whole url get scanned. For
        // example, "x?id=7&n=2" with "n" gives "2".
        String[] params = url.substring(url.indexOf("?") + 1).split("&");
        for (String param : params) {
            if (param.startsWith(paramName + "=")) {
                String val = param.replace(paramName + "=", "");//去掉key部分
                return val;
            }
        }
        return "";
    }
    public static String getUrlParamValue2(String usersig, String paramName) {
        // For example, a string with a="1"; b=2 and the name a gives 1, once quotes and
        // surrounding spaces are removed.
        String[] params = usersig.split(";");
        for (String param : params) {
            if (param.trim().startsWith(paramName + "=")) {
                String val = param.replace(paramName + "=", "");//去掉key部分
                val = val.replaceAll("\"","");
                val=val.trim();
                return val;
            }
        }
        return "";
    }


}
