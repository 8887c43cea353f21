/*
 * Implements JZMediaInterface on top of android.media.MediaPlayer. Each method forwards to the one
 * MediaPlayer created in the constructor, and setListener translates the platform callbacks into
 * mediaL calls. Preparation is asynchronous, so callers learn of readiness only through
 * onPrepared. release clears the field; after that, only isPlaying, getCurrentPosition and
 * getDuration check for null, returning false or 0.
 */
package com.eltadex.nurse.widget.video.media;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;

import com.eltadex.nurse.utils.KLog;

import java.io.IOException;

//使用系统自带的mediaPlayer
public class JZMediaSystem extends JZMediaInterface {
    /**
     * Set in the constructor and cleared only by release.
     */
    public MediaPlayer mediaPlayer;

    public JZMediaSystem() {
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public void prepare() {
        try {
            // Any IllegalStateException, thrown when the player is not in a preparable state, is
            // logged and swallowed, so no onPrepared follows.
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            KLog.log(e);
        }
    }

    @Override
    public void start() {
        mediaPlayer.start();
    }

    @Override
    public void reset() {
        mediaPlayer.reset();
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer == null ? false : mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        // MediaPlayer takes an int of milliseconds; a long above Integer.MAX_VALUE wraps when
        // cast.
        mediaPlayer.seekTo((int) time);
    }

    @Override
    public void release() {
        // The surface is detached before the player is released.
        mediaPlayer.setSurface(null);
        mediaPlayer.release();
        mediaPlayer = null;
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        mediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setSpeed(float speed) {
        // Below API 23 the call has no effect and speed stays unchanged.
        if (Build.VERSION.SDK_INT >= 23) {
            PlaybackParams pp = mediaPlayer.getPlaybackParams();
            pp.setSpeed(speed);
            mediaPlayer.setPlaybackParams(pp);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void setDataSource(Context context,String url) {
		// The stream type and flags are set before the source, while the player is still idle.
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);//使用音乐流
		mediaPlayer.setLooping(false);
		mediaPlayer.setScreenOnWhilePlaying(true);//当视频播放时，设置屏幕为高亮状态
		try {
			// An IOException is only logged, so the caller sees no failure until prepare.
			mediaPlayer.setDataSource(context,Uri.parse(url));
		} catch (IOException e) {
			KLog.logExc(e);
		}
	}

    @Override
    public void setListener(mediaL listener) {
        // The same listener object receives all forwarded events; the seek, info and error
        // callbacks are only logged or ignored.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
				KLog.log("预备监听,加载完成");
                listener.onPrepared();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                listener.onCompletion();
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                listener.onBufferingUpdate(percent);
            }
        });
        mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                KLog.log("视频,onSeekComplete");
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
				KLog.log("视频,错误","what",what,"extra",extra);
                // Returning false makes MediaPlayer go on to call the completion listener after an
                // error.
                return false;
            }
        });
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // Returning false leaves info events unhandled.
                return false;
            }
        });
        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
				KLog.log(width, height, "width", width, "height", height);
                listener.onVideoSizeChanged(width, height);
            }
        });
    }
}
