/*
 * Records audio through the shared VoiceManager singleton and then plays the recording back with a
 * seek bar and time labels. record() starts a recorder and keeps its file path, the record button
 * pauses and resumes it, and 录音完成 stops the recording clock and tells VoiceManager to finish. 播放
 * first ends a recording still in progress; otherwise it switches to the playback panel, prepares
 * a MediaPlayer for the saved path and starts it. Two Runnables repost themselves every second on
 * the base activity: one counts recording seconds, the other copies the player position into the
 * seek bar and label. mPlaying carries the playback state shared by the play button, the seek bar
 * and the completion listener.
 */
package com.eltadex.nurse.ui.activity.pager;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.QxUtils;
import com.eltadex.nurse.utils.TimeUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.VoiceManager;
import com.eltadex.nurse.utils.ZzTool;

public class AudioRecordPage extends MyBasePage {


    /**
     * Stays empty until the first recording starts; record() and 播放() both test it to decide
     * whether a recording exists.
     */
    private String mRecPath = "";
    private MediaPlayer mMediaPlayer;
    /**
     * Starts as null, which the play button treats like a paused state and so calls playMedia; End
     * means the player was released on completion.
     */
    private VoiceManager.PlayerState mPlaying;
    /**
     * Seconds counted by the recording ticker; it is not reset in this class, so the clock keeps
     * its value across pause and resume.
     */
    int time = 0;

    @Override
    public void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.layout_recordaudio;
    }

    public AudioRecordPage(Context ctx) {
        super(ctx);
    }

    @Override
    protected void bindEvent() {
        mIVPlaOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After completion the player is already released, so a new one must be built; the
                // return skips setTime播放TV because 播放 updates the ticker itself.
                if (mPlaying == VoiceManager.PlayerState.End) {
                    播放();
                    return;
                } else if (mPlaying == VoiceManager.PlayerState.Playering) {
                    mPlaying = VoiceManager.PlayerState.NONE;
                    VoiceManager.get().pauseMedia();
                } else {
                    mPlaying = VoiceManager.PlayerState.Playering;
                    VoiceManager.get().playMedia();
                }
                setTime播放TV(mPlaying);
            }
        });
        mIVRecOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pauses or resumes before the flag is flipped below; the flipped value then
                // starts or stops the recording clock.
                if (VoiceManager.get().isRecordng()) {
                    VoiceManager.get().pause();
                    mTVRecText.setText("已暂停");
                    mIVRecOperate.setImageResource(R.mipmap.voice_pause);
                } else {
                    VoiceManager.get().resume();
                    mIVRecOperate.setImageResource(R.mipmap.voice_record);
                    mTVRecText.setText("正在录音");
                }
                VoiceManager.get().setRecordng(!VoiceManager.get().isRecordng());
                setTime录音TV(VoiceManager.get().isRecordng());
            }
        });
        // Dragging pauses playback, refreshes the label while moving, then seeks on release and
        // resumes only if mPlaying still says Playering.
        mSBPlayProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                VoiceManager.get().pauseMedia();
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    // The guard covers a null player before 播放 has run and a player already
                    // released on completion; the ticker's setProgress also lands here with
                    // fromUser false.
                    set播放TimeTV(progress, mMediaPlayer.getDuration());
                } catch (Exception e) {
                    KLog.log(e);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is in milliseconds because the bar's max is the track duration.
                VoiceManager.get().seektoMedia(mSBPlayProgress.getProgress());
                if (mPlaying == VoiceManager.PlayerState.Playering)
                    VoiceManager.get().playMedia();
            }
        });
    }

    ImageView mIVPlaOperate;
    SeekBar mSBPlayProgress;
    TextView mTVPlaCurrent;
    ImageView mIVRecOperate;
    TextView mTVRecText;
    TextView mTVRecTime;
    View llBofang;
    View llLuyin;

    public void record() {
        llBofang.setVisibility(View.GONE);
        llLuyin.setVisibility(View.VISIBLE);
        // Leaves the recording panel visible but stops here when the permission check fails.
        if (!QxUtils.checkShowSysDialog(ctx, QxUtils.recordPermissions())) {
            return;
        }
        if (VoiceManager.get().isRecordng()) {
            UIUtils.show("正在录音");
            return;
        }
        // A path means a recording was already started, so this reuses the toggle listener to
        // resume it instead of opening a new file.
        if (ZzTool.isNoEmpty(mRecPath)) {
            mIVRecOperate.performClick();
            return;
        }
        VoiceManager.get().startRecorder();
        // The path is read only after startRecorder, which is what supplies it.
        mRecPath = VoiceManager.get().getRecPath();
        VoiceManager.get().setRecordng(true);
        mTVRecText.setText("正在录音");
        setTime录音TV(true);
    }

    /**
     * Stops the clock first so no tick fires after VoiceManager finishes the recording.
     */
    public void 录音完成() {
        mTVRecText.setText("录音完成");
        setTime录音TV(false);
        VoiceManager.get().clickRecordFinish();
    }

    public void 播放() {
        if (ZzTool.isEmpty(mRecPath)) {
            UIUtils.show("录音后播放");
            return;
        }
        // Tapping play during a recording only finishes it; a second tap is needed to start
        // playback.
        if (VoiceManager.get().isRecordng()) {
            录音完成();
            return;
        }
        llBofang.setVisibility(View.VISIBLE);
        llLuyin.setVisibility(View.GONE);
        mMediaPlayer = VoiceManager.get().getMediaPlayer(mRecPath);
        // On completion the state becomes End, the label shows full duration over full duration,
        // the ticker is cancelled and the player is stopped and released.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mPlaying = VoiceManager.PlayerState.End;
                set播放TimeTV(mMediaPlayer.getDuration(), mMediaPlayer.getDuration());
                setTime播放TV(mPlaying);
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mSBPlayProgress.setProgress(0);
            }
        });
        mMediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                KLog.log("what", what, "extra", extra);
                return false;
            }
        });
        boolean success = VoiceManager.get().prepareMedia(mRecPath);
        if (success) {
            set播放TimeTV(0, 0);
            // Math.max keeps the maximum positive when the duration is 0 or -1 (unknown), so the
            // bar still has a range of 1.
            mSBPlayProgress.setMax(Math.max(1, mMediaPlayer.getDuration()));
            mSBPlayProgress.setProgress(0);
            VoiceManager.get().seektoMedia(0);
            // The state and ticker change only when playMedia reports success.
            if (VoiceManager.get().playMedia()) {
                mPlaying = VoiceManager.PlayerState.Playering;
                KLog.log("开始播放");
                setTime播放TV(mPlaying);
            }
        }
    }

    /**
     * Both values are milliseconds, matching the time * 1000 conversion in the recording ticker.
     */
    private void set播放TimeTV(int progress, int duration) {
        mTVPlaCurrent.setText(TimeUtils.getTimeString(progress, "HH:mm:ss") + "/" + TimeUtils.getTimeString(duration, "HH:mm:ss"));
    }

    private void setTime录音TV(boolean boo) {
        if (boo)
            postDelayedPlay();
        else {
            if (runnable != null)
                getBaseAct().removePost(runnable);
        }
    }

    /**
     * Holds the pending tick of the recording clock.
     */
    private Runnable runnable;

    /**
     * Holds the pending tick of the playback progress ticker.
     */
    private Runnable runnable播放;

    /**
     * The play button's selected state mirrors whether playback is running; only Playering starts
     * the progress ticker.
     */
    private void setTime播放TV(VoiceManager.PlayerState playerState) {
        if (playerState == VoiceManager.PlayerState.Playering)
            mIVPlaOperate.setSelected(true);
        else
            mIVPlaOperate.setSelected(false);
        if (playerState == VoiceManager.PlayerState.Playering)
            postDelayedPlay播放();
        else {
            if (runnable播放 != null)
                getBaseAct().removePost(runnable播放);
        }
    }

    /**
     * 录音计时，每秒刷新一次
     */
    private void postDelayedPlay() {
        // Each tick adds one second, updates the label and reposts itself; setTime录音TV(false)
        // stops the chain by removing this field's Runnable.
        runnable = new Runnable() {
            @Override
            public void run() {
                time++;
                KLog.log("time", time);
                mTVRecTime.setText(TimeUtils.getTimeString(time * 1000, "HH:mm:ss"));
                getBaseAct().myPostDelayed(this, 1000L);
            }
        };
        getBaseAct().myPostDelayed(runnable, 1000L);
    }

    /**
     * 播放进度，每秒刷新一次
     */
    private void postDelayedPlay播放() {
        // Removing the previous Runnable keeps a single progress ticker alive when playback
        // resumes repeatedly.
        if (runnable播放 != null)
            getBaseAct().removePost(runnable播放);
        runnable播放 = new Runnable() {
            @Override
            public void run() {
                int progress = mMediaPlayer.getCurrentPosition();
                mSBPlayProgress.setProgress(progress);
                set播放TimeTV(progress, mMediaPlayer.getDuration());
                getBaseAct().myPostDelayed(this, 1000L);
            }
        };
        getBaseAct().myPostDelayed(runnable播放, 1000L);
    }
}
