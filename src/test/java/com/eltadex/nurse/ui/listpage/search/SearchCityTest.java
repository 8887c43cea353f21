package com.eltadex.nurse.ui.listpage.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.ui.fragment.FindFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The city picker: hot cities, the letter index, the search; the choice reaches the Find tab, the service home and the workstation page. */
public class SearchCityTest extends AppTest {

    /** The texts of every view with this id on the screen, shown or not (the tabs not in front are hidden). */
    private static List<String> textsOf(View v, int id, List<String> out) {
        if (v.getId() == id) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) textsOf(((ViewGroup) v).getChildAt(i), id, out);
        }
        return out;
    }

    private AppDriver pickerFromFind() {
        loginAs("u1");
        // the service home and the workstation page are opened once, so that they listen too
        AppDriver d = new AppDriver().launch().settle(1500).tap("服务").tap("工作站").tap("发现");
        d.tap("find_header_title_tv_city");
        d.current(SearchCityActivity.class);
        return d;
    }

    @Test
    public void aHotCityReachesTheFindTabTheServiceHomeAndTheWorkstationPage() {
        AppDriver d = pickerFromFind();
        List<String> shown = d.texts();
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("热门城市", "B", "北京市", "保定市", "C", "成都市")));
        d.tap("上海市");
        View screen = d.current(MainActivity.class).getWindow().getDecorView();
        assertEquals(Arrays.asList("上海市", "上海市"), textsOf(screen, R.id.find_header_title_tv_city, new ArrayList<>()));
        assertEquals(Arrays.asList("上海市"), textsOf(screen, R.id.noMomber_tv_address, new ArrayList<>()));
        assertEquals("310100", FindFragment.cityCode);
        assertTrue(d.texts().contains("术后康复训练指导"));
        assertFalse(d.texts().contains("上门PICC导管维护"));
    }

    @Test
    public void theSearchListsMatchingCitiesAndACityWithNoOrdersShowsTheRecommendedServices() {
        AppDriver d = pickerFromFind();
        d.type("fuzzy_city_et", "州");
        assertEquals(Arrays.asList("福州市", "广州市", "杭州市", "苏州市", "郑州市"), textsOf(d.find("fuzz_search_recyclerView"), R.id.item_gridview_cyb_change_city_tv, new ArrayList<>()));
        d.tap("杭州市");
        assertEquals("330100", FindFragment.cityCode);
        assertTrue(d.texts().contains("我要推荐"));
        assertTrue(server.requests.contains("/tradeService/api/app/serviceProduct/getServiceProductListByUserId"));
    }

    @Test
    public void aLetterJumpsToItsSection() {
        AppDriver d = pickerFromFind();
        d.tap("S");
        List<String> shown = d.texts();
        // the list's rows come before the letter bar (A to Z): the S section's title is among them
        assertTrue(shown.toString(), shown.subList(0, shown.indexOf("A")).contains("S"));
        assertFalse(shown.contains("保定市"));
    }

    @Test
    public void theFloatingLetterIsTheFirstVisibleCitysLetter() {
        AppDriver d = pickerFromFind();
        d.drag("rv_dingwei", 0, -500);
        // 长沙市, the last city under C, is the first row seen; D's title comes after it
        RecyclerView list = (RecyclerView) d.find("rv_dingwei");
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        assertEquals(Arrays.asList("长沙市"), textsOf(list.findViewHolderForAdapterPosition(first).itemView, R.id.item_gridview_cyb_change_city_tv, new ArrayList<>()));
        assertEquals("C", ((TextView) d.find("tv_indexname")).getText().toString());
    }
}
