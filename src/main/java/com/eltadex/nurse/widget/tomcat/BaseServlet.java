/*
 * Base for request handlers: service routes GET and POST to the subclass, and the helpers build an
 * HTML fragment in sb that subclasses write to the response. For any other method no handler is
 * called and nothing is written.
 */
package com.eltadex.nurse.widget.tomcat;

import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.ZzTool;

import java.io.File;

public abstract class BaseServlet {
    protected StringBuffer sb  = new StringBuffer();
    public void service(BaseRequest myRequest, BaseResponse baseResponse) {
        //需要重置开头
        sb = new StringBuffer();
        if (myRequest.getMethod().equalsIgnoreCase("POST")) {
            //走doPost方法
            try {
                doPost(myRequest, baseResponse);
            }catch (Exception e) {
                KLog.logExc(e);
            }
        } else if(myRequest.getMethod().equalsIgnoreCase("GET")) {
            //走doGet方法
            try {
                doGet(myRequest, baseResponse);
            }catch (Exception e){
                KLog.logExc(e);
            }
        }
    }

    protected void addText(String sText){
        sb.append("\t<div class='right'>"+escapeHtml(sText)+"</div>");
    }
    /**
     * Replaces the five HTML-special characters with entities, e.g. a<b&c becomes a&lt;b&amp;c. A
     * null input returns null, which addText then appends as the text null.
     */
    private static String escapeHtml(String s){
        if (s == null) return null;
        StringBuilder r = new StringBuilder();
        for (char c : s.toCharArray()) {
            switch (c) {
                case '<': r.append("&lt;"); break;
                case '>': r.append("&gt;"); break;
                case '&': r.append("&amp;"); break;
                case '"': r.append("&quot;"); break;
                case '\'': r.append("&#39;"); break;
                default: r.append(c);
            }
        }
        return r.toString();
    }
    protected void addHref(File fPath){
        // Links back to the /file route with the encoded absolute path, which is how FileServlet
        // turns directory entries into links that can be followed.
        String url = "/file?path="+ ZzTool.encode1(fPath.getAbsolutePath());
        sb.append("\t<div class='right'><a href='"+url+"' target='_blank'>"+fPath.getName()+"</a></div>");
    }

    public abstract void doGet(BaseRequest myRequest, BaseResponse baseResponse);
    public abstract void doPost(BaseRequest myRequest, BaseResponse baseResponse);
}
