/*
 * Provides an audio progress strip, working with a JZMediaInterface supplied through
 * setMediaPlayer. Dragging the time label converts its x position into a fraction of the track.
 * That fraction updates the wave, the scaled progress line, the label text and the position stored
 * for vidkey in VpManager, and the player seeks when the gesture ends. setPosition works the other
 * way, placing the label from a playback position. The play button and speed label act directly on
 * the player, so setMediaPlayer must be called before any touch or click.
 */
package com.eltadex.nurse.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseCustomView;
import com.eltadex.nurse.ui.activity.video.VpManager;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyGestureDetector;
import com.eltadex.nurse.utils.TimeUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.view.WaveVisualizer;
import com.eltadex.nurse.widget.video.media.JZMediaInterface;

public class AudioFloatView extends BaseCustomView {
    WaveVisualizer waveView;
    RelativeLayout llRvview;
    public ImageView imYpplay;
    TextView tvDangqian;
    View llviewLine;
    TextView videoSpeedTextView;
    /**
     * Holds the current playback speed, starting at 1 and replaced by the next value from
     * ZzTool.resolveTypeUI on each tap of the speed label.
     */
    float mFloat = 1f;
    /**
     * Holds the raw screen x of the previous drag event. 0 means no earlier sample in the current
     * gesture.
     */
    float dragX;
    float moveX;
    /**
     * Caches the label's maximum x, which is the track width minus the label width. A 0 result, as
     * before layout, is not cached, so the next call computes it again.
     */
    private int totalWidth;
    /**
     * Holds the seek target computed during a drag. 0 means nothing to seek, and onEnd resets it
     * to 0.
     */
    private int mVideoPosition;
    private String vidkey;


    public AudioFloatView(Context context) {
        super(context);
    }

    public AudioFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getTotalWidth() {
        if (totalWidth != 0) return totalWidth;
        // Example: a 600 px track with a 120 px label gives a maximum x of 480.
        totalWidth = llRvview.getWidth() - tvDangqian.getWidth();
        return totalWidth;
    }

    public void setVidKey(String vidKey) {
        this.vidkey = vidKey;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_course;
    }

    @Override
    public void initView() {
        MyGestureDetector mGestureControl = new MyGestureDetector() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent event2, float distanceX, float distanceY, boolean complete) {
                // Only acts when complete is true; otherwise returns false so the event is not
                // consumed. The fraction uses the label's x before this event's move is applied.
                if (complete) {
                    // Example: label x 240 on a 480 px range gives 0.5. With a 200000 ms duration
                    // the seek target becomes 100000 ms.
                    float schedule = ZzTool.getBetween(ZzTool.numDiv(tvDangqian.getX(), llRvview.getWidth() - tvDangqian.getWidth()), 0, 1f);
                    waveView.setSchedule(schedule);
                    // A fraction of 0 leaves the line's scale unchanged, so the line keeps its
                    // last non-zero width.
                    if (schedule != 0) {
                        llviewLine.setScaleX(schedule);
                    }
                    long duration = mMediaPlayer.getDuration();
                    mVideoPosition = ZzTool.numMul(schedule, duration);
                    // Requires VpManager to already hold a bean for vidkey; the call is made on
                    // the result without a null check.
                    VpManager.get().getShipingJdBean(vidkey).setPosition(mVideoPosition);
                    tvDangqian.setText(TimeUtils.formatMs(mVideoPosition) + "/" + TimeUtils.formatMs(duration));

                    channelDrag(tvDangqian, event2);
                    return true;
                }
                return false;
            }

            @Override
            public void onEnd(MotionEvent event) {
                KLog.log("onEnd", mVideoPosition);
                // Clearing dragX makes the next gesture start from its own first touch. A drag
                // that ends at position 0 triggers no seek.
                dragX = 0;
                if (mVideoPosition != 0)
                    mMediaPlayer.seekTo(mVideoPosition);
                mVideoPosition = 0;
            }
        };

        imYpplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                    imYpplay.setSelected(false);
                } else {
                    mMediaPlayer.start();
                    imYpplay.setSelected(true);
                }
            }
        });
        // Pinning the pivot to the left edge makes the scale grow the line rightwards from the
        // start of the track.
        llviewLine.setPivotX(0);//支点在左上角，即X方向保持不动
        llviewLine.setPivotY(0);
        llviewLine.setScaleX(0.1f);//X方向初始缩放为0.1
        //设置监听
        tvDangqian.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                return mGestureControl.onTouchEvent(event);
            }
        });
        videoSpeedTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFloat = ZzTool.resolveTypeUI(mFloat);
                videoSpeedTextView.setText("X" + mFloat + "");
                mMediaPlayer.setSpeed(mFloat);
            }
        });
    }

    public void setMediaPlayer(JZMediaInterface mMediaPlayer) {
        this.mMediaPlayer = mMediaPlayer;
    }

    private JZMediaInterface mMediaPlayer;

    /**
     * The first event of a gesture only records its raw x. Later events shift the view by the
     * change in raw x; for example, x 100, previous 300 and current 320 give 120. A move that
     * would take the label past 0 or getTotalWidth() is dropped rather than clamped, so the label
     * can stop short of an edge.
     */
    private void channelDrag(View view, MotionEvent event) {
        moveX = event.getRawX();
        if (dragX == 0) {
        } else {
            //计算两次触摸事件内手指的位移，应用到滑块中
            float x = view.getX() + moveX - dragX;
            //让滑块不会超出SeekBar的两边
            if (x < 0) {
            } else if (x > getTotalWidth()) {
            } else {
                view.setX(x);
            }
        }
        dragX = moveX;
    }

    /**
     * Example: position 30000 and duration 120000 give 0.25, so the label moves to 0.25 × 480 =
     * 120 on a 480 px range. The play icon's selected state follows the player once one has been
     * set.
     */
    public void setPosition(long position, long duration) {
        float schedule = ZzTool.getBetween(ZzTool.numDiv(position, duration), 0, 1f);
        waveView.setSchedule(schedule);
        if (schedule > 0) {
            llviewLine.setScaleX(schedule);
        }
        tvDangqian.setX(ZzTool.numMul(getTotalWidth(), schedule));
        tvDangqian.setText(TimeUtils.formatMs(position) + "/" + TimeUtils.formatMs(duration));
        if (mMediaPlayer != null)
            imYpplay.setSelected(mMediaPlayer.isPlaying());
    }

}
