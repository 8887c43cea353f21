/*
 * Follows the course-access check from the user's course lists to the screens it leads to.
 * MyCourseActivityTest's helpers log in and open a list, and a course is then tapped by its title.
 * An expired course lands on ExpritCourseActivity, whose order details and recommendations are
 * read as on-screen text. Its renew button loads a course page into the JSBridgeWebView, and the
 * URL is read back through the Robolectric shadow. Some tests change server records before the
 * list opens to pick the outcome, such as a switchUrl for a replaced course or a VIP course past
 * its due date.
 */
package com.eltadex.nurse.ui.activity.payresult;

import static com.eltadex.nurse.ui.listpage.CourseListsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.MyEmptyActivity;
import com.eltadex.nurse.ui.activity.activity.frozenActivity;
import com.eltadex.nurse.ui.listpage.MyCourseActivityTest;
import com.eltadex.nurse.ui.main_me.activity.CustomerServiceActivity;

import java.util.Arrays;

import org.junit.Test;

/** Where the course-access check leads: the expired course (its order, renewing) and the frozen course. */
public class ExpritCourseActivityTest extends AppTest {

    /**
     * Returns the URL last passed to loadUrl on the view that AppDriver finds under that name, so
     * it shows the most recent load.
     */
    private static String loadedUrl(AppDriver d) {
        return shadowOf((WebView) d.find("JSBridgeWebView")).getLastLoadedUrl();
    }

    @Test
    public void anExpiredCourseShowsItsOrderAndRenewingOpensTheCoursePage() {
        AppDriver d = MyCourseActivityTest.myCourses("u1").tap("压力性损伤的预防与护理");
        d.current(ExpritCourseActivity.class);
        assertTrue(d.describe(), d.texts().containsAll(Arrays.asList("压力性损伤的预防与护理", "订单号: CO202301010001",
                "支付时间: 2023-01-01 10:20:00", "有效期: 365天", "有效期: 2023-01-01 至 2023-12-31")));
        // other courses of its category are recommended
        assertTrue(d.describe(), shows(d, "护理文书书写要点"));

        d.tap("重新购买");
        // With no switchUrl on the record, renewing builds the page from the H5 base plus the
        // course's id, crs3 here.
        assertEquals(URLConstant.Base_h5 + "courseDetails.html?courseId=crs3", loadedUrl(d));
    }

    @Test
    public void renewingACourseThatWasReplacedFollowsItsLink() {
        String successor = URLConstant.Base_h5 + "courseDetails.html?courseId=crs5";
        // The record is changed before the list is opened, so the list's data already carries the
        // successor link when the course is tapped.
        server.first("userCourses", "id", "uc2").put("switchUrl", successor);
        AppDriver d = MyCourseActivityTest.myCourses("u1").tap("压力性损伤的预防与护理");
        d.tap("重新购买");
        assertEquals(successor, loadedUrl(d));
    }

    @Test
    public void aVipCourseThatRanOutOffersCustomerService() {
        JSONObject uc = server.first("userCourses", "id", "uc5");
        uc.put("pastDueFlag", 1);
        uc.put("endTime", "2025-06-01");
        AppDriver d = MyCourseActivityTest.vipRecord("u1").tap("急诊预检分诊实务");
        d.current(ExpritCourseActivity.class);
        assertTrue(d.describe(), shows(d, "到期原因: VIP会员已到期"));
        // For a VIP expiry the reason line is expected and no 有效期 entry should be shown.
        assertFalse(shows(d, "有效期"));

        d.tap("联系客服");
        d.current(CustomerServiceActivity.class);
    }

    @Test
    public void aFrozenCourseSaysSoAndBackReturnsToTheList() {
        AppDriver d = MyCourseActivityTest.myCourses("u1").tap("心电图快速识读");
        d.current(frozenActivity.class);
        assertTrue(d.describe(), shows(d, "该课程已被冻结"));
        d.tap("frozen_img_back");
        d.current(MyEmptyActivity.class);
    }
}
