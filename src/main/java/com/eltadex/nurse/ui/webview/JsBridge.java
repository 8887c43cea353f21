/*
 * Lets page JavaScript call openImage, which opens a photo viewer on the list given earlier
 * through setImages. The viewer starts at the tapped image and uses the context and view captured
 * when the bridge was built.
 */
package com.eltadex.nurse.ui.webview;

import android.content.Context;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.eltadex.nurse.utils.ShowImgUtils;

import java.util.ArrayList;
import java.util.List;

public class JsBridge {
    /*照片查看*/
    Context ctx;
    View view;

    public JsBridge(View v) {
        this.ctx = v.getContext();
        view = v;
    }

    private ArrayList<String> images;

    @JavascriptInterface
    public void openImage(String img) {
        // indexOf finds the position by equality and gives -1 when img is not in the list.
        ShowImgUtils.showSinglePhoto3(ctx, images, images.indexOf(img), view);
    }

    public void setImages(List<String> img) {
        this.images = (ArrayList<String>) img;
    }
}
