/*
 * Dialog that fetches a puzzle image pair, lets the user slide the piece with a SeekBar whose
 * range is in original-bitmap pixels, and sends the release position for checking. The piece's
 * on-screen size and offset are the bitmap values multiplied by the background's display scale,
 * and they are recomputed whenever the background width changes. Each check disables the slider;
 * only a new load enables it again, and a failed or errored check fetches a new puzzle. The token
 * and secretKey from the last load are reused by check and encrypt.
 */
package com.eltadex.nurse.widget.verificationcode;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.YanzhengmaBean;
import com.eltadex.nurse.bean.YanzhengmaCheck;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 滑块拼图验证码：背景图上有一个缺口，拖动下面的滑条把拼图块移到缺口处。
 * 图片取自 getVerificationcode（base64 的背景图和拼图块、token、secretKey），松手后用 checkVerificationcode 校验，
 * 通过后把 captchaVerification 交给 setMll打开 的监听并关闭；不通过则换一张图。
 * 位置按原图的像素算，y 固定为 5；secretKey 不为空时 pointJson 和 captchaVerification 用它做 AES 加密。
 */
public class BlockPuzzleDialog extends Dialog {
    private final Context ctx;
    private final ImageView ivBg;
    private final ImageView ivBlock;
    private final SeekBar seekBar;
    private MyOnClick.title mll打开;

    private Bitmap bgBitmap;
    private Bitmap blockBitmap;
    /**
     * Null until the first successful load, so check does nothing before then.
     */
    private String token;
    private String secretKey;

    public BlockPuzzleDialog(Context ctx) {
        super(ctx);
        this.ctx = ctx;
        setTitle("请拖动滑块完成拼图");
        setContentView(R.layout.dialog_block_puzzle);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ivBg = (ImageView) findViewById(R.id.iv_puzzle_bg);
        ivBlock = (ImageView) findViewById(R.id.iv_puzzle_block);
        seekBar = (SeekBar) findViewById(R.id.sb_puzzle);

        // 背景图宽度确定后才能算出拼图块的显示大小
        ivBg.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Acts only on width changes; the post defers showBlock until the current layout
                // pass ends, because showBlock changes ivBlock's layout params.
                if (right - left != oldRight - oldLeft) {
                    ivBg.post(new Runnable() {
                        @Override
                        public void run() {
                            showBlock();
                        }
                    });
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in source pixels, and multiplying by the scale turns it into view
                // pixels: progress 100 at scale 0.8 moves the piece 80 px.
                ivBlock.setTranslationX(progress * getScale());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The check uses only the final progress, taken on release.
                check(seekBar.getProgress());
            }
        });
        loadPuzzle();
    }

    /**
     * 验证通过时收到 captchaVerification
     */
    public void setMll打开(MyOnClick.title listener) {
        mll打开 = listener;
    }

    private void loadPuzzle() {
        // Disabled while loading, so the old piece cannot be dragged or checked until the new
        // images arrive.
        seekBar.setEnabled(false);
        MyNetClient.get().getVerificationcode(new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                YanzhengmaBean bean = JsonUtils.bean(data, YanzhengmaBean.class);
                // After a bad response the slider stays disabled.
                if (bean == null || bean.getRepData() == null) {
                    UIUtils.show(ctx, "获取验证码失败");
                    return;
                }
                YanzhengmaBean.RepDataBean repData = bean.getRepData();
                token = repData.getToken();
                secretKey = repData.getSecretKey();
                bgBitmap = decode(repData.getOriginalImageBase64());
                blockBitmap = decode(repData.getJigsawImageBase64());
                ivBg.setImageBitmap(bgBitmap);
                ivBlock.setImageBitmap(blockBitmap);
                // The slider spans the background width minus the piece width, so the piece can
                // reach the right edge but not pass it: widths 310 and 47 give a max of 263.
                seekBar.setMax(bgBitmap.getWidth() - blockBitmap.getWidth());
                seekBar.setProgress(0);
                seekBar.setEnabled(true);
                // Also called directly, because a new image may leave the background width
                // unchanged, and then the layout listener would not fire.
                showBlock();
            }

            @Override
            public void onReceiveError(String message, int code) {
                UIUtils.show(ctx, message);
            }
        });
    }

    private void check(int x) {
        // No token means no puzzle has loaded yet, so the release is ignored.
        if (token == null) {
            return;
        }
        seekBar.setEnabled(false);
        // x is sent as a decimal and y is always 5.0: progress 120 gives {"x":120.0,"y":5.0}.
        final String point = "{\"x\":" + (double) x + ",\"y\":5.0}";
        MyNetClient.get().checkVerificationcode(token, encrypt(point), new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                YanzhengmaCheck bean = JsonUtils.bean(data, YanzhengmaCheck.class);
                if (bean != null && bean.isSuccess()) {
                    // Built from the token and the unencrypted point, then encrypted the same way
                    // as the point.
                    String captchaVerification = encrypt(token + "---" + point);
                    // The dialog is dismissed before the listener runs.
                    dismiss();
                    if (mll打开 != null) {
                        mll打开.OnClick(captchaVerification);
                    }
                } else {
                    UIUtils.show(ctx, "验证失败，请重试");
                    loadPuzzle();
                }
            }

            @Override
            public void onReceiveError(String message, int code) {
                UIUtils.show(ctx, message);
                loadPuzzle();
            }
        });
    }

    /**
     * 背景图显示宽度 / 原图宽度
     */
    private float getScale() {
        // Before a bitmap or a measured width exists, the scale falls back to 1, so progress maps
        // to pixels unchanged.
        if (bgBitmap == null || ivBg.getWidth() == 0) {
            return 1f;
        }
        // A 310 px bitmap shown 620 px wide gives a scale of 2.
        return ivBg.getWidth() / (float) bgBitmap.getWidth();
    }

    /**
     * 拼图块按背景图的缩放比例显示，并放到滑条对应的位置
     */
    private void showBlock() {
        if (blockBitmap == null || ivBg.getWidth() == 0) {
            return;
        }
        float scale = getScale();
        ViewGroup.LayoutParams lp = ivBlock.getLayoutParams();
        // Rounded to whole pixels: 47 × 0.8 = 37.6 becomes 38.
        lp.width = Math.round(blockBitmap.getWidth() * scale);
        lp.height = Math.round(blockBitmap.getHeight() * scale);
        ivBlock.setLayoutParams(lp);
        // Re-applies the current progress so the piece keeps its place after a resize.
        ivBlock.setTranslationX(seekBar.getProgress() * scale);
    }

    private static Bitmap decode(String base64) {
        // Base64.decode throws on malformed input, and decodeByteArray returns null for bytes that
        // are not an image.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * AES/ECB/PKCS5Padding，密钥为 secretKey，结果 base64；secretKey 为空时原样返回
     */
    private String encrypt(String text) {
        if (ZzTool.isEmpty(secretKey)) {
            return text;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The UTF-8 bytes of secretKey are used directly as the key, so AES accepts them only
            // at 16, 24 or 32 bytes.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secretKey.getBytes("UTF-8"), "AES"));
            return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any cipher failure is rethrown unchecked instead of returning the plain text.
            throw new IllegalStateException(e);
        }
    }
}
