// Stand-in for com.aliyun.player.AliPlayer of the Aliyun Player SDK (not served by any registry
// reachable here). A plain player on android.media.MediaPlayer: a UrlSource (http(s) URL or
// local file path) is opened with MediaPlayer, and the listeners are called as MediaPlayer
// reports. While playing, the current position is reported through OnInfoListener every 500 ms
// (InfoCode.CurrentPosition), as the app counts watched seconds from it. A VidAuth/VidSts source
// has no URL and there is no Aliyun VOD service here to resolve it: prepare() then reports an
// error (ErrorCode.ERROR_NO_VOD_SERVICE) through the error listener.
package com.aliyun.player;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidSts;

public class AliPlayer {

    private static final int POSITION_INTERVAL = 500; // ms between CurrentPosition reports

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private PlayerConfig config = new PlayerConfig();
    private SurfaceHolder display;

    private String url; // null for a vid source
    private String title;
    private String vid;

    private boolean autoPlay;
    private boolean prepared;
    private float speed = 1f;
    private float volume = 1f;
    private MediaInfo mediaInfo;

    private IPlayer.OnPreparedListener onPreparedListener;
    private IPlayer.OnErrorListener onErrorListener;
    private IPlayer.OnLoadingStatusListener onLoadingStatusListener;
    private IPlayer.OnCompletionListener onCompletionListener;
    private IPlayer.OnInfoListener onInfoListener;
    private IPlayer.OnRenderingStartListener onRenderingStartListener;
    private IPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener;

    private final Runnable reportPosition = new Runnable() {
        @Override
        public void run() {
            sendInfo(InfoCode.CurrentPosition, mediaPlayer.getCurrentPosition());
            handler.postDelayed(this, POSITION_INTERVAL);
        }
    };

    AliPlayer() {
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                mediaInfo = new MediaInfo();
                mediaInfo.setTitle(title);
                mediaInfo.setDuration(mp.getDuration());
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
                if (autoPlay) {
                    start();
                    sendInfo(InfoCode.AutoPlayStart, 0);
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // reset() leaves MediaPlayer's error state; playing again needs a new prepare().
                clearPlayback();
                mediaPlayer.reset();
                reportError(ErrorCode.ERROR_MEDIA_PLAYER, "MediaPlayer error", "what=" + what + ",extra=" + extra);
                return true;
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                handler.removeCallbacks(reportPosition);
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                if (prepared) {
                    sendInfo(InfoCode.BufferedPosition, (long) mp.getDuration() * percent / 100);
                }
            }
        });
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    if (onLoadingStatusListener != null) onLoadingStatusListener.onLoadingBegin();
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    if (onLoadingStatusListener != null) onLoadingStatusListener.onLoadingEnd();
                } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    if (onRenderingStartListener != null) onRenderingStartListener.onRenderingStart();
                }
                return false;
            }
        });
        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                if (onVideoSizeChangedListener != null) {
                    onVideoSizeChangedListener.onVideoSizeChanged(width, height);
                }
            }
        });
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnLoadingStatusListener(IPlayer.OnLoadingStatusListener listener) {
        onLoadingStatusListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnRenderingStartListener(IPlayer.OnRenderingStartListener listener) {
        onRenderingStartListener = listener;
    }

    /** Track switching needs VOD tracks, which a URL source does not have: this listener never fires. */
    public void setOnTrackChangedListener(IPlayer.OnTrackChangedListener listener) {
    }

    public void setOnVideoSizeChangedListener(IPlayer.OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public void setDisplay(SurfaceHolder holder) {
        display = holder;
        applyDisplay();
    }

    /** MediaPlayer draws its current frame on the surface by itself; nothing to do. */
    public void redraw() {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setDataSource(UrlSource source) {
        url = source.getUri();
        title = source.getTitle();
        vid = null;
    }

    public void setDataSource(VidAuth source) {
        url = null;
        title = source.getTitle();
        vid = source.getVid();
    }

    public void setDataSource(VidSts source) {
        url = null;
        title = null;
        vid = null;
    }

    /** Opens the source; onPrepared follows when MediaPlayer is ready (then playback starts if auto play is on). */
    public void prepare() {
        clearPlayback();
        if (url == null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    reportError(ErrorCode.ERROR_NO_VOD_SERVICE, "no Aliyun VOD service to resolve the vid", vid);
                }
            });
            return;
        }
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(url);
        } catch (Exception e) {
            final String msg = String.valueOf(e.getMessage());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    reportError(ErrorCode.ERROR_MEDIA_PLAYER, msg, url);
                }
            });
            return;
        }
        applyDisplay();
        mediaPlayer.setVolume(volume, volume);
        mediaPlayer.prepareAsync();
    }

    /** Before prepare has finished there is nothing to start; auto play covers that case. */
    public void start() {
        if (!prepared) {
            return;
        }
        mediaPlayer.start();
        if (speed != 1f) {
            applySpeed();
        }
        handler.removeCallbacks(reportPosition);
        handler.post(reportPosition);
    }

    public void pause() {
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        handler.removeCallbacks(reportPosition);
    }

    /** Stops playback; playing again needs prepare(). */
    public void stop() {
        clearPlayback();
        mediaPlayer.reset();
    }

    public void release() {
        clearPlayback();
        mediaPlayer.release();
    }

    public void seekTo(long position, IPlayer.SeekMode mode) {
        if (!prepared) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            mediaPlayer.seekTo(position, mode == IPlayer.SeekMode.Accurate ? MediaPlayer.SEEK_CLOSEST : MediaPlayer.SEEK_PREVIOUS_SYNC);
        } else {
            mediaPlayer.seekTo((int) position);
        }
    }

    /** Duration in ms; 0 until prepared. */
    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    /** Null until prepared. */
    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    /** Takes effect at once while playing, otherwise at the next start (needs Android 6.0). */
    public void setSpeed(float speed) {
        this.speed = speed;
        if (prepared && mediaPlayer.isPlaying()) {
            applySpeed();
        }
    }

    /** 0..1 */
    public void setVolume(float volume) {
        this.volume = volume;
        mediaPlayer.setVolume(volume, volume);
    }

    public float getVolume() {
        return volume;
    }

    private void clearPlayback() {
        handler.removeCallbacksAndMessages(null);
        prepared = false;
        mediaInfo = null;
    }

    private void applyDisplay() {
        // MediaPlayer refuses a surface that is not (or no longer) there; surfaceCreated sets it again.
        if (display == null || display.getSurface() != null && display.getSurface().isValid()) {
            mediaPlayer.setDisplay(display);
        }
    }

    private void applySpeed() {
        if (Build.VERSION.SDK_INT >= 23) {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    private void sendInfo(InfoCode code, long value) {
        if (onInfoListener != null) {
            onInfoListener.onInfo(new InfoBean(code, value, null));
        }
    }

    private void reportError(ErrorCode code, String msg, String extra) {
        if (onErrorListener != null) {
            onErrorListener.onError(new ErrorInfo(code, msg, extra));
        }
    }
}
