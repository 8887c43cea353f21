/*
 * Opens the service home as u1 and follows its section links. These lead to the nursing project
 * list with its editor for the nurse's skilled services, and to the case and course lists. Picks
 * from the editor are checked in the user's adeptProductCodes on the server, as codes joined by
 * commas in the order they were added. The tests also check the cap on picks and how saved picks
 * look when the editor opens again.
 */
package com.eltadex.nurse.ui.fragment.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyEmptyActivity;
import com.eltadex.nurse.utils.SpUtils;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The service lists opened from the service home, and the skilled services picked from the project list. */
public class ServiceListsTest extends AppTest {

    private AppDriver serviceHome() {
        loginAs("u1");
        return new AppDriver().launch().settle(1500).tap("服务");
    }

    /** Scrolls the service home to the section with this title and taps its "more". */
    private static void more(AppDriver d, String title) {
        // Any "更多 ›" link leads up to the home's RecyclerView, which is the view that gets
        // scrolled.
        View v = d.find("更多 ›");
        while (!(v instanceof RecyclerView)) v = (View) v.getParent();
        // Scrolls at most 12 steps of 300 pixels, so a title that never appears within 3600 pixels
        // ends the loop and the lookup below fails.
        for (int i = 0; i < 12 && !d.texts().contains(title); i++) {
            v.scrollBy(0, 300);
            d.settle(200);
        }
        ((ViewGroup) d.find(title).getParent()).findViewById(R.id.ll_studymore).performClick();
        d.settle(1500);
    }

    private static void assertShows(AppDriver d, String... texts) {
        List<String> shown = d.texts();
        assertTrue(shown + " lacks " + Arrays.toString(texts), shown.containsAll(Arrays.asList(texts)));
    }

    @Test
    public void theSkilledServicesArePickedFromTheProjectListAndSaved() {
        AppDriver d = serviceHome();
        more(d, "护理服务项目");
        assertShows(d, "护理服务项目", "PICC导管维护", "鼻饲管护理");
        d.tap("tv_right");
        assertShows(d, "修改您最擅长的护理服务", "保存");
        d.tap("静脉采血").tap("PICC导管维护").tap("保存");
        // Picks are kept in tap order: 静脉采血 then PICC导管维护 give HL0004,HL0001.
        assertEquals("HL0004,HL0001", server.first("users", "id", "u1").getString("adeptProductCodes"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertShows(d, "护理服务项目", "PICC导管维护");
    }

    @Test
    public void noMoreThanTheCapAndTheSavedPicksShowAgain() {
        server.first("users", "id", "u1").put("adeptProductCodes", "HL0001,HL0002");
        AppDriver d = serviceHome();
        more(d, "护理服务项目");
        d.tap("tv_right").tap("压疮伤口换药").tap("静脉采血");
        // Starting from HL0001 and HL0002, 压疮伤口换药 adds a third pick, so 静脉采血 would make a fourth
        // and is refused with this toast.
        assertEquals("您最多可选择3项擅长服务哟", ShadowToast.getTextOfLatestToast());
        d.tap("PICC导管维护").tap("鼻饲管护理").tap("保存");
        // PICC导管维护 removes HL0001 and 鼻饲管护理 adds a third pick. The new ones are appended after the
        // kept HL0002, giving HL0002,HL0003,HL0005.
        assertEquals("HL0002,HL0003,HL0005", server.first("users", "id", "u1").getString("adeptProductCodes"));

        d.tap("tv_right");
        TextView picked = (TextView) d.find("鼻饲管护理"), other = (TextView) d.find("PICC导管维护");
        // When the editor opens again only saved picks are selected, and selection changes both
        // the text colour and the background colour.
        assertTrue(picked.isSelected() && !other.isSelected());
        assertNotEquals(other.getCurrentTextColor(), picked.getCurrentTextColor());
        assertNotEquals(((GradientDrawable) other.getBackground().getCurrent()).getColor().getDefaultColor(),
                ((GradientDrawable) picked.getBackground().getCurrent()).getColor().getDefaultColor());
    }

    @Test
    public void theCourseAndCaseLists() {
        // Every banner link is changed to the case list route, so tapping the first banner must
        // open the case list.
        for (Object b : server.table("serviceBanners")) ((com.alibaba.fastjson.JSONObject) b).put("linkAddress", "nurse://service.case");
        AppDriver d = serviceHome();
        View banner = d.find("人正在预约护理服务");
        while (!(banner instanceof RecyclerView)) banner = (View) banner.getParent();
        ((ViewGroup) ((ViewGroup) banner).getChildAt(0).findViewById(R.id.study_tab_Banner)).getChildAt(0).performClick();
        d.settle(1500).current(MyEmptyActivity.class);
        assertShows(d, "服务案例", "化疗患者PICC居家维护", "长期卧床老人压疮愈合");
        d.back();
        more(d, "护理课堂");
        assertShows(d, "护理课堂", "PICC维护操作规范", "留置导尿并发症预防");
        d.back();
        more(d, "其他课堂");
        assertShows(d, "其他课堂", "老年慢病居家管理", "心电图快速判读");
    }
}
