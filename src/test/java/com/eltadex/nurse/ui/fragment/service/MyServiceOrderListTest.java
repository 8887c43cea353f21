/*
 * Opens the service order list from the Me tab as u1 and checks what each step button does to an
 * order on the server. Setting out moves order sos1 to status 55 and starts the location service.
 * Starting the service is then checked against the phone's position: near the address the
 * certification check stops it, and far away the distance check does. Other tests cover the tube
 * scanner and the status tabs.
 */
package com.eltadex.nurse.ui.fragment.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.base.MyEmptyActivity;
import com.eltadex.nurse.function.push.MyLoacationService;
import com.eltadex.nurse.widget.zxing.CaptureActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** My service orders: the four tabs from the Me tab, each order's step button by its status and form. */
public class MyServiceOrderListTest extends AppTest {

    /**
     * Location access is granted before launch, so the steps that read the phone's position are
     * not blocked.
     */
    private AppDriver openAllOrders() {
        loginAs("u1");
        shadowOf(com.eltadex.nurse.application.JKHHApp.app).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppDriver d = new AppDriver().launch().settle(1500);
        d.tap("我的").tap("服务订单").tap("me_ll_all");
        d.current(MyEmptyActivity.class);
        return d;
    }

    /**
     * Reads the status from the server's table, so tests see what the app sent rather than what
     * the list shows.
     */
    private static int status(String orderSonId) {
        return server.first("serviceOrders", "orderSonId", orderSonId).getIntValue("status");
    }

    @Test
    public void anOrderSetsOutAndItsStartWaitsForTheFaceCheck() {
        AppDriver d = openAllOrders();
        assertTrue(d.texts().containsAll(java.util.Arrays.asList("全部", "已接单", "已完成", "已取消", "出发", "评价", "试管扫码")));

        d.tap("出发");
        assertEquals(55, status("sos1"));
        java.util.List<String> started = new java.util.ArrayList<>();
        // getNextStartedService hands back each started service once and then null, so the loop
        // collects every service that the taps started.
        for (Intent i; (i = shadowOf(d.app).getNextStartedService()) != null; ) started.add(i.getComponent().getClassName());
        assertTrue(started.contains(MyLoacationService.class.getName()));

        // the phone is at the order's address
        d.position(39.9712, 116.4053).tap("开始服务");
        assertEquals("未认证", ShadowToast.getTextOfLatestToast());
        // The status is still 55, so a refused start leaves the order as it was and keeps its
        // button.
        assertEquals(55, status("sos1"));
        assertTrue(d.texts().contains("开始服务"));
    }

    @Test
    public void anOrderDoesNotStartAwayFromItsAddress() {
        AppDriver d = openAllOrders();
        d.tap("出发");
        // about 15 km from the order's address
        d.position(40.0800, 116.5900).tap("开始服务");
        assertEquals("您未到达服务指定位置，请尽快前往", ShadowToast.getTextOfLatestToast());
        assertEquals(55, status("sos1"));
    }

    @Test
    public void theTubeScanOpensTheScanner() {
        AppDriver d = openAllOrders();
        d.tap("试管扫码");
        d.current(CaptureActivity.class);
        d.back();
        d.current(MyEmptyActivity.class);
        // Opening the scanner and leaving without a scan keeps the tube flag at 0.
        assertEquals(0, server.first("serviceOrders", "orderSonId", "sos7").getIntValue("testTubeFlag"));
    }

    @Test
    public void theTabsFilterByStatus() {
        AppDriver d = openAllOrders();
        d.tap("已完成");
        assertTrue(d.texts().contains("压疮伤口换药  (上门服务)"));
        assertTrue(!d.texts().contains("PICC导管维护  (上门服务)"));
    }
}
