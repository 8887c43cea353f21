/*
 * Wraps an Aliyun AliPlayer in a RelativeLayout that stacks three full-size children: a
 * SurfaceView for the picture, a GestureView for swipes and taps, and a ControlView for buttons,
 * progress bar and tips. A source is set through setLocalSource(UrlSource) or setAuthInfo, which
 * clear the old sources, reset the player and prepare the new one. Player callbacks reach the view
 * through static listener classes that hold only weak references, and are handled by the private
 * sourceVideoPlayer* methods. Those methods update the control layer, the VpManager progress
 * record for vidkey, and the integer mPlayerState (3 playing, 4 paused, 6 completed). The host
 * calls onResume, onStop and onDestroy; after onDestroy the player and child views are null.
 */
package com.eltadex.nurse.widget.alivideo;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidSts;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.ShipingJdBean;
import com.eltadex.nurse.ui.activity.video.CourseDetailsActivity;
import com.eltadex.nurse.ui.activity.video.VpManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.AppUtils;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.StatusBarUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 视频播放控件
 *      这个控件，整体来介绍就是三块：
 *      一 就是一个surfaceview，用来做播放的承载的。
 *       二 就是交互的手势。
 *       三 就是界面控制ui，主要就是界面上的按钮，快进条这些。
 */

public class AliyunVodPlayerView extends RelativeLayout {


    /**
     * Compared with getDuration(), which is in milliseconds, so 300000 is five minutes: sources up
     * to that length seek in Accurate mode and longer ones in Inaccurate mode, see isAutoAccurate.
     */
    private static final int ACCURATE = 300000; // 视频时长，该时间内是精准seek，否则非精准seek
    private SurfaceView mSurfaceView; // 视频播放画面承载控件
    private AliPlayer mAliyunVodPlayer; //播放器
    private GestureView mGestureView; //手势控制层
    private ControlView mControlView; //控制视图



    private GestureDialogManager mGestureDialogManager; //手势的管理类

    private String vidkey; //视频id


    private int mScreenBrightness; //屏幕亮度

    private long mSourceDuration; // 视频源时长



    private OrientationWatchDog mOrientationWatchDog; //屏幕方向监听

    private MediaInfo mAliyunMediaInfo; // 视频信息


    /**
     * Entries are put by sourceVideoPlayerLoadingEnd under mAliyunMediaInfo and removed in stop
     * under the player's current MediaInfo; onDestroy clears the whole map.
     */
    private Map<MediaInfo, Boolean> hasLoadEnd = new HashMap<>(); // 媒体是否已加载结束


    /**
     * Set only through lockScreen; while true, changeScreenMode forces Full and onKeyDown swallows
     * most keys.
     */
    public  boolean mIsFullScreenLocked = false;
    public  AliyunScreenMode mCurrentScreenMode = AliyunScreenMode.Small; // 默认是半屏状态

    /**
     * Set true when a drag, gesture seek or seekTo begins; rePlay, reset, completion, a finished
     * seek bar drag after completion and the seekMyTo post clear it again.
     */
    public  boolean inSeek = false;



    //播放视频的源
    private VidAuth mAliyunPlayAuth; // 鉴权视频源


    private VidSts mAliyunVidSts;

    private UrlSource mAliyunLocalSource; // 地址视频源


    /**
     * Read by onSeekEnd to skip the seek; rePlay and reset put it back to false.
     */
    private boolean isCompleted = false;

    /**
     * Holds this view weakly; message 1 is sent when loading ends, message 0 records an intent to
     * pause.
     */
    private VodPlayerLoadEndHandler vodPlayerLoadEndHandler = new VodPlayerLoadEndHandler(this);


    /**
     * Starts at 4 so the first tap on the centre button takes the pause branch of
     * switchPlayerState and calls start(); the horizontal gesture also accepts state 2.
     */
    private int mPlayerState = 4; //播放状态：3 播放中，4 暂停，6 播放完成


    private boolean isMusic = false; // 是否是音频

    /**
     * Passed to ZzTool.resolveTypeUI on each tap of the speed label to get the next value, then
     * shown as the number followed by "X", for example "1.0X".
     */
    float mFloat = 1.0f; // 当前倍速

    /**
     * Decides whether setLocalSource shows the mobile-data prompt and whether resumePlayerState
     * restarts playback while on a mobile network.
     */
    private boolean isLocalSrc = false; //是否是本地资源（地址不以http开头）

    /**
     * Set by setOnPreparedListener; notified after prepare and on completion.
     */
    private AliyunVodPlayerView.OnListener mOutListener = null;









    /**
     * Each of the three constructors builds the same child stack through initVideoView.
     */
    public AliyunVodPlayerView(Context context) {
        super(context);
        initVideoView();
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView();
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView();
    }


    /**
     * 修改播放的速度
     * @param speed
     */
    public void changeSpeed(float  speed){
        // Needs the player, which exists from construction until onDestroy sets it to null.
        mAliyunVodPlayer.setSpeed(speed);
    }


    /**
     *  改变音量的大小
     * @param volume
     */

    public void setCurrentVolume(float volume){
        // Takes the player's fractional volume; the volume gesture passes its 0 to 100 result
        // divided by 100, so 70 becomes 0.7.
        mAliyunVodPlayer.setVolume(volume);
    }


    /**
     *  设置屏幕亮度：调节所在Activity窗口的亮度，并记作手势调节亮度的起点
     * @param screenBrightness 亮度 0-100
     */
    public void setScreenBrightness(int screenBrightness) {
        // Storing the value makes the next left-side swipe open its dialog from this brightness
        // instead of the old one.
        mScreenBrightness = screenBrightness;
        AppUtils.setWindowBrightness(getContext(), screenBrightness);
    }


    /**
     *  显示更多的 菜单
     * @param mIsShow
     */
    public void ShowMore(boolean mIsShow){
        mControlView.ShowMore(mIsShow);
    }




    /**
     * 初始化
     * 就是  SurfaceView
     *     ControlView
     *     GestureView
     * 主要就是这三个
     */

    private void initVideoView() {

        // The surface comes first so initAliVcPlayer can bind its holder; the gesture view is
        // added before the control view, and since later children draw on top, the control layer
        // sits above the gesture layer.
        initSurfaceView();// 用来显示视频画面的surface
        initAliVcPlayer(); // 创建并配置播放器
        initGestureView();//初始化 视频的手势操作，主要就是做水平和竖直的滑动
        initControlView(); // 视频上面的控制页面，播放-暂停相关的控制
        initGestureDialogManager(); //初始化手势弹窗的管理类，传入的就是activity
        // Both layers stay hidden until sourceVideoPlayerPrepared clears their mHideType flags and
        // shows the gesture layer.
        hideGestureAndControlViews(); // 默认隐藏 手势层和控制层
    }





    /**
     * 隐藏手势层和控制层
     */
    private void hideGestureAndControlViews() {
        if (mGestureView != null)
            mGestureView.hide(); // 隐藏手势层
        if (mControlView != null)
            mControlView.hide(); // 隐藏控制层
    }
    



    /**
     * 创建一个新的手势控制的manager
     */
    private void initGestureDialogManager() {
        //只有在activity中才创建
        Context context = getContext();
        // Without an Activity context the manager stays null, and every gesture handler then skips
        // its dialog work, including the seek preview and the final seek.
        if (context instanceof Activity) {
            mGestureDialogManager = new GestureDialogManager((Activity) context);
        }


    }




    /**
     * 重新开始播放，将会从头开始
     */
    public void rePlay() {
        // Clears local flags and the saved position, then hands the actual restart to the course
        // page; the player itself is neither seeked nor started here.
        KLog.log("重播，将会从头开始播放");
        isCompleted = false;
        inSeek = false;
        // Sets the saved position in the VpManager record for vidkey to 1, so vidkey must already
        // be set through setVidKey.
        VpManager.get().getShipingJdBean(vidkey).setPosition(1); //当前播放进度，单位是毫秒数
        //重置控制层和手势层
        mControlView.mTipsViewhideAll(); //隐藏所有的提示视图
        if (mControlView != null) mControlView.reset();

        if (mGestureView != null) mGestureView.reset();

        if (mAliyunVodPlayer != null) {
            // 重播交由课程详情页处理
            MyViewUtils.getAct(getContext(), CourseDetailsActivity.class, new MyOnClick.Obj<CourseDetailsActivity>() {
                @Override
                public void setObj(CourseDetailsActivity mainActivity) {
                    mainActivity.OnClickRetry(100);
                }
            });
        }

    }





    /**
     * 获取屏幕模式
     *
     * @return
     */
    public AliyunScreenMode getScreenMode() {
        return mCurrentScreenMode;
    }

    /**
     * 重置播放器
     */
    private void reset() {
        // Called by both source setters after clearAllSource and before the new source is stored,
        // so the previous media is stopped and the bars start at zero.
        isCompleted = false;
        inSeek = false;
        mCurrentPosition = 0;
        mVideoBufferedPosition = 0;
        mControlView.mTipsViewhideAll();
        if (mControlView != null) mControlView.reset();
        if (mGestureView != null) mGestureView.reset();
        // stop() also drops the hasLoadEnd entry for the media that was loaded.
        stop();
    }






    /**
     * 初始化 视频上面的控制页面
     * <p>
     * 播放-暂停相关的控制
     */
    private void initControlView() {
        // Added after the surface and gesture views so its buttons receive touches first.
        mControlView = new ControlView(getContext());
        addSubView(mControlView);

        //设置   切换 倍速  的点击事件
        mControlView.videoSpeedTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap moves to the next speed, then the label and the player are updated with
                // the same value.
                mFloat = ZzTool.resolveTypeUI(mFloat); //切换到下一个倍速
                mControlView.videoSpeedTextView.setText(mFloat + "X");//设置文字
                changeSpeed(mFloat);  // 修改播放的 速度
                KLog.log(this, "正在切换倍速:" + mFloat);
            }
        });


        // 中间的暂停 继续播放的点击事件
        mControlView.mPlayStateBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action depends on mPlayerState: playing pauses, paused starts, completed
                // replays.
                switchPlayerState(); //根据当前状态切换播放状态
            }
        });

        //seekbar的滑动监听      播放时间进度滑动的监听
        mControlView.setOnSeekListener(new ControlView.OnSeekListener() {


            @Override
            public void onProgressChanged(int progress) {

            }

            @Override
            public void onSeekStart(int progress) {
                // Marks a drag in progress; onSeekEnd or the later seek clears it.
                inSeek = true;
            }


            /**
             * seekbar的滑动结束监听
             * @param progress
             */
            @Override
            public void onSeekEnd(int progress) {


                KLog.log(isShow, "seekbar的滑动监听", "onSeekEnd", progress);
                if (mControlView != null) {
                    // The bar jumps to the dragged position at once, before the player reports a
                    // new position.
                    mControlView.setVideoPosition(progress);
                }
                if (isCompleted) { // 播放完成后不再跳转
                    inSeek = false;
                } else {

                    // seekTo also calls start, so releasing the bar while paused resumes playback.
                    AliyunVodPlayerView.this.seekTo(progress);
                    KLog.log("seek开始", "");
                }
            }
        });

        //屏幕 锁屏的 点击事件
        mControlView.mScreenLockBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the lock and pushes the new state to both layers.
                lockScreen(!mIsFullScreenLocked); //切换锁屏状态
            }
        });


        //  全屏 和 半屏的切换
        mControlView.mScreenModeBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is always the opposite of the current mode.
                AliyunScreenMode targetMode = mCurrentScreenMode == AliyunScreenMode.Small ? AliyunScreenMode.Full : AliyunScreenMode.Small;
                // On the course page the no-network image is hidden when online; offline it is
                // hidden on the way to full screen and shown on the way back to half screen.
                if (getContext() instanceof CourseDetailsActivity) {
                    CourseDetailsActivity mCourseDetailsActivity = (CourseDetailsActivity) getContext();
                    if (NetUtils.isNetConnected()) {
                        mCourseDetailsActivity.imWuwangluo.setVisibility(View.GONE);
                    } else {
                        if (targetMode == AliyunScreenMode.Full) {
                            mCourseDetailsActivity.imWuwangluo.setVisibility(View.GONE);
                        } else {
                            mCourseDetailsActivity.imWuwangluo.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // false selects normal landscape rather than reverse landscape.
                changeScreenMode(targetMode, false);
            }
        });


        //导航栏返回图标：全屏时退回半屏，半屏时关闭页面
        mControlView.mTitlebarBackBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // In full screen the back icon only leaves full screen; in half screen it closes
                // the page.
                if (mCurrentScreenMode == AliyunScreenMode.Full) {
                    changeScreenMode(AliyunScreenMode.Small, false);
                } else if (mCurrentScreenMode == AliyunScreenMode.Small) {
                    ActTo.finish(getContext());
                }
            }
        });

        mControlView.mTitleMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finds the hosting CourseDetailsActivity from the button's context and lets it
                // open its more menu.
                MyViewUtils.getAct(v.getContext(), CourseDetailsActivity.class, new MyOnClick.Obj<CourseDetailsActivity>() {
                    @Override
                    public void setObj(CourseDetailsActivity mainActivity) {
                        mainActivity.DoShowMore();
                    }
                });
            }
        });

    }







    /**
     * 根据手势的偏移量计算要跳转到的位置，视频越长，偏移量缩得越小
     *
     * @param duration
     * @param progress
     * @param offset
     * @return
     */
    public int getTargetPosition(long duration, long progress, long offset) {
        // Scales the drag offset down for longer videos and clamps the result to 0..duration (ms);
        // for example a 45-minute video gives hour 0, minute 45, so an offset of 100000 becomes
        // 20000 and a progress of 600000 becomes 620000.
        long longDuration = duration / 1000; //总时长，单位秒
        int hour = (int) (longDuration / 60 / 60); // 多少小时
        int minute = (int) (longDuration / 60 % 60); // 多少分钟
        // hour is checked first because minute is only the minutes within the hour; three minutes
        // or less leaves the offset unchanged.
        if (hour >= 1) {
            offset = offset / 10;
        } else if (minute > 30) {
            offset = offset / 5;
        } else if (minute > 10) {
            offset = offset / 3;
        } else if (minute > 3) {
            offset = offset / 2;
        }

        progress = progress + offset;//计算总位置
        // Dragging left past the start or right past the end lands exactly on 0 or duration.
        if (progress < 0) {
            progress = 0;//设置开始为 0
        }
        if (progress > duration) {
            progress = duration;//如果大于总时长，直接 设置为duration
        }
        return (int) (progress);
    }


    /*屏幕锁定  全屏锁死*/
    public void lockScreen(boolean lock) {
        // Stores the flag, then copies it to both layers so their lock visuals and touch handling
        // agree.
        mIsFullScreenLocked = lock;
        if (mControlView != null) mControlView.setScreenLockStatus(mIsFullScreenLocked);
        if (mGestureView != null) mGestureView.setScreenLockStatus(mIsFullScreenLocked);
    }


    /**
     * 状态 切换
     * <p>
     * 根据 当前的 状态 来进行 暂停，启动，播放完成之后，就是 重新播放了
     */
    public void switchPlayerState() {
        // States other than 3, 4 and 6, such as 2, fall through without any action.
        KLog.log("mPlayerState", mPlayerState);
        if (mPlayerState == 3) { //如果是在播放-- 暂停
            pause();
            setPlayerState(4);
        } else if (mPlayerState == 4) {// 暂停中-- 继续播放
            start();
            setPlayerState(3);
        } else if (mPlayerState == 6) { // 播放完成-- 重新播放
            // After handing the restart to the course page the state is set to playing straight
            // away.
            rePlay();
            setPlayerState(3);
        }
    }

    //判断是否在播放
    public boolean isPlaying() {
        // True only for state 3, so a completed video counts as not playing.
        return mPlayerState == 3;
    }



    /**
     * 设置播放状态，并同步控制界面上的播放按钮
     *
     * @param state 目标状态：3 播放中，4 暂停，6 播放完成
     */
    public void setPlayerState(int state) {
        // Every state other than 3, including 6, shows the not-playing icon.
        mPlayerState = state;
        if (mControlView != null) {
            if (state == 3) {
                mControlView.setPlayState(ControlView.PlayState.Playing);
            } else {
                mControlView.setPlayState(ControlView.PlayState.NotPlaying);
            }
        }
    }


    /**
     * 初始化 视频的手势操作：水平滑动调进度，左侧竖直滑动调亮度，右侧竖直滑动调音量，单击显示或隐藏控制层
     */
    private void initGestureView() {

        // The listener below previews seeks, changes brightness and volume, and toggles the
        // control layer.
        mGestureView = new GestureView(getContext());
        addSubView(mGestureView);
        mGestureView.setOnGestureListener(new GestureView.GestureListener() {
            /**
             * 水平滑动 修改 播放进度
             * @param downX
             * @param moveX
             */
            @Override
            public void onHorizontalDistance(float downX, float moveX) {
                // Duration and current position are both in milliseconds.
                long duration = mAliyunVodPlayer.getDuration(); //视频播放总时长
                long currentPosition = mCurrentPosition; // 当前播放的时间点
                int targetPosition = 0;
                // Outside states 2, 3 and 4 the target stays 0.
                if ((mPlayerState == 2)
                        || (mPlayerState == 4)
                        || (mPlayerState == 3)) {
                    // A drag across the whole view width equals the whole duration; for example on
                    // a 1080-pixel view a 540-pixel drag over a 600000 ms video gives 300000,
                    // which getTargetPosition halves for a 10-minute video.
                    long offset = (long) (moveX - downX) * duration / getWidth();
                    targetPosition = getTargetPosition(duration, currentPosition, offset); //根据参数，计算跳到哪里
                }

                // Only a preview: the bar moves and the control layer is forced visible, and the
                // real seek happens in onGestureEnd, which checks that visibility.
                if (mGestureDialogManager != null) {
                    inSeek = true;
                    if (mControlView != null && mControlView.getVisibility() == View.GONE) { // 如果控制视图隐藏了，就显示出来
                        mControlView.setVisibility(View.VISIBLE);
                    }
                    mControlView.setGestureVisible(true);
                    mControlView.setVideoPosition(targetPosition);
                }
            }


            /**
             * 处理亮度
             * @param downX
             * @param moveX
             */
            @Override
            public void onLeftVerticalDistance(float downX, float moveX) {
                int maxLightness = 100;
                int minLightness = 0;
                // Maps the difference of the two arguments onto the 0 to 100 range over the view
                // height; a 150-pixel swipe on a 600-pixel view gives 25.
                int distance = (int) ((moveX - downX) * (maxLightness - minLightness) / getHeight());
                if (mGestureDialogManager != null) {
                    mGestureDialogManager.showBrightnessDialog(AliyunVodPlayerView.this, mScreenBrightness);
                    // GestureDialogManager turns the distance into the new brightness, starting
                    // from the mScreenBrightness passed to the dialog.
                    int targetBrightness = mGestureDialogManager.updateBrightnessDialog(distance); // 计算目标亮度
                    AppUtils.setWindowBrightness(getContext(), targetBrightness); //调节窗口亮度
                    // setScreenBrightness also stores the value, so the next swipe starts from it.
                    setScreenBrightness(targetBrightness); // 将计算出来的值给内部的属性变量
                    mScreenBrightness = targetBrightness; // 将计算出来的值给内部的属性变量
                }
            }


            /**
             * 处理声音
             * @param downX
             * @param moveX
             */
            @Override
            public void onRightVerticalDistance(float downX, float moveX) {
                // The player reports volume as a fraction; it is shown as 0 to 100 and divided
                // back before being set, so 0.5 opens the dialog at 50.
                float videoVolume = mAliyunVodPlayer.getVolume(); //当前的音量，格式是小数
                int maxVolume = 100;//最大声音
                int minVolume = 0;  //最小声音
                // Same scaling as brightness: the swipe over the full view height spans 0 to 100.
                int distance = (int) ((moveX - downX) * (maxVolume - minVolume) / getHeight()); //滑动距离对应的音量变化
                if (mGestureDialogManager != null) {
                    mGestureDialogManager.showVolumeDialog(AliyunVodPlayerView.this, videoVolume * 100); // 将volume 放大100倍显示
                    float distanceVolume = mGestureDialogManager.updateVolumeDialog(distance);  //计算出 要修改的声音
                    setCurrentVolume(distanceVolume / 100); // 还原成小数的格式
                }
            }


            /**
             * 手势结束：关闭弹窗，如有进度变化就跳转
             */
            @Override
            public void onGestureEnd() {
                // Ends every gesture kind; both dialogs are dismissed whether or not they were
                // shown.
                if (mGestureDialogManager != null) {
                    mGestureDialogManager.dismissBrightnessDialog(); //亮度弹窗隐藏
                    mGestureDialogManager.dismissVolumeDialog();//音量弹窗隐藏

                    if (mControlView != null) mControlView.setGestureVisible(false);
                    // Visibility of the control layer is the only check, so if it was already
                    // showing, the end of a vertical swipe also seeks to the bar's current
                    // position.
                    if (mControlView != null && mControlView.getVisibility() == View.VISIBLE) {
                        int seekPosition = mControlView.getVideoPosition(); // 获取进度条的显示的进度
                        // A target at or past the end is moved one second back; for a 600000 ms
                        // video a bar at 600000 seeks to 599000.
                        if (seekPosition >= mAliyunVodPlayer.getDuration()) {
                            seekPosition = (int) (mAliyunVodPlayer.getDuration() - 1000);
                        }
                        // A negative value, such as one from a video shorter than a second, skips
                        // the seek.
                        if (seekPosition >= 0) {
                            seekTo(seekPosition); //直接跳到对应的播放的位置
                            inSeek = true;
                            // Hides the control layer once the seek is issued.
                            mControlView.setVisibility(View.GONE); //隐藏控制层
                        }
                    }
                }
            }


            /**
             * 单击：显示或隐藏控制层
             */
            @Override
            public void onSingleTap() {
                KLog.log("onSingleTap", "onSingleTap");
                if (mControlView != null) {
                    // Single taps toggle between show() and hide() on the control layer.
                    if (mControlView.getVisibility() != View.VISIBLE) {//不可见就显示
                        mControlView.show();
                        KLog.log("onSingleTap", "show");
                    } else {
                        KLog.log("onSingleTap", "hide");
                        mControlView.hide(); //可见就隐藏
                    }

                }
            }

            @Override
            public void onDoubleTap() {

            }
        });
    }


    /**
     * 初始化用于显示视频画面的 surface
     */
    private void initSurfaceView() {
        // Built from the application context rather than the Activity.
        mSurfaceView = new SurfaceView(getContext().getApplicationContext());
        addSubView(mSurfaceView);
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Rebinds the player to the new holder and redraws the current frame, since
                // surfaceDestroyed unbinds it.
                if (mAliyunVodPlayer != null) {
                    mAliyunVodPlayer.setDisplay(holder); //设置承载视频的holder
                    mAliyunVodPlayer.redraw();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                // Keeps the shown frame in step with size or format changes of the surface.
                if (mAliyunVodPlayer != null) {
                    // 重绘当前的视频帧
                    mAliyunVodPlayer.redraw();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                if (mAliyunVodPlayer != null) {
                    // Unbinds so the player does not draw into a destroyed surface.
                    mAliyunVodPlayer.setDisplay(null); // surface销毁时解除绑定
                }
            }
        });

    }

    /**
     * 初始化播放器
     * <p>
     * 添加监听并配置网络参数
     */
    private void initAliVcPlayer() {
        // Created with the application context; each listener below keeps only a weak reference to
        // this view.
        mAliyunVodPlayer = AliPlayerFactory.createAliPlayer(getContext().getApplicationContext());

        // VideoPlayerPreparedListener leads to sourceVideoPlayerPrepared, which fills the control
        // layer and notifies mOutListener.
        mAliyunVodPlayer.setOnPreparedListener(new VideoPlayerPreparedListener(this)); //准备完成事件
        //出现错误的时候的监听事件
        mAliyunVodPlayer.setOnErrorListener(new VideoPlayerErrorListener(this));
        // 加载缓冲
        mAliyunVodPlayer.setOnLoadingStatusListener(new VideoPlayerLoadingStatusListener(this));
        //播放完成的监听事件
        mAliyunVodPlayer.setOnCompletionListener(new VideoPlayerCompletionListener(this));
        //视频播放信息的监听事件
        mAliyunVodPlayer.setOnInfoListener(new VideoPlayerInfoListener(this));

        /**
         *  首帧渲染监听
         */
        mAliyunVodPlayer.setOnRenderingStartListener(new VideoPlayerRenderingStartListener(this));
        // 轨道切换监听
        mAliyunVodPlayer.setOnTrackChangedListener(new VideoPlayerTrackChangedListener(this));
        //将当前的 surface 设置为 视频播放的 surface
        mAliyunVodPlayer.setDisplay(mSurfaceView.getHolder());
        //播放器的配置
        PlayerConfig config = mAliyunVodPlayer.getConfig();
        //网络超时
        config.mNetworkTimeout = 60000;
        //网络重试次数
        config.mNetworkRetryCount = 2;
        mAliyunVodPlayer.setConfig(config);
    }



    /**
     * 设置是否是本地资源
     */
    public void setLocalSource(boolean isLocal) {
        // Flag setter overload, separate from setLocalSource(UrlSource), which computes the flag
        // from the URI.
        isLocalSrc = isLocal;
    }


    //是否是本地资源
    public boolean isLocalSource() {
        return isLocalSrc;
    }


    /**
     * 获取时长
     * @return
     */
    public int getDuration() {
        // Milliseconds cast to int, or 0 once the player has been released.
        if (mAliyunVodPlayer != null) {
            return (int) mAliyunVodPlayer.getDuration();
        }
        return 0;
    }

    //播放异常的情况下，显示错误提示并上报
    public void showErrorTipView(int code, String failMsg, String detailMsg) {
        // Pauses and stops before showing the tip so the old media does not keep playing behind
        // it.
        pause();
        stop();
        KLog.log("showErrorTipView,isMusic", isMusic, "isPlaying()", isPlaying(), "errorMsg", detailMsg, "errorCode", code, "errorEvent", failMsg);
        mGestureView.hide(); // 隐藏掉这个 手势层
        // Keeps the gesture layer hidden until sourceVideoPlayerPrepared clears the flag after a
        // new prepare.
        mGestureView.mHideType = true;
        mControlView.showErrorTipView(code, failMsg, detailMsg);
        // Stays empty for auth sources, since only the URL source carries a URI.
        String playUrl = "";
        if (mAliyunLocalSource != null)
            playUrl = mAliyunLocalSource.getUri();

        // Reports the failure with vidkey, the code, the detail message and the play URL.
        EventReportingUtils.saveEventInfo(getContext(), "Z000002", "Z000002-001", new JsonUtilsObj().add("id", vidkey).add("type", "errorCode=" + code + ",errorMsg=" + detailMsg + ",播放url=" + playUrl));
    }


    //以铺满的方式添加子视图
    private void addSubView(View view) {
        // Every child fills the whole view, so the layers overlap exactly.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(view, lp);
    }

    /**
     *  切换全屏和半屏
     *
     *  锁屏时始终按全屏处理
     *
     * @param screenMode  目标状态
     * @param softWareOrientation   全屏时为true使用反向横屏，否则使用正向横屏
     */
    public void changeScreenMode(AliyunScreenMode screenMode, boolean softWareOrientation) {


        KLog.log("改变屏幕全屏 = " + mIsFullScreenLocked + " ， targetMode = " + screenMode);

        // A locked screen always resolves to Full, whatever was requested.
        AliyunScreenMode finalScreenMode = screenMode;
        if (mIsFullScreenLocked) { //锁屏时强制全屏
            finalScreenMode = AliyunScreenMode.Full;
        }


        // The stored mode changes only when the request differs from it; the control layer and
        // window are updated in both cases.
        if (screenMode != mCurrentScreenMode) {
            mCurrentScreenMode = finalScreenMode;
        }
        if (mControlView != null) mControlView.setScreenModeStatus(finalScreenMode);

        Context context = getContext();
        // Orientation and status bar are changed only when the context is an Activity.
        if (context instanceof Activity) { //判断一下context是否是activity的实例。
            if (finalScreenMode == AliyunScreenMode.Full) {
                // Full screen hides the status bar, then asks for landscape, reversed when
                // softWareOrientation is true.
                StatusBarUtils.setFullScreen(context, 0);
                if (softWareOrientation) {
                    ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                } else {
                    ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); //设置当前Activity的首选屏幕方向
                }
            } else if (finalScreenMode == AliyunScreenMode.Small) {
                //半屏：恢复状态栏并强制竖屏
                Activity activity = (Activity) context;
                // Half screen restores a black status bar, forces portrait and shows the more menu
                // again.
                StatusBarUtils.setStatusBar(activity, Color.parseColor("#000000"));
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mControlView.ShowMore(true);
            }
        }
    }

    /**
     * 设置外部的 准备完成和播放完成 监听，并根据视频尺寸调整控件高度
     * @param listener
     */
    public void setOnPreparedListener(AliyunVodPlayerView.OnListener listener) {
        // Besides storing the listener, this installs the size listener, so the view height
        // follows the video only after this call.
        mOutListener = listener;

        mAliyunVodPlayer.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {
                // A zero width would divide by zero below, so such events are ignored.
                if (width == 0) {
                    return;
                }
                // 计算view的最新的 高度
                int newHeight = UIUtils.getScreenWidth() * height / width;
                if (newHeight != getHeight() && newHeight != 0) {
                    // setViewWH resizes this view and the cover image together.
                    setViewWH(UIUtils.getScreenWidth(), newHeight);
                }
            }
        });
    }

    public void setViewWH(int width, int height) {
        MyViewUtils.setViewWH(this, width, height);
        MyViewUtils.setViewWH(mControlView.mCoverView, width, height);
    }


    /**
     * 清空所有的数据源
     */
    private void clearAllSource() {
        // Leaves all three sources null, so after a setter only one is set; the continue button
        // and sourceVideoPlayerPrepared choose by which one is non-null.
        mAliyunPlayAuth = null;
        mAliyunVidSts = null;
        mAliyunLocalSource = null;
    }


    /**
     * 设置地址播放源
     *
     * @param mAliyunLocalSource 播放地址
     */
    public void setLocalSource(UrlSource mAliyunLocalSource) {
        // No player means onDestroy has run, and nothing is changed.
        if (mAliyunVodPlayer == null) {
            return;
        }

        // Clearing comes before reset so reset stops the old media while no source is held.
        clearAllSource(); // 1. 清空所有的数据源
        reset(); // 2. 重置播放器


        KLog.log("aliyunLocalSource.getUri()", mAliyunLocalSource.getUri()); // 视频的地址
        // The control layer and cover are shown at once so the cover stays up until rendering
        // starts.
        mControlView.show();
        mControlView.mCoverView.setVisibility(View.VISIBLE);

        // A non-empty URI that does not start with http is a local file; any other source is not.
        //不是 http打头的地址，就当作本地资源
        setLocalSource(ZzTool.isNoEmpty(mAliyunLocalSource.getUri()) && !mAliyunLocalSource.getUri().startsWith("http"));


        //将外面传进来的数据 ，给里面的成员变量
        this.mAliyunLocalSource = mAliyunLocalSource;

        // A non-empty stored value means the user already agreed to play over mobile data.
        String str = SpUtils.getStr("视频播放手机网络继续播放");
        // The prompt appears only for a remote source on a mobile network when no agreement is
        // stored; otherwise the source is prepared at once.
        if (!isLocalSource() && AppUtils.is4GConnected(getContext()) && ZzTool.isEmpty(str)) {
            mControlView.showUsageFlowTips(); // 移动网络下的流量提醒
            // Continuing stores the agreement, hides the tips, then prepares whichever source is
            // set at tap time.
            mControlView.findViewById(R.id.continue_play).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpUtils.saveStr("视频播放手机网络继续播放", "视频播放手机网络继续播放"); // 记住已同意使用移动网络播放
                    mControlView.mTipsViewhideAll();
                    if (mAliyunPlayAuth != null) {
                        prepareAuth(mAliyunPlayAuth); //准备播放
                    } else if (mAliyunVidSts != null) {
                        prepareVidsts(mAliyunVidSts);
                    } else if (mAliyunLocalSource != null) {
                        prepareLocalSource(mAliyunLocalSource); // 准备播放 地址链接
                    }
                }
            });
            // Declining stops the player and closes the Activity.
            mControlView.findViewById(R.id.stop_play).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mControlView.mTipsViewhideAll();
                    stop();

                    Context context = getContext();
                    if (context instanceof Activity) {
                        ActTo.finish(context);
                    }
                }
            });

        } else { //无需流量提醒，直接准备播放
            // Prepared with autoplay, so playback begins when the player is ready.
            prepareLocalSource(mAliyunLocalSource);
        }


    }




    /**
     * 设置 鉴权播放源
     *
     * @param aliyunVidSts 视频内容
     */
    public void setAuthInfo(VidAuth aliyunVidSts) {
        // Same clear and reset steps as the URL setter, but without the mobile-data prompt.
        if (mAliyunVodPlayer == null) {
            return;
        }

        clearAllSource(); // 1. 清空所有的数据源
        reset(); // 2. 重置播放器


        this.mAliyunPlayAuth = aliyunVidSts;
        prepareAuth(aliyunVidSts); //准备播放
    }


    /**
     * 准备auth播放
     * 1- 显示加载中
     * 2- 设置数据源
     * 3- 然后做好准备
     *
     * @param aliyunVidSts
     */
    private void prepareAuth(VidAuth aliyunVidSts) {
        // Autoplay is not set here, so the player keeps whatever autoplay value it had from
        // setAutoPlay or an earlier URL source.
        mControlView.showNetworkLoading(); // 显示加载中
        mAliyunVodPlayer.setDataSource(aliyunVidSts);
        mAliyunVodPlayer.prepare();
    }

    /**
     * 准备地址播放，自动开始
     *
     * @param aliyunLocalSource
     */
    private void prepareLocalSource(UrlSource aliyunLocalSource) {
        // Autoplay stays on for the player after this, including later auth or STS sources.
        mAliyunVodPlayer.setAutoPlay(true);
        mAliyunVodPlayer.setDataSource(aliyunLocalSource);
        mAliyunVodPlayer.prepare();
    }

    /**
     * 准备sts播放
     *
     * @param aliyunVidSts 服务器端的视频资源
     */
    private void prepareVidsts(VidSts aliyunVidSts) {
        // Same steps as prepareAuth, with a null check on the player.
        mControlView.showNetworkLoading();
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.setDataSource(aliyunVidSts);
            mAliyunVodPlayer.prepare();
        }
    }


    /**
     * 设置是否是音频，切换封面
     * @param music
     */
    public void setIsMusic(Boolean music) {
        // The flag also decides in sourceVideoPlayerOnVideoRenderingStart whether the cover stays
        // visible and in sourceVideoPlayerPrepared whether the surface is shown.
        isMusic = music;
        if (music) {
            //设置封面为音频布局
            mControlView.mCoverView.setImageResource(R.mipmap.audio_bg);
            mControlView.mCoverView.setBackgroundColor(Color.BLACK); //设置视图背景
        } else {
            //设置封面为视频布局
            mControlView.mCoverView.setBackgroundColor(Color.TRANSPARENT); //背景透明-只留下一个图
            mControlView.mCoverView.setImageResource(R.mipmap.video_error);
        }
    }


    /**
     * 锁屏时按当前设备方向恢复屏幕模式，然后恢复播放
     */
    public void onResume() {
        // While locked, the screen mode is rebuilt from the current configuration: portrait gives
        // Small, landscape gives Full.
        if (mIsFullScreenLocked) { //全屏锁定了
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //竖屏
                changeScreenMode(AliyunScreenMode.Small, false);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //横屏
                changeScreenMode(AliyunScreenMode.Full, false);
            }
        }
        // The watchdog is started here and stopped in onStop, when one is set.
        if (mOrientationWatchDog != null) mOrientationWatchDog.startWatch();
        resumePlayerState();
    }

    public void onStop() {
        if (mOrientationWatchDog != null) mOrientationWatchDog.stopWatch();
        // Pauses through savePlayerState; the load-end handler also calls this after a recorded
        // pause intent.
        savePlayerState();
    }

    private void resumePlayerState() {
        if (mAliyunVodPlayer == null) {
            return;
        }
        // 本地资源，或者不是移动网络时，才恢复播放
        if (isLocalSource() || !AppUtils.is4GConnected(getContext())) {
            start(); //启动
        }
    }

    private void savePlayerState() {
        if (mAliyunVodPlayer == null) {
            return;
        }
        pause();
    }

    /**
     * Receives onPrepared after sourceVideoPlayerPrepared and onCompletion at the end of playback.
     */
    public interface OnListener {
        void onPrepared();//准备接口

        void onCompletion();//完成接口
    }

    public void onDestroy() {
        // stop runs while the player still exists so its hasLoadEnd entry is removed before
        // release.
        stop(); //停止
        if (mAliyunVodPlayer != null) {
            // After release the field is nulled, so later start, pause, seekTo and source setters
            // return early.
            mAliyunVodPlayer.release();
            mAliyunVodPlayer = null;
        }

        mSurfaceView = null;
        mGestureView = null;
        mControlView = null;
        mGestureDialogManager = null;
        mAliyunMediaInfo = null;
        if (mOrientationWatchDog != null) mOrientationWatchDog.destroy();
        mOrientationWatchDog = null;

        if (hasLoadEnd != null) hasLoadEnd.clear(); // 清空集合 hashmap
    }

    /**
     * 开始播放
     */
    public void start() {
        // The control layer and playing icon are updated even with no player; the player start and
        // state 3 follow only when it exists.
        KLog.log("start", "");
        if (mControlView != null) {
            mControlView.show();
            mControlView.setPlayState(ControlView.PlayState.Playing);
        }
        if (mAliyunVodPlayer == null) {
            return;
        }

        if (mGestureView != null)
            mGestureView.show();

        KLog.log("start", "");
        mAliyunVodPlayer.start();

        setPlayerState(3);
    }


    /**
     * 暂停播放
     */
    public void pause() {
        // Like start, the icon is updated before the null check, and the state changes only when
        // the player exists.
        KLog.log("pause", "");
        if (mControlView != null) {
            mControlView.setPlayState(ControlView.PlayState.NotPlaying);
        }
        if (mAliyunVodPlayer == null) {
            return;
        }
        mAliyunVodPlayer.pause();
        KLog.log("pause", "");
        setPlayerState(4);
    }

    /**
     * 停止播放
     */
    public void stop() {
        // The current MediaInfo is read before the player stops so the matching hasLoadEnd entry
        // can be removed afterwards; with no player the null key is removed.
        MediaInfo mediaInfo = null;
        if (mAliyunVodPlayer != null && hasLoadEnd != null) {
            mediaInfo = mAliyunVodPlayer.getMediaInfo();
            Boolean mLoadEnd = hasLoadEnd.get(mediaInfo);
        }
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.stop();
        }
        if (mControlView != null) {
            mControlView.setPlayState(ControlView.PlayState.NotPlaying);
        }
        if (hasLoadEnd != null) hasLoadEnd.remove(mediaInfo);
    }

    /**
     * 重置 封面的 状态
     */
    public void coverReset() {
        // Stops playback, then shows the error cover and hides both layers while the player
        // exists.
        stop();
        if (mAliyunVodPlayer != null) {
            mControlView.mCoverView.setImageResource(R.mipmap.video_error);
            mControlView.mCoverView.setVisibility(View.VISIBLE);
            mControlView.setVisibility(View.GONE);
            mGestureView.setVisibility(View.GONE);
        }
    }


    /**
     * 快进 快退
     * @param position 目标进度，单位是毫秒
     */
    public void seekTo(int position) {
        // Always resumes playback after seeking, through realySeekToFunction.
        if (mAliyunVodPlayer == null) {
            return;
        }
        inSeek = true;
        realySeekToFunction(position);
    }

    /**
     * Always seeks in Accurate mode and does not call start; the posted task runs on a later pass
     * of the main loop, where it clears inSeek and sets state 3.
     */
    public void seekMyTo(int position) {
        if (mAliyunVodPlayer == null) {
            return;
        }
        inSeek = true;
        mAliyunVodPlayer.seekTo(position, IPlayer.SeekMode.Accurate);
        if (mControlView != null)
            mControlView.setPlayState(ControlView.PlayState.Playing);
        post(new Runnable() {
            @Override
            public void run() {
                inSeek = false;
                setPlayerState(3);
            }
        });
    }

    /**
     * Seeks, then starts the player and sets state 3, so any seek through seekTo leaves playback
     * running.
     */
    private void realySeekToFunction(int position) {
        isAutoAccurate(position);
        mAliyunVodPlayer.start();
        setPlayerState(3);
    }

    /**
     * A 240000 ms video seeks in Accurate mode; a 600000 ms one uses Inaccurate.
     */
    private void isAutoAccurate(int position) {
        if (getDuration() <= ACCURATE) {
            mAliyunVodPlayer.seekTo(position, IPlayer.SeekMode.Accurate);
        } else {
            mAliyunVodPlayer.seekTo(position, IPlayer.SeekMode.Inaccurate);
        }
    }

    /**
     * Applies to the next prepare; prepareLocalSource also turns it on.
     */
    public void setAutoPlay(boolean autoPlay) {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.setAutoPlay(autoPlay);
        }
    }


    /**
     * 按键事件拦截判定
     * <p>
     * 全屏时按下除home和音量键以外的按键（如back）：未锁屏则退回半屏，不再向下传递
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In full screen any key but home and the volume keys returns false and, when unlocked,
        // goes back to half screen.
        AliyunScreenMode targetMode = AliyunScreenMode.Small;
        if (mCurrentScreenMode == AliyunScreenMode.Full) { //当前的是全屏
            if (keyCode != KeyEvent.KEYCODE_HOME  //没有按下 home key键
                    && keyCode != KeyEvent.KEYCODE_VOLUME_UP //没有按下调节声音加 key键
                    && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN  //没有按下调节声音减 key键
            ) {
                if (!mIsFullScreenLocked) {
                    if (mCurrentScreenMode == AliyunScreenMode.Full) {
                        changeScreenMode(AliyunScreenMode.Small, false);  // 退回半屏
                    } else {
                        targetMode = AliyunScreenMode.Small;//半屏状态
                    }
                }
                return false;
            }
        }
        // Elsewhere it returns true when unlocked or for the home key, so a locked half-screen
        // back press returns false.
        return !mIsFullScreenLocked || keyCode == KeyEvent.KEYCODE_HOME;
    }


    private void sourceVideoPlayerError(ErrorInfo errorInfo) {

        // Hides the old tips and unlocks before the error view appears so the user can leave full
        // screen.
        mControlView.mTipsViewhideAll(); //隐藏所有的提示视图
        lockScreen(false); //不锁定全屏
        // The code is shown in hexadecimal as the fail message; a code of 255 shows as "ff".
        showErrorTipView(errorInfo.getCode().getValue(), Integer.toHexString(errorInfo.getCode().getValue()), errorInfo.getMsg());
        KLog.log("播放器出错监听", errorInfo.getCode().getValue());
        // Only this error code also shows a toast.
        if (errorInfo.getCode().getValue() == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()) {
            UIUtils.show("鉴权过期");
        }
    }

    private void sourceVideoPlayerLoadingEnd() {
        mControlView.mTipsViewhideAll();
        // Marks the current media as loaded, then lets the handler apply any pending pause.
        hasLoadEnd.put(mAliyunMediaInfo, true);
        vodPlayerLoadEndHandler.sendEmptyMessage(1);
    }

    private void sourceVideoPlayerCompletion() {
        // Clears the seek flag and notifies the outer listener; mPlayerState is left unchanged
        // here.
        inSeek = false;
        if (mOutListener != null)
            mOutListener.onCompletion();
    }

    public void setVidKey(String vidkey) {
        // Used as the key for VpManager records and in event reports, so it must be set before
        // position updates or a replay.
        this.vidkey = vidkey;
    }

    /**
     * Milliseconds from the player's info events; reset sets both to 0.
     */
    private long mVideoBufferedPosition = 0;
    private long mCurrentPosition = 0;

    // 加载结束时，如之前收到过暂停意图，就暂停播放
    private static class VodPlayerLoadEndHandler extends Handler {
        /**
         * Set by message 0 and cleared once message 1 has paused the view.
         */
        private boolean intentPause;
        /**
         * Weak, so a pending message does not keep a destroyed view alive.
         */
        private WeakReference<AliyunVodPlayerView> mPlayer;

        public VodPlayerLoadEndHandler(AliyunVodPlayerView player) {
            mPlayer = new WeakReference<>(player);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                intentPause = true;
            }
            if (msg.what == 1) {
                AliyunVodPlayerView player = mPlayer.get();
                // Pauses only if a pause intent arrived before loading ended, then clears it so
                // the next load end does nothing.
                if (player != null && intentPause) {
                    player.onStop();
                    intentPause = false;
                }
            }
        }
    }


    private void sourceVideoPlayerInfo(InfoBean infoBean) {
        // A cache failure is logged and reported with vidkey and the player's extra message.
        if (infoBean.getCode() == InfoCode.CacheError) {
            String extraMsg = infoBean.getExtraMsg();
            KLog.log("缓存失败","extraMsg",extraMsg);
            EventReportingUtils.saveEventInfo(getContext(), "Z000002", "Z000002-003", new JsonUtilsObj().add("id", vidkey).add("type", "缓存失败:" + extraMsg));
        }
        if (infoBean.getCode() == InfoCode.AutoPlayStart) {
            if (mControlView != null)
                mControlView.setPlayState(ControlView.PlayState.Playing);
        } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
            // The buffered position in milliseconds is passed to the bar's buffer track.
            mVideoBufferedPosition = infoBean.getExtraValue();
            KLog.logShow(isShow, "更新缓存bufferedPosition", mCurrentPosition, "mVideoBufferedPosition", mVideoBufferedPosition);
            mControlView.setVideoBufferPosition((int) mVideoBufferedPosition);
        } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
            // The current position is in milliseconds; for example 65432 saves 65432 as the
            // position and adds 65 seconds through VpManager.addTime.
            mCurrentPosition = infoBean.getExtraValue();
            int miao = (int) mCurrentPosition;
            ShipingJdBean shipingJdBean = VpManager.get().getShipingJdBean(vidkey);

            // Nothing is saved or drawn while the record for vidkey reports a duration of 0.
            if (shipingJdBean.getDurationInt() != 0) {
                shipingJdBean.setPosition(miao);
                int len = miao / 1000;

                KLog.logShow(isShow,"更新currentPosition",mCurrentPosition,"miao",len,"inSeek",inSeek,"mPlayerState",mPlayerState);

                VpManager.get().addTime(vidkey, len);

                if (mControlView != null) {
                    // 只在播放中时更新进度条
                    if (mPlayerState == 3 ) {
                        mControlView.setVideoPosition(miao);
                    }
                }
            }
        } else if (infoBean.getCode() == InfoCode.AutoPlayStart) {
            if (mControlView != null)
                mControlView.setPlayState(ControlView.PlayState.Playing);
        }
    }

    private void sourceVideoPlayerOnVideoRenderingStart() {
        // Audio keeps the cover visible over the surface; video hides it once the first frame
        // renders.
        if (isMusic)
            mControlView.mCoverView.setVisibility(View.VISIBLE);
        else
            mControlView.mCoverView.setVisibility(View.GONE);
        KLog.log("第一帧播放完成");
    }

    private void sourceVideoPlayerTrackInfoChangedSuccess(TrackInfo trackInfo) {
        // Only a VOD track change restarts playback and removes the loading tip.
        if (trackInfo.getType() == TrackInfo.Type.TYPE_VOD) {
            start();
            mControlView.hideNetLoadingTipView();
        }
    }

    private void sourceVideoPlayerTrackInfoChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
        // A failed change removes the loading tip and stops playback.
        mControlView.hideNetLoadingTipView();
        stop();
    }

    public int getPlayerState() {
        return mPlayerState;
    }

    public void enableNativeLog() {
    }

    /**
     * Like the other static listener classes here, each callback forwards to the view only if it
     * has not been collected, and is dropped otherwise.
     */
    private static class VideoPlayerTrackChangedListener implements IPlayer.OnTrackChangedListener {
        private WeakReference<AliyunVodPlayerView> weakReference;

        public VideoPlayerTrackChangedListener(AliyunVodPlayerView view) {
            weakReference = new WeakReference<AliyunVodPlayerView>(view);
        }

        @Override
        public void onChangedSuccess(TrackInfo trackInfo) {
            AliyunVodPlayerView player = weakReference.get();
            if (player != null) {
                player.sourceVideoPlayerTrackInfoChangedSuccess(trackInfo);
            }
        }

        @Override
        public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
            AliyunVodPlayerView player = weakReference.get();
            if (player != null) {
                player.sourceVideoPlayerTrackInfoChangedFail(trackInfo, errorInfo);
            }
        }
    }

    private static class VideoPlayerRenderingStartListener implements IPlayer.OnRenderingStartListener {
        private WeakReference<AliyunVodPlayerView> weakReference;

        public VideoPlayerRenderingStartListener(AliyunVodPlayerView view) {
            weakReference = new WeakReference<AliyunVodPlayerView>(view);
        }

        @Override
        public void onRenderingStart() {
            AliyunVodPlayerView player = weakReference.get();
            if (player != null) {
                player.sourceVideoPlayerOnVideoRenderingStart();
            }
        }
    }

    private static class VideoPlayerInfoListener implements IPlayer.OnInfoListener {
        private WeakReference<AliyunVodPlayerView> weakReference;

        public VideoPlayerInfoListener(AliyunVodPlayerView view) {
            weakReference = new WeakReference<AliyunVodPlayerView>(view);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            AliyunVodPlayerView player = weakReference.get();
            if (player != null) {
                player.sourceVideoPlayerInfo(infoBean);
            }
        }
    }

    private static class VideoPlayerCompletionListener implements IPlayer.OnCompletionListener {
        private WeakReference<AliyunVodPlayerView> weakReference;

        public VideoPlayerCompletionListener(AliyunVodPlayerView view) {
            weakReference = new WeakReference<AliyunVodPlayerView>(view);
        }

        @Override
        public void onCompletion() {
            AliyunVodPlayerView player = weakReference.get();
            if (player != null) {
                player.sourceVideoPlayerCompletion();
            }
        }
    }

    private static class VideoPlayerLoadingStatusListener implements IPlayer.OnLoadingStatusListener {
        private WeakReference<AliyunVodPlayerView> weakReference;

        public VideoPlayerLoadingStatusListener(AliyunVodPlayerView view) {
            weakReference = new WeakReference<AliyunVodPlayerView>(view);
        }

        @Override
        public void onLoadingBegin() {
            AliyunVodPlayerView player = weakReference.get();
            if (player != null) {
                // Loading begin and progress update the control layer's percentage directly,
                // starting at 0.
                player.mControlView.updateLoadingPercent(0);
            }
        }

        @Override
        public void onLoadingProgress(int i, float v) {
            AliyunVodPlayerView player = weakReference.get();
            if (player != null) {
                player.mControlView.updateLoadingPercent(i);
            }
        }

        @Override
        public void onLoadingEnd() {
            AliyunVodPlayerView player = weakReference.get();
            if (player != null) {
                // Loading end goes through sourceVideoPlayerLoadingEnd so the pause intent is
                // applied.
                player.sourceVideoPlayerLoadingEnd();
            }
        }
    }

    private static class VideoPlayerErrorListener implements IPlayer.OnErrorListener {
        private WeakReference<AliyunVodPlayerView> weakReference;

        public VideoPlayerErrorListener(AliyunVodPlayerView view) {
            weakReference = new WeakReference<AliyunVodPlayerView>(view);
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            AliyunVodPlayerView player = weakReference.get();
            if (player != null) {
                // Errors go to sourceVideoPlayerError, which shows the tip and reports the event.
                player.sourceVideoPlayerError(errorInfo);
            }
        }
    }

    /**
     * The only public listener class; it forwards prepare completion to sourceVideoPlayerPrepared.
     */
    public static class VideoPlayerPreparedListener implements IPlayer.OnPreparedListener {
        private WeakReference<AliyunVodPlayerView> weakReference;

        public VideoPlayerPreparedListener(AliyunVodPlayerView view) {
            weakReference = new WeakReference<AliyunVodPlayerView>(view);
        }

        @Override
        public void onPrepared() {
            AliyunVodPlayerView player = weakReference.get();
            if (player != null) {
                player.sourceVideoPlayerPrepared();
            }
        }
    }

    /**
     * Passed to the KLog calls as a flag.
     */
    boolean isShow = false;

    private void sourceVideoPlayerPrepared() {
        // Runs only when the player has media info; otherwise the layers stay hidden.
        if (mAliyunVodPlayer != null && mAliyunVodPlayer.getMediaInfo() != null) {
            mAliyunMediaInfo = mAliyunVodPlayer.getMediaInfo();
            mSourceDuration = mAliyunVodPlayer.getDuration();
            // The duration is written into the media info before setMediaInfo so the control layer
            // sees it.
            mAliyunMediaInfo.setDuration((int) mSourceDuration); // 在设置给控制层之前先设置好时长
            // The auth source title takes precedence; the URL title is used otherwise, and an
            // empty string when neither is set.
            String title = mAliyunLocalSource != null ? mAliyunLocalSource.getTitle() : "";
            if (mAliyunPlayAuth != null) {
                title = mAliyunPlayAuth.getTitle();
            }
            mControlView.setMediaInfo(mAliyunMediaInfo, title);
            // Clearing both flags lets the layers show again after an error tip set them.
            mControlView.mHideType = false; // 允许显示控制层
            mGestureView.mHideType = false;
            mGestureView.show();
            mControlView.hideNetLoadingTipView();
            if (!isMusic) {
                // Audio keeps the surface as it is, leaving the cover image as the visible
                // picture.
                mSurfaceView.setVisibility(View.VISIBLE);
            }

            // Without an outer listener the state is not moved to 3 here.
            if (mOutListener != null) {
                mOutListener.onPrepared();
                setPlayerState(3);
            }
        }
    }

}
