/*
 * Fallback for paths with no mapped servlet; dispatch creates one for each unmatched request, and
 * each handler writes a fixed placeholder text instead of content.
 */
package com.eltadex.nurse.widget.tomcat.servlet;

import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.widget.tomcat.BaseRequest;
import com.eltadex.nurse.widget.tomcat.BaseResponse;
import com.eltadex.nurse.widget.tomcat.BaseServlet;

public class NullServlet extends BaseServlet{
    @Override
    public void doGet(BaseRequest myResponse, BaseResponse baseResponse) {
        baseResponse.write("Get404....");
        KLog.log("myResponse","");
    }

    @Override
    public void doPost(BaseRequest myResponse, BaseResponse baseResponse) {
        baseResponse.write("Post404...");
    }
}
