/*
 * Drives the Find tab through AppDriver after logging in as u1, tapping the amount, type and city
 * filters and reading back the order titles on screen. Three helpers set up the cases that the row
 * checks depend on. certified sets both certificate flags on the server's user record,
 * locationAllowed grants the location permissions, and find opens the tab. In the tests, a tapped
 * row that lacks location, a certificate or a workstation shows a prompt and stays on the main
 * screen instead of opening the order.
 */
package com.eltadex.nurse.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.ui.activity.main.MainActivity;

import java.util.List;

import org.junit.Test;

/** The Find tab's filters, and a row's checks of the workstation state and the location before the order opens. */
public class FindFiltersTest extends AppTest {

    private AppDriver find() {
        loginAs("u1");
        return new AppDriver().launch().settle(1500).tap("发现");
    }

    private static void certified() {
        // Without these two flags, a tapped row shows 去实名认证 and 去基础认证, as the uncertified test
        // expects.
        server.first("users", "id", "u1").put("realNameCertificate", 1);
        server.first("users", "id", "u1").put("basicCertificate", 1);
    }

    private static void locationAllowed() {
        // The permissions are granted on the application object, so the row's location check finds
        // them already held.
        shadowOf(JKHHApp.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void theAmountAndTypeFiltersNarrowTheOrders() {
        AppDriver d = find();
        // With 100元以上, the two dearer orders stay and 上门伤口换药 drops out. Adding the 康复护理 type then
        // removes the PICC order as well.
        d.tap("金额").tap("100元以上");
        List<String> shown = d.texts();
        assertTrue(shown.toString(), shown.contains("上门PICC导管维护") && shown.contains("产后母婴护理"));
        assertFalse(shown.contains("上门伤口换药"));
        d.tap("类型").tap("康复护理");
        shown = d.texts();
        assertTrue(shown.toString(), shown.contains("术后康复训练指导"));
        assertFalse(shown.contains("上门PICC导管维护"));
    }

    @Test
    public void aFilteredEmptyListStaysTheOrderList() {
        AppDriver d = find();
        d.tap("金额").tap("100元以下").tap("类型").tap("母婴护理");
        List<String> shown = d.texts();
        assertFalse(shown.toString(), shown.contains("上门伤口换药") || shown.contains("产后母婴护理"));
        // The empty result must not switch to the 我要推荐 view, and the filter header 金额 stays on
        // screen.
        assertFalse(shown.contains("我要推荐"));
        assertTrue(shown.contains("金额"));
    }

    @Test
    public void aNewCityClearsTheAmountFilterAndItsTick() {
        AppDriver d = find();
        d.tap("金额").tap("100元以上");
        d.tap("find_header_title_tv_city").tap("北京市");
        assertTrue(d.texts().toString(), d.texts().contains("上门伤口换药"));
        d.tap("金额");
        // The option's text colour is expected to be 0xFF666666, the colour this test checks for
        // an unticked option after the city change.
        assertEquals(0xFF666666, ((TextView) d.find("100元以上")).getCurrentTextColor());
    }

    @Test
    public void withoutLocationARowAsksForItAndOpensNothing() {
        certified();
        AppDriver d = find();
        d.tap("上门PICC导管维护");
        assertTrue(server.requests.toString(), server.requests.toString().contains("checkMemberInfo"));
        // the first time the system asks; once it has asked, the app's guidance shows
        assertTrue(shadowOf(d.current()).getLastRequestedPermission() != null);
        // Settling for 1.5 s lets the first request finish before the second tap.
        d.settle(1500).tap("上门PICC导管维护");
        assertTrue(d.texts().contains("当前应用需要打开定位功能"));
        d.current(MainActivity.class);
    }

    @Test
    public void anUncertifiedNurseIsAskedToCertify() {
        locationAllowed();
        AppDriver d = find();
        d.tap("上门PICC导管维护");
        assertTrue(d.texts().toString(), d.texts().containsAll(java.util.Arrays.asList("去实名认证", "去基础认证")));
        d.current(MainActivity.class);
    }

    @Test
    public void aSpecialOrderNeedsAWorkstation() {
        certified();
        locationAllowed();
        AppDriver d = find();
        d.tap("产后母婴护理");
        // The workstation prompt appears and the app stays on the main screen instead of opening
        // the order.
        assertTrue(d.texts().contains("工作室"));
        d.current(MainActivity.class);
    }
}
