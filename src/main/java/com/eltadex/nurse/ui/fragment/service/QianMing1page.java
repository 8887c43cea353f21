/*
 * Shows an informed-consent agreement and collects the nurse's signature over it. initData fetches
 * the agreement by productId, downloads its image and scales it into bitmap1. 护士点击 opens
 * InformedActivity with request code 110; the signature bytes it returns become bmp2 and replace
 * the placeholder view. 保存 needs both bitmaps, merges them, uploads the result, then sends the
 * upload result and the order ids to updateSignAgreement. The activity finishes only after that
 * call succeeds.
 */
package com.eltadex.nurse.ui.fragment.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.ZhiqingshuBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.activity.InformedActivity;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BitmapUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.third.UpLoadFile;

public class QianMing1page extends MyBasePage {
    /**
     * Holds the signature. It stays null until a request-110 result with bitmap bytes arrives, and
     * 保存 refuses to run while it is null.
     */
    private Bitmap bmp2;

    public QianMing1page(Context context) {
        super(context);
    }

    @Override
    protected void bindEvent() {
        getEmptyAct().ShowLine(true);
        getEmptyAct().setOnActivityResult(new MyOnClick.onActivityResult() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // Canceled results, null intents and missing byte arrays are ignored. Decoded
                // results for request codes other than 110 are also dropped.
                if (resultCode == Activity.RESULT_OK&&data!=null) {
                      byte[] bis = data.getExtras().getByteArray("bitmap");
                      if (bis != null) {
                          Bitmap bitmap = BitmapFactory.decodeByteArray(bis, 0, bis.length);
                          if (requestCode == 110) {//护士签名
                              bmp2 = bitmap;
                              tvView3.setVisibility(View.GONE);
                              tvView2.setVisibility(View.VISIBLE);
                              tvView2.setImageBitmap(bitmap);
                          }
                      }
                }
            }
        });

    }

    @Override
    protected int setLayoutId() {
        return R.layout.qianming_page1;
    }

    ImageView tvView1;
    ImageView tvView2;
    View tvView3;

    public void 护士点击() {
        ActTo.go(ctx, InformedActivity.class, "", "知情同意书", 110);
    }

    /**
     * Holds the scaled agreement image. It stays null until the download in initData completes.
     */
    private Bitmap bitmap1;

    public void 保存() {
        Bitmap bitmap2 = bmp2;
        if (bitmap2 == null) {
            UIUtils.show("请在签字板进行签字");
            return;
        }
        Bitmap bitmap = bitmap1;
        if (bitmap == null) {
            UIUtils.show("请在签字板进行签字");
            return;
        }
        // bitmap1, the agreement, is the first argument and the signature the second, both
        // non-null at this point.
        Bitmap bitmap3 = BitmapUtils.bitmapAddBitmap(bitmap, bitmap2);
        String orderId, productId, orderSonId;
        // The arguments are read as URL query parameters, for example
        // "productId=7&orderId=9&orderSonId=3" yields productId "7".
        String arguments = getArguments();
        productId = JsonUtilsObj.getUrlParamValue(arguments, "productId");
        orderId = JsonUtilsObj.getUrlParamValue(arguments, "orderId");
        orderSonId = JsonUtilsObj.getUrlParamValue(arguments, "orderSonId");
        // The string the upload callback returns is passed as the fourth argument of
        // updateSignAgreement.
        UpLoadFile.uploadBmp(ctx, bitmap3, new MyOnClick.title() {
            @Override
            public void OnClick(String title) {
                MyNetClient.get().updateSignAgreement(productId, orderId, orderSonId, title, new MyCallBack(ctx) {
                    @Override
                    public void onReceiveError(String result, int code) {

                    }

                    @Override
                    public void onReceiveData(String result) {
                        // Closing the activity only on success leaves the page open after an
                        // error, so the nurse can retry.
                        ActTo.finish(ctx);
                    }
                });
            }
        });

    }

    @Override
    public void initData() {

        String orderId, productId, orderSonId;
        String arguments = getArguments();
        productId = JsonUtilsObj.getUrlParamValue(arguments, "productId");
       orderId = JsonUtilsObj.getUrlParamValue(arguments, "orderId");
      orderSonId = JsonUtilsObj.getUrlParamValue(arguments, "orderSonId");
        MyNetClient.get().getInformedAgreement(productId, new MyCallBack(ctx) {
            @Override
            public void onReceiveError(String result, int code) {

            }

            @Override
            public void onReceiveData(String result) {
                ZhiqingshuBean bean = JsonUtils.bean(result, ZhiqingshuBean.class);
                ImgUtils.setImg_Down(ctx, bean.getInformedAgreement(), new MyOnClick.bitmap() {
                    @Override
                    public void get(Bitmap bitmap) {
                        // The image is scaled to the screen width minus a 20dp margin. For
                        // example, 1080px at density 3 gives 1080 - 60 = 1020px.
                        bitmap1 = BitmapUtils.scaleByWidth(bitmap, UIUtils.getScreenWidth() - UIUtils.dip2px(20));
                        tvView1.setImageBitmap(bitmap1);
                    }
                });
            }
        });
    }
}
