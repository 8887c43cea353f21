/*
 * First information page: it inflates the shared information_pager layout, hands the view to the
 * inherited initView, and then drives the inherited data calls for column "191". It is the only
 * one of the three pages that also calls getSlideShowInfoById, and it uses a separate ID, "199",
 * for that call.
 */
package com.eltadex.nurse.ui.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltadex.nurse.R;

public class InformationPager1Fragment extends InformationBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.information_pager, container, false);

        initView(view);
        getSlideShowInfoById("199");
        setColumnId("191");
        setColumnName("初级护士");
        getZXInfoListById("191");
        return view;
    }
}
