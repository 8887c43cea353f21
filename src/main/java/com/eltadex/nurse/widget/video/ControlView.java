/*
 * Draws a video player's overlay: a title bar with a back button, title, clock and battery icon,
 * and a bottom bar with play/pause, a full-screen toggle, a seek bar and position text. Loading,
 * error, guide and network-change panels sit on top of these. The host calls setMediaPlayer, which
 * looks up the bottom-bar controls and wires them to the player, and setTitleOnClickL, which fills
 * in the title bar; setPlayState and setVideoPosition then push player state in. Each time the
 * view becomes visible, HideHandler schedules it to go GONE after DELAY_TIME, and dragging the
 * seek bar pauses that timer. The seekbarTouching flag, shared by the seek listener and
 * setVideoPosition, keeps progress updates from moving the thumb during a drag.
 */
package com.eltadex.nurse.widget.video;

import android.content.Context;
import android.os.BatteryManager;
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

import com.eltadex.nurse.R;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.AppUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.TimeUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.video.media.JZMediaInterface;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ControlView extends RelativeLayout {
    private Context ctx;  //自己用的上下文

    private static final int WHAT_HIDE = 0;  //隐藏
    /**
     * Delay in milliseconds before the overlay hides itself. It is used both when the view becomes
     * visible and when a seek drag ends.
     */
    private static final int DELAY_TIME = 5000;  //延时
    private JZMediaInterface mMediaPlayer;

    private View mTitleBar;  //标题头 控件
    private View mControlBar;  //播放控制底部 控件
    private View mGuideView;  // 引导视图
    private View mLoadingView;  // 载入 等待圈
    private View mErrorView;  // 错误页
    private View mNetChangeView; // 网络切换or显示流量弹框

    public ImageView mPlayStateBtn;
    public ImageView mScreenModeBtn;
    public ImageView mScreenLockBtn;

    private TextView mSmallPositionText;
    private TextView mSmallDurationText;
    private SeekBar mSmallSeekbar;


    private boolean mScreenModeFull = false;  //全屏
    /**
     * Created with Handler's no-argument constructor, so it is bound to the Looper of the thread
     * that builds the view, and hide messages run on that thread.
     */
    private HideHandler mHideHandler = new HideHandler(this);
    /**
     * Read only inside setMediaPlayer, so it must be set before that call to lock the seek bar.
     */
    boolean isNoSliding = false;//不可拖动
    /**
     * True between the start and end of a seek-bar drag. While it is true, setVideoPosition leaves
     * the bar and time texts alone so the thumb stays under the finger.
     */
    private boolean seekbarTouching = false;//进度条滑动
    int loadingTimes = 0;
    private TextView videoCurrentTime;//显示时间

    public ControlView(Context context) {
        super(context);
        init();
    }

    public ControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        ctx = getContext();
        // With attachToRoot set to true, inflate returns the root, so viewGroup is this
        // ControlView itself.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.alivc_view_control1, this, true);

        mTitleBar = findViewById(R.id.titlebar);
        mControlBar = findViewById(R.id.controlbar);

        mScreenLockBtn = findViewById(R.id.alivc_screen_lock);

        // The overlay panels are added after the inflated layout, so they are later children and
        // are drawn above the title and control bars.
        MyViewUtils.addViewMM(viewGroup, mLoadingView = View.inflate(ctx, R.layout.alivc_dialog_loading, null));
        MyViewUtils.addViewMM(viewGroup, mErrorView = View.inflate(ctx, R.layout.alivc_dialog_error, null));
        MyViewUtils.addViewMM(viewGroup, mGuideView = View.inflate(ctx, R.layout.alivc_view_guide, null));
        MyViewUtils.addViewMM(viewGroup, mNetChangeView = View.inflate(ctx, R.layout.alivc_dialog_netchange, null));
        // 隐藏
        ImgUtils.setVisible(false, mLoadingView, mErrorView, mGuideView, mNetChangeView);
    }

    /**
     * 播放暂停
     */
    public void setPlayState(boolean playState) {
        // True means playing. mPlayStateBtn is looked up only in setMediaPlayer, so that call must
        // come first.
        if (playState) {
            mPlayStateBtn.setImageResource(R.drawable.icon_myvpzanting);
        } else {
            mPlayStateBtn.setImageResource(R.drawable.icon_myvpkaishi);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // 设置可见度 和自动隐藏有关
        if (visibility == VISIBLE) {
            KLog.log("如果变为可见了,启动五秒隐藏自己", "");
            setCurrentTime();
            mHideHandler.removeMessages(WHAT_HIDE);
            mHideHandler.sendEmptyMessageDelayed(WHAT_HIDE, DELAY_TIME);//延迟5秒自动隐藏
        }
    }

    /**
     * Holds the view only through a WeakReference, so a delayed hide message still in the queue
     * does not keep the view, or its Context, alive. If the view has been collected, the message
     * is ignored.
     */
    private static class HideHandler extends Handler {
        private WeakReference<ControlView> controlViewWeakReference;

        public HideHandler(ControlView cv) {
            controlViewWeakReference = new WeakReference<>(cv);
        }

        @Override
        public void handleMessage(Message msg) {
            ControlView vcv = controlViewWeakReference.get();
            if (msg.what == WHAT_HIDE && vcv != null) {
                // Going GONE calls onVisibilityChanged with a value other than VISIBLE, so no new
                // hide is scheduled until the view is shown again.
                vcv.setVisibility(View.GONE);
            }
            super.handleMessage(msg);
        }
    }


    /**
     * The play button reads the mMediaPlayer field on each click, so a later call with another
     * player also redirects it. setSeekbar, however, keeps the instance it was given, and each
     * call here registers the listeners again.
     */
    public void setMediaPlayer(JZMediaInterface mediaInterface) {
        mMediaPlayer = mediaInterface;
        setControlOnClickL();
    }

    private void setControlOnClickL() {
        mPlayStateBtn = mControlBar.findViewById(R.id.alivc_player_state);
        mScreenModeBtn = mControlBar.findViewById(R.id.alivc_screen_mode);

        mSmallPositionText = mControlBar.findViewById(R.id.alivc_info_small_position);
        mSmallDurationText = mControlBar.findViewById(R.id.alivc_info_small_duration);
        mSmallSeekbar = mControlBar.findViewById(R.id.alivc_info_small_seekbar);
        TextView textView = mControlBar.findViewById(R.id.tv_video_speed);
        //暂停播放
        mPlayStateBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.log("点击播放", mMediaPlayer.isPlaying());
                // Whether to pause or start is decided from the player's live state on each click,
                // and the icon then follows the action that was taken.
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                    setPlayState(false);
                } else {
                    mMediaPlayer.start();
                    setPlayState(true);
                }
            }
        });
        //进度条
        setSeekbar(isNoSliding, mMediaPlayer);
        // 切换横竖屏
        mScreenModeBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.log("切换横竖屏");
                setScreenFullMode(!mScreenModeFull);
            }
        });
    }

    /**
     * Also caches the clock view and draws the time and battery icon at once, so the title bar is
     * up to date before the first auto-hide cycle.
     */
    public void setTitleOnClickL(String title) {
        ImgUtils.setText(mTitleBar, R.id.alivc_title_title, title);
        mTitleBar.findViewById(R.id.alivc_title_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBack();
            }
        });

        videoCurrentTime = mTitleBar.findViewById(R.id.video_current_time);
        setCurrentTime();
    }

    /**
     * 设置当前时间
     */
    public void setCurrentTime() {
        // 获取系统时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        // 当前时间
        if (videoCurrentTime == null)
            videoCurrentTime = mTitleBar.findViewById(R.id.video_current_time);
        // HH:mm uses the default locale and time zone, and the text updates only when
        // setCurrentTime runs, not every minute.
        videoCurrentTime.setText(simpleDateFormat.format(new Date()));

        // 电池电量
        BatteryManager bm = (BatteryManager) ctx.getSystemService(Context.BATTERY_SERVICE);
        // Capacity is a percentage. For example, 72 falls in the 60 to 79 band and shows level_70,
        // 14 shows level_10, and 95 or more keeps the level_100 default.
        int battery = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        int id = R.drawable.jz_battery_level_100;
        if (battery < 15) {
            id = R.drawable.jz_battery_level_10;
        } else if (battery >= 15 && battery < 40) {
            id = R.drawable.jz_battery_level_30;
        } else if (battery >= 40 && battery < 60) {
            id = R.drawable.jz_battery_level_50;
        } else if (battery >= 60 && battery < 80) {
            id = R.drawable.jz_battery_level_70;
        } else if (battery >= 80 && battery < 95) {
            id = R.drawable.jz_battery_level_90;
        }
        ZzTool.setDrawableTop(videoCurrentTime, id, UIUtils.dip2px(23), UIUtils.dip2px(10));
    }


    /**
     * In full screen, back only leaves full screen. A second back then finishes the screen through
     * ActTo.finish.
     */
    public void onClickBack() {
        if (mScreenModeFull) {
            setScreenFullMode(false);
        } else {
            ActTo.finish(ctx);
        }
    }


    /**
     * When sliding is disabled, no change listener is attached at all, so the bar neither seeks
     * nor stops the auto-hide timer.
     */
    public void setSeekbar(boolean isNoSliding, JZMediaInterface mediaInterface) {
        if (isNoSliding) {
            mSmallSeekbar.setEnabled(false);

        } else {
            mSmallSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                // Records whether any change during the current drag came from the user. A touch
                // that does not move the thumb therefore ends without seeking, and the flag is
                // cleared after every drag.
                boolean isFromUser = false;

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        isFromUser = true;
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    KLog.log("开始滑动", seekBar.getProgress());
                    // Cancels the pending hide so the overlay stays up for as long as the finger
                    // is down.
                    mHideHandler.removeMessages(WHAT_HIDE);
                    seekbarTouching = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    KLog.log("结束滑动", seekBar.getProgress());
                    seekbarTouching = false;
                    if (isFromUser) {
                        // Progress is a percentage of the duration. Multiplying before dividing
                        // keeps precision: progress 25 with a duration of 200000 seeks to 25 *
                        // 200000 / 100 = 50000.
                        mediaInterface.seekTo(seekBar.getProgress() * mediaInterface.getDuration() / 100);
                    }
                    isFromUser = false;

                    mHideHandler.removeMessages(WHAT_HIDE);
                    mHideHandler.sendEmptyMessageDelayed(WHAT_HIDE, DELAY_TIME);
                }
            });
        }
    }


    /**
     * 设置当前播放是否为全屏状态
     *
     * @param fullMode 是否全屏
     */
    public void setScreenFullMode(boolean fullMode) {
        // Only full-screen mode shows the lock button and the clock. videoCurrentTime is assigned
        // by setTitleOnClickL or setCurrentTime, so one of them must have run first.
        // AppUtils.setLandscape receives the same flag so the orientation follows the mode.
        mScreenModeFull = fullMode;
        // 屏幕锁
        if (fullMode) {
            mScreenLockBtn.setVisibility(View.VISIBLE);
            videoCurrentTime.setVisibility(View.VISIBLE);
            mScreenModeBtn.setImageResource(R.drawable.icon_fullscreen2);
        } else {
            mScreenLockBtn.setVisibility(View.GONE);
            videoCurrentTime.setVisibility(View.GONE);
            mScreenModeBtn.setImageResource(R.drawable.icon_fullscreen1);
        }
        AppUtils.setLandscape(getContext(), mScreenModeFull);
    }


    /**
     * 设置视频播放位置
     */
    public void setVideoPosition(SmallVideoInfo videoInfo) {
        // Both progress and buffer are read as percentages out of 100. Updates that arrive during
        // a drag are dropped, not queued, and the next update after release redraws the bar.
        if (!seekbarTouching) {
            mSmallSeekbar.setSecondaryProgress(videoInfo.getBufferPosition());
            mSmallSeekbar.setProgress(videoInfo.getProgress());
            mSmallSeekbar.setMax(100);
            mSmallPositionText.setText(TimeUtils.formatMs(videoInfo.getPosition()));
            // The leading slash makes the two texts read as position/duration.
            mSmallDurationText.setText("/" + TimeUtils.formatMs(videoInfo.getDuration()));
        } else {
            KLog.log("正在滑动");
        }
    }


    public void reset() {
    }


    /**
     * Removes the loading panel from the layout and clears the field, so a second call finds null
     * and does nothing.
     */
    public void hideNetLoadingTipView() {
        if (mLoadingView != null) {
            removeView(mLoadingView);
            mLoadingView = null;
        }
    }


    public void updateLoadingPercent(int percent) {

    }

    public void 显示网络加载菊花() {
        ((TextView) mLoadingView.findViewById(R.id.net_speed)).setText("");
    }

    /**
     * Only errorCode reaches the screen; the message and retry label are fixed text.
     */
    public void showErrorTipView(int errorCode, String errorMsg, String errorExtra) {
        TextView retryButton = mErrorView.findViewById(R.id.retry_btn);
        TextView errorinfo = mErrorView.findViewById(R.id.error_msg);
        TextView code = mErrorView.findViewById(R.id.code);
        errorinfo.setText("网络出现了波动，请点击重试~");
        retryButton.setText("刷新重试");
        code.setText("错误码:"+errorCode);
        mErrorView.setVisibility(View.VISIBLE);

        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public void 显示使用流量提示() {
    }

}
