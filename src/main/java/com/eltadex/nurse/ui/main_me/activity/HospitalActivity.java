/*
 * Menu screen with four tappable areas, all handled by onClick. Back finishes the activity, and
 * the inform row opens InformActivity through toActivity. The course and exam rows open
 * MyCourseActivity and MyTestList through ActManager.ShowPagerFromAct, each with a title and an
 * empty extra string. initView sets up nothing.
 */
package com.eltadex.nurse.ui.main_me.activity;

import android.view.View;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.ui.activity.activity.InformActivity;
import com.eltadex.nurse.ui.listpage.MyCourseActivity;
import com.eltadex.nurse.ui.listpage.MyTestList;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;

import butterknife.OnClick;

public class HospitalActivity extends BaseActivity {

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hospital;
    }

    /**
     * One handler serves all four ids; an id outside these cases does nothing.
     */
    @OnClick({R.id.hospital_img_back, R.id.hospital_ll_inform, R.id.hospital_ll_course, R.id.hospital_ll_exam})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hospital_img_back:
                ActTo.finish(ctx);
                break;
            case R.id.hospital_ll_inform:
                toActivity(InformActivity.class);
                break;
            case R.id.hospital_ll_course:
                ActManager.ShowPagerFromAct(ctx, MyCourseActivity.class, "我的课程", "");
                break;
            case R.id.hospital_ll_exam:
                ActManager.ShowPagerFromAct(view.getContext(), MyTestList.class, "全部考试", "");
                break;
        }
    }
}
