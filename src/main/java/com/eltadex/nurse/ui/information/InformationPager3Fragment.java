/*
 * Third information page: same layout and inherited setup as the others, but for column "193". It
 * has no getSlideShowInfoById call.
 */
package com.eltadex.nurse.ui.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltadex.nurse.R;

public class InformationPager3Fragment extends InformationBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.information_pager, container, false);
        initView(view);

        // As on the other pages, the column ID, the column name and the list request all describe
        // one column, and must be changed together.
        setColumnId("193");
        setColumnName("主管护师");
        getZXInfoListById("193");

        return view;
    }
}
