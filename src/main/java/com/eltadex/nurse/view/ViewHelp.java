/*
 * Turns custom styled attributes from a view's attribute set into a text colour, coloured and
 * resized text spans, and a rounded shape background with an optional stroke. Values are read by
 * numeric index from the ViewHelp styleable. The static method is called with the attrs the view
 * was inflated with. The instance method wraps whatever background the view already has in a
 * selector for click feedback.
 */
package com.eltadex.nurse.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.utils.BitmapUtils;
import com.eltadex.nurse.utils.SpannableStringUtils;
import com.eltadex.nurse.utils.ZzTool;

public class ViewHelp {


    /**
     * Attributes are read by position in R.styleable.ViewHelp, so indices such as 25 and 26 must
     * be changed if that styleable's attribute list changes.
     */
    public static void setShapeBackground(View v, AttributeSet attrs) {
        Context context = v.getContext();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ViewHelp);
        String imgSpan = ta.getString(25);
        if (v instanceof TextView) {
            // 字体相关设置
            String textcolor = ta.getString(26);
            if (ZzTool.isNoEmpty(textcolor)) {
                // A comma means a colour list that BitmapUtils turns into a selector colour.
                // Otherwise the string goes to Color.parseColor, which throws on a malformed
                // colour.
                if (textcolor.contains(",")) {
                    ((TextView) v).setTextColor(BitmapUtils.setSelectorColor(textcolor));
                } else {
                    ((TextView) v).setTextColor(Color.parseColor(textcolor));
                }
            }
            if (ZzTool.isNoEmpty(imgSpan)) {
                // The string is split on ")" into pieces of the form text(spec. For example
                // "Hi(#FF0000#1.5)" appends "Hi". The spec "#FF0000#1.5" splits on "#" into ["",
                // "FF0000", "1.5"], which gives colour #FF0000 and size proportion 1.5. A spec
                // without a leading "#", such as "FF0000", is used directly as the colour.
                if (imgSpan.contains(")") && imgSpan.contains("(")) {
                    String a[] = imgSpan.split("\\)");

                    SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(context, "");
                    for (String spans : a) {

                        builder.append(spans.split("\\(")[0]);
                        String s2 = spans.split("\\(")[1];
                        String rgbaColor[] = s2.split("#");
                        if (rgbaColor.length >= 1) {
                            if (ZzTool.isEmpty(rgbaColor[0])) {
                                builder.setForegroundColor(Color.parseColor("#" + rgbaColor[1]));
                                if (rgbaColor.length >= 3) {
                                    builder.setProportion(ZzTool.parseFloat(rgbaColor[2]));
                                }
                            } else {
                                builder.setForegroundColor(Color.parseColor("#" + rgbaColor[0]));
                            }
                        }
                    }
                    ((TextView) v).setText(builder.create());
                }
            }
        }
        // The shape radius, fill, stroke width and stroke colour default to 0 when absent, giving
        // a square shape with no stroke.
        String background = ta.getString(5);
        int shap_radius = ta.getDimensionPixelSize(15, 0);
        int shap_color = ta.getColor(21, 0);
        int shap_stroke_width = ta.getDimensionPixelSize(24, 0);
        int shap_stroke_color = ta.getColor(23, 0);
        if (ZzTool.isNoEmpty(background)) {
            if (background.contains(",")) {
                // The two comma-separated colours are passed to BitmapUtils.getSelector in reverse
                // order, second colour first. Both shapes share the same stroke and radius.
                String backgrounds[] = background.split(",");
                v.setBackground(BitmapUtils.getSelector(1,
                        BitmapUtils.getShapeDrawable(Color.parseColor(backgrounds[1]), shap_stroke_color, shap_stroke_width, (float) shap_radius),
                        BitmapUtils.getShapeDrawable(Color.parseColor(backgrounds[0]), shap_stroke_color, shap_stroke_width, (float) shap_radius)
                ));
            } else {
                v.setBackground(BitmapUtils.getShapeDrawable(Color.parseColor(background), shap_stroke_color, shap_stroke_width, shap_radius));
            }
        }
        // A non-zero shape colour is applied last and replaces any background built from the
        // background string. A colour of 0 counts as unset.
        if (shap_color != 0) {
            v.setBackground(BitmapUtils.getShapeDrawable(shap_color, shap_stroke_color, shap_stroke_width, shap_radius));
        }
        // Recycling returns the TypedArray to the system, so it must not be read after this line.
        ta.recycle();
    }

    /**
     * Makes the view clickable so that the selector's pressed state can take effect. Below API 16
     * the older setBackgroundDrawable is used, because setBackground only exists from API 16.
     */
    public void setClickShadowBackground(final View v, float cornerRadius) {
        v.setClickable(true);
        if (Build.VERSION.SDK_INT < 16) {
            v.setBackgroundDrawable(BitmapUtils.setSelector(v.getBackground(),cornerRadius));
        } else {
            v.setBackground(BitmapUtils.setSelector(v.getBackground(),cornerRadius));
        }
    }
}
