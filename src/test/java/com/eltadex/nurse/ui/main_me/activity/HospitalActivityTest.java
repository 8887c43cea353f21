/*
 * Opens the hospital page from the Me tab as u1 and checks that its notices entry leads to the
 * notice list, which shows a seeded notice title.
 */
package com.eltadex.nurse.ui.main_me.activity;

import static org.junit.Assert.assertTrue;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.ui.activity.activity.InformActivity;

import java.util.List;

import org.junit.Test;

/** The hospital menu from the Me tab's button grid ("我的医院"): its notices open. */
public class HospitalActivityTest extends AppTest {

    @Test
    public void theHospitalMenuOpensTheNotices() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        // The entry sits below the fold of the Me tab and is scrolled into view first.
        d.tap("我的").scroll("我的医院");
        d.tap("我的医院").current(HospitalActivity.class);
        d.tap("hospital_ll_inform").current(InformActivity.class);
        List<String> shown = d.texts();
        assertTrue(shown.toString(), shown.contains("护士上门服务,接单规则更新.1"));
    }
}
