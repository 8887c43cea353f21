/*
 * Crop page: bindEvent reads an image path and a mode string from ActTo, decodes the image into
 * the MyCropImageView, and wires the back and crop buttons. In the normal mode the crop area is
 * fixed to an 86:55 ratio, and the crop button returns the cropped bitmap through ActTo.setResult.
 * When the position string equals "显示", the view shows info instead and the crop button asks the
 * user for a custom ratio. isSelectShowInfo is set before any click can happen, and the handlers
 * only read it later.
 */
package com.eltadex.nurse.widget.photopicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.ZzTool;

/**
 * 说明： 图片区域选择
 */
public class MyCropImageActivity extends MyBasePage {

    @Override
    public void initData() {}

    private MyCropImageView mCropView;

    /**
     * True only when the caller passed "显示" as position; it decides whether the crop button asks
     * for a ratio or crops the image.
     */
    private boolean isSelectShowInfo = false;

    public MyCropImageActivity(Context ctx) {
        super(ctx);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.mycropimage_activity;
    }

    @Override
    protected void bindEvent() {

        ImgUtils.setOnClick(findViewById(R.id.back_rl), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishPager(ctx);
            }
        });

        ImgUtils.setOnClick(findViewById(R.id.Button_crop), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelectShowInfo) {
                    DialogHelp.getEditTextDialog(ctx, "输入选择区域宽高比以#号分割", "", new MyOnClick.title() {
                        @Override
                        public void OnClick(String data) {
                            KLog.log("data", data);
                            // Input such as "4#3" splits into "4" and "3" and sets a 4:3 ratio.
                            // Input without a # gives fewer than two parts and is ignored.
                            String[] split = data.split("#");
                            if (split.length < 2) {
                                return;
                            }
                            mCropView.setCustomRatio(ZzTool.parseInt(split[0]), ZzTool.parseInt(split[1]));

                        }
                    });
                } else {
                    Bitmap croppedImage = mCropView.getCroppedBitmap();
                    ActTo.setResult(ctx, croppedImage);
                }

            }
        });

        String title = ActTo.title(ctx);
        String position = ActTo.position(ctx);

        mCropView = ((MyCropImageView) findViewById(R.id.CropImageView));

        // 显示
        if ("显示".equals(position)) {
            isSelectShowInfo = true;
        }

        if (!isSelectShowInfo) {
            mCropView.setCustomRatio(86, 55);
            mCropView.setOutputHeight(100);
        }

        // 显示
        mCropView.setSelectShowInfo(isSelectShowInfo);

        Bitmap bitmap = BitmapFactory.decodeFile(title);

        mCropView.setImageBitmap(bitmap);


    }


}
