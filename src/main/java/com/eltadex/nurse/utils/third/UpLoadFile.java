/*
 * Uploads a local image file to OSS. A caller first asks the app server for an upload policy
 * (getPolicy with mediaType "1" and a path) and parses it into BeanPicPathData, which holds STS
 * credentials, endpoint, bucket and file name. LoadFile then builds an OSS client from that data
 * and puts the file under the key path + fileName + suffix. On success the key, prefixed with "/",
 * goes to OnHeaderUrl. initPicData turns it into a full https address on the bucket's host, while
 * uploadBmp passes it on unchanged. A new client is built for each upload, so calls share no
 * client state.
 */
package com.eltadex.nurse.utils.third;

import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.JsonObject;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanPicPathData;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyCallBackP;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.BitmapUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.ThreadUtils;
import com.eltadex.nurse.utils.UIUtils;

public class UpLoadFile {



    /**
     * Builds a client from the policy's temporary key id, secret and security token plus its
     * endpoint, with 15 s connect and socket timeouts, at most 5 concurrent requests and 2 retries
     * after a failure. It also turns on OSS logging each time it is called.
     */
    public static OSS initoos(Context ctx, BeanPicPathData data) {

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试2次
        // 开启OSSLog
        OSSLog.enableLog();
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken());
        OSS oss1 = new OSSClient(ctx, data.getEndpoint(), credentialProvider, conf);

        return oss1;
    }


    /**
     * No failure listener (a failure is shown as a toast) and an empty key suffix.
     */
    public static void LoadFile(Context ctx, String imgPath, String path, BeanPicPathData data, final OnHeaderUrl onHeaderUrl) {
        LoadFile(ctx,imgPath,path,data,onHeaderUrl,null,"");
    }

    /**
     * imgPath must name a readable local file. The key is path + fileName + suffix; for example,
     * path "user/fuwu/order/sign/", fileName "a.png" and suffix "" give the key
     * "user/fuwu/order/sign/a.png" and the header "/user/fuwu/order/sign/a.png". The put runs
     * asynchronously, so this method returns before the upload ends.
     */
    public static void LoadFile(final Context ctx, String imgPath, String path, final BeanPicPathData data, final OnHeaderUrl onHeaderUrl, final MyOnClick.position listener,String suffix) {
        KLog.log("data.getBucket()", data.getBucket());
        KLog.log("URLConstant.img_base+data.getFileName()", path + data.getFileName()+suffix);
        KLog.log("imgPath", imgPath);
        PutObjectRequest put = new PutObjectRequest(data.getBucket(), path + data.getFileName()+suffix, imgPath);

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }
        });

        initoos(ctx, data).asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request1, PutObjectResult result) {
                // The header is built from the request's own object key, not from the result, so
                // it matches exactly the key that was uploaded.
                String header = "/" + request1.getObjectKey();
                onHeaderUrl.onHeaderUrl(header);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException e) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常，如网络异常等
                    clientException.printStackTrace();
                    KLog.log("getMessage", clientException.getMessage());
                }
                // Any failure, client-side or service-side, reports 0 to the listener; with none
                // passed in, the user is told here.
                if (listener!=null){
                listener.OnClick(0);
                } else {
                    // Posting through runOnUiThread puts the toast on the UI thread whatever
                    // thread this callback runs on.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UIUtils.show(ctx, "上传失败");
                        }
                    });
                }
                // Service-side details are only logged, after the listener or toast has already
                // been notified.
                if (e != null) {
                    // 服务异常
                    KLog.log("ErrorCode", e.getErrorCode());
                    KLog.log("RequestId", e.getRequestId());
                    KLog.log("HostId", e.getHostId());
                    KLog.log("RawMessage", e.getRawMessage());
                }
            }
        });
    }





    /**
     * Receives the uploaded object key with a leading "/", with no scheme or host.
     */
    public interface OnHeaderUrl { void onHeaderUrl(String header); }




    /**
     * Uses the fixed prefix "user/certificate/real_name" both in the policy request and, with "/"
     * appended, as the object key prefix. The work happens in MyCallBackP's onNext, which returns
     * null, while onReceiveData is left empty.
     */
    public static void initPicData(Context ctx, final String imgPath, final MyOnClick.title title){
        JsonObject params = new JsonObject();
        params.addProperty("mediaType","1");
        params.addProperty("path", "user/certificate/real_name");
        MyNetClient.get().getPolicy(params, new MyCallBackP(ctx) {
                    @Override
                    public Object onNext(String data) {
                        KLog.log("上传图片",data);
                        final BeanPicPathData data1 = JsonUtils.bean(data, BeanPicPathData.class);
                        LoadFile(ctx, imgPath, "user/certificate/real_name" + "/", data1, new UpLoadFile.OnHeaderUrl() {
                            @Override
                            public void onHeaderUrl(String header) {
                                String s = "https://" + data1.getBucket()+"."+data1.getEndpoint()+header;
                                KLog.log("s",s);
                                title.OnClick(s);

                            }
                        });
                        return null;
                    }

                    @Override
                    public void onReceiveData(Object data) {

                    }

                    @Override
                    public void onReceiveError(String message, int code) {

                    }
                }

        );

    }
    /**
     * Shortcut that uploads to the order signature path "user/fuwu/order/sign".
     */
    public static void uploadBmp(Context ctx,Bitmap bmp, final MyOnClick.title title) {
        uploadBmp(ctx,bmp,title,"user/fuwu/order/sign");
    }


    /*
 单张上传签名
  */
    public static void uploadBmp1(Context ctx, Bitmap bmp, final MyOnClick.title title) {

        // Same path and behaviour as the two-argument uploadBmp.
        uploadBmp(ctx,bmp,title,"user/fuwu/order/sign");

    }
    /**
     * Writes the bitmap to a file on the calling thread before any network call, then requests a
     * policy for path and uploads under path + "/". The title callback gets the relative key, such
     * as "/user/fuwu/order/sign/<fileName>", not a full URL.
     */
    public static void uploadBmp(Context ctx,Bitmap bmp, final MyOnClick.title title, final String path) {

        String imgPath = BitmapUtils.saveBitmap(bmp).getAbsolutePath();
        JsonObject params = new JsonObject();
        params.addProperty("mediaType","1");
        params.addProperty("path",path);

        final String finalImgPath = imgPath;
        MyNetClient.get().getPolicy(params, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                final BeanPicPathData data1 = JsonUtils.bean(data, BeanPicPathData.class);
                LoadFile(ctx, finalImgPath, path+ "/", data1, new UpLoadFile.OnHeaderUrl() {
                    @Override
                    public void onHeaderUrl(String header) {
                        // If the policy request fails, nothing is reported, so the title callback
                        // is never invoked.
                        title.OnClick(header);
                    }
                });

            }

            @Override
            public void onReceiveError(String message, int code) {

            }
        });
    }
}
