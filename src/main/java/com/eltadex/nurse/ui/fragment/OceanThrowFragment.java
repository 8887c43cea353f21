/*
 * Lets the user write a message and throw it as a bottle. onCreateView binds the views, init reads
 * the allowed count and shows a one-time intro dialog, and initView fills the hint and any saved
 * draft. Pressing the throw text view runs throwButtle, which checks the text and the network,
 * then plays an exit animation. The animation's start launches OceanThrowBottleTask and its end
 * closes the host activity. The fragment assumes an OceanActivity host and reads its arguments
 * from that activity's intent, not from fragment arguments.
 */
package com.eltadex.nurse.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.task.OceanThrowBottleTask;
import com.eltadex.nurse.ui.OceanActivity;
import com.eltadex.nurse.ui.base.BaseFragment;
import com.eltadex.nurse.utils.AutoCloseDialog;
import com.eltadex.nurse.utils.DeviceUtil;
import com.eltadex.nurse.utils.NetType;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.utils.SharedPrefUtil;

import org.kymjs.kjframe.utils.StringUtils;

/**
 * 海边扔瓶子
 */

public class OceanThrowFragment extends BaseFragment {
    /**
     * Count taken from the intent's number extra and shown in both the hint and the intro text;
     * stays 0 when the bundle or the key is missing.
     */
    private int number;
    OceanActivity act;
    @BindView(R.id.activity_ocean_bottom_throw_tv)
    TextView bottomThrowTv;
    @BindView(R.id.activity_ocean_bottom_throw_edit_layout)
    FrameLayout contentEtLayout;
    @BindView(R.id.activity_ocean_bottom_throw_exit)
    ImageView bottomThrowExit;
    @BindView(R.id.activity_ocean_bottom_throw_edit)
    EditText contentEt;
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ocean_throw, container, false);
        // Binding must come before init and initView, which both touch bound views; init must come
        // before initView because the hint is formatted from number.
        ButterKnife.bind(this, view);
        init();
        initView();
        return view;
    }

    private void init() {
        // The cast throws if the host is not an OceanActivity, whose getMyActionBar is needed on
        // the next line.
        act = (OceanActivity) getActivity();
        act.getMyActionBar().hide();


        Bundle bundle = getActivity().getIntent().getBundleExtra(
                "BUNDLE_KEY_ARGS");
        if (bundle != null)
            if (bundle.containsKey("number")) {
                this.number = bundle.getInt("number");
            }
        boolean isFirst = SharedPrefUtil.readBooleanConfig(getActivity(), "ocean_is_first_throw");
        // The flag is written false before the dialog is shown, so once it is stored, later
        // openings skip the intro.
        if (isFirst) {
            SharedPrefUtil.saveBooleanConfig(getActivity(),"ocean_is_first_throw",false);
            showPreDialog();
        }
        contentEtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtil.softInput(act, contentEt, false);
            }
        });

    }

    private void initView() {
        String hint = String.format(getString(R.string.ocean_throw_hint), number);
        contentEt.setHint(hint);
        String msg = SharedPrefUtil.readStringConfig(getActivity(),"ocean_is_throw_msg");
        if(!StringUtils.isEmpty(msg)){
            contentEt.setText(msg);
        }

    }


    private void showPreDialog() {
        View mView = LayoutInflater.from(act).inflate(R.layout.dialog_ocean_throw_entry, null);
        // The dialog cannot be dismissed by back or by an outside touch, so closing it is left to
        // AutoCloseDialog.
        final Dialog processDialog = new Dialog(act,
                R.style.FullDialog);
        processDialog.setCancelable(false);
        processDialog.setContentView(mView);
        new AutoCloseDialog(processDialog).show(1000);




        WindowManager windowManager = act.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // Stretches the dialog window to the display's full width.
        WindowManager.LayoutParams lp = processDialog.getWindow().getAttributes();
        lp.width= display.getWidth(); //设置宽度
        processDialog.getWindow().setAttributes(lp);
        //将属性设置给窗体
        TextView entryTv = (TextView) mView.findViewById(R.id.ocean_throw_entry);
        String entryStr = String.format(getString(R.string.ocean_throw_entry), number);
        entryTv.setText(entryStr);
    }

    @OnClick(R.id.activity_ocean_bottom_throw_tv)
    public void throwButtle(){
        // Checks run in order and each stops at a toast: empty text, whitespace only, fewer than 3
        // characters, then no network. The length test counts untrimmed text, so "  ab" (4 chars)
        // passes while "ab" is rejected.
        final String content = contentEt.getText().toString();

        if (TextUtils.isEmpty(content)) {
            AppContext.showToastShort("瓶子不能为空");
            return ;
        } else if (content.trim().length() == 0) {
            AppContext.showToastShort("请输入有意义的文字");
            return ;
        }

        if (content.length() < 3) {
            AppContext.showToastShort("请输入不少于3个字");
            return ;
        }
        if (NetType.TYPE_NONE.equals(NetUtils.checkNet())) {
            AppContext.showToastShort(getResources().getString(
                    R.string.network_err));
            return;
        }
        Animation throwAnim = AnimationUtils.loadAnimation(act, R.anim.anim_ocean_throw_exit);
        //设置动画结束时的监听
        throwAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The bottle task starts only once the animation actually begins, not when the
                // button is pressed.
                bottomThrowExit.setVisibility(View.VISIBLE);
                bottomThrowTv.setVisibility(View.GONE);
                int userId = AppContext.getInstance().getLoginUid();
                new OceanThrowBottleTask(OceanThrowFragment.this,userId,content).execute();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                bottomThrowExit.setVisibility(View.GONE);
                bottomThrowTv.setVisibility(View.VISIBLE);
                // Ending the animation closes the host activity; nothing here waits on the task's
                // result.
                getActivity().finish();
            }
        });
        // Visibility is switched before the animation starts, so the exit image is drawn during it
        // and the gone throw button cannot be pressed again.
        bottomThrowExit.setVisibility(View.VISIBLE);
        bottomThrowTv.setVisibility(View.GONE);
        bottomThrowExit.startAnimation(throwAnim);
    }

    /**
     * These getters give holders of the fragment, such as the task built in throwButtle, access to
     * the bound views.
     */
    public TextView getBottomThrowTv() {
        return bottomThrowTv;
    }

    public ImageView getBottomThrowExit() {
        return bottomThrowExit;
    }

    public EditText getContentEt() {
        return contentEt;
    }
}
