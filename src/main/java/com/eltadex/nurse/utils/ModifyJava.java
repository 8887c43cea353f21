/*
 * Line-based text rewriters for Java source. Each one takes lines, either from a list passed in or
 * from IOUtils.file2List, and rewrites them by matching substrings. They keep little state between
 * lines and write the result with IOUtils.saveString. Some turn Retrofit-style interface lines
 * (@POST, Observable, @Field) into request-building method source. Others patch a file in place
 * and write it back only when a match was found, or copy lines from one file into another between
 * matching neighbours.
 */
package com.eltadex.nurse.utils;

import com.eltadex.nurse.bean.NameAndValue;

import java.util.ArrayList;
import java.util.List;

public class ModifyJava {
    //去掉注释符号和空行
    public static void modifyJava1(List<String> wordList, String newPath) {
        List<String> out = new ArrayList<>();
        String line2;
        for (int i = 0; i < wordList.size(); i++) {
            String line = wordList.get(i);
            line2 = line.replace("*/", "");
            line2 = line2.replace("/*", "");
            line2 = line2.replace("*", "");
            line2 = line2.replace("@FormUrlEncoded", "");
            line2 = line2.trim();
            if (ZzTool.isNoEmpty(line2)) {
                out.add(line2);
            }
        }
        IOUtils.saveString(out, newPath);
    }

    //自动处理  回车  注释
    public static void modifyJava2(List<String> list, String newPath) {
        List<String> out = new ArrayList<>();
        String name="";
        String api="";
        String zhushi="";
        List<String> nameList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String line = list.get(i);
            if (line.contains("@POST")) {
                api=ZzTool.substring(line,"@POST(",")");
                zhushi=list.get(i-1);
            }
            // The checks run in this order, so a declaration written on one line supplies its name
            // and fields before its own ");" triggers the output.
            if (line.contains("Observable")) {
                name=ZzTool.substringPlus(line,">","(",true);
            }

            if (line.contains("Field")) {
                List<String> strings = ZzTool.substringList(line, "(\"", "\")");
                nameList.addAll(strings);
            }

            if (line.contains(");")) {
                out.add("\r\n");
                String start = "public void " + name + "(";
                for (int j = 0; j < nameList.size(); j++) {
                    String s = nameList.get(j);
                    // The quotes are removed for the parameter name but kept for the key in the
                    // generated .add(key, value) call.
                    start += "String " + s.replace("\"", "") + ", ";
                }
                start += "MyCallBack callBack) {";
                out.add(start);
                out.add("Request body = new MyRequestParams(MyString.URL + " + api + ")");
                for (int j = 0; j < nameList.size(); j++) {
                    String s = nameList.get(j);
                    out.add(".add(" + s + ", " + s.replace("\"", "") + ")");
                }
                out.add(".ShowLog(callBack, \""+zhushi+"\")");
                out.add(".buildPost();");

                out.add(" myNewCall(body, callBack);");
                out.add("  }");

                nameList=new ArrayList<>();
            }
        }

        IOUtils.saveString(out, newPath);
    }
    //去掉加载布局
    public static void modifyJava4(String srcPath) {
        List<String> list = IOUtils.file2List(srcPath, false);
        List<String> out = new ArrayList<>();
        boolean isNeed=false;
        for (int i = 0; i < list.size(); i++) {
            String line = list.get(i);
            if(line.contains("inflater.inflate")){
                if(list.get(i-1).contains("int setLayoutId()")){
                    isNeed=true;
                    continue;
                }
            }
            if(line.contains("return view") &&list.get(i-2).contains("int setLayoutId()")){
                String nameList = list.get(i-1);
                String layout="return view";
                String replace = ZzTool.substring(nameList, "", "").replace("\"", "");
                line=line.replace(layout,replace);
                isNeed=true;
            }
            out.add(line);
        }
        if(isNeed){
            IOUtils.saveString(out, srcPath);
        }

    }

    //把分支的代码《更新到》主分支
    public static void modifyJava5(String srcPath1, String srcPath){
        List<String> list = IOUtils.file2List(srcPath1, false);
        List<String> list2 = IOUtils.file2List(srcPath, false);
        List<String> out = new ArrayList<>();
        List<NameAndValue> posList = new ArrayList<>();
        for (int i = 0; i < list2.size(); i++) {
            String line = list2.get(i);
            if(line.contains("this")&&list.indexOf(line)==-1){
                String before = list2.get(i-1);
                String after = list2.get(i+1);
                int beforeInList = list.indexOf(before);
                if(beforeInList!=-1){
                    int afterInList = list.indexOf(after);
                    if(afterInList!=-1){
                        NameAndValue nv = new NameAndValue(before, line, after);
                        posList.add(nv);
                    }
                }
            }
        }
        if(ZzTool.isNoNull(posList)){
            // This is a second pass that rebuilds srcPath1. After every line equal to a recorded
            // line-before whose next line equals the recorded line-after, the recorded line is
            // inserted. The result overwrites srcPath1.
            for (int i = 0; i < list.size(); i++) {
                String line= list.get(i);
                out.add(line);
                for (int j = 0; j < posList.size(); j++) {
                    NameAndValue nv = posList.get(j);
                    if(ZzTool.isNoEmpty(nv.getName()+nv.getDesc())){
                        if((i+1)<list.size()){

                        String next = list.get(i + 1);
                        if(ZzTool.equals(nv.getName(),line)&&ZzTool.equals(nv.getDesc(),next)){
                            out.add(nv.getValue());
                        }
                        }
                    }
                }
            }
            IOUtils.saveString(out, srcPath1);
        }
    }




    //RxUtils 改回调
    public static void modifyJava3(String srcPath) {
        List<String> list = IOUtils.file2List(srcPath, false);
        List<String> out = new ArrayList<>();
        boolean b = false;
        for (int i = 0; i < list.size(); i++) {
            String line = list.get(i);
            String name = "";
            if (line.contains("RxUtils.loading(commonModel")) {
                name = getNextName(list, i, "ErrorHandleSubscriber<", ">(");
                String up = line.replace("RxUtils.loading(commonModel", "MyNetClient.get()");
                if (up.contains("this")) {
                    String up1 = up.replace("), this)", ", new MyCallBack<" + name + ">(ctx) {");
                    out.add(up1);
                    out.add("\r\n");
                } else {
                    String nextHavaString = getNextHavaString(list, i, "this)");
                    String up2 = nextHavaString.replace("), this)", ", new MyCallBack<" + name + ">(ctx) {");
                    out.add(up);
                    out.add(up2);
                    out.add("\r\n");
                }
                out.add("@Override");
                out.add(" public " + name + " onFirst(String data) {");
                out.add(" return JsonUtils.bean(data," + name + ".class);");
                out.add(" }");
                // For a matching line, the rewritten call and the generated onFirst override are added to out.
                b = true;
            } else {
                out.add(line);
            }
        }

        if (b)
            IOUtils.saveString(out, srcPath);
    }

    /**
     * The scan starts at index i itself and returns the first non-empty extraction, or "" when
     * none is found.
     */
    private static String getNextName(List<String> list, int i, String start, String in) {
        for (int j = i; j < list.size(); j++) {
            String s = list.get(j);
            s = ZzTool.substring(s, start, in);
            if (ZzTool.isNoEmpty(s))
                return s;
        }
        return "";
    }

    private static String getNextHavaString(List<String> list, int i, String in) {
        for (int j = i; j < list.size(); j++) {
            String s = list.get(j);
                if (s.contains(in))
                    return s;
        }
        return "";
    }
}
