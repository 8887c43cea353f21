/*
 * Stand-in for KJFrame's KJBitmap (org.kymjs.kjframe, not served by any registry): shows a picture from
 * an address in a view, with a picture while loading and on failure. It hands the work to Glide, which
 * the project already uses. Only the members the built older classes call.
 */
package org.kymjs.kjframe;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class KJBitmap {

    /** Shows the picture at the address, scaled to width x height; loadingRes while it loads. */
    public void display(View view, String url, int loadingRes, int width, int height, Object callback) {
        RequestOptions options = new RequestOptions().placeholder(loadingRes).error(loadingRes);
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        load(view, url, options);
    }

    /** Shows the picture at the address; loadingRes while it loads, errorRes when it can't be had. */
    public void displayLoadAndErrorBitmap(View view, String url, int loadingRes, int errorRes) {
        load(view, url, new RequestOptions().placeholder(loadingRes).error(errorRes));
    }

    private static void load(View view, String url, RequestOptions options) {
        if (!(view instanceof ImageView)) {
            return;
        }
        Glide.with(view.getContext()).load(url).apply(options).into((ImageView) view);
    }
}
