/*
 * Walks as u1 from the Me tab into the coupon list, checks how many coupons each status tab shows
 * against the test server's rows, then activates an experience coupon on a course and checks both
 * the screen and the server's tables. The second test picks a course, pulls the course list to
 * refresh, and only then activates, to show that the choice made before the reload is the one
 * sent. rows() is how every count is read.
 */
package com.eltadex.nurse.ui.main_me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.base.MyEmptyActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The coupons from the Me tab's button grid ("优惠券"): the tabs by status, an experience coupon activated on a course. */
public class CouponActivityTest extends AppTest {

    /**
     * Counts the adapter's items rather than the laid-out child views, so rows scrolled off screen
     * still count.
     */
    private static int rows(AppDriver d) {
        return ((RecyclerView) d.find("coupon_rv")).getAdapter().getItemCount();
    }

    @Test
    public void theTabsListTheCouponsByStatusAndAnExperienceCouponIsActivatedOnACourse() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        d.tap("我的").tap("优惠券").current(CouponActivity.class);
        // The list opens on the unused tab, where u1 has four coupons.
        assertEquals(4, rows(d));
        d.tap("已使用");
        assertEquals(1, rows(d));
        assertTrue(d.texts().contains("30.0元"));
        // cp4 was marked expired, cp7 ran out while unused
        d.tap("已过期");
        // Two rows here: one coupon stored as expired and one past its end date while still
        // unused.
        assertEquals(2, rows(d));
        List<String> expired = d.texts();
        assertTrue(expired.toString(), expired.contains("15.0元") && expired.contains("5.0元"));

        // Back on the unused tab, the experience coupon opens a course chooser hosted in
        // MyEmptyActivity.
        d.tap("未使用").tap("课程体验券");
        d.current(MyEmptyActivity.class);
        // Typing filters the course list, so the CPR course is the one on screen to tap.
        d.type("experience_coupon_search_et", "心肺");
        d.tap("心肺复苏（CPR）规范操作").tap("experience_coupon_bt");
        assertEquals("激活成功", ShadowToast.getTextOfLatestToast());
        d.current(CouponActivity.class);
        // After activation the unused tab drops from four rows to three and no experience coupon
        // is left in it.
        assertEquals(3, rows(d));
        assertFalse(d.texts().contains("课程体验券"));

        JSONObject coupon = server.first("coupons", "id", "cp6");
        assertEquals(1, coupon.getIntValue("useStatus"));
        boolean held = false;
        // The |= keeps the flag once any of u1's course rows is crs7, whatever order the rows come
        // in.
        for (JSONObject uc : server.where("userCourses", "userId", "u1")) held |= "crs7".equals(uc.getString("courseId"));
        assertTrue(held);
    }

    @Test
    public void theCourseTappedStaysChosenWhenTheListIsPulledToRefresh() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        d.tap("我的").tap("优惠券").tap("课程体验券");
        d.current(MyEmptyActivity.class);
        d.tap("护患沟通技巧");
        // a pull down reloads the courses
        assertTrue(((SmartRefreshLayout) d.find("refresh_widget")).autoRefresh());
        d.settle(1500);
        d.tap("experience_coupon_bt");
        assertEquals("激活成功", ShadowToast.getTextOfLatestToast());
        // The course tapped before the refresh, crs6, is the one recorded on the coupon.
        assertEquals("crs6", server.first("coupons", "id", "cp6").getString("usedCourseId"));
    }
}
