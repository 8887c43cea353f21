/*
 * Main screen of the ocean drift-bottle feature: onCreateView binds three bottom buttons, reads
 * optional OceanHappy data from the host activity's intent, draws a count badge on the bottle
 * button and hides the action bar two seconds later. A single tap anywhere on the window toggles
 * between full screen and a visible action bar through switchScreen and fullScreenChange, which
 * post their delayed steps on the fragment's shared Handler. Each button first checks login, and
 * the pick-up button shows a one-off entry dialog before running OceanGainBottleTask. onResume
 * starts OceanInitTask, and the tasks are handed this fragment, whose getters and setter expose
 * oceanHappy and the badge.
 */
package com.eltadex.nurse.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.listener.GestureListener;
import com.eltadex.nurse.os.bean.OceanHappy;
import com.eltadex.nurse.os.bean.SimpleBackPage;
import com.eltadex.nurse.task.OceanGainBottleTask;
import com.eltadex.nurse.task.OceanInitTask;
import com.eltadex.nurse.ui.OceanActivity;
import com.eltadex.nurse.ui.base.BaseActionBarActivity;
import com.eltadex.nurse.ui.base.BaseFragment;
import com.eltadex.nurse.utils.AutoCloseDialog;
import com.eltadex.nurse.utils.NurseUtil;
import com.eltadex.nurse.utils.SharedPrefUtil;
import com.eltadex.nurse.utils.UIHelper;
import com.eltadex.nurse.widget.BadgeView;

/**
 * 海洋漂流瓶操作主界面
 */
public class OceanFragment extends BaseFragment
{
    @BindView(R.id.activity_ocean_bottom_gain)
    TextView gainTv;

    @BindView(R.id.activity_ocean_bottom_throw)
    TextView throwTv;

    @BindView(R.id.activity_ocean_bottom_bottle)
    TextView bottleTv;

    /**
     * Host activity, cast in init; every screen change here assumes the host is an OceanActivity.
     */
    private OceanActivity act;
    /**
     * Optional data from the launching intent; it stays null when the bundle lacks it, and each
     * use checks for that.
     */
    private OceanHappy oceanHappy;
    /**
     * Badge attached to bottleTv that shows the cure count; it is created in initView even when it
     * is never shown.
     */
    private BadgeView cureNotice;
    /**
     * Created with the fragment, so the delayed full-screen steps posted through it run on the
     * thread that built the fragment.
     */
    private Handler handler = new Handler();

    private GestureDetector gestureDetector;

    /**
     * ButterKnife.bind fills the TextViews that initView styles, and init reads oceanHappy and
     * builds gestureDetector, which initView and initEvent then rely on, so this order must hold.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ocean, container, false);
        ButterKnife.bind(this, view);
        init();
        initView();
        initEvent();
        return view;
    }

    private void init() {
        // The bundle comes from the activity intent, not from fragment arguments; a missing bundle
        // or key leaves oceanHappy null.
        Bundle bundle = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
        if(bundle != null && bundle.containsKey("oceanHappy")) {
            oceanHappy = (OceanHappy)bundle.getSerializable("oceanHappy");
        }
        act = (OceanActivity) getActivity();
        gestureDetector = new GestureDetector(act, new MyGestureDetector(act));
        // After 2000 ms the screen enters full screen (bar hidden, flags added), the same result
        // as a tap while the bar is showing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                OceanFragment.fullScreenChange(OceanFragment.this.getActivity(), false, handler);
            }
        }, 2000);
    }

    private void initView() {
        NurseUtil.showStatusBar(getActivity());
        throwTv.getPaint().setFakeBoldText(true);
        gainTv.getPaint().setFakeBoldText(true);
        bottleTv.getPaint().setFakeBoldText(true);

        // A badge is made here in every case, so getCureNotice returns a badge after onCreateView;
        // a positive count replaces it with a fresh one.
        cureNotice = new BadgeView(getActivity(), bottleTv);
        if(oceanHappy != null) {
            int msgCount = oceanHappy.getHappy().getCure_count();
            if(msgCount > 0) {
                cureNotice = new BadgeView(getActivity(), bottleTv);
                cureNotice.setBadgePosition(2);
                cureNotice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                cureNotice.setBackgroundResource(R.drawable.happy_msg_count_bg);
                cureNotice.setGravity(Gravity.CENTER);
                // Counts above 99 are capped: 150 shows "99+", while 7 shows "7".
                cureNotice.setText(msgCount > 99 ? "99+" : String.valueOf(msgCount));
                cureNotice.show();
            }
            else {
                // A zero or negative count hides the plain badge made above if it is visible.
                if(cureNotice.isShown()) {
                    cureNotice.hide();
                }
            }
        }
    }

    private void initEvent() {
        // The decor view's listener only feeds the gesture detector; returning false leaves the
        // event unconsumed.
        this.getActivity().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                gestureDetector.onTouchEvent(motionEvent);
                return false;
            }
        });
    }

    /**
     * Turns a single tap into a toggle between full screen and a visible action bar, while the
     * parent listener receives the same tap afterwards.
     */
    private final class MyGestureDetector extends GestureListener {
        private Activity barAct;
        public MyGestureDetector(BaseActionBarActivity barAct) {
            super(barAct);
            this.barAct = barAct;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            OceanFragment.switchScreen(barAct, handler);
            return super.onSingleTapUp(e);
        }
    }

    /**
     * The action bar decides the direction: a showing bar means enter full screen (isFull false),
     * and a hidden bar means leave it (isFull true).
     */
    private static void switchScreen(Activity act, Handler handler) {
        OceanActivity oceanAct = (OceanActivity)act;
        if(oceanAct.getMyActionBar().isShowing()) {
            fullScreenChange(act, false, handler);
        }
        else {
            fullScreenChange(act, true, handler);
        }
    }

    /**
     * isFull true restores the normal window at once and shows the bar 300 ms later; false hides
     * the bar at once and adds the fullscreen and no-limits flags 300 ms later, so the bar and the
     * window flags always change 300 ms apart.
     */
    private static void fullScreenChange(final Activity act, boolean isFull, Handler handler) {
        // Skips a null or finishing activity, for example when the 2000 ms post from init fires
        // after the user has left.
        if(act != null && !act.isFinishing()) {
            if(isFull) {
                WindowManager.LayoutParams attrs = act.getWindow().getAttributes();
                // The edited attributes only reach the window once they are passed back through
                // setAttributes.
                attrs.flags &=(~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                act.getWindow().setAttributes(attrs);
                act.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        OceanActivity oceanAct = (OceanActivity)act;
                        oceanAct.getMyActionBar().show();
                    }
                }, 300);
            }
            else {
                OceanActivity oceanAct = (OceanActivity)act;
                oceanAct.getMyActionBar().hide();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WindowManager.LayoutParams attrs = act.getWindow().getAttributes();
                        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                        act.getWindow().setAttributes(attrs);
                        act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    }
                }, 300);
            }
        }
    }

    /**
     * 扔瓶子
     * @param v
     */
    @OnClick(R.id.activity_ocean_bottom_throw)
    public void throwBottle(View v) {
        // The current number is passed when happy data is present; otherwise the throw page opens
        // with an empty bundle.
        if(isLogin()) {
            Bundle bundle = new Bundle();
            if(oceanHappy != null && oceanHappy.getHappy() != null) {
                bundle.putInt("number", oceanHappy.getHappy().getNumber());
            }
            UIHelper.showOcean(getActivity(), SimpleBackPage.OCEAN_THROW, bundle);
        }
    }

    /**
     * 捡瓶子
     * @param v
     */
    @OnClick(R.id.activity_ocean_bottom_gain)
    public void gainBottle(View v) {
        if(isLogin()) {
            // The flag is cleared before the dialog shows, so later taps skip the dialog and start
            // the task directly.
            boolean isFirst = SharedPrefUtil.readBooleanConfig(getActivity(), "ocean_is_first_gain");
            if(isFirst) {
                SharedPrefUtil.saveBooleanConfig(getActivity(), "ocean_is_first_gain", false);
                showPreDialog();
            }
            else {
                new OceanGainBottleTask(this).execute();
            }
        }
    }

    /**
     * 瓶子库
     * @param v
     */
    @OnClick(R.id.activity_ocean_bottom_bottle)
    public void bottleBox(View v) {
        if (isLogin()) {
            UIHelper.showOcean(getActivity(), SimpleBackPage.OCEAN_BOTTLE);
        }
    }

    /**
     * With no stored user info it shows a toast and opens login, and callers then do nothing more.
     */
    private boolean isLogin() {
        if (AppContext.getInstance().getUserInfo() == null) {
            AppContext.showToast(R.string.unlogin);
            UIHelper.showLoginActivity(getActivity());
            return false;
        }
        return true;
    }

    /**
     * Builds a non-cancelable dialog and hands it to AutoCloseDialog with 1000 and a callback; the
     * callback moves to the UI thread, starts the gain task and then dismisses the dialog.
     */
    private void showPreDialog() {
        View mView = LayoutInflater.from(act).inflate(R.layout.dialog_ocean_gain_entry, null);
        final Dialog processDialog = new Dialog(act, R.style.FullDialog);
        processDialog.setCancelable(false);
        processDialog.setContentView(mView);
        AutoCloseDialog mAutoCloseDialog = new AutoCloseDialog(processDialog);
        mAutoCloseDialog.show(1000, new Runnable() {
            @Override
            public void run() {
                OceanFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new OceanGainBottleTask(OceanFragment.this).execute();
                        processDialog.dismiss();
                    }
                });
            }
        });

        // The width is set after show, from the default display's width, so the dialog spans the
        // screen.
        WindowManager wm = act.getWindowManager();
        Display d = wm.getDefaultDisplay();
        WindowManager.LayoutParams lp = processDialog.getWindow().getAttributes();
        lp.width = d.getWidth();
        processDialog.getWindow().setAttributes(lp);
    }

    /**
     * Runs on every resume, including the first, so the init task starts again each time the
     * screen comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        new OceanInitTask(this).execute();
    }

    public OceanHappy getOceanHappy() {
        return oceanHappy;
    }

    public void setOceanHappy(OceanHappy oceanHappy) {
        this.oceanHappy = oceanHappy;
    }

    /**
     * Returns the badge built in initView; it is null before onCreateView has run.
     */
    public BadgeView getCureNotice() {
        return cureNotice;
    }
}
