/*
 * Runs a small blocking HTTP server on a fixed port. Each accepted connection is parsed into a
 * BaseRequest, matched by exact path to a servlet in a map, handled, and closed before the next
 * one is accepted. start occupies its calling thread until the server socket fails or is closed.
 * quit closes that socket from elsewhere, and isStart records which way the toggle in onClick
 * should act.
 */
package com.eltadex.nurse.widget.tomcat;

import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.utils.IOUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.tomcat.servlet.FileServlet;
import com.eltadex.nurse.widget.tomcat.servlet.FormServlet;
import com.eltadex.nurse.widget.tomcat.servlet.NullServlet;
import com.eltadex.nurse.widget.tomcat.servlet.UpLoadServlet;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

/**
 * 封装功能: 可以绑定 访问路径和Servlet的键值对
 * 可以响应不同的请求路径,将请求分发到servlet的处理方法上 ,getXXXX post(xxx)
 */
public class MyTomcat {
    /**
     * Base address for display, set once the socket binds; it is null before the first start.
     */
    private String mHostAddress;
    public String getHostAddress() {
        return mHostAddress;
    }

    //请求路径和对应处理Servlet的映射关系
    private Map<String,BaseServlet> urlServletMap = new HashMap<>();
    ServerSocket serverSocket = null;
    boolean isStart = false;
    public static String ENCODING = "utf-8";
    public static int PORT = 8088;

    //初始化映射关系
    private void initServletMapping(){
        // Runs again on every start; put replaces the earlier instances with fresh ones.
        urlServletMap.put("/file", new FileServlet());
        urlServletMap.put("/upload", new UpLoadServlet());//访问路径/upload交给UpLoadServlet来处理
        urlServletMap.put("/form", new FormServlet());
    }

    //开始绑定
    public void start(){
        isStart = true;
        initServletMapping();
        try {
            serverSocket = new ServerSocket(PORT);
            // Built from the device's Wi-Fi IP via NetUtils plus PORT, so with the default it ends
            // in :8088.
            mHostAddress = "http://"
                    + NetUtils.getWifiIp(JKHHApp.ctx).getHostAddress()
                    + ":" + PORT;
            KLog.log("MyTomcat is start",
                    "正在载入设定",
                    mHostAddress);
            // Requests are served one at a time on this thread, so a slow handler delays every
            // later connection.
            while(true){        //不停的接收请求
                Socket socket = serverSocket.accept();      //阻塞
                InputStream is = socket.getInputStream();
                OutputStream os = socket.getOutputStream();

                BaseRequest myRequest = new BaseRequest(is);
                BaseResponse baseResponse = new BaseResponse(os);

                //匹配请求到servlet
                dispatch(myRequest,baseResponse);
                socket.close();
            }
        } catch (Exception e) {
            KLog.logExc(e);
        } finally {
            // Reached when accept throws, including after quit closes the socket, so isStart drops
            // back to false whichever side stopped the server.
            isStart = false;
            IOUtils.close(serverSocket);
        }
    }

    public void quit(){
        KLog.log("quit", "退出");
        isStart = false;
        IOUtils.close(serverSocket);
    }

    //核心分发, 将请求路径与servlet进行匹配
    public void dispatch(BaseRequest request, BaseResponse baseResponse){
        // Empty paths, which are also what a failed parse leaves, and favicon requests return
        // without writing anything; start still closes the socket.
        if(ZzTool.isEmpty(request.getUrl()) || "/favicon.ico".equals(request.getUrl())){
            KLog.log("请求路径拦截不处理",request.getUrl());
            return;
        }
        KLog.log("请求路径", request.getUrl());
        try {
            //没有对应的servlet时交给NullServlet处理
            BaseServlet baseServlet = urlServletMap.get(request.getUrl());
            if(baseServlet == null){
                // A new NullServlet is made for each unmatched request; it is not stored in the
                // map.
                baseServlet = new NullServlet();
            }
            baseServlet.service(request, baseResponse);
        } catch (Exception e) {
            KLog.logExc(e);
        }
    }

    public boolean isStart() {
        return isStart;
    }

    /**
     * Because start blocks, a call that starts the server does not return until the server stops.
     */
    public void onClick() {
        if(isStart){
            quit();
        }else{
            start();
        }
    }
}
