/*
 * Reads three drawables and a checked flag from the ViewHelp styleable by index and applies them
 * in the constructor; views built in code get none of this.
 */
package com.eltadex.nurse.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.eltadex.nurse.R;
import com.eltadex.nurse.utils.BitmapUtils;

public class MyImageView extends AppCompatImageView {

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewHelp);
        Drawable bitmapDrawable = typedArray.getDrawable(13);
        Drawable Drawable_on = typedArray.getDrawable(18);
        Drawable bitmapRound = typedArray.getDrawable(6);
        boolean isChecked = typedArray.getBoolean(17, false);
        setSelected(isChecked);
        typedArray.recycle();
        if (bitmapDrawable != null) {
            if (Drawable_on != null) {
                // With a second drawable the two are combined by BitmapUtils.getSelector;
                // otherwise the first is used alone.
                setImageDrawable(BitmapUtils.getSelector(1, bitmapDrawable, Drawable_on));
            } else {
                setImageDrawable(bitmapDrawable);
            }
        }
        // Applied last, so a round image replaces any drawable set above.
        if (bitmapRound != null) {
            Bitmap bitmap = BitmapUtils.drawable2Bitmap(bitmapRound);
            setImageBitmap(BitmapUtils.toRound(bitmap));
        }

    }


}
