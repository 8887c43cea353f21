// Stand-in for com.aliyun.downloader.AliMediaDownloader of the Aliyun Player SDK. The real one
// asks the Aliyun VOD service to turn a vid + play-auth (VidAuth) into downloadable tracks and
// then fetches the chosen one. That service is not here and a VidAuth carries no URL, so
// prepare() (and start() on a downloader that was never prepared) reports
// ErrorCode.ERROR_NO_VOD_SERVICE through the error listener, on the main thread; nothing is
// downloaded, so onPrepared, the progress listener and onCompletion are never called.
package com.aliyun.downloader;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.VidAuth;

public class AliMediaDownloader {

    public interface OnPreparedListener {
        void onPrepared(MediaInfo mediaInfo);
    }

    public interface OnProgressListener {
        void onDownloadingProgress(int percent);

        void onProcessingProgress(int percent);
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    public interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private VidAuth source;
    private OnErrorListener onErrorListener;

    AliMediaDownloader() {
    }

    /** Folder the download would be saved in; nothing is ever saved (see above). */
    public void setSaveDir(String saveDir) {
    }

    /** Never called: no media is ever resolved. */
    public void setOnPreparedListener(OnPreparedListener listener) {
    }

    /** Never called: nothing is ever fetched. */
    public void setOnProgressListener(OnProgressListener listener) {
    }

    /** Never called: nothing is ever fetched. */
    public void setOnCompletionListener(OnCompletionListener listener) {
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void prepare(VidAuth source) {
        this.source = source;
        reportNoVodService();
    }

    /** Chooses one of the tracks listed by onPrepared; there are none. */
    public void selectItem(int index) {
    }

    public void updateSource(VidAuth source) {
        this.source = source;
    }

    /** No track was resolved, so there is nothing to fetch. */
    public void start() {
        reportNoVodService();
    }

    /** Nothing is being fetched. */
    public void stop() {
    }

    /** Path of the saved file; null, as nothing is saved. */
    public String getFilePath() {
        return null;
    }

    private void reportNoVodService() {
        final String vid = source != null ? source.getVid() : null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onErrorListener != null) {
                    onErrorListener.onError(new ErrorInfo(ErrorCode.ERROR_NO_VOD_SERVICE, "no Aliyun VOD service to resolve the vid", vid));
                }
            }
        });
    }
}
