package com.eltadex.nurse.ui.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** The VIP tab: its page in a WebView with the JS bridge, pull to reload, the page's file chooser. */
public class VipTabTest extends AppTest {

    @Test
    public void theVipPageLoadsWithTheBridgeReloadsOnPullAndItsFileChooserGetsThePickedFile() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500).tap("天使VIP");
        WebView web = (WebView) d.find("web_viewservice");
        String vipUrl = shadowOf(web).getLastLoadedUrl();
        assertTrue(vipUrl, vipUrl.contains("vipIndex.html?isVipHomePage=true"));
        assertNotNull(shadowOf(web).getJavascriptInterface("AndroidAPI"));

        // the page went elsewhere; a pull loads the VIP page again
        web.loadUrl("https://h5.example/other.html");
        android.view.View refresh = web;
        while (!(refresh instanceof SmartRefreshLayout)) refresh = (android.view.View) refresh.getParent();
        assertTrue(((SmartRefreshLayout) refresh).autoRefresh());
        d.settle(1500);
        assertEquals(vipUrl, shadowOf(web).getLastLoadedUrl());

        // a file input on the page: pick from the gallery, the picked file goes back to the page
        Uri[][] picked = new Uri[1][];
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                picked[0] = value;
            }
        }, null);
        d.settle(300).tap("album_ll");
        Intent gallery = d.outside.get(d.outside.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, gallery.getAction());
        Uri photo = Uri.parse("content://media/external/images/1");
        shadowOf(d.current()).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
        d.settle(300);
        assertArrayEquals(new Uri[]{photo}, picked[0]);
    }
}
