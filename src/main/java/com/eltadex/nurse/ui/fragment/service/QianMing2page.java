/*
 * Collects two signatures and saves them. 用户点击 and 护士点击 open InformedActivity with request codes
 * 100 and 110. The result handler registered in bindEvent decodes the returned bytes into bmp1 or
 * bmp2 and shows each one in tvView1 or tvView2. 保存 uploads both bitmaps one after the other, then
 * sends the two resulting URLs with the page's argument id to updateNurseSign. On success it
 * finishes back to an orderDetail screen if one is open, otherwise to MyServiceOrderList.
 */
package com.eltadex.nurse.ui.fragment.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.ActDataBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.activity.InformedActivity;
import com.eltadex.nurse.utils.ActManagerCount;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.third.UpLoadFile;

import java.util.List;

/** 签名页 */
public class QianMing2page extends MyBasePage {
  /**
   * Shows the nurse signature (request code 110). The field is assigned by
   * QianMing2page_ViewBinding, which also routes taps on it to 护士点击.
   */
  ImageView tvView2;

  ImageView tvView1;

  public QianMing2page(Context context) {
    super(context);
  }

  @Override
  protected int setLayoutId() {
    return R.layout.qianming_page;
  }

  @Override
  public void initData() {}

  /**
   * bmp1 and bmp2 stay null until a matching activity result arrives, and each new result replaces
   * the previous one. 保存 refuses to run while either is null.
   */
  private Bitmap bmp1;
  private Bitmap bmp2;

  @Override
  protected void bindEvent() {
    getEmptyAct()
        .setOnActivityResult(
            new MyOnClick.onActivityResult() {
              @Override
              public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                  // A result without a "bitmap" byte array is ignored, so any signature already
                  // shown stays in place.
                  if (data.getExtras().getByteArray("bitmap") != null) {
                    // 获取到图片的字节流;
                    byte[] in = data.getExtras().getByteArray("bitmap");
                    // 将字节流还原成Bitmap对象;
                    Bitmap bmp = BitmapFactory.decodeByteArray(in, 0, in.length);

                    // Code 100 comes from 用户点击 and 110 from 护士点击. A result with any other request
                    // code is decoded but not stored.
                    if (requestCode == 100) {
                      bmp1 = bmp;
                      tvView1.setImageBitmap(bmp);
                    }
                    if (requestCode == 110) {
                      bmp2 = bmp;
                      tvView2.setImageBitmap(bmp);
                    }
                  }
                }
              }
            });
  }

  public void 用户点击() {
    ActTo.go(ctx, InformedActivity.class, "", "用户签名", 100);
  }

  public void 护士点击() {
    ActTo.go(ctx, InformedActivity.class, "", "护士签名", 110);
  }

  public void 保存() {
    // Both signatures are required, so the page shows a prompt and stops if either one is missing.
    if (bmp1 == null || bmp2 == null) {
      UIUtils.show("请在签字板进行签字");
      return;
    }
    // The uploads are nested so that the nurse bitmap is uploaded only after the customer URL
    // comes back, and updateNurseSign runs only after both URLs exist.
    UpLoadFile.uploadBmp(
        ctx,
        bmp1,
        new MyOnClick.title() {
          @Override
          public void OnClick(String title) {
            String customerSignUrl = title;

            UpLoadFile.uploadBmp(
                ctx,
                bmp2,
                new MyOnClick.title() {
                  @Override
                  public void OnClick(String title) {
                    String nurseSignUrl = title;

                    // The page argument is passed as the record id that the two signature URLs are
                    // attached to.
                    String id = getArguments();
                    MyNetClient.get()
                        .updateNurseSign(
                            id,
                            customerSignUrl,
                            nurseSignUrl,
                            new MyCallBack(ctx) {
                              @Override
                              public void onReceiveData(String data) {
                                List<ActDataBean> mListActExistData =
                                    ActManagerCount.get().mListActExistData;
                                boolean f = false;
                                // Scans every tracked activity entry, and the flag becomes true if
                                // any entry's description is "orderDetail".
                                for (int i = 0; i < mListActExistData.size(); i++) {
                                  ActDataBean obj = mListActExistData.get(i);
                                  if ("orderDetail".equals(obj.getDesc())) {
                                    f = true;
                                  }
                                }
                                if (f) {
                                  // Returns to the tracked orderDetail entry by combining
                                  // ActTo.JsActivity_ with its description.
                                  ActTo.finishTo2(
                                      ctx, ActTo.JsActivity_ + "orderDetail", true);
                                } else {
                                  ActTo.finishTo(ctx, MyServiceOrderList.class);
                                }
                              }

                              @Override
                              public void onReceiveError(String errmsg, int code) {}
                            });
                  }
                });
          }
        });
  }
}
