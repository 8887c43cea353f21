/*
 * Implements the same JZMediaInterface contract on top of ijkplayer's IjkMediaPlayer, created once
 * in the constructor. Calls forward one to one, and setListener maps the ijk callbacks onto
 * mediaL; the info, seek and timed-text events are logged only. Unlike the system version, release
 * leaves the field set, seekTo passes the long straight through and setSpeed has no API level
 * check. In setDataSource, stream type and screen-on are applied after the source, in the same
 * try.
 */
package com.eltadex.nurse.widget.video.media;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.view.Surface;

import com.eltadex.nurse.utils.KLog;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

/**
 * 使用ijkplayer实现的播放器
 */
public class MediaIjkPlayer extends JZMediaInterface {
    /**
     * Assigned only in the constructor, so the null checks below never see null.
     */
    private IjkMediaPlayer mMediaPlayer;

    public MediaIjkPlayer() {
        mMediaPlayer = new IjkMediaPlayer();
    }

    @Override
    public void reset() {
        mMediaPlayer.reset();
    }

    @Override
    public void start() {
        KLog.log("开始播放");
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    @Override
    public void pause() {
        KLog.log("暂停");
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (mMediaPlayer != null) {
            // The long is passed as is, so there is no int truncation.
            mMediaPlayer.seekTo(time);
        }
    }

    @Override
    public void release() {
        // The field is not cleared, so later calls still reach the released player.
        mMediaPlayer.setSurface(null);
        mMediaPlayer.release();
    }

    @Override
    public long getCurrentPosition() {
        return mMediaPlayer != null ? mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mMediaPlayer != null ? mMediaPlayer.getDuration() : 0;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        mMediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setSpeed(float speed) {
        // Called on every API level, with no version check.
        mMediaPlayer.setSpeed(speed);
    }

    @Override
    public void setSurface(Surface surface) {
        mMediaPlayer.setSurface(surface);
    }

    @Override
    public void setDataSource(Context context, String url) {
        try {
			// If setDataSource throws, the stream type and screen-on calls below are skipped too,
			// because they share the try.
			mMediaPlayer.setDataSource(context,Uri.parse(url));
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setScreenOnWhilePlaying(true);
        } catch (IOException e) {
            KLog.logExc(e);
        }
    }

    @Override
    public void prepare() {
        try {
            // Any IllegalStateException is logged and swallowed, so no onPrepared follows.
            mMediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            KLog.log(e);
        }
    }

    @Override
    public void setListener(mediaL listener) {

        mMediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
				KLog.log("预备监听,加载完成");
                listener.onPrepared();
            }
        });
        mMediaPlayer.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
                listener.onVideoSizeChanged(width, height);
            }
        });
        mMediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                listener.onCompletion();
            }
        });
        mMediaPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
				KLog.log("错误","i",what,extra);
                // Returning false leaves the error unhandled.
                return false;
            }
        });

        //视频播放过程中各阶段的信息。
        mMediaPlayer.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
				// Each info code is logged with its extra value and otherwise ignored.
				KLog.log("视频播放进度","i",what,extra);
                return false;
            }
        });
        mMediaPlayer.setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer mp, int percent) {
                listener.onBufferingUpdate(percent);
            }
        });
        mMediaPlayer.setOnSeekCompleteListener(new IMediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(IMediaPlayer mp) {
                KLog.log( "onSeekComplete");
            }
        });

        //字幕回调,只记录日志
        mMediaPlayer.setOnTimedTextListener(new IMediaPlayer.OnTimedTextListener() {
            @Override
            public void onTimedText(IMediaPlayer mp, IjkTimedText text) {
				KLog.log("onTimedText");
            }
        });

    }


}
