/*
 * Covers goods orders reached from the Me tab's order shortcut as u1, checking each action by both
 * the row count and the server's order record. A waiting order can be paid again or cancelled, a
 * closed order can be deleted and a paid order opens its details. VIP orders are reached by
 * calling the VIP page's AndroidAPI bridge directly.
 */
package com.eltadex.nurse.ui.listpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyEmptyActivity;
import com.eltadex.nurse.ui.activity.activity.GoodsOrderActivity;
import com.eltadex.nurse.ui.webview.AndroidAPI;
import com.eltadex.nurse.ui.webview.JsActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The goods orders from the Me tab's order shortcuts, and the VIP orders from the VIP page the Me tab's VIP entry opens. */
public class GoodsListTest extends AppTest {

    /**
     * The count comes from the adapter, so rows that are scrolled out of view still count.
     */
    private static int rows(AppDriver d) {
        return ((RecyclerView) d.find("layout_recyclerView")).getAdapter().getItemCount();
    }

    private static void assertShown(AppDriver d, String... texts) {
        List<String> shown = d.texts();
        for (String t : texts) assertTrue(t + " not in " + shown, shown.contains(t));
    }

    @Test
    public void aWaitingOrderIsRepaidOrCancelledAClosedOneDeletedAPaidOneDetailed() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        d.tap("我的").tap("me_ll_wait").current(MyEmptyActivity.class);
        assertEquals(1, rows(d));
        assertShown(d, "应付：¥59.00元", "重新支付", "取消订单");

        d.tap("重新支付");
        WebView web = (WebView) d.current(JsActivity.class).findViewById(R.id.JSBridgeWebView);
        // Paying again loads the settlement page with the order's course id and order number.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/h5/settlement.html?courseId=crs3&orderNo=CO202612100920000004"));
        d.back().tap("取消订单").tap("确认");
        assertEquals(0, rows(d));
        // Cancelling only marks ord4 on the server, and the order then shows again under 已关闭.
        assertTrue(server.first("orders", "id", "ord4").getBooleanValue("cancelled"));

        d.tap("已关闭");
        assertEquals(2, rows(d));
        // Only the first 删除订单 is tapped, and ord4 ends up deleted, so the order cancelled above is
        // the one acted on.
        d.tap("删除订单").tap("确认");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(d));
        assertTrue(server.first("orders", "id", "ord4").getBooleanValue("deleted"));

        d.tap("全部");
        assertEquals(3, rows(d));
        d.tap("静脉输液治疗护理规范").current(GoodsOrderActivity.class);
        assertShown(d, "CO202403010930000001", "69.00元", "2024-03-01 09:31:10", "微信支付", "365天");
    }

    @Test
    public void theVipPageOpensTheVipOrders() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        d.tap("我的").tap("im_govip");
        WebView web = (WebView) d.find("web_viewservice");
        ((AndroidAPI) shadowOf(web).getJavascriptInterface("AndroidAPI")).toUrl("nurse://vip.orders");
        d.settle(1500).current(MyEmptyActivity.class);
        assertShown(d, "交易记录", "已退款 - 天使VIP年卡", "退款：¥298.00", "支付成功 - 天使VIP月卡",
                "总价：¥30.0  优惠券：-¥10.00", "实付：¥20.00");
    }
}
