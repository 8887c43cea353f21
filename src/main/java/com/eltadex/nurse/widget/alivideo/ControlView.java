/*
 * Draws the overlay on top of a video player. It holds a title bar and a bottom control bar with
 * play/pause, screen-mode and lock buttons, plus a draggable seek bar mirrored into a second
 * gesture progress bar, with loading, network and error tip views stacked above. The player pushes
 * state in through setPlayState, setMediaInfo, setVideoPosition, setVideoBufferPosition and
 * setScreenModeStatus, and each call redraws the widgets it affects from shared fields. User drags
 * go back out through OnSeekListener. A HideHandler hides the overlay five seconds after it
 * becomes visible, unless a drag or error is active, and also runs the delayed seekTo used while
 * loading stalls.
 */
package com.eltadex.nurse.widget.alivideo;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.nativeclass.MediaInfo;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.ui.activity.video.CourseDetailsActivity;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.TimeUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.lang.ref.WeakReference;

public class ControlView extends RelativeLayout {

    /**
     * Error code compared in showErrorTipView to choose the alternate message and retry-button
     * text; any other code gets the default pair.
     */
    public static final int videoFileBad = 537395202;
    /**
     * Message code and delay in milliseconds for the auto-hide; every restart first removes the
     * pending message, so only one hide is ever queued.
     */
    private static final int WHAT_HIDE = 0;
    private static final int DELAY_TIME = 5000;

    /**
     * Message code and delay in milliseconds for the stalled-loading re-seek that
     * updateLoadingPercent schedules and HideHandler turns into seekTo().
     */
    private static final int WHAT_HIDE2 = 222;
    private static final int DELAY_TIME2 = 1000;

    private Context ctx;
    public ImageView mCoverView;
    private View mTitleBar; // 包含了返回键、视频标题、更多功能按钮的长条
    private View mControlBar;   // 下方的控制器条
    public ImageView mTitlebarBackBtn;     // 返回键
    private TextView mTitlebarText;     // 视频标题
    public ImageView mTitleMore;    // 更多功能按钮
    public ImageView mScreenModeBtn;   // 屏幕模式切换按钮
    public ImageView mScreenLockBtn;   // 屏幕锁定按钮
    public ImageView mPlayStateBtn;   // 开始/暂停播放按钮
    private TextView mSmallPositionText;    // 当前进度
    private TextView mSmallDurationText;    // 总时长
    private TextView tvJindu, tvJindu2;    // 拖动或者双击进度

    private SeekBar mSmallSeekbar;   // 进度条
    private SeekBar seekbarJindu;   // 手势的进度条

    /**
     * Combined with mScreenLocked: a bar is shown only when its flag is true and the screen is not
     * locked.
     */
    private boolean mTitleBarCanShow = true;    // titlebar 是否可以显示
    private boolean mControlBarCanShow = true;  // 控制bar 是否可以显示

    private HideHandler mHideHandler = null;
    private PlayState mPlayState = PlayState.NotPlaying;    // 当前播放状态

    private boolean mScreenLocked = false;          //当前锁屏状态

    private AliyunScreenMode mAliyunScreenMode = AliyunScreenMode.Small;

    /**
     * Drawn as the secondary progress of both seek bars, in the same units as the media duration
     * used for their max.
     */
    private int mVideoBufferPosition;   // 缓冲视频进度
    private OnSeekListener mOnSeekListener; // seekbar 监听事件
    private int mVideoPosition = 0;     // 当前视频进度

    /**
     * True between drag start and drag end; while set, updateSmallInfoBar leaves progress and
     * position text alone and the auto-hide is skipped, so player updates don't fight the user's
     * finger.
     */
    private boolean isSeekbarTouching = false;
    public TextView videoSpeedTextView;
    private ErrorView mErrorView;
    private LoadingView mLoadingView;
    private GuideView mGuideView;
    private NetChangeView mNetChangeView;
    /**
     * Once ShowMore has set this, the small-screen branches stop forcing mTitleMore visible,
     * leaving its visibility to ShowMore.
     */
    private boolean isGuipei;
    private MediaInfo mAliyunMediaInfo;
    private String title = "";
    /**
     * Set by showErrorTipView and cleared by mTipsViewhideAll; while true HideHandler will not
     * hide the overlay, so the error stays on screen.
     */
    private boolean isError = false;

    public enum PlayState {
        Playing,    // 播放中
        NotPlaying, // 停止播放
    }



    public ControlView(Context context) {
        super(context);
        init();
    }

    /**
     * Constructor used when the view is inflated from XML; both constructors go through init().
     */
    public ControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public interface OnSeekListener {
        void onProgressChanged(int position);

        void onSeekStart(int position);

        void onSeekEnd(int position);
    }


    /**
     * Inflates the layout into this view, looks up every child, and wires the seek bar listener.
     * It ends with updateAllViews so the widgets match the default field values (not playing,
     * small screen, unlocked, no media info). The gesture progress widgets start hidden.
     */
    private void init() {
        ctx = getContext();
        LayoutInflater.from(getContext()).inflate(R.layout.alivc_view_control, this, true);

        mHideHandler = new HideHandler(this);
        mCoverView = (ImageView) findViewById(R.id.im_coverview);

        mTitleBar = findViewById(R.id.titlebar);
        mControlBar = findViewById(R.id.controlbar);
        mTitlebarBackBtn = (ImageView) findViewById(R.id.alivc_title_back);
        mTitlebarText = (TextView) findViewById(R.id.alivc_title_title);
        mTitleMore = (ImageView) findViewById(R.id.alivc_title_more);

        mScreenModeBtn = (ImageView) findViewById(R.id.alivc_screen_mode);
        mScreenLockBtn = (ImageView) findViewById(R.id.alivc_screen_lock);
        mPlayStateBtn = (ImageView) findViewById(R.id.alivc_player_state);

        mSmallPositionText = (TextView) findViewById(R.id.alivc_info_small_position);
        mSmallDurationText = (TextView) findViewById(R.id.alivc_info_small_duration);
        mSmallSeekbar = (SeekBar) findViewById(R.id.alivc_info_small_seekbar);
        seekbarJindu = findViewById(R.id.seekbar_jindu);
        tvJindu = findViewById(R.id.tv_jindu1);
        tvJindu2 = findViewById(R.id.tv_jindu2);
        videoSpeedTextView = findViewById(R.id.tv_video_speed);
        setGestureVisible(false);

        SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
            // Only drags by the user are acted on; programmatic setProgress calls from
            // updateSmallInfoBar also land here with isUser false and are ignored. The gesture bar
            // is mirrored only when a listener is set.
            @Override
            public void onProgressChanged(final SeekBar seekBar, int progress, boolean isUser) {
                KLog.logShow(isShow, "seekbar的滑动监听", "fromUser", isUser, "progress", progress);
                if (isUser) {
                    mSmallPositionText.setText(TimeUtils.formatMs(progress));
                    tvJindu.setText(TimeUtils.formatMs(progress));
                    if (mOnSeekListener != null) {
                        seekbarJindu.setProgress(seekBar.getProgress());
                        mOnSeekListener.onProgressChanged(progress);

                    }
                }
            }

            // Cancels the pending auto-hide so the bars stay up for the whole drag.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                KLog.logShow(isShow, "seekbar的滑动监听", "onStartTrackingTouch", seekBar.getProgress());
                isSeekbarTouching = true;
                mHideHandler.removeMessages(WHAT_HIDE);
                if (mOnSeekListener != null) {
                    seekbarJindu.setProgress(seekBar.getProgress());
                    mOnSeekListener.onSeekStart(seekBar.getProgress());
                }
            }

            // Reports the final position before clearing the touching flag, then restarts the
            // five-second hide timer from the release moment.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                KLog.logShow(isShow, "seekbar的滑动监听", "onStopTrackingTouch", seekBar.getProgress());

                if (mOnSeekListener != null) {
                    mOnSeekListener.onSeekEnd(seekBar.getProgress());
                    seekbarJindu.setProgress(seekBar.getProgress());
                }
                isSeekbarTouching = false;
                mHideHandler.removeMessages(WHAT_HIDE);
                mHideHandler.sendEmptyMessageDelayed(WHAT_HIDE, DELAY_TIME);

            }
        };

        mSmallSeekbar.setOnSeekBarChangeListener(mSeekListener);

        updateAllViews();
    }


    /**
     * Stores the mode first, because every branch below and set全屏 reads it. Full mode shows the
     * lock button, hides the more button and back button, and uses the second fullscreen icon.
     * Small mode does the reverse, except that mTitleMore is left alone once isGuipei is set.
     */
    public void setScreenModeStatus(AliyunScreenMode screenMode) {
        mAliyunScreenMode = screenMode;

        updateSmallInfoBar();
        if (mScreenLocked) {
            mScreenLockBtn.setImageResource(R.drawable.alivc_screen_lock);
        } else {
            mScreenLockBtn.setImageResource(R.drawable.alivc_screen_unlock);
        }

        if (mAliyunScreenMode == AliyunScreenMode.Full) {
            mScreenLockBtn.setVisibility(View.VISIBLE);
            mTitleMore.setVisibility(View.GONE);
        } else {
            mScreenLockBtn.setVisibility(View.GONE);
            if (!isGuipei) {
                mTitleMore.setVisibility(View.VISIBLE);
            }
        }
        if (mAliyunScreenMode == AliyunScreenMode.Full) {
            mScreenModeBtn.setImageResource(R.drawable.icon_fullscreen2);
            mTitlebarBackBtn.setVisibility(INVISIBLE);
        } else {
            mTitlebarBackBtn.setVisibility(VISIBLE);
            mScreenModeBtn.setImageResource(R.drawable.icon_fullscreen1);
        }
        set全屏();
    }

    //设置playstate,控制播放暂停icon
    public void setPlayState(PlayState playState) {
        // Only the icon changes here; playback itself is driven elsewhere.
        mPlayState = playState;
        KLog.log("mPlayState", mPlayState);
        if (mPlayState == PlayState.NotPlaying) {
            mPlayStateBtn.setImageResource(R.drawable.icon_myvpkaishi);
        } else if (mPlayState == PlayState.Playing) {
            mPlayStateBtn.setImageResource(R.drawable.icon_myvpzanting);
        }
    }

    /**
     * 设置视频mediainfo信息
     */
    public void setMediaInfo(MediaInfo mediaInfo, String title) {
        // The title from MediaInfo wins unless it is null, rejected by ZzTool.isNoEmpty or the
        // literal text "null"; then the passed title is used. The duration and seek bar max are
        // not refreshed here, only on the next updateSmallInfoBar call.
        this.title = title;
        mAliyunMediaInfo = mediaInfo;
        if (mAliyunMediaInfo != null && ZzTool.isNoEmpty(mAliyunMediaInfo.getTitle())
                && !"null".equals(mAliyunMediaInfo.getTitle())) {
            mTitlebarText.setText(mAliyunMediaInfo.getTitle());
        } else {
            mTitlebarText.setText(title);
        }
    }

    /**
     * 设置锁屏状态
     */
    public void setScreenLockStatus(boolean locked) {
        // Locking hides both bars at once; unlocking shows each bar again only if its CanShow flag
        // allows it.
        mScreenLocked = locked;
        if (mScreenLocked) {
            mScreenLockBtn.setImageResource(R.drawable.alivc_screen_lock);
        } else {
            mScreenLockBtn.setImageResource(R.drawable.alivc_screen_unlock);
        }
        if (mAliyunScreenMode == AliyunScreenMode.Full) {
            mScreenLockBtn.setVisibility(View.VISIBLE);
            mTitleMore.setVisibility(View.GONE);
        } else {
            mScreenLockBtn.setVisibility(View.GONE);
            if (!isGuipei) {
                mTitleMore.setVisibility(View.VISIBLE);
            }
        }

        ImgUtils.setVisible2(mTitleBarCanShow && !mScreenLocked, mTitleBar);
        ImgUtils.setVisible2(mControlBarCanShow && !mScreenLocked, mControlBar);
    }

    // 更新控制栏进度显示
    public void setVideoPosition(int position) {
        // Called with the player's current position; this drives both seek bars and both position
        // texts unless the user is dragging.
        mVideoPosition = position;
        updateSmallInfoBar();
    }

    public int getVideoPosition() {
        return mVideoPosition;
    }

    /**
     * Redraws every widget from the current fields in one pass, repeating the same decisions as
     * the individual setters. It is run on init, reset and each show().
     */
    private void updateAllViews() {
        if (mAliyunMediaInfo != null && ZzTool.isNoEmpty(mAliyunMediaInfo.getTitle())
                && !"null".equals(mAliyunMediaInfo.getTitle())) {
            mTitlebarText.setText(mAliyunMediaInfo.getTitle());
        } else {
            mTitlebarText.setText(title);
        }

        if (mScreenLocked) {
            mScreenLockBtn.setImageResource(R.drawable.alivc_screen_lock);
        } else {
            mScreenLockBtn.setImageResource(R.drawable.alivc_screen_unlock);
        }

        if (mAliyunScreenMode == AliyunScreenMode.Full) {
            mScreenLockBtn.setVisibility(View.VISIBLE);
            mTitleMore.setVisibility(View.GONE);
        } else {
            mScreenLockBtn.setVisibility(View.GONE);
            if (!isGuipei) {
                mTitleMore.setVisibility(View.VISIBLE);
            }
        }

        if (mPlayState == PlayState.NotPlaying) {
            mPlayStateBtn.setImageResource(R.drawable.icon_myvpkaishi);
        } else if (mPlayState == PlayState.Playing) {
            mPlayStateBtn.setImageResource(R.drawable.icon_myvpzanting);
        }
        updateSmallInfoBar();
        if (mAliyunScreenMode == AliyunScreenMode.Full) {
            mScreenModeBtn.setImageResource(R.drawable.icon_fullscreen2);
            mTitlebarBackBtn.setVisibility(INVISIBLE);
        } else {
            mTitlebarBackBtn.setVisibility(VISIBLE);
            mScreenModeBtn.setImageResource(R.drawable.icon_fullscreen1);
        }
        ImgUtils.setVisible2(mTitleBarCanShow && !mScreenLocked, mTitleBar);
        ImgUtils.setVisible2(mControlBarCanShow && !mScreenLocked, mControlBar);

        set全屏();
    }


    /**
     * In small mode, also removes mGuideView if one is held; in full mode it only hides the more
     * button.
     */
    private void set全屏() {
        if (mAliyunScreenMode == AliyunScreenMode.Full) {
            mTitleMore.setVisibility(View.GONE);
        } else {
            if (mGuideView != null)
                removeView(mGuideView);
            if (!isGuipei) {
                mTitleMore.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Uses the media duration as max for both seek bars, so progress values share its units. For
     * example, a duration of 120000 with position 30000 puts both thumbs a quarter of the way.
     * Without media info the max is 0 and the duration text shows formatMs(0).
     */
    private void updateSmallInfoBar() {
        if (mAliyunMediaInfo != null) {
            mSmallDurationText.setText("/" + TimeUtils.formatMs(mAliyunMediaInfo.getDuration()));
            tvJindu2.setText("/" + TimeUtils.formatMs(mAliyunMediaInfo.getDuration()));
            mSmallSeekbar.setMax(mAliyunMediaInfo.getDuration());
            seekbarJindu.setMax(mAliyunMediaInfo.getDuration());
        } else {
            mSmallDurationText.setText("/" + TimeUtils.formatMs(0));
            tvJindu2.setText("/" + TimeUtils.formatMs(0));
            mSmallSeekbar.setMax(0);
            seekbarJindu.setMax(0);
        }

        // Skipped during a drag so a player tick cannot pull the thumb out from under the user's
        // finger.
        if (!isSeekbarTouching) {
            mSmallSeekbar.setSecondaryProgress(mVideoBufferPosition);
            mSmallSeekbar.setProgress(mVideoPosition);
            seekbarJindu.setSecondaryProgress(mVideoBufferPosition);
            seekbarJindu.setProgress(mVideoPosition);
            mSmallPositionText.setText(TimeUtils.formatMs(mVideoPosition));
            tvJindu.setText(TimeUtils.formatMs(mVideoPosition));
        }
    }

    /**
     * Toggles the gesture progress texts and bar together.
     */
    public void setGestureVisible(boolean visible) {
        ImgUtils.setVisible(visible, tvJindu2, tvJindu, seekbarJindu);
    }

    /**
     * View改变隐藏状态
     */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        // Each time this view becomes visible the five-second hide is restarted; becoming hidden
        // does not cancel a pending message, but hide() on an already gone view has no visible
        // effect.
        super.onVisibilityChanged(changedView, visibility);

        if (visibility == View.VISIBLE) {
            KLog.log("启动五秒隐藏");
            mHideHandler.removeMessages(WHAT_HIDE);
            mHideHandler.sendEmptyMessageDelayed(WHAT_HIDE, DELAY_TIME);
        }
    }


    /**
     * Holds the view only through a WeakReference, so queued delayed messages do not keep a
     * detached view reachable; a cleared reference makes every message a no-op.
     */
    private static class HideHandler extends Handler {
        private WeakReference<ControlView> controlViewWeakReference;

        public HideHandler(ControlView control) {
            controlViewWeakReference = new WeakReference<>(control);
        }

        @Override
        public void handleMessage(Message msg) {
            ControlView control = controlViewWeakReference.get();
            if (msg.what == WHAT_HIDE && control != null) {
                KLog.log("", control.isSeekbarTouching);
                KLog.log("", control.isError);

                // A hide that fires mid-drag or while an error is shown is simply dropped; the
                // next drag end or visibility change schedules a new one.
                if (!control.isSeekbarTouching && !control.isError) {
                    control.hide();
                }
            }
            if (msg.what == WHAT_HIDE2 && control != null) {
                control.seekTo();
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Sets isGuipei permanently, so later screen-mode updates no longer re-show the more button in
     * small mode.
     */
    public void ShowMore(boolean isShowMore) {
        this.isGuipei = true;
        ImgUtils.setVisible2(isShowMore, mTitleMore);
    }

    /**
     * Clears media info, position and play state, then redraws: seek bars get max 0 and the
     * position shows formatMs(0). The title field and buffer position are kept, so the title bar
     * falls back to the last passed title.
     */
    public void reset() {
        mAliyunMediaInfo = null;
        mVideoPosition = 0;
        mPlayState = PlayState.NotPlaying;
        isSeekbarTouching = false;
        updateAllViews();
    }

    public void show() {
        // When mHideType is true, show() hides the overlay instead of refreshing it.
        if (mHideType) {
            setVisibility(GONE);
        } else {
            updateAllViews();
            setVisibility(VISIBLE);
        }
    }

    boolean mHideType = false;
    boolean isShow = false;

    public void hide() {
        // While a network tip view is attached the overlay is kept visible, so the tip cannot
        // vanish on the auto-hide timer.
        if (mNetChangeView == null) {
            setVisibility(GONE);
        }

        KLog.log("隐藏画面", "mNetChangeView", mNetChangeView);
    }

    /**
     * Re-seeks to the last reported position through onSeekEnd, used to nudge a stalled load.
     */
    public void seekTo() {
        KLog.log("卡顿刷新", "seekTo");
        int videoPosition = getVideoPosition();
        if (mOnSeekListener != null) {
            mOnSeekListener.onSeekEnd(videoPosition);
        }
    }

    /**
     * The buffer position is stored and drawn as secondary progress even during a drag, because
     * only the primary progress is guarded there.
     */
    public void setVideoBufferPosition(int position) {
        mVideoBufferPosition = position;
        KLog.logShow(isShow, "更新缓存视频进度", "mVideoBufferPosition", position);
        updateSmallInfoBar();
    }

    public void setOnSeekListener(OnSeekListener listener) {
        mOnSeekListener = listener;
    }


    /**
     * 隐藏加载网速提示UI
     */
    public void hideNetLoadingTipView() {
        if (mLoadingView != null) {
            removeView(mLoadingView);
            mLoadingView = null;
        }
    }

    /**
     * 更新加载百分比
     */
    int loadingTimes = 0;

    /**
     * loadingTimes counts zero-percent reports since the last 100. Each p == 0 removes and
     * requeues the 1000 ms seekTo, so it fires only a second after the last zero arrives. After
     * more than 100 zeros, new requeues stop. For example, zeros arriving every 200 ms keep
     * postponing it, and at 101 nothing is queued.
     */
    public void updateLoadingPercent(int p) {
        if (p == 0) {
            mHideHandler.removeMessages(WHAT_HIDE2);
            loadingTimes++;
            if (loadingTimes > 100) {
                KLog.log("loadingTimes", loadingTimes);

                return;
            } else {
                mHideHandler.sendEmptyMessageDelayed(WHAT_HIDE2, DELAY_TIME2);
            }
        }
        // Any positive percent creates the loading view if missing and writes the percent into it;
        // showNetworkLoading may have created it earlier with empty text.
        if (p > 0) {
            if (mLoadingView == null) {
                mLoadingView = new LoadingView(ctx);
                mAddView(mLoadingView);
            }
            TextView t = mLoadingView.findViewById(R.id.net_speed);
            t.setText("视频正在加载中.." + p + "%");
        }

        // At 100 the view has just been updated above, then is removed along with any pending
        // re-seek, and the zero counter starts over.
        if (p == 100) {
            mHideHandler.removeMessages(WHAT_HIDE2);
            loadingTimes = 0;
            removeView(mLoadingView);
            mLoadingView = null;
        }
    }

    /**
     * 显示loading图，用于提示用户网络加载情况
     */
    public void showNetworkLoading() {
        // Creates at most one loading view, with empty text until updateLoadingPercent fills it.
        if (mLoadingView == null) {
            mLoadingView = new LoadingView(ctx);
            TextView t = mLoadingView.findViewById(R.id.net_speed);
            t.setText("");
            mAddView(mLoadingView);
        }
    }

    /**
     * 显示流量播放提示UI
     */
    public void showUsageFlowTips() {
        // A non-null mNetChangeView blocks hide() until mTipsViewhideAll clears it.
        mNetChangeView = new NetChangeView(ctx);

        mAddView(mNetChangeView);
    }

    /**
     * Adds the child filling the whole layout; added after the inflated children, it draws above
     * them.
     */
    private void mAddView(View mNetChangeView) {
        addView(mNetChangeView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Removes every tip view and clears isError, which lets the auto-hide work again.
     */
    public void mTipsViewhideAll() {
        if (mNetChangeView != null) {
            removeView(mNetChangeView);
            mNetChangeView = null;
        }
        if (mErrorView != null) {
            removeView(mErrorView);
            mErrorView = null;
        }
        isError = false;
        if (mLoadingView != null) {
            removeView(mLoadingView);
            mLoadingView = null;
        }
    }

    /**
     * 显示错误UI
     */
    public void showErrorTipView(final int errorCode, String errorMsg, String requestId) {
        // Set before any view work so an auto-hide firing meanwhile is already blocked; the cover
        // image is hidden and any earlier error view is replaced, not stacked.
        isError = true;
        if (mCoverView.getVisibility() == VISIBLE)
            mCoverView.setVisibility(GONE);
        if (mErrorView != null) {
            removeView(mErrorView);
        }
        mErrorView = new ErrorView(ctx);
        mAddView(mErrorView);
        TextView replay = (TextView) mErrorView.findViewById(R.id.retry_btn);
        TextView errorMsg_t = mErrorView.findViewById(R.id.error_msg);
        TextView code_t = (TextView) mErrorView.findViewById(R.id.code);
        if (errorCode == videoFileBad) {
            errorMsg_t.setText("您的手机损坏了该视频文件");
            replay.setText("重新缓存");
        } else {
            errorMsg_t.setText("Oops，网络出现了波动，请点击重试~");
            replay.setText("刷新重试");
        }
        code_t.setText("错误码:" + errorCode);
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry click asks MyViewUtils.getAct for the CourseDetailsActivity behind
                // this context and passes the original error code to its OnClickRetry.
                MyViewUtils.getAct(getContext(), CourseDetailsActivity.class, new MyOnClick.Obj<CourseDetailsActivity>() {
                    @Override
                    public void setObj(CourseDetailsActivity t) {
                        t.OnClickRetry(errorCode);
                    }
                });

            }
        });
    }

}
