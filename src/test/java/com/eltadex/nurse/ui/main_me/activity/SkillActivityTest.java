/*
 * Opens the skills page from the Me tab as u1 and checks that every skill label is drawn, with a
 * header that counts the two labels u1 holds.
 */
package com.eltadex.nurse.ui.main_me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import org.junit.Test;

/** The skill labels, opened from the Me tab's button grid ("专业技能"). */
public class SkillActivityTest extends AppTest {

    @Test
    public void theSkillPageShowsEveryLabelAndCountsTheOnesHeld() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        d.tap("我的");
        d.tap("专业技能").settle(1500);
        d.current(SkillActivity.class);
        List<String> shown = d.texts();
        // The two held labels appear next to two that u1 does not hold.
        for (String t : new String[]{"已获得2项", "PICC维护", "伤口护理", "造口护理", "静脉输液"}) {
            assertTrue(t + " not in " + shown, shown.contains(t));
        }
        // Four children: one per label, held or not.
        assertEquals(4, ((FlexboxLayout) d.find("skill_flexbox")).getChildCount());
    }
}
