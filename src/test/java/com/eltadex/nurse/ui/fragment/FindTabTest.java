/*
 * Covers the path where a Find tab row succeeds. With both certificates set on the server and
 * location granted, a tap calls checkMemberInfo and opens JsActivity. The order is checked through
 * the url extra of that activity's intent.
 */
package com.eltadex.nurse.ui.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.alibaba.fastjson.JSONObject;
import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.ui.webview.JsActivity;

import org.junit.Test;

/** The Find tab: a row of the orders near the city checks the workstation state, then the location, then opens the order. */
public class FindTabTest extends AppTest {

    @Test
    public void aCertifiedNursesRowOpensTheOrder() {
        loginAs("u1");
        JSONObject u1 = server.first("users", "id", "u1");
        u1.put("realNameCertificate", 1);
        u1.put("basicCertificate", 1);
        shadowOf(JKHHApp.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppDriver d = new AppDriver().launch().settle(1500).tap("发现");
        d.tap("上门PICC导管维护");
        assertTrue(server.requests.toString().contains("checkMemberInfo"));
        String url = d.current(JsActivity.class).getIntent().getStringExtra("url");
        // endsWith leaves the base URL open and fixes only the page and its order number, origin,
        // type and status parameters.
        assertTrue(url, url.endsWith("orderDetails.html?orderNo=SO202612150001&origin=2&orderType=1&orderStatus=5"));
    }
}
