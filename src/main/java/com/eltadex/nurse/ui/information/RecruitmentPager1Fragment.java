/*
 * First recruitment page: it inflates recruitment_page into the inherited view field, sets up the
 * list, and loads column "201", with the same ID set as the column for later refreshes.
 */
package com.eltadex.nurse.ui.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltadex.nurse.R;

public class RecruitmentPager1Fragment extends RecruitmentBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // view must be assigned before initView, because initView looks up the list inside it.
        view = inflater.inflate(R.layout.recruitment_page, container, false);

        initView();
        setColumnId("201");
        getZPInfoListById("201");
        return view;
    }
}
