/*
 * Displays one fragment per screen. The fragment is chosen by an integer page value in the
 * launching intent. init reads that value and initFromIntent resolves it to a SimpleBackPage, sets
 * the action bar title, creates the page's fragment class by reflection, passes it the optional
 * argument bundle and swaps it into the container, keeping only a weak reference. The other
 * overrides dispatch on that fragment's concrete type: back presses, activity results and emoji
 * send or flag clicks are forwarded to it, and initView wires the action bar buttons each type
 * uses. Methods that read mFragment depend on initFromIntent having set it.
 */
package com.eltadex.nurse.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.emoji.OnSendClickListener;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.os.bean.SimpleBackPage;
import com.eltadex.nurse.ui.base.BaseActionBarActivity;
import com.eltadex.nurse.ui.base.BaseFragment;
import com.eltadex.nurse.ui.fragment.CommentFrament;
import com.eltadex.nurse.ui.fragment.HappyFragment;
import com.eltadex.nurse.ui.fragment.HelperMessageFragment;
import com.eltadex.nurse.ui.fragment.MessageDetailFragment;
import com.eltadex.nurse.ui.fragment.TeacherApplyFragment;
import com.eltadex.nurse.ui.fragment.TeacherListFragment;
import com.eltadex.nurse.ui.fragment.TeacherMessageDetailFragment;
import com.eltadex.nurse.ui.fragment.TeacherMessageFragment;
import com.eltadex.nurse.ui.fragment.TeacherSearchFragment;
import com.eltadex.nurse.ui.fragment.TeacherSettingFragment;
import com.eltadex.nurse.ui.viewpagerfragment.NewsViewPagerFragment;
import com.eltadex.nurse.ui.viewpagerfragment.SearchViewPageFragment;
import com.eltadex.nurse.utils.UIHelper;

import java.lang.ref.WeakReference;

/**
 * 单页显示
 */
public class SimpleBackActivity extends BaseActionBarActivity implements OnSendClickListener {

    /**
     * Intent extra key holding the int page value that SimpleBackPage.getPageByValue maps to a
     * page.
     */
    public static final String BUNDLE_KEY_PAGE = "BUNDLE_KEY_PAGE";

    /**
     * Intent extra key holding a Bundle that becomes the fragment's arguments; it may also carry
     * display_title to override the page title.
     */
    public static final String BUNDLE_KEY_ARGS = "BUNDLE_KEY_ARGS";

    /**
     * Fragment manager tag given to the hosted fragment when it replaces the container's content.
     */
    private static final String TAG = "FLAG_TAG";

    /**
     * -1 means no page chosen yet, so init falls back to the intent extra; a value set before init
     * runs takes precedence over the intent.
     */
    protected int mPageValue = -1;

    /**
     * Weak, so the activity alone does not keep the fragment alive; every use goes through get()
     * and a type check.
     */
    protected WeakReference<Fragment> mFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_fragment;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The intent is read only when no page was preset; a missing extra yields 0, which is then
        // looked up like any other value.
        if (mPageValue == -1)
            mPageValue = getIntent().getIntExtra(BUNDLE_KEY_PAGE, 0);
        initFromIntent(mPageValue, getIntent());
    }

    /**
     * Throws when the intent is null or the value maps to no page, so an unknown page value stops
     * the activity instead of leaving the container empty.
     */
    protected void initFromIntent(int pageValue, Intent data) {
        if (data == null) {
            throw new RuntimeException("you must provide a page info to display");
        }
        SimpleBackPage page = SimpleBackPage.getPageByValue(pageValue);
        if (page == null) {
            throw new IllegalArgumentException("can not find page by value:" + pageValue);
        }

        Bundle args = data.getBundleExtra(BUNDLE_KEY_ARGS);
        // A display_title argument wins over the page's own title, so one page type can show
        // different titles per launch.
        if (args != null && args.containsKey("display_title")) {
            setActionBarTitle(args.getString("display_title"));
        } else {
            setActionBarTitle(page.getTitle());
        }

        try {
            // newInstance needs an accessible no-argument constructor on the page's class; any
            // failure here is rethrown as IllegalArgumentException naming the page value.
            Fragment fragment = (Fragment) page.getClz().newInstance();
            if (args != null) {
                fragment.setArguments(args);
            }
            FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
            trans.replace(R.id.container, fragment, TAG);
            // commitAllowingStateLoss lets the replace proceed even after state was saved, at the
            // cost of the transaction not being kept if that state is restored.
            trans.commitAllowingStateLoss();
            // Stored after the commit so later callbacks reach the same instance that was placed
            // in the container.
            mFragment = new WeakReference<Fragment>(fragment);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException("generate fragment error. by value:" + pageValue);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only for the teacher message page launched with a TeacherMessageFragment_title key: each
        // resume reformats the title resource with the real name from HappyFragment.info.
        if (mFragment.get() instanceof TeacherMessageFragment) {
            Bundle args = getIntent().getBundleExtra(BUNDLE_KEY_ARGS);
            if (args != null && args.containsKey("TeacherMessageFragment_title")) {
                setActionBarTitle(String.format(getResources().getString(R.string.actionbar_title_teacher_message), HappyFragment.info.getUser().getRealname()));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A BaseFragment gets the first chance to consume back; default back handling runs when it
        // returns false, when the fragment is a plain Fragment, or when none is held.
        if (mFragment != null && mFragment.get() != null) {
            if (mFragment.get() instanceof BaseFragment) {
                BaseFragment bf = (BaseFragment) mFragment.get();
                if (!bf.onBackPressed()) {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For KEYCODE_UNKNOWN the held BaseFragment's back handling runs, its return value is
        // ignored, and the event still goes on to the default key handling.
        if (keyCode == KeyEvent.KEYCODE_UNKNOWN && mFragment.get() instanceof BaseFragment) {
            final BaseFragment baseFragment = (BaseFragment) mFragment.get();
            baseFragment.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the hosted fragment, so results of activities started on the
        // activity's behalf still reach the page.
        mFragment.get().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void initView() {
        // Each block below matches one fragment type and shows and wires only the action bar
        // widgets that page uses. The blocks are independent, so a fragment matching none leaves
        // the widgets untouched.
        if (mFragment.get() instanceof NewsViewPagerFragment) {
            ivRight1.setVisibility(View.VISIBLE);
            ivRight1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //判断用户是否登录
                    final AppContext ac = AppContext.getInstance();
                    // Publishing needs a logged-in user, otherwise the login screen opens; the sid
                    // argument from the launch bundle is passed to the publish screen as a string.
                    UserInfo userInfo = ac.getUserInfo();
                    if (userInfo != null) {
                        Bundle args = getIntent().getBundleExtra(BUNDLE_KEY_ARGS);
                        UIHelper.showPublishActivity(ctx, args.get("sid").toString());
                    } else {
                        UIHelper.showLoginActivity(ctx);
                    }
                }
            });
            ivRight2.setVisibility(View.VISIBLE);
            ivRight2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIHelper.showSimpleBack(ctx, SimpleBackPage.SEARCH);
                }
            });
        }
        if (mFragment.get() instanceof SearchViewPageFragment) {
            // The title becomes invisible but keeps its space while the search view is shown, and
            // the fragment receives that view to drive its search.
            mTvActionTitle.setVisibility(View.INVISIBLE);
            mSearchView.setVisibility(View.VISIBLE);
            SearchViewPageFragment fragment = (SearchViewPageFragment) mFragment.get();
            fragment.setSearch(mSearchView);
        }
        if (mFragment.get() instanceof TeacherSettingFragment) {
            tv_submit.setVisibility(View.VISIBLE);
            tv_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fragment is fetched from the weak reference at click time, not captured
                    // when the listener is set.
                    TeacherSettingFragment fragment = (TeacherSettingFragment) mFragment.get();
                    fragment.handleSubmit();
                }
            });
        }
        if (mFragment.get() instanceof TeacherMessageFragment) {
            tvZhuce.setVisibility(View.VISIBLE);
            tvZhuce.setText(R.string.actionbar_title_setting);
            tvZhuce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIHelper.showSimpleBack(ctx, SimpleBackPage.TEACHER_SETTING);
                }
            });
        }
        if (mFragment.get() instanceof HelperMessageFragment) {
            tvZhuce.setVisibility(View.VISIBLE);
            tvZhuce.setText(R.string.actionbar_title_choose_teacher);
            tvZhuce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIHelper.showSimpleBack(ctx, SimpleBackPage.CHOOSE_TEACHER);
                }
            });
        }
        if (mFragment.get() instanceof TeacherMessageDetailFragment) {
            // The like button appears only when the launch bundle has BUNDLE_KEY_TEACHER. It
            // starts grey with the zhuce_no background, the fragment is handed the view, and
            // clicks call handlerGood on the fragment captured here.
            Bundle args = getIntent().getBundleExtra(BUNDLE_KEY_ARGS);
            if (args != null && args.containsKey("BUNDLE_KEY_TEACHER")) {
                final TeacherMessageDetailFragment fragment = (TeacherMessageDetailFragment) mFragment.get();
                tvZhuce.setVisibility(View.VISIBLE);
                tvZhuce.setText(R.string.teacher_add_good);
                tvZhuce.setTextColor(getResources().getColor(R.color.text_gray_color));
                tvZhuce.setBackgroundResource(R.drawable.zhuce_no);
                fragment.setGoodTextView(tvZhuce);
                tvZhuce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fragment.handlerGood();
                    }
                });
            }
        }
        if (mFragment.get() instanceof TeacherListFragment) {
            tvZhuce.setVisibility(View.VISIBLE);
            tvZhuce.setText(R.string.actionbar_title_search_teacher);
            tvZhuce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TeacherListFragment fragment = (TeacherListFragment) mFragment.get();
                    fragment.search();
                }
            });
        }
        if (mFragment.get() instanceof TeacherSearchFragment) {
            tvZhuce.setVisibility(View.VISIBLE);
            tvZhuce.setText(R.string.unfinished);
            tvZhuce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TeacherSearchFragment fragment = (TeacherSearchFragment) mFragment.get();
                    fragment.handlerSearch();
                }
            });
        }
        if (mFragment.get() instanceof TeacherApplyFragment) {
            tv_submit.setVisibility(View.VISIBLE);
            tv_submit.setText(R.string.str_feedback_submit);
            tv_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TeacherApplyFragment fragment = (TeacherApplyFragment) mFragment.get();
                    fragment.handleSubmit();
                }
            });
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickSendButton(Editable text) {
        // Send clicks from the emoji panel go to the shown fragment. MessageDetailFragment also
        // has its emoji input cleaned after sending, CommentFrament only gets the send, and other
        // fragments ignore it.
        if (mFragment.get() instanceof MessageDetailFragment) {
            ((OnSendClickListener) mFragment.get()).onClickSendButton(text);
            ((MessageDetailFragment) mFragment.get()).emojiFragment.clean();
        }
        if (mFragment.get() instanceof CommentFrament) {
            ((OnSendClickListener) mFragment.get()).onClickSendButton(text);
        }

    }

    @Override
    public void onClickFlagButton() {
        // Flag clicks reach only CommentFrament; any other fragment ignores them.
        if (mFragment.get() instanceof CommentFrament) {
            ((CommentFrament) mFragment.get()).onClickFlagButton();
        }

    }
}
