/*
 * Shows an application status screen: either the applying panel or the apply-failed panel, chosen
 * by an int from the hosting activity's intent, with the user's display name put into both. Cancel
 * sends a cancel request behind a wait dialog and closes the activity on success. Update opens the
 * application page and closes this one. onCreateView reads the argument, binds the views, then
 * calls initView and initData, because the last two use both the bound views and the value read.
 */
package com.eltadex.nurse.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.os.api.OperationResponseHandler;
import com.eltadex.nurse.os.api.remote.OSChinaApi;
import com.eltadex.nurse.os.bean.Result;
import com.eltadex.nurse.os.bean.ResultBean;
import com.eltadex.nurse.os.bean.SimpleBackPage;
import com.eltadex.nurse.os.bean.TUser;
import com.eltadex.nurse.ui.base.BaseFragment;
import com.eltadex.nurse.utils.StringUtils;
import com.eltadex.nurse.utils.UIHelper;
import com.eltadex.nurse.utils.XmlUtils;

import java.io.ByteArrayInputStream;

public class TeacherApplyingFragment extends BaseFragment {
    /**
     * Key looked up inside the "BUNDLE_KEY_ARGS" bundle of the activity intent to get the status
     * int.
     */
    public final static String BUNDLE_KEY_APPLY_RESULT = "BUNDLE_KEY_CATALOG";
    /**
     * Status used by initView: 1, the default when the bundle or key is absent, shows the applying
     * panel; any other value shows the failed panel.
     */
    private int args = 1;

    @BindView(R.id.btn_cannel)
    Button mBtnCancel;

    @BindView(R.id.ll_applying)
    LinearLayout mLlApplying;

    @BindView(R.id.ll_apply_failed)
    LinearLayout mLlApplyFailed;

    @BindView(R.id.tv_nickname)
    TextView mTvNickName;

    @BindView(R.id.tv_nickname1)
    TextView mTvNickName1;

    @BindView(R.id.btn_update)
    Button mBtnUpdate;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_applying, container, false);
        // This local shadows the field, which is why the assignment below writes through
        // this.args.
        Bundle args=getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
        if(args!=null){
            if(args.containsKey(BUNDLE_KEY_APPLY_RESULT)){
                this.args=args.getInt(BUNDLE_KEY_APPLY_RESULT);
            }
        }

        // Binding must come before initView and initData, which dereference the bound views.
        ButterKnife.bind(this, view);
        initView(view);
        initData();
        return view;
    }

    @Override
    public void initView(View view) {
        mBtnCancel.setOnClickListener(this);
        mBtnUpdate.setOnClickListener(this);

        if(this.args==1){
            mLlApplying.setVisibility(View.VISIBLE);
            mLlApplyFailed.setVisibility(View.GONE);
        }else{
            mLlApplying.setVisibility(View.GONE);
            mLlApplyFailed.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        // Takes the user from HappyFragment's static info; when the user is null, both name views
        // keep their layout text.
        TUser userInfo=HappyFragment.info.getUser();
        if(userInfo!=null) {
            String name;
            // Prefers the real name and falls back to the account name when the real name is
            // empty, so a user with no real name still gets a label.
            if(StringUtils.isEmpty(userInfo.getRealname())){
                name=userInfo.getName();
            }else{
                name=userInfo.getRealname();
            }
            mTvNickName.setText(name);
            mTvNickName1.setText(name);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cannel:
                // The dialog stays up until the handler's onSuccess or onFailure hides it.
                showWaitDialog(R.string.progress_cannel);
                OSChinaApi.cannelAdvisor(AppContext.getInstance().getLoginUid(),
                        new CannelAdvisorOperationHandler());
                break;
            case R.id.btn_update:
                // Finishing after opening the application page keeps back navigation from
                // returning to this status screen.
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.TEACHER_APPLY);
                getActivity().finish();
                break;
        }

    }

    class CannelAdvisorOperationHandler extends OperationResponseHandler {

        @Override
        public void onSuccess(int statusCode, ByteArrayInputStream bs, Object[] args) throws Exception {
            hideWaitDialog();
            // Parses the XML reply into a ResultBean; a parse exception propagates out of
            // onSuccess after the dialog is already hidden.
            Result res = XmlUtils.toBean(ResultBean.class, bs).getResult();
            // On OK the activity closes and a success toast shows; otherwise the server's error
            // message is shown and the screen stays open.
            if (res.OK()) {
                getActivity().finish();
                AppContext.showToastShort(R.string.tip_cancel_success);
            } else {
                AppContext.showToastShort(res.getErrorMessage());
            }
        }

        @Override
        public void onFailure(int statusCode, String errorMsg, Object[] args) {
            // Any request failure shows a fixed message rather than errorMsg.
            AppContext.showToastShort(R.string.tip_cannel_faile);
            hideWaitDialog();
        }

    }
}
