/*
 * Declares the playback operations each concrete player core must implement, so callers can switch
 * cores without changing. The core reports preparation, frame size, buffering and completion back
 * through the mediaL listener handed to setListener.
 */
package com.eltadex.nurse.widget.video.media;

import android.content.Context;
import android.view.Surface;

/**
 * 播放内核的抽象：SmallVideoPlayer、ControlView、AudioFloatView 只通过它操作播放器，
 * 具体实现是 JZMediaSystem（系统 MediaPlayer）或 MediaIjkPlayer。
 * 时间单位都是毫秒。
 */
public abstract class JZMediaInterface {

    /**
     * 播放器事件回调
     */
    public interface mediaL {
        void onPrepared();

        /**
         * Gives the decoded frame size in pixels.
         */
        void onVideoSizeChanged(int width, int height);

        void onBufferingUpdate(int percent);//缓冲百分比

        void onCompletion();
    }

    public abstract void prepare();

    public abstract void start();

    public abstract void reset();

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    /**
     * Each channel, left and right, gets its own gain.
     */
    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void setSpeed(float speed);

    /**
     * Gives the core the Surface that video frames are drawn onto.
     */
    public abstract void setSurface(Surface surface);

    public abstract void setDataSource(Context context, String url);

    public abstract void setListener(mediaL listener);
}
