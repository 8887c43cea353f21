/*
 * Second information page: same layout and inherited setup as the first, but for column "192". It
 * has no getSlideShowInfoById call.
 */
package com.eltadex.nurse.ui.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltadex.nurse.R;

public class InformationPager2Fragment extends InformationBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.information_pager, container, false);

        initView(view);

        // The same ID string goes to setColumnId and to getZXInfoListById, so keep these two
        // values in step when changing the column.
        setColumnId("192");
        setColumnName("初级护师");
        getZXInfoListById("192");

        return view;
    }
}
