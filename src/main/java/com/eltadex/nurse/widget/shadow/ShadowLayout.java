/*
 * Draws a rounded panel with a drop shadow behind its children and can echo its current settings
 * into a TextView. Shadow offset, spread, corner radius, shadow colour and left padding come from
 * the ViewHelp styled attributes or from the setters, and every setter ends in
 * setBackgroundCompat, which renders the shadow into a bitmap the size of the view and installs it
 * as the background. onDraw then paints a white rounded rectangle over that background, starting
 * at the left padding. The bitmap can only be built once the view has been measured, so onLayout
 * rebuilds it whenever the bounds change.
 */
package com.eltadex.nurse.widget.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.SpannableStringUtils;
import com.eltadex.nurse.utils.UIUtils;

public class ShadowLayout extends RelativeLayout {
    private Paint paint;
    private Paint shadowPaint;
    private int mBackGroundColor = Color.parseColor("#ffffff");// 主布局背景色
    private int mShadowColor = Color.parseColor("#4d000000"); // 阴影的颜色
    private float mShadowLimit = 0;// 阴影大小（扩散范围）
    private float mCornerRadius = 0;   // 主布局背景圆角的半径
    private float mDx; // 阴影在 X 轴的偏移量
    private float mDy; // 阴影在 Y 轴的偏移量

    /**
     * Left inset used both as real view padding and as the left edge of the panel painted in
     * onDraw; the other three padding sides are always 0.
     */
    private int mPadingLeft;
 // 主布局大小
    private RectF rectf = new RectF();

    private TextView mtextView;

    public ShadowLayout(Context context) {  //设置默认值
        super(context);
        init();
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by raw index, so these indices must follow the declared order of the
        // ViewHelp attributes.
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ViewHelp);
        mDx = ta.getDimension(2, 0);
        mDy = ta.getDimension(3, 0);

        mPadingLeft = (int) ta.getDimension(14, 0);

        // The int cast truncates the spread to whole pixels before it is stored in the float
        // field.
        mShadowLimit = (int) ta.getDimension(8, 0);// 阴影大小（扩散范围）
        mCornerRadius = ta.getDimension(7, 0);   // 主布局背景圆角的半径
        mShadowColor = ta.getColor(19, mShadowColor);// 阴影的颜色
        ta.recycle();

        init();
    }

    /**
     * Its setPading call also tries to build the background, which does nothing yet because a
     * freshly constructed view has no measured size.
     */
    private void init() {
        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.FILL);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mBackGroundColor);

        setPading();

    }

    public void setTextView(TextView textView) {
        mtextView = textView;

    }


    public void setmCornerRadius(int mCornerRadius) {
        this.mCornerRadius = mCornerRadius;
        setBackgroundCompat();

    }

    /**
     * type picks which value p replaces: 0 left padding, 4 shadow spread, 5 x offset, 6 y offset;
     * any other type changes nothing but still reapplies padding and the background.
     */
    public void setPading(int type, int p) {
        if (type == 0) {
            mPadingLeft = p;
        }
        if (type == 4) {
            mShadowLimit = p;
        }
        if (type == 5) {
            mDx = p;
        }
        if (type == 6) {
            mDy = p;
        }
        setPading();
    }

    public void setPading() {

        setPadding(mPadingLeft, 0, 0, 0);

        setBackgroundCompat();
    }

    public void setmShadowColor(String a) {

        this.mShadowColor = Color.parseColor(a);
        setBackgroundCompat();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            setBackgroundCompat();
        }
    }

    /**
     * Does nothing while width or height is 0, as before the first measure; onLayout catches up
     * later. Each call allocates a new ARGB_8888 bitmap of w*h*4 bytes.
     */
    private void setBackgroundCompat() {
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        if (w > 0 && h > 0) {
             Bitmap bitmap = createShadowBitmap(
                    w, h, mCornerRadius, mShadowLimit, mDx, mDy, mShadowColor,  0);  // Color.TRANSPARENT 透明色
            BitmapDrawable drawable = new BitmapDrawable(bitmap);
            // API 16 and below have no setBackground, so the deprecated call is used there.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                //noinspection deprecation
                setBackgroundDrawable(drawable);
            } else {
                setBackground(drawable);
            }
        }
    }

    private Bitmap createShadowBitmap(int w, int h, float cornerRadius, float shadowRadius,
                                      float dx, float dy, int Color, int backGroundColor) {
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);  //新建一个bitmap绘制阴影，再用它构建BitmapDrawable作为背景

        RectF shadowRect = new RectF( //外层画布真实大小
                0,
                0,
                w,
                h);

        // The rectangle is filled with the passed colour, transparent when called from
        // setBackgroundCompat, so only the shadow layer shows.
        shadowPaint.setColor(backGroundColor);      //真实背景色
        // The shadow layer is left out in the layout editor preview.
        if (!isInEditMode()) {
            shadowPaint.setShadowLayer(shadowRadius, dx, dy, Color);
        }  //添加阴影
        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);  //画布内圆角矩形大小坐标0，0，w，h

        return output;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        rectf.left = mPadingLeft;
        rectf.top = 0;
        rectf.right = getWidth() - 0;

        rectf.bottom = getHeight() - 0;

        // With height 40 and radius 30 the corners use 20, giving pill ends; integer division
        // means a height of 41 also gives 20.
        int height = (int) (rectf.bottom - rectf.top);
        // 圆角半径不超过高度的一半
        if (mCornerRadius > height / 2)
            canvas.drawRoundRect(rectf, height / 2, height / 2, paint);
        else
            canvas.drawRoundRect(rectf, mCornerRadius, mCornerRadius, paint);

        // When a TextView is attached, every redraw rewrites it with the current values in dp,
        // each value shown in red.
        if (mtextView != null) {
            CharSequence span = SpannableStringUtils.getBuilder(mtextView.getContext(), "信息: 单位")
                    .append("(dp)").setForegroundColor(Color.parseColor("#ff0000"))
                    .append("\nx,y偏移量(控制颜色倾斜度): ").append((UIUtils.px2dip(mDx)) + ":" + (UIUtils.px2dip(mDy))).setForegroundColor(Color.parseColor("#ff0000"))
                    .append("\n阴影扩散区域大小: ").append(((UIUtils.px2dip(mShadowLimit)) + "")).setForegroundColor(Color.parseColor("#ff0000"))
                    .append("\nPading: ").append(((UIUtils.px2dip(mPadingLeft)) + ":" + (UIUtils.px2dip(0)) + ":" + (UIUtils.px2dip(0)) + ":" + (UIUtils.px2dip(0)))).setForegroundColor(Color.parseColor("#ff0000"))
                    .append(" ，阴影颜色: ").append((MyViewUtils.intToHexColor(mShadowColor))).setForegroundColor(Color.parseColor("#ff0000"))
                    .append(" ，圆角: ").append(((UIUtils.px2dip(mCornerRadius)) + "")).setForegroundColor(Color.parseColor("#ff0000"))
                    .create();

            mtextView.setText(span);
        }
    }


}
