/*
 * Drives the exam home screen. It shows either the study menu or a login prompt depending on
 * whether a user is logged in, and sends each menu tap to an activity, a background task or a
 * confirmation dialog. It also lets the user switch between three user types from a sliding popup.
 * Most menu handlers share a guard that blocks them while SqliteUpgradeHelper reports sum-count
 * generation, and some pass choices on through static DataParams fields or intent extras. A type
 * switch runs from popup item to confirmation dialog to server request, then saves the new user
 * info, exam path and database task before initGui redraws the menu.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.api.HttpApiBase;
import com.eltadex.nurse.api.UserInfoApis;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.dto.UserLogin;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.os.bean.SystemEnum;
import com.eltadex.nurse.ui.activation.ActivationActivity;
import com.eltadex.nurse.ui.base.BaseFragment;
import com.eltadex.nurse.ui.dialog.MyDialog;
import com.eltadex.nurse.ui.exam.bean.DataParams;
import com.eltadex.nurse.ui.exam.db.DBRecordDao;
import com.eltadex.nurse.ui.exam.db.MemberDBCollectDao;
import com.eltadex.nurse.ui.exam.db.SqliteUpgradeHelper;
import com.eltadex.nurse.ui.exam.db.service.MemberDBPaperProgressService;
import com.eltadex.nurse.ui.exam.task.CheckPieceDataTask;
import com.eltadex.nurse.ui.exam.task.InitDBTask;
import com.eltadex.nurse.utils.NetworkUtil;
import com.eltadex.nurse.utils.NurseUtil;
import com.eltadex.nurse.utils.SharedPrefUtil;
import com.eltadex.nurse.utils.UIHelper;
import com.eltadex.nurse.utils.UserInfoUtil;
import com.eltadex.nurse.widget.TitleView;

public class ExamFragment extends BaseFragment {

    @BindView(R.id.button_clear_wrong)
    protected LinearLayout mButton_clear_wrong;

    @BindView(R.id.layout_login)
    protected LinearLayout layout_login;

    @BindView(R.id.button_beforetest)
    protected LinearLayout mButton_beforetest;

    @BindView(R.id.iv_db_icon)
    protected ImageView iv_db_icon;

    @BindView(R.id.item_hushi_1)
    protected TextView item_hushi_1;

    @BindView(R.id.importance_arrow)
    protected ImageView mImportance_arrow;

    @BindView(R.id.tv_register)
    protected TextView tv_register;

    @BindView(R.id.case_text)
    protected TextView case_text;

    @BindView(R.id.button_review)
    protected LinearLayout mButton_review;

    @BindView(R.id.button_clear_study)
    protected LinearLayout mButton_clear_study;

    @BindView(R.id.button_importance)
    protected LinearLayout mButton_importance;

    /**
     * Study menu shown only when a user is logged in; onResume shows either it or layout_login,
     * never both.
     */
    @BindView(R.id.layout_content)
    protected ScrollView layout_content;

    @BindView(R.id.button_wrong)
    protected LinearLayout mButton_wrong;

    @BindView(R.id.button_favorites)
    protected LinearLayout button_favorites;

    /**
     * Panel inside ll_popup that holds the three user type items. This is the view that slides in
     * and out.
     */
    @BindView(R.id.ll_popup_body)
    protected LinearLayout ll_popup_body;

    @BindView(R.id.button_clear_error)
    protected LinearLayout button_clear_error;

    @BindView(R.id.button_mypaper)
    protected LinearLayout mButton_mypaper;

    @BindView(R.id.item_hushi_2)
    protected TextView item_hushi_2;

    @BindView(R.id.importance_text)
    protected TextView mImportance_text;

    @BindView(R.id.my_card)
    protected LinearLayout mMy_card;

    @BindView(R.id.view_importance_line)
    protected View view_importance_line;

    @BindView(R.id.btn_login)
    protected Button btn_login;

    @BindView(R.id.button_case)
    protected LinearLayout button_case;

    @BindView(R.id.case_arrow)
    protected ImageView case_arrow;

    @BindView(R.id.item_hushi_3)
    protected TextView item_hushi_3;

    /**
     * Overlay around ll_popup_body. Its visibility marks the chooser state, which initChangeBtn
     * checks to decide whether a tap opens or closes it: GONE means closed.
     */
    @BindView(R.id.ll_popup)
    protected LinearLayout ll_popup;

    @BindView(R.id.button_popquiz)
    protected LinearLayout mButton_popquiz;

    /**
     * Shows the user type name. A popup item sets it before the switch is confirmed, and
     * ChangeRecover resets it from the stored user type.
     */
    @BindView(R.id.tv_db_type)
    protected TextView tv_db_type;

    @BindView(R.id.layout_change_type)
    protected LinearLayout layout_change_type;

    /**
     * Title bar widget. Its own back button and iv_db_icon arrow are used directly, separately
     * from this fragment's iv_db_icon field.
     */
    @BindView(R.id.common_title)
    protected TitleView common_title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the host attaches it.
        View v = inflater.inflate(R.layout.exam_home_new, container, false);
        // Binding has to come before the next two lines, since both the title access and
        // initChangeBtn read bound fields.
        ButterKnife.bind(this, v);
        common_title.title_back.setVisibility(View.GONE);
        // Popup listeners are installed once for each created view. The chooser then starts in
        // whatever visibility the layout gives ll_popup.
        initChangeBtn();
        return v;
    }

    /**
     * Restyles the menu from the current user. The importance entry follows mGp, the case entry is
     * always grayed, and the type label comes from ChangeRecover. userInfo is used without a null
     * check, so callers must make sure a user is loaded; onResume checks this before calling.
     */
    protected void initGui() {
        UserInfo userInfo = AppContext.getInstance().getUserInfo();
        // 显示重点内容
        mButton_importance.setVisibility(View.VISIBLE);
        view_importance_line.setVisibility(View.VISIBLE);
        // mGp 2 shows the importance entry enabled, with a white background, dark text and a blue
        // arrow. mGp 1 shows it grayed. Any other value, e.g. 0, hides it along with its divider
        // line.
        if (userInfo.mGp == 2) {
            mButton_importance.setBackgroundColor(0xffffffff);
            mImportance_text.setTextColor(0xff333333);
            mImportance_arrow.setBackgroundResource(R.drawable.button_blue_arrow);
        } else if (userInfo.mGp == 1) {
            mButton_importance.setBackgroundColor(0xffe5e5e5);
            mImportance_text.setTextColor(0xff999999);
            mImportance_arrow.setBackgroundResource(R.drawable.study_test_10);
        } else {
            mButton_importance.setVisibility(View.GONE);
            view_importance_line.setVisibility(View.GONE);
        }

        // 常见病例置灰
        button_case.setBackgroundColor(0xffe5e5e5);
        // The case entry is grayed for every user, which matches caseClick only showing a
        // coming-soon toast.
        case_text.setTextColor(0xff999999);
        case_arrow.setBackgroundResource(R.drawable.study_test_10);
        // Resyncs the chooser's label and highlight with the stored type. This also undoes a label
        // set by a popup tap whose switch never completed.
        ChangeRecover(userInfo.mUserType);
    }

    /**
     * Returns true while SqliteUpgradeHelper reports generation in progress, and shows a wait
     * message in that case. Callers return early on true, so no screen opens and no record is
     * cleared until generation finishes.
     */
    private boolean checkIsGeneratingSumcount() {
        if(SqliteUpgradeHelper.isGeneratingSumCount()) {
            AppContext.showToast(getString(R.string.wait_for_generating_sumcount_info));
            return true;
        }
        return false;
    }
    /**
     * 做题练习
     */
    @OnClick(R.id.button_review)
    public void reviewClick(View v) {
        if(checkIsGeneratingSumcount())
            return;

        // Both values go into static DataParams fields before the task starts, so they outlive
        // this call. importance "0" here and "1" in importanceClick is the difference between the
        // two entries.
        DataParams.selectSource = 0;
        DataParams.importance = "0";
        new CheckPieceDataTask(getActivity()).execute();
    }

    /**
     * 重难点内容
     */
    @OnClick(R.id.button_importance)
    public void importanceClick(View v) {
        if(checkIsGeneratingSumcount())
            return;

        // selectSource is reset even when access is refused below, but importance changes only for
        // mGp 2 and otherwise keeps its previous value.
        DataParams.selectSource = 0;
        UserInfo userInfo = AppContext.getInstance().getUserInfo();
        if (userInfo.mGp == 2) {
            DataParams.importance = "1";
            startActivity(new Intent(getActivity(), OutlinePieceActivity.class));
        } else {
            AppContext.showToastShort("课程即将上线，敬请期待！");
        }
    }

    /**
     * 常见病例
     */
    @OnClick(R.id.button_case)
    public void caseClick(View v) {
        if(checkIsGeneratingSumcount())
            return;

        AppContext.showToastShort("课程即将上线，敬请期待！");
    }

    /**
     * 突击测验
     */
    @OnClick(R.id.button_popquiz)
    public void popquizClick(View v) {
        if(checkIsGeneratingSumcount())
            return;

        startActivity(new Intent(getActivity(), PopQuizActivity.class));
    }

    /**
     * 考前测试
     */
    @OnClick(R.id.button_beforetest)
    public void beforetestClick(View v) {
        if(checkIsGeneratingSumcount())
            return;

        // Types "1" and "3" both open BeforeTestHzActivity, "2" opens BeforeTestHsActivity, and
        // any other value only shows a toast. The first two checks call equals on userTyp itself,
        // so a user type must be set here.
        String userTyp = AppContext.getInstance().getUserInfo().mUserType;
        if(userTyp.equals("1")){
            startActivity(new Intent(getActivity(), BeforeTestHzActivity.class));
        }
        else if(userTyp.equals("2")){
            startActivity(new Intent(getActivity(), BeforeTestHsActivity.class));
        }
        else if("3".equals(userTyp)){
            startActivity(new Intent(getActivity(), BeforeTestHzActivity.class));
        }
        else {
            AppContext.showToastShort("不存在该用户类型");
        }
    }

    /**
     * 我的套卷
     */
    @OnClick(R.id.button_mypaper)
    public void mypaperClick(View v) {
        if(checkIsGeneratingSumcount())
            return;

        startActivity(new Intent(getActivity(), MyPaperActivity.class));
    }

    /**
     * 会员卡激活
     */
    @OnClick(R.id.my_card)
    public void activationClick(View v) {
        startActivity(new Intent(getActivity(), ActivationActivity.class));
    }

    /**
     * 我的错题本
     */
    @OnClick(R.id.button_wrong)
    public void wrongClick(View v) {
        if(checkIsGeneratingSumcount())
            return;

        Intent in = new Intent(getActivity(), CollectActivity.class);
        // Only the "type" extra differs from favoritesClick: ERROR_QUESTION here,
        // COLLECTION_QUESTION there.
        in.putExtra("type", SystemEnum.ErrorQuestion.ERROR_QUESTION.getValue());
        startActivity(in);
    }

    /**
     * 我的收藏
     */
    @OnClick(R.id.button_favorites)
    public void favoritesClick(View v) {
        if(checkIsGeneratingSumcount())
            return;

        Intent in = new Intent(getActivity(), CollectActivity.class);
        in.putExtra("type", SystemEnum.ErrorQuestion.COLLECTION_QUESTION.getValue());
        startActivity(in);
    }

    /**
     * 清除学习记录
     */
    @OnClick(R.id.button_clear_study)
    public void clearStudyClick(View v) {
        if(checkIsGeneratingSumcount())
            return;

        // Code 1 selects the study-record branch in clearDialog; the label only fills in the
        // prompt text.
        clearDialog("学习", 1);
    }

    /**
     * 清除考试记录
     */
    @OnClick(R.id.button_clear_exam)
    public void clearExamClick(View v) {
        if(checkIsGeneratingSumcount())
            return;

        // Code 4 selects deletion of all paper progress through MemberDBPaperProgressService.
        clearDialog("考试", 4);
    }

    /**
     * 清除错题本记录
     */
    @OnClick(R.id.button_clear_wrong)
    public void clearWrongClick(View v) {
        if(checkIsGeneratingSumcount())
            return;

        // Code 2 deletes the collect entries stored under ERROR_QUESTION.
        clearDialog("错题本", 2);
    }

    /**
     * 清除收藏记录
     */
    @OnClick(R.id.button_clear_error)
    public void clearErrorClick(View v) {
        if(checkIsGeneratingSumcount())
            return;

        // Despite "error" in its name, this handler passes code 3, which deletes the
        // COLLECTION_QUESTION entries.
        clearDialog("收藏夹", 3);
    }

    @OnClick(R.id.btn_login)
    public void gotoLogin(View v) {
        // Unlike the exam entries, login and register are not blocked by
        // checkIsGeneratingSumcount.
        UIHelper.showLoginActivity(getActivity());
    }

    @OnClick(R.id.tv_register)
    public void gotoRegister(View v) {
        UIHelper.showRegisterActivity(getActivity());
    }

    /**
     * 清空学习记录，考试记录，错题本记录，收藏记录
     */
    private void clearDialog(String res, final int i) {
        // res only builds the prompt text, and i picks what onConfirm deletes: 1 study records, 2
        // wrong-question entries, 3 favorites, 4 paper progress. Cancel deletes nothing. A value
        // outside 1 to 4 deletes nothing but still shows the completion toast.
        MyDialog dialog = new MyDialog(getActivity(), "提示：", "您确定要清除" + res + "记录？", "确定",
                "取消");
        dialog.setOnDialogClickListener(new MyDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                if (i == 1) {
                    // Besides clearing DBRecordDao, the study branch blanks three saved preference
                    // strings whose key names depend on the user type.
                    DBRecordDao.clearRecord();
                    UserInfo userInfo = AppContext.getInstance().getUserInfo();
                    String zjfxName = "zjfxZhshdName";
                    String gpkdName = "gpkdZhshdName";
                    String caseName = "caseName";
                    if (userInfo != null) {
                        // Type "3" uses keys ending in 3 and type "2" keys ending in 2. Type "1",
                        // any other type or no user at all uses the plain keys. caseName has no
                        // per-type form and is blanked for every user. Example: a type "2" user
                        // blanks zjfxZhshdName2, gpkdZhshdName2 and caseName.
                        if ("3".equals(userInfo.mUserType)) {
                            zjfxName = "zjfxZhshdName3";
                            gpkdName = "gpkdZhshdName3";
                        } else if ("2".equals(userInfo.mUserType)) {
                            zjfxName = "zjfxZhshdName2";
                            gpkdName = "gpkdZhshdName2";
                        }
                    }
                    SharedPrefUtil.saveStringConfign(AppContext.getInstance().getBaseContext(), zjfxName, "");
                    SharedPrefUtil.saveStringConfign(AppContext.getInstance().getBaseContext(), gpkdName, "");
                    SharedPrefUtil.saveStringConfign(AppContext.getInstance().getBaseContext(), caseName, "");

                } else if (i == 2) {
                    MemberDBCollectDao.deleteAllCollect(SystemEnum.ErrorQuestion.ERROR_QUESTION
                            .getValue());
                } else if (i == 3) {
                    MemberDBCollectDao
                            .deleteAllCollect(SystemEnum.ErrorQuestion.COLLECTION_QUESTION
                                    .getValue());
                } else if (i == 4) {
                    MemberDBPaperProgressService.deleteAllPaperProgress();
                }
                // Shown after whichever branch ran, including when i matched none.
                AppContext.showToastShort("清除完成");
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onResume() {
        // Runs on every return to the fragment, so a login or logout done elsewhere shows up here.
        // A logged-in user gets a restyled menu and a new InitDBTask each time.
        super.onResume();
        UserInfo user = AppContext.getInstance().getUserInfo();
        if (user != null) {
            initGui();
            new InitDBTask(getActivity()).execute();
            layout_content.setVisibility(View.VISIBLE);
            layout_login.setVisibility(View.GONE);
        } else {
            layout_content.setVisibility(View.GONE);
            layout_login.setVisibility(View.VISIBLE);

            // setFlags replaces all paint flags with UNDERLINE_TEXT_FLAG alone, which clears
            // anti-aliasing, so the next line turns it back on. This is only done when the
            // register link is visible.
            tv_register.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tv_register.getPaint().setAntiAlias(true);
        }
    }


    /**
     * Asks for confirmation before switching to userType. The three branches differ only in the
     * type name shown, and any value other than "1" or "2" is treated as the supervisor type.
     * userInfo is captured now, so confirm sends this user's ids, and cancel restores the label
     * and highlight for the type still stored.
     */
    public void showMyDialog(final String userType) {
        final UserInfo userInfo = AppContext.getInstance().getUserInfo();
        if ("1".equals(userType)) {
            MyDialog dialog = new MyDialog(getActivity(), "提示：", "您是否切换至" + getString(R.string.common_title_right_nurse), "是", "否");
            dialog.setOnDialogClickListener(new MyDialog.OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    switchActivity(userInfo.mMemberId, userInfo.mUid, userType);
                }

                @Override
                public void onCancel() {
                    ChangeRecover(userInfo.mUserType);
                }
            });
        } else if ("2".equals(userType)) {
            MyDialog myDialog = new MyDialog(getActivity(), "提示：", "您是否切换至" + getString(R.string.common_title_right_senior_nurse), "是", "否");
            myDialog.setOnDialogClickListener(new MyDialog.OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    switchActivity(userInfo.mMemberId, userInfo.mUid, userType);
                }

                @Override
                public void onCancel() {
                    ChangeRecover(userInfo.mUserType);
                }
            });
        } else {
            MyDialog myDialog = new MyDialog(getActivity(), "提示：", "您是否切换至" + getString(R.string.common_title_right_supervisor_nurse), "是", "否");
            myDialog.setOnDialogClickListener(new MyDialog.OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    switchActivity(userInfo.mMemberId, userInfo.mUid, userType);
                }

                @Override
                public void onCancel() {
                    ChangeRecover(userInfo.mUserType);
                }
            });
        }
    }

    /**
     * Sends the type change to the server. Only a successful response changes the stored user, and
     * every completed response ends with initGui redrawing from the current user info. A request
     * failure also calls initGui, which resets the label to the unchanged type.
     */
    private void switchActivity(String mMemberId, String mUid, final String userType) {
        UserInfoApis.userChange(mMemberId, mUid, userType, new HttpApiBase.ApiBaseCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onRequestFailure(Throwable error) {
                super.onRequestFailure(error);
                initGui();
            }

            @Override
            public void onRequestComplete(BaseDTO respObject) {
                super.onRequestComplete(respObject);
                if (respObject.isSucceeded()) {
                    final UserInfo userInfo = AppContext.getInstance().getUserInfo();
                    // A succeeded response is cast to UserLogin, and its data is merged into the
                    // current user, which is then written to storage and set back on AppContext.
                    UserLogin userChangeInfo = (UserLogin) respObject;
                    UserInfoUtil.updateUserInfo(userInfo, userChangeInfo);
                    UserInfoUtil.saveUserInfo(getActivity(), userInfo);

                    AppContext.setIsUserLogin(true);
                    AppContext.getInstance().setUserInfo(userInfo);

                    // examPath reads AppContext's user info, so it is computed only after
                    // setUserInfo has stored the updated object.
                    SharedPrefUtil.saveStringConfign(getActivity(), "examPath", NurseUtil.getTkFileFullNameByUserInfo(AppContext.getInstance().getUserInfo()));
                    // InitDBTask is started again only after examPath is saved. It is the same
                    // task onResume runs.
                    new InitDBTask(getActivity()).execute();
                } else {
                    // A server message that is null or only whitespace falls back to the generic
                    // login-failed string.
                    if (respObject.msg != null && !respObject.msg.trim().equals("")) {
                        AppContext.showToastShort(respObject.msg);
                    } else {
                        AppContext.showToastShort(R.string.nurse_warn_login_failed);
                    }
                }
                // Runs for succeeded and failed responses alike, so the label and highlight always
                // reflect the stored type afterwards.
                initGui();
            }
        });
    }

    /**
     * 隐藏身份切换动画
     */
    private void hidePopup() {
        // Reverses the opening step: the title arrow goes back to action_db_change, the image used
        // while the chooser is closed.
        common_title.iv_db_icon.setImageResource(R.drawable.action_db_change);
        // Stops a slide-in that may still be running, so the slide-out starts cleanly.
        ll_popup_body.clearAnimation();
        ll_popup_body.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                R.anim.activity_db_translate_out));
        // ll_popup stays visible for 300 ms so the slide-out can be seen, since hiding it at once
        // would cut the animation short. The Handler is created on the calling thread, which here
        // is the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ll_popup.setVisibility(View.GONE);
            }
        }, 300);
    }

    /**
     * 初始化身份切换事件
     */
    public void initChangeBtn() {
        //身份切换按钮点击
        layout_change_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GONE counts as closed. Opening shows the overlay, slides the panel in and flips
                // the title arrow to action_db_change_up. Any other visibility counts as open, and
                // the tap closes the chooser.
                if (ll_popup.getVisibility() == View.GONE) {
                    ll_popup.setVisibility(View.VISIBLE);
                    ll_popup_body.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                            R.anim.activity_db_translate_in));
                    common_title.iv_db_icon.setImageResource(R.drawable.action_db_change_up);
                } else {
                    hidePopup();
                }
            }
        });

        //背景点击
        ll_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePopup();
            }
        });

        //中级护士切换
        item_hushi_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A switch needs the server, so without a network only a toast is shown and the
                // popup stays open.
                if(!NetworkUtil.isNetWorkAvailable(getActivity())) {
                    AppContext.showToastShort(R.string.network_err);
                    return;
                }
                UserInfo userInfo = AppContext.getInstance().getUserInfo();
                if (userInfo == null) {
                    return;
                }
                // Tapping the type already in use does nothing and leaves the popup open. For
                // another type the popup closes, the label shows the chosen type ahead of
                // confirmation, and showMyDialog asks to confirm.
                if (!"2".equals(userInfo.mUserType)) {
                    hidePopup();
                    tv_db_type.setText(getString(R.string.common_title_right_senior_nurse));
                    showMyDialog("2");
                }
            }
        });

        //护士切换
        item_hushi_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!NetworkUtil.isNetWorkAvailable(getActivity())) {
                    AppContext.showToastShort(R.string.network_err);
                    return;
                }
                UserInfo userInfo = AppContext.getInstance().getUserInfo();
                if (userInfo == null) {
                    return;
                }
                // Same flow as the item above, for type "1".
                if (!"1".equals(userInfo.mUserType)) {
                    hidePopup();
                    tv_db_type.setText(getString(R.string.common_title_right_nurse));
                    showMyDialog("1");
                }
            }
        });

        //护理主管切换
        item_hushi_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!NetworkUtil.isNetWorkAvailable(getActivity())) {
                    AppContext.showToastShort(R.string.network_err);
                    return;
                }
                UserInfo userInfo = AppContext.getInstance().getUserInfo();
                if (userInfo == null) {
                    return;
                }
                // Same flow again, for type "3".
                if (!"3".equals(userInfo.mUserType)) {
                    hidePopup();
                    tv_db_type.setText(getString(R.string.common_title_right_supervisor_nurse));
                    showMyDialog("3");
                }
            }
        });
    }


    /**
     * 每次点选完用户类型后，自动恢复至当前用户身份
     */
    protected void ChangeRecover(String userType) {
        // All three items are reset to text_color first, so exactly one of them ends up in
        // system_color.
        item_hushi_1.setTextColor(getResources().getColor(R.color.text_color));//护士
        item_hushi_2.setTextColor(getResources().getColor(R.color.text_color));//中级护士
        item_hushi_3.setTextColor(getResources().getColor(R.color.text_color));//护理主管护师

        // Any value other than "1" or "2" selects the supervisor label and highlight. For example,
        // userType "3" and null both highlight item_hushi_3.
        if ("1".equals(userType)) {
            tv_db_type.setText(getString(R.string.common_title_right_nurse));
            item_hushi_1.setTextColor(getResources().getColor(R.color.system_color));
        } else if ("2".equals(userType)) {
            tv_db_type.setText(getString(R.string.common_title_right_senior_nurse));
            item_hushi_2.setTextColor(getResources().getColor(R.color.system_color));
        } else {
            tv_db_type.setText(getString(R.string.common_title_right_supervisor_nurse));
            item_hushi_3.setTextColor(getResources().getColor(R.color.system_color));
        }
    }
}
