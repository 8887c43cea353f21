/*
 * Converts between JSON text, Java beans, maps and org.json objects, and wraps reflection for
 * reading and writing fields, creating instances and calling public methods by name. fromJson and
 * toJson use Gson, while bean, list, Bean2Str, getJsonValue and getJsonMap use fastjson.
 * Bean2JSONObject walks fields itself through Obj2Map and builds its result with JsonUtilsObj.
 * Most reflective helpers catch every exception, log it through KLog or ZzTool.sout and return
 * null or "" or nothing, so a failure shows up only as a missing value. The class keeps no state.
 */
package com.eltadex.nurse.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.eltadex.nurse.widget.uetool.Element;
import com.eltadex.nurse.widget.uetool.ElementItem;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
    /** Reads JSON with Gson (the older beans name their keys with Gson's @SerializedName). */
    public static <T> T fromJson(String json, Class<T> type) {
        // A new Gson instance is built on every call; none is cached.
        return new com.google.gson.Gson().fromJson(json, type);
    }

    /** Writes an object as JSON with Gson. */
    public static String toJson(Object object) {
        return new com.google.gson.Gson().toJson(object);
    }

    public static <T> T bean(String json,Class<T> type) {
        // Uses fastjson and, unlike list, gives no fallback when parsing yields null.
        return JSON.parseObject(json,type);

    }

    public static <T> List<T> list(String json,Class<T> type) {
        // When parseArray yields null, the caller still gets an empty, modifiable list, so it can
        // iterate without a null check.
        List<T> list=JSON.parseArray(json,type);
        if(list==null){
            list = new ArrayList<>();
        }
        return list;
    }
    /**
     * Fills every field declared by act's own class, but not its superclasses. Numbers come from
     * ZzTool.getRandomNum, Strings get a fixed sample, Lists get an empty ArrayList, and booleans
     * are chosen at random. Any other type is created through its no-arg constructor and filled
     * recursively. A failure on one field is logged and the loop moves on to the next.
     */
    public static void setTestData(Object act) {
        Class<?> clazz = act.getClass();
        Field[] fields = clazz.getDeclaredFields();	//获取本类的所有属性

        for (int i = 0; i < fields.length; i++) {
            Field f = fields[i];
            f.setAccessible(true);
            //获取属性类型
            Class<?> type = f.getType();
            String proName = f.getName();

            ZzTool.sout("反射插值","clazz", type ,"proName",proName );


            try {
                //判断是否为基础类型
                if(int.class.equals(type)){
                    // long and double fields also receive a boxed Integer from parseInt; Field.set
                    // widens it to the field's primitive type.
                    f.set(act,ZzTool.parseInt(""+ZzTool.getRandomNum(5)));
                }else if(long.class.equals(type)){
                    f.set(act, ZzTool.parseInt("" + ZzTool.getRandomNum(10000)));
                }else if(double.class.equals(type)){
                    f.set(act, ZzTool.parseInt("" + ZzTool.getRandomNum(5)));
                } else if (String.class.equals(type)) {
                    f.set(act, "测试数据");
                }else if(List.class.equals(type)){
                    f.set(act,new ArrayList<>());
                }else if(boolean.class.equals(type)){
                    // The field is true only when getRandomNum(2) returns 1.
                    if(ZzTool.getRandomNum(2)==1){
                        f.set(act, true);
                    }else{
                        f.set(act, false);
                    }

                }  else {
                    //不是基础类型，看是否是想要的bean对象

                    Object bean = getObjByClass(type);
                    // Types with no usable no-arg constructor come back null from getObjByClass
                    // and leave the field untouched.
                    if(bean != null){
                        //继续给属性递归赋值
                        setTestData(bean);
                        f.set(act,bean);
                    }else{
                        ZzTool.sout("忽略数据","clazz", type);
                    }
                }
            } catch (Exception e) {
                ZzTool.sout("反射插值失败","clazz", type);
            }

        }

    }
    public static String getBeanV(Object act, String proName) {


        Object v = getBeanVObj(act,proName);
        // A null field value and a failed lookup both give "".
        if (v == null) return "";
        return v.toString();
    }
    public static Object getBeanVObj(Object act, String proName) {
        if(TextUtils.isEmpty(proName)) return null;
        try {
            Class<?> clazz = act.getClass();
            // getDeclaredField searches only the object's own class, so an inherited field throws,
            // is logged, and yields null.
            Field f = clazz.getDeclaredField(proName);
            f.setAccessible(true);
            return f.get(act);
        } catch (Exception e) {
            KLog.log("","反射异常","");
        }
        return null;
    }


    //--------------------------------------反射----------------------------------
    /**
     * 反射机制
     */
    public static <T> T getObjByClass(Class<T> clazz2) {
        // Class.newInstance needs an accessible no-arg constructor. Without one, or on any other
        // failure, the result is null.
        Object obj = null;
        try {
            //			动态创建对象
            obj = clazz2.newInstance();
        } catch (Exception e) {
            KLog.log("bean对象转换成bean对象失败", clazz2.getName());
        }
        return (T) obj;

    }

    /**
     * 反射机制  获取一个 类实例
     */
    public static Object getObjByClass(String name) {
        //		 步骤1：获取目标类的Class对象
        try {
            //			步骤2：通过类名字符串反射创建对象.   获取默认构造器--无参构造器
            Class<?> clazz = Class.forName(name);
            return clazz.newInstance();
        } catch (Exception e) {
            KLog.log("构造方法错误", name);
            return null;
        }
    }

    /**
     * 反射机制  获取一个 类实例
     */
    public static Object getObjByClass(String name,Context ctx) {
        //		 步骤1：获取目标类的Class对象
        try {
            //			步骤2：通过类名字符串反射创建对象.   获取带Context参数的构造器
            Class<?> clazz = Class.forName(name);
            // getConstructor finds only a public constructor whose single parameter is declared as
            // exactly Context.
            Constructor<?> con = clazz.getConstructor(Context.class);
            return con.newInstance(ctx);

        } catch (Exception e) {
            KLog.log("构造方法错误", name);
            return null;
        }
    }
    public static void getDeclaredFields(String className) {
        Class o;
        try {
            o = Class.forName(className);
            // Logs the name and type name of each field the class declares itself.
            Field[] declaredFields = o.getDeclaredFields();
            for (Field f : declaredFields) {
                KLog.log("启动xxxxxx", "ff="+f.getName()+"   "+f.getType().getName());
            }
        } catch (ClassNotFoundException e) {
            KLog.logExc(e);
        }

    }

    /**
     * 反射机制--给对象属性值赋值.
     */
    public static void setBeanV(Object act, String proName, String value) {

        try {

            Class<?> clazz = act.getClass();
            Field f = clazz.getDeclaredField(proName);

            //获取属性类型
            Class<?> type = f.getType();
            f.setAccessible(true);
            // Only the exact string "true" sets true. Anything else, including "TRUE" and null,
            // sets false. A number that fails to parse throws, is caught, and leaves the field
            // unchanged. For any other field type the raw string is stored, which only succeeds
            // for types that can hold a String.
            if (boolean.class.equals(type)) {
                if ("true".equals(value)) {
                    f.set(act, true);
                } else {
                    f.set(act, false);
                }

            } else if (int.class.equals(type)) {
                f.set(act, Integer.parseInt(value));
            } else if (long.class.equals(type)) {
                f.set(act, Long.parseLong(value));
            } else if (double.class.equals(type)) {
                f.set(act, Double.parseDouble(value));
            } else {

                f.set(act, value);
            }
        } catch (Exception e) {
            KLog.log("反射异常", "");
        }

    }

    public static String Bean2Str(Object act) {
        //高级插件的定位字符的返回
        if (act instanceof File) {

            return ((File) act).getAbsolutePath();

        } else if (act instanceof ElementItem) {
            return act.toString();
        } else if (act instanceof Element) {
            return ((Element) act).getName();
        }
        String jsonData = JSON.toJSONString(act);
        return jsonData;
    }

    //把javabeen 转换成 JSONObject
    //利用反射 获取所有字段
    //利用 反射 将数据转成map。
    public static Map<String, Object> Obj2Map(Object obj) {
        // Every declared field, static ones included, is read into a HashMap, so key order is not
        // kept. A field that can't be read is stored with a null value.
        Map<String, Object> map = new HashMap<>();

        Field[] fields = obj.getClass().getDeclaredFields();
        for (Field f : fields) {
            f.setAccessible(true);
            String name = f.getName();
            Object value = null;
            try {
                value = f.get(obj);
            } catch (IllegalAccessException e) {
                KLog.log("反射异常", "");
            }
            map.put(name, value);
        }
        return map;
    }

    public static JSONObject Bean2JSONObject(Object bean) {
        // Recurses through the bean. Lists become a JSONArray with each element converted again,
        // values whose class is in geSimpleClass are stored as they are, and any other object
        // becomes a nested JSONObject. For example, a bean with id 3 and a child whose x is 1
        // gives {"id":3,"child":{"x":1}}. Null fields are put with a null value, which org.json
        // treats as removal, so they are missing from the result.
        JsonUtilsObj jo = new JsonUtilsObj();

        Map<String, Object> strMap = Obj2Map(bean);
        Iterator<String> iterator = strMap.keySet().iterator();
        String key = null;
        while (iterator.hasNext()) {
            key = iterator.next();
            Object values = strMap.get(key);


            if (values == null) {
                jo.add(key, values);
            } else {

                //判断 key 的 数据类型。
                Class<?> valueCla = values.getClass();
                Class[] simpleClassSet = geSimpleClass();

                if (values instanceof List) {
                    List valueList = (List) values;
                    JSONArray ja = new JSONArray();
                    for (Object tem : valueList) {
                        ja.put(Bean2JSONObject(tem));
                    }
                    jo.add(key, ja);
                } else if (ZzTool.containsArrClass(simpleClassSet, valueCla)) {
                    //常规类处理
                    jo.add(key, values);
                } else {

                    //对象类的调用
                    jo.add(key, Bean2JSONObject(values));
                }
            }

        }

        JSONObject javaObj = jo.build();
        return javaObj;
    }
    public static Class[] geSimpleClass(){
        return  new Class[]{int.class,Integer.class,long.class,Long.class,double.class,Double.class,String.class,boolean.class,Boolean.class};
    }

    public static String getJsonValue(String json, String key) {
        // A missing key gives the text "null", because the null from the map is concatenated with
        // "". For example, getJsonValue("{\"a\":1}", "b") returns "null". A null parse result
        // returns "".
        Map<String, Object> map = JSON.parseObject(json, new TypeReference<Map<String, Object>>(){});
        if(map==null){
            return "";
        }else{
            return map.get(key)+"";
        }

    }
    public static Map<String, String> getJsonMap(String json) {

        Map<String, String> mapStr = new HashMap<>();
        // Every value is turned into a string with +"", so a null value becomes "null" and a
        // nested object becomes its fastjson text.
        Map<String,Object> map= (Map<String,Object>) JSON.parse(json);

        if(map==null){
            return mapStr;
        }else{

           Set<Map.Entry<String,Object>> set=map.entrySet();
           for(Map.Entry<String,Object> entry:set){
               String k=entry.getKey()+"";
               String v=entry.getValue()+"";
               mapStr.put(k,v);
           }
        }
        return mapStr;
    }
    //---------------------高级插件提取----------------------
    public static Object getOnClickListener(View targetView) {
        try {
            // Reads View's private ListenerInfo and then its click listener field. Any exception
            // returns null, including a view that never had a listener set or a platform that
            // blocks access to hidden fields.
            Field viewField = View.class.getDeclaredField("mListenerInfo");
            viewField.setAccessible(true);
            Object listenerInfo = viewField.get(targetView);

            Field clsField = Class.forName("android.view.View$ListenerInfo").getDeclaredField("mOnClickListener");

            clsField.setAccessible(true);

            return clsField.get(listenerInfo);
        } catch (Exception e) {
            return null;

        }
    }

    public static Class getClass(String clazz) {
        Class cls = null;
        try {
            // An unknown class name is logged and returns null.
            cls = Class.forName(clazz);
        } catch (Exception e) {
            KLog.logExc(e);
        }

        return cls;
    }

    public static Object DoM(Class cls, String methd) {
        Object returnVal = null;
        try {

            Method method = cls.getMethod(methd);
            // Calls a public static method with no parameters; the null target only works for
            // static methods.
            returnVal = method.invoke(null);

        } catch (Exception e) {
            KLog.logExc(e);
        }
        return returnVal;
    }

    public static Object DoM(String clazz, String methd) {
        Object returnVal = null;
        try {
            // Creates the class through its no-arg constructor and calls the method on that
            // instance through Do. An unknown class makes getClass return null, the call then
            // throws, and null is returned.
            Object newIns = getClass(clazz).newInstance();
            returnVal = Do(newIns, methd);
        } catch (Exception e) {
            KLog.logExc(e);
        }
        return returnVal;
    }

    public static Object DoMP(Class cls, String methd, String value) {
        Object returnVal = null;
        try {

            // Looks for a public static method whose single parameter is declared as exactly
            // String.
            Method method = cls.getMethod(methd, String.class);
            returnVal = method.invoke(null, value);

            KLog.log("java 反射调用", methd + "()", "返回值", returnVal);
        } catch (Exception e) {
            KLog.logExc(e);
        }
        return returnVal;
    }

    /**
     * 调用无参方法
     * @param methd
     */
    public static Object Do(Object obj, String methd) {
        try {
            // getMethod matches only public methods, inherited ones included.
            Method method = obj.getClass().getMethod(methd);
            Object returnVal = method.invoke(obj);
            //调用后的值
            KLog.log("java 反射调用", methd + "()", "返回值", returnVal);
            return returnVal;

        } catch (Exception e) {
            KLog.logExc(e);
        }
        return null;
    }

    public static Object DoObjMP(Object obj, String methd, String value) {
        Object returnVal = null;
        try {
            // The method's parameter must be declared exactly as String; a CharSequence or Object
            // parameter is not matched.
            Method method = obj.getClass().getMethod(methd, String.class);
            returnVal = method.invoke(obj, value);
            //调用后的值
            KLog.log("java 反射调用", methd + "()", "返回值", returnVal);
        } catch (Exception e) {
            KLog.logExc(e);
        }
        return returnVal;
    }

    public static Object DoView(Object obj, String methd, View value) {
        Object returnVal = null;
        try {
            // The method's parameter must be declared exactly as View; a method taking a View
            // subclass is not found.
            Method method = obj.getClass().getMethod(methd, View.class);
            returnVal = method.invoke(obj, value);
            //调用后的值
            KLog.log("java 反射调用", methd + "()", "返回值", returnVal);
        } catch (Exception e) {
            KLog.logExc(e);
        }
        return returnVal;
    }
}
