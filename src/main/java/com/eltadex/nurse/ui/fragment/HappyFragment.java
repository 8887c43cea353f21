/*
 * Builds a home-screen fragment that shows badge views on three anchors, routes clicks on its rows
 * and buttons to other pages or score dialogs, and sets a teacher entry's text from advisor info.
 * On each resume it starts an OceanHappyPageTask and, for a logged-in user, loads the tag list and
 * advisor info. Each of those two comes either from the network through OSChinaApi handlers, which
 * also save it to CacheManager, or from the cache through CacheTask. Results go into the static
 * tags and info fields, which every instance shares, and advisor info updates the teacher texts
 * through fillUI.
 */
package com.eltadex.nurse.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.cache.CacheManager;
import com.eltadex.nurse.os.api.remote.OSChinaApi;
import com.eltadex.nurse.os.bean.SimpleBackPage;
import com.eltadex.nurse.os.bean.TInfo;
import com.eltadex.nurse.os.bean.Tag;
import com.eltadex.nurse.os.bean.TagList;
import com.eltadex.nurse.task.CacheTask;
import com.eltadex.nurse.task.OceanHappyPageTask;
import com.eltadex.nurse.task.SaveCacheTask;
import com.eltadex.nurse.ui.base.BaseFragment;
import com.eltadex.nurse.ui.dialog.DialogHelper;
import com.eltadex.nurse.utils.NurseUtil;
import com.eltadex.nurse.utils.TDevice;
import com.eltadex.nurse.utils.UIHelper;
import com.eltadex.nurse.utils.XmlUtils;
import com.eltadex.nurse.widget.BadgeView;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class HappyFragment extends BaseFragment {
    /**
     * Filled by the HappyFragment$$ViewBinder bind call in onCreateView; the three anchors are
     * used only as the targets the BadgeViews attach to.
     */
    @BindView(R.id.ocean_happy_ocean_anchor)
    protected View oceanAnchor;
    @BindView(R.id.ocean_happy_help_anchor)
    protected View helpAnchor;
    @BindView(R.id.ocean_happy_teacher_anchor)
    protected View teacherAnchor;

    @BindView(R.id.rl_topic_title)
    protected RelativeLayout mRlTopicTitle;

    @BindView(R.id.iv_ball)
    protected ImageButton mIvBall;

    @BindView(R.id.rl_taste_test)
    protected RelativeLayout mRlTasteTest;

    @BindView(R.id.tv_btn1)
    protected TextView tv_btn1;
    @BindView(R.id.tv_btn2)
    protected TextView tv_btn2;
    @BindView(R.id.tv_btn3)
    protected TextView tv_btn3;
    @BindView(R.id.tv_btn4)
    protected TextView tv_btn4;
    @BindView(R.id.tv_btn5)
    protected TextView tv_btn5;
    @BindView(R.id.tv_btn6)
    protected TextView tv_btn6;

    @BindView(R.id.rl_cure_beach)
    protected RelativeLayout mRlCureBeach;

    @BindView(R.id.rl_teacher_help)
    protected RelativeLayout mRlTeacherHelp;

    @BindView(R.id.rl_teacher)
    protected RelativeLayout mRlTeacher;

    @BindView(R.id.tv_teacher)
    protected TextView tv_teacher;
    @BindView(R.id.tv_teacher_content)
    protected TextView tv_teacher_content;

    /**
     * Set once the ball's negative top margin has been applied, so the pre-draw listener, which
     * stays registered, does not shrink the margin again on every frame.
     */
    private boolean isMeasured = false;
    private BadgeView oceanNotice;
    private BadgeView helpNotice;
    private BadgeView advisoNotice;
    public static final String TAGS_CACHE_KEY = "nurse_tags";
    public static final String ADVISOR_INFO_CACHE_KEY = "nurse_advisor_info";
    /**
     * Static, so all instances share them and they outlive the view; initData replaces both with
     * empty values, and the handlers and cache callbacks overwrite them.
     */
    public static List<Tag> tags = new ArrayList<Tag>();
    public static TInfo info = new TInfo();


    /**
     * Held so a new cache read can cancel the one still running, which leaves at most one read of
     * each kind in flight.
     */
    private AsyncTask<Void, Void, TInfo> mAdvisorInfoCacheTask;
    private AsyncTask<Void, Void, TagList> mTagsCacheTask;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // bind must come before initView, because initView registers listeners on the bound
        // fields; initData then resets the shared tag list and advisor info.
        View view = inflater.inflate(R.layout.fragment_happy, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        initData();
        return view;
    }

    @Override
    public void initView(View view) {
        // One badge per anchor view; the getters at the end of the class return them.
        oceanNotice = new BadgeView(getActivity(), oceanAnchor);
        helpNotice = new BadgeView(getActivity(), helpAnchor);
        advisoNotice = new BadgeView(getActivity(), teacherAnchor);

        tv_btn1.setOnClickListener(this);
        tv_btn2.setOnClickListener(this);
        tv_btn3.setOnClickListener(this);
        tv_btn4.setOnClickListener(this);
        tv_btn5.setOnClickListener(this);
        tv_btn6.setOnClickListener(this);

        mRlTasteTest.setOnClickListener(this);
        mRlCureBeach.setOnClickListener(this);
        mRlTeacherHelp.setOnClickListener(this);
        mRlTopicTitle.setOnClickListener(this);
        mRlTeacher.setOnClickListener(this);


        // Shift the ball up by half its measured height once it has been measured
        final ViewTreeObserver observer = mIvBall.getViewTreeObserver();
        // Runs before each draw. The first time, it moves the ball up by half its measured height,
        // for example a height of 120 px gives a top margin of -60. The cast assumes the ball's
        // parent is a LinearLayout. Returning true lets every draw go ahead.
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!isMeasured) {
                    int layoutHeight = mIvBall.getMeasuredHeight();
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mIvBall.getLayoutParams();
                    int margin = -(layoutHeight / 2);
                    lp.setMargins(0, margin, 0, 0);
                    mIvBall.setLayoutParams(lp);
                    isMeasured = true;
                }

                return true;
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tags and advisor info are loaded only for a logged-in user, while a new page task is
        // started on every resume; onClick later reads that task's result.
        if (AppContext.getInstance().getUserInfo() != null) {
            requestTagList(true);
            requestAdvisorInfo(true);
        }
        oceanHappyPageTask = new OceanHappyPageTask(this);
        oceanHappyPageTask.execute();
    }

    @Override
    public void initData() {
        // Fresh empty objects, so info.getAdvisor() starts out null until data arrives.
        tags = new ArrayList<>();
        info = new TInfo();
    }

    /**
     * With isRefresh true, as onResume passes, the request goes to the network whenever TDevice
     * reports internet, and the cache is read only offline. With isRefresh false, the network is
     * used only when there is internet and no cached entry. For example, online with a cache gives
     * the cached copy.
     */
    private void requestAdvisorInfo(boolean isRefresh) {
        //有网情况下判断有无缓存，无则请求
        if ((isRefresh && TDevice.hasInternet()) || (TDevice.hasInternet() && !CacheManager.isExistDataCache(getActivity(), ADVISOR_INFO_CACHE_KEY))) {
            OSChinaApi.getTInfo(mAdvisorHandler);
        } else {
            readAdvisorInfoCacheData(ADVISOR_INFO_CACHE_KEY);
        }
    }

    /**
     * 读取缓存
     */
    private void readAdvisorInfoCacheData(String cacheKey) {
        // Cancels an earlier read first so its callback cannot overwrite info after this one.
        cancelReadAdvisorInfoCacheTask();
        mAdvisorInfoCacheTask = new CacheTask<TInfo>(getActivity(), cacheKey, new CacheTask.CacheTaskInterface<TInfo>() {
            @Override
            public void callback(TInfo v) {
                // A null result leaves the previous info and the teacher texts unchanged.
                if (v != null) {
                    info = v;
                    fillUI();
                }
            }
        });
        mAdvisorInfoCacheTask.execute();
    }

    private void cancelReadAdvisorInfoCacheTask() {
        if (mAdvisorInfoCacheTask != null) {
            mAdvisorInfoCacheTask.cancel(true);
            mAdvisorInfoCacheTask = null;
        }
    }

    /**
     * Uses the same network-or-cache choice as requestAdvisorInfo, with TAGS_CACHE_KEY and
     * mTagHandler.
     */
    private void requestTagList(boolean isRefresh) {
        //有网情况下判断有无缓存，无则请求
        if ((isRefresh && TDevice.hasInternet()) || (TDevice.hasInternet() && !CacheManager.isExistDataCache(getActivity(), TAGS_CACHE_KEY))) {
            OSChinaApi.getTagList(mTagHandler);
        } else {
            readTagsCacheData(TAGS_CACHE_KEY);
        }
    }

    /**
     * 读取缓存
     */
    private void readTagsCacheData(String cacheKey) {
        cancelReadTagsCacheTask();
        mTagsCacheTask = new CacheTask<TagList>(getActivity(), cacheKey, new CacheTask.CacheTaskInterface<TagList>() {
            @Override
            public void callback(TagList v) {
                if (v != null) {
                    // Only the shared tags list is updated; no view shows it here.
                    tags = v.getList();
                }
            }
        });
        mTagsCacheTask.execute();
    }

    private void cancelReadTagsCacheTask() {
        if (mTagsCacheTask != null) {
            mTagsCacheTask.cancel(true);
            mTagsCacheTask = null;
        }
    }

    public void fillUI() {
        // Does nothing while no advisor is known. Status 1 selects the i_am_teacher texts; any
        // other status, such as 0, 2 or 3, selects the to_do_teacher texts.
        if (info.getAdvisor() != null) {
            if (1 == info.getAdvisor().getApply_status()) {
                tv_teacher.setText(R.string.i_am_teacher);
                tv_teacher_content.setText(R.string.i_am_teacher_content);
            } else {
                tv_teacher.setText(R.string.to_do_teacher);
                tv_teacher_content.setText(R.string.to_do_teacher_content);

            }
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        switch (id) {
            case R.id.rl_taste_test:
                UIHelper.showWebView(getActivity(), "http://www.baidu.com", getResources().getString(R.string.taste_test), false);
                break;
            case R.id.rl_cure_beach:
                Bundle oceanBundle = new Bundle();
                // The page task may not have finished; in that case the ocean page opens with an
                // empty bundle.
                if (oceanHappyPageTask != null && oceanHappyPageTask.getResultBean() != null) {
                    oceanBundle.putSerializable("oceanHappy", oceanHappyPageTask.getResultBean());
                }
                UIHelper.showOcean(getActivity(), SimpleBackPage.OCEAN, oceanBundle);
                break;
            case R.id.rl_teacher_help:
                NurseUtil.goToTeacherHelp(getActivity());
                break;
            case R.id.rl_topic_title:

                // Until the page task has a result, a click here does nothing.
                if (oceanHappyPageTask != null && oceanHappyPageTask.getResultBean() != null) {
                    int id1 = oceanHappyPageTask.getResultBean().getHappy().getSamId();
                    String semName = oceanHappyPageTask.getResultBean().getHappy().getSamName();
                    UIHelper.showNews(getActivity(), semName, id1);
                }

                break;
            case R.id.rl_teacher:
                // Without a user, the login screen opens whatever advisor info is cached.
                if (AppContext.getInstance().getUserInfo() == null) {
                    AppContext.showToast(R.string.unlogin);
                    UIHelper.showLoginActivity(getActivity());
                } else if (info.getAdvisor() != null) {
                    // Status 1 opens the teacher settings while the isFirstUserTeacher flag, which
                    // defaults to true, is set, and otherwise opens the message page titled with
                    // the user's real name. Status 3 opens the application page. Statuses 0 and 2
                    // open the applying page with catalog 1 or 2. Any other status does nothing.
                    if (1 == info.getAdvisor().getApply_status()) {
                        if (AppContext.get("isFirstUserTeacher", true)) {
                            UIHelper.showSimpleBack(getActivity(), SimpleBackPage.TEACHER_SETTING);
                        } else {
                            Bundle args = new Bundle();
                            args.putString("display_title", String.format(getResources().getString(R.string.actionbar_title_teacher_message), info.getUser().getRealname()));
                            UIHelper.showSimpleBack(getActivity(), SimpleBackPage.TEACHER_MESSAGE, args);
                        }
                    } else if (3 == info.getAdvisor().getApply_status()) {
                        UIHelper.showSimpleBack(getActivity(), SimpleBackPage.TEACHER_APPLY);
                    } else if (0 == info.getAdvisor().getApply_status()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("BUNDLE_KEY_CATALOG", 1);
                        UIHelper.showSimpleBack(getActivity(), SimpleBackPage.TEACHER_APLLYING, bundle);

                    } else if (2 == info.getAdvisor().getApply_status()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("BUNDLE_KEY_CATALOG", 2);
                        UIHelper.showSimpleBack(getActivity(), SimpleBackPage.TEACHER_APLLYING, bundle);

                    }
                }else {
                    //没有对应的老师信息，显示老师申请页面
                    UIHelper.showSimpleBack(getActivity(), SimpleBackPage.TEACHER_APPLY);
                }
                break;
            case R.id.tv_btn1://老师申请中
                Bundle bundle = new Bundle();
                bundle.putInt("BUNDLE_KEY_CATALOG", 1);
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.TEACHER_APLLYING, bundle);

                break;
            case R.id.tv_btn2:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("BUNDLE_KEY_CATALOG", 2);
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.TEACHER_APLLYING, bundle1);

                break;
            case R.id.tv_btn3://申请成为老师
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.TEACHER_APPLY);
                break;
            case R.id.tv_btn4://积分足够
                // dialog, tvContent and btnSure are declared in this case but share the switch
                // block's scope, so the later cases reassign them. The texts are filled with the
                // constant 1.
                Dialog dialog = DialogHelper.showScoreDialog(getActivity(), R.layout.dialog_pay_score_enough,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }
                );
                TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);
                tvContent.setText(String.format(getResources().getString(R.string.dialog_score_enough_content), 1, 1));
                Button btnSure = (Button) dialog.findViewById(R.id.btn_sure);
                btnSure.setText(String.format("花费%d积分", 1));
                Button btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
                btnCancel.setText(String.format("不，我也只有%d分", 1));
                dialog.show();
                break;
            case R.id.tv_btn5://积分不足够
                // Reuses the variables declared under tv_btn4 and uses a layout that needs only a
                // content text and a confirm button.
                dialog = DialogHelper.showScoreDialog(getActivity(), R.layout.dialog_pay_score_no_enough,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }
                );
                tvContent = (TextView) dialog.findViewById(R.id.tv_content);
                tvContent.setText(String.format(getResources().getString(R.string.dialog_score_enough_content), 1, 1));
                btnSure = (Button) dialog.findViewById(R.id.btn_sure);
                btnSure.setText(String.format("只有%d分，积分不足", 1));
                dialog.show();
                break;
            case R.id.tv_btn6://支付成功
                // Only one listener is given; null is passed for the second.
                dialog = DialogHelper.showScoreDialog(getActivity(), R.layout.dialog_pay_score_success,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        },
                        null
                );
                dialog.show();
                break;
            default:
                break;

        }

    }

    private final AsyncHttpResponseHandler mAdvisorHandler = new AsyncHttpResponseHandler() {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
            try {
                // Parses the XML response into a TInfo; a parse exception is printed and leaves
                // info and the cache as they were.
                TInfo result = XmlUtils.toBean(TInfo.class, new ByteArrayInputStream(responseBytes));
                if (result != null) {
                    info = result;
                    // A new successful response replaces the shared info, is saved under
                    // ADVISOR_INFO_CACHE_KEY for offline reads, and then refreshes the teacher
                    // texts.
                    new SaveCacheTask(getActivity(), info, ADVISOR_INFO_CACHE_KEY).execute();
                    fillUI();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Failures are ignored, so whatever info was already loaded stays in place.
        @Override
        public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

        }
    };

    private final AsyncHttpResponseHandler mTagHandler = new AsyncHttpResponseHandler() {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
            try {
                TagList result = XmlUtils.toBean(TagList.class, new ByteArrayInputStream(responseBytes));
                if (result != null) {
                    // The whole TagList is cached, but only its list is kept in tags.
                    new SaveCacheTask(getActivity(), result, TAGS_CACHE_KEY).execute();
                    tags = result.getList();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

        }
    };

    /**
     * Replaced on every onResume; it stays null until the first resume, which is why onClick
     * checks it.
     */
    OceanHappyPageTask oceanHappyPageTask;

    /**
     * Return the badges built in initView; each is null until initView has run.
     */
    public BadgeView getOceanNotice() {
        return oceanNotice;
    }

    public BadgeView getHelpNotice() {
        return helpNotice;
    }

    public BadgeView getAdvisoNotice() {
        return advisoNotice;
    }
}
