/*
 * Parses the start of one HTTP request from a socket stream into a method, a path and a query
 * parameter, which MyTomcat uses to pick a servlet. The stream is kept so upload and form handlers
 * can read the body themselves.
 */
package com.eltadex.nurse.widget.tomcat;

import com.eltadex.nurse.utils.IOUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.ZzTool;

import java.io.InputStream;

public class BaseRequest {
    private String url = "";             //请求路径
    private String method = "";          //请求方法
    private String parameter = "";       //参数
    InputStream is;

    /**
     * The fields start as empty strings. If reading or parsing throws, the catch leaves them empty
     * rather than null, and dispatch then ignores the request.
     */
    public BaseRequest(InputStream inputstream){
        try {
            is = inputstream;
            //如 GET /data?type=wifi&s HTTP/1.1
            //判断请求头
            String sHead = IOUtils.InputReadLine(is);
            KLog.log("httpHead",sHead);
            String[] sHeadArr = sHead.split("\\s");
            method = sHeadArr[0];
            if(sHeadArr.length>1){
                url = sHeadArr[1];
            }
            //除了上传以外其他请求头读取掉
            if (!url.contains("upload") && !(url.contains("form") && "POST".equalsIgnoreCase(method))) {
                String sRead = IOUtils.InputRead(is);
                KLog.log("sRead",sRead);
            }
            //判断路径中有没有参数
            if(url.contains("?")){
                // Example: "/data?type=wifi&s" splits into url "/data" and parameter
                // "type=wifi&s", which is then passed through ZzTool.decode1.
                String[] urlArr = url.split("\\?");
                url = urlArr[0];
                parameter = urlArr[1];
                if(ZzTool.isNoEmpty(parameter)) {
                    parameter = ZzTool.decode1(parameter);
                    KLog.log("parameter",parameter);
                }
            }else {
                if("POST".equalsIgnoreCase(method)) {
                }
            }
        }catch (Exception e){
            KLog.logExc(e);
        }
    }

    /**
     * 获取输入流, 可以在servlet中处理上传文件,图片等二进制文件
     */
    public InputStream getInputStream(){
        return is;
    }

    //获取请求路径
    public String getUrl() {
        return url;
    }

    public String getParameter() {
        return parameter;
    }

    public String getMethod() {
        return method;
    }
}
