/*
 * Signs on the pad and follows each signature into the object store and into the server's order or
 * nursing record. First, the nurse signs the consent form for order sos9, which is uploaded and
 * marks the agreement as signed. Second, a policy answer with a changed token makes the upload end
 * in a failure toast. Third, the completed order's H5 page, driven through its AndroidAPI bridge,
 * opens the two-sided confirmation of record nr1. Tests wait with until on server state before
 * asserting.
 */
package com.eltadex.nurse.ui.fragment.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyEmptyActivity;
import com.eltadex.nurse.server.StandInServer;
import com.eltadex.nurse.ui.activity.activity.InformedActivity;
import com.eltadex.nurse.ui.webview.AndroidAPI;
import com.eltadex.nurse.ui.webview.JsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The consent form and the both-sides confirmation: signed on the pad, the image uploaded, the order or record updated. */
public class SignaturesTest extends AppTest {

    /** A stroke across the signing pad, then its 保存. */
    private static void signOnThePad(AppDriver d) {
        d.current(InformedActivity.class);
        d.drag("si_view", 140, 10).tap("tv_right");
    }

    /** The image the object store keeps under the key the app sent ("/" + object key). */
    private static Bitmap stored(String key) {
        // The app's key starts with "/" and the table stores it without one, so the first
        // character is cut; a missing object fails with the key as message.
        JSONObject o = server.first("ossObjects", "key", key.substring(1));
        assertNotNull(key, o);
        // Objects are kept Base64-encoded under "data", so they are decoded before BitmapFactory
        // reads them.
        byte[] b = java.util.Base64.getDecoder().decode(o.getString("data"));
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    /** Lets the app run until the condition holds (the uploads go over the network), at most about 10 s. */
    private static void until(AppDriver d, java.util.function.BooleanSupplier done) {
        // Stops as soon as done is true or after 40 rounds of settle(500); a condition that never
        // holds just falls through to the test's own assertion.
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) d.settle(500);
    }

    private AppDriver myOrders() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        return d.tap("我的").tap("服务订单").tap("me_ll_all");
    }

    @Test
    public void theConsentFormIsSignedUploadedAndTheOrderMovesOn() {
        // The poll below reads this same object, so it depends on the server updating this record
        // in place.
        JSONObject order = server.first("serviceOrders", "orderSonId", "sos9"); // serving, the recording made
        AppDriver d = myOrders().tap("已接单").tap("确认知情同意书");
        assertTrue(d.texts().contains("护士签名：点击此处签名"));
        d.tap("tv_view3");
        signOnThePad(d);
        d.current(MyEmptyActivity.class);
        d.tap("tv_baocun");
        until(d, () -> order.getJSONObject("orderRecordHaveVO").getIntValue("haveSignAgreement") == 1);
        d.settle(1500);

        assertEquals(1, order.getJSONObject("orderRecordHaveVO").getIntValue("haveSignAgreement"));
        Bitmap signed = stored(order.getString("signAgreementUrl"));
        assertTrue(signed.getHeight() > signed.getWidth() * 4 / 3); // the 600x800 form, the signature below it
        assertTrue(d.texts().contains("填写护理记录"));
    }

    @Test
    public void aSignatureTheObjectStoreRefusesIsReportedToTheNurse() {
        String path = "/operateService/api/oss/tst/getPolicy";
        StandInServer.Handler[] policy = new StandInServer.Handler[1];
        // server.route returns the handler it replaces. Keeping that handler in a one-element
        // array lets the lambda pass each request to it and change only the token, and lets the
        // finally block put it back.
        policy[0] = server.route(path, r -> {
            JSONObject p = (JSONObject) policy[0].handle(r);
            p.put("securityToken", "expired");
            return p;
        });
        try {
            AppDriver d = myOrders().tap("已接单").tap("确认知情同意书");
            d.tap("tv_view3");
            signOnThePad(d);
            d.current(MyEmptyActivity.class);
            d.tap("tv_baocun");
            until(d, () -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        } finally {
            // Putting the old handler back keeps the changed policy away from whatever runs after
            // this test.
            server.route(path, policy[0]);
        }
    }

    /** The completed order's page (H5, run through its bridge as the page would) opens the confirmation of nursing record nr1. */
    private AppDriver confirmationFromTheOrderPage() {
        AppDriver d = myOrders().tap("压疮伤口换药  (上门服务)");
        WebView web = (WebView) d.current(JsActivity.class).findViewById(R.id.JSBridgeWebView);
        AndroidAPI page = (AndroidAPI) shadowOf(web).getJavascriptInterface("AndroidAPI");
        // The page's own JSON is passed to init, which sets the page type to orderDetail, before
        // toUrl is called, as the page's script would do.
        page.init("{\"status\":\"true\",\"data\":{\"UI_PAGE\":{\"page_type\":\"orderDetail\"},"
                + "\"UI_TITLE\":{\"ui_elm\":\"title\",\"ui_elm_name\":\"订单详情\",\"visible\":true},\"UI_BTN\":[]}}");
        page.toUrl("nurse://service.confirm?recordId=nr1");
        d.settle(1500).current(MyEmptyActivity.class);
        return d;
    }

    @Test
    public void bothSidesSignTheConfirmationFromTheOrderPage() {
        AppDriver d = confirmationFromTheOrderPage();
        d.tap("tv_view1");
        signOnThePad(d);
        d.tap("tv_view2");
        signOnThePad(d);
        d.tap("tv_baocun");
        JSONObject record = server.first("nurseRecords", "id", "nr1");
        // nurseSignUrl is the signal to stop waiting, and both signature keys are read once it
        // appears.
        until(d, () -> record.containsKey("nurseSignUrl"));
        d.settle(1500);

        assertNotNull(stored(record.getString("customerSignUrl")));
        assertNotNull(stored(record.getString("nurseSignUrl")));
        // After a successful save the app is back on the order's web page.
        d.current(JsActivity.class);
    }

    @Test
    public void theConfirmationIsNotSavedUnsigned() {
        AppDriver d = confirmationFromTheOrderPage().tap("tv_baocun");
        assertEquals("请在签字板进行签字", ShadowToast.getTextOfLatestToast());
        d.tap("tv_view1");
        signOnThePad(d);
        d.tap("tv_baocun").settle(5000);
        // One side's signature is not enough: the same toast comes back even after the app
        // settles.
        assertEquals("请在签字板进行签字", ShadowToast.getTextOfLatestToast());
        assertNull(server.first("nurseRecords", "id", "nr1").getString("customerSignUrl"));
        assertTrue(server.table("ossObjects").isEmpty());
        d.current(MyEmptyActivity.class);
    }
}
