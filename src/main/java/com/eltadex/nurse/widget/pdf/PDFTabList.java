/*
 * Turns the JSON text passed as this page's argument into a tab pager: each parsed entry supplies
 * a tab title from its insurance name and a vertical PDF page that loads its insurance URL.
 */
package com.eltadex.nurse.widget.pdf;

import android.content.Context;

import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.base.MyBaseTabPage;
import com.eltadex.nurse.base.MyCommPagerAdapter;
import com.eltadex.nurse.bean.baoxianBean;
import com.eltadex.nurse.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class PDFTabList extends MyBaseTabPage {
    public PDFTabList(Context context) {
        super(context);
    }

    @Override
    public MyCommPagerAdapter initMyAdapter() {
        // Despite the variable name, the argument is parsed as a JSON list of entries, not used as
        // a URL.
        String url = getArguments();
        List<baoxianBean> list =JsonUtils.list(url, baoxianBean.class);
        List<MyBasePage> vps = new ArrayList<>();
        List<String> strings = new ArrayList<>();
        // Titles and pages are added in the same order, so tab i shows page i; an empty list
        // yields no tabs.
        for (int i = 0; i < list.size(); i++) {
            baoxianBean bean = list.get(i);
            strings.add(bean.getInsuranceName());
            vps.add(new PDFPlayerPageVertical(ctx).setArguments(bean.getInsuranceUrl()));
        }
        tabLayout.setItemTabByTitle(strings);
        MyCommPagerAdapter mAdapter = new MyCommPagerAdapter(vps);
        return mAdapter;
    }
}
