/*
 * Shows the nurse's skill labels as chips in a flex layout, highlighting the ones the user has
 * earned and showing how many there are in a summary line. initView starts one network request.
 * The success callback inflates a chip for each returned skill, counts the flagged ones in num,
 * and then hands that count to setUseFlbel, which colours the number inside the summary text. The
 * tips icon opens an explanatory dialog.
 */
package com.eltadex.nurse.ui.main_me.activity;

import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.bean.BeanSkill;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class SkillActivity extends BaseActivity {


    @BindView(R.id.skill_tv_use_flbel)
    TextView tvFlbel;
    @BindView(R.id.skill_flexbox)
    FlexboxLayout flexboxLayout;
    @BindView(R.id.skill_img_tips)
    ImageView imgTips;


    /**
     * Counts skills whose flag is 1. It is only incremented inside the request callback and is
     * read after that callback's loop.
     */
    private int num = 0;


    @Override
    public void initView() {
        // The title is set before the request so the bar is ready while the data loads.
        setNormalStatusBar("我的技能标签");
        initData();
        EventReportingUtils.saveEventInfo(ctx,"F000011","20XF011-001");

    }

    private void initData(){
        JsonObject addr = new JsonObject();
        // Sends an empty JSON object as the request body. On success each BeanSkill in the result
        // becomes one chip appended to flexboxLayout.
        MyNetClient.get().listUserNurseSkillsLabel(addr, new MyCallBack(ctx) {
        @Override public void onReceiveData(String result) {
            List<BeanSkill> list = JsonUtils.list(result, BeanSkill.class);
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // Inflated without a parent, so the chip takes its layout params from
                // FlexboxLayout.addView rather than from the item layout's root.
                View view = LayoutInflater.from(ctx).inflate(R.layout.item_certificate, null);
                TextView tvItem = view.findViewById(R.id.item_certificate_message);
                // Flag 1 means the skill has been earned: white text on a filled background, and
                // the skill is counted. Any other flag value gets dark text on a light outlined
                // shape.
                if(list.get(i).getFlag()==1){
                    num++;
                    tvItem.setTextColor(getResources().getColor(R.color.COLOR_FFFFFF));
                    tvItem.setBackground(ContextCompat.getDrawable(SkillActivity.this,R.drawable.shape_f84025_18_f84025));
                }else {
                    tvItem.setTextColor(getResources().getColor(R.color.COLOR_222222));
                    tvItem.setBackground(ContextCompat.getDrawable(SkillActivity.this,R.drawable.d_shape_222222_corner_18_ffffff));
                }
                tvItem.setText(list.get(i).getName());
                flexboxLayout.addView(view);
            }
            // For example, three flagged skills out of eight produce the string "3".
            setUseFlbel(num+"");

        }
        // On error nothing is drawn, so the flexbox stays empty and the summary line keeps its
        // layout default.
        @Override
        public void onReceiveError(String errMsg, int errCode) {

        }
    });

    }
    @OnClick(R.id.skill_img_tips)
    public void onClick() {
        DialogHelp.showDialogSkill(this);
    }



    /**
     * Builds "已获得" + num + "项" and colours only the number. For num "12" the text is 已获得12项 and
     * the span covers indices 3 to 5.
     */
    private void setUseFlbel(String num) {

        SpannableStringBuilder spannableString = new SpannableStringBuilder("已获得" + num + "项");
        ForegroundColorSpan mBlackSpan = new ForegroundColorSpan(getResources().getColor(R.color.COLOR_F84025));
        // The start offset 3 is the length of the three-character prefix, so changing the prefix
        // text means changing this offset too.
        spannableString.setSpan(mBlackSpan, 3, 3+num.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvFlbel.setText(spannableString);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_skill;
    }




}
