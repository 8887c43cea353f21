/*
 * Shows a layout with no setup, and its back image closes the screen.
 */
package com.eltadex.nurse.ui.activity.activity;

import butterknife.OnClick;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.utils.ActTo;

public class frozenActivity extends BaseActivity {
    @Override
    public void initView() {


    }

    @OnClick(R.id.frozen_img_back)
    public void onCLick(){
        ActTo.finish(ctx);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_frozen;
    }
}
