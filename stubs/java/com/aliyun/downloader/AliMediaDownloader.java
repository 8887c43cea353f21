// Stand-in for com.aliyun.downloader.AliMediaDownloader of the Aliyun Player SDK (not served by
// any registry reachable here). The real one asks the Aliyun VOD service to turn a vid + play
// auth (VidAuth) into downloadable tracks, then fetches the chosen one. There is no VOD service
// here; instead the play auth itself is read: like Aliyun's, it is a Base64 JSON text, and the
// app's server stand-in puts the video's meta ("VideoMeta": VideoId, Title, Duration in s) and
// its tracks ("PlayInfoList": Definition, Format, Size, PlayURL) in it.
// prepare() lists those tracks through onPrepared; start() fetches the selected track's PlayURL
// over HTTP into the save folder (<saveDir>/<vid>_<index>.<format>) on a thread of its own,
// reporting the percentage through onDownloadingProgress, then onProcessingProgress(100) and
// onCompletion. stop() ends the fetch; a later start() fetches the file again from its start.
// A play auth without tracks (not readable, or no PlayURL) reports ErrorCode.ERROR_NO_VOD_SERVICE,
// a failed fetch ErrorCode.ERROR_DOWNLOAD. Every listener is called on the main thread.
package com.aliyun.downloader;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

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
    private String saveDir;
    private final List<TrackInfo> tracks = new ArrayList<>();
    private final List<String> urls = new ArrayList<>();
    private int selected = -1;
    private volatile Thread fetch; // the current fetch; a stopped one that still runs ends at its next read
    private volatile boolean stopped;
    private String filePath;

    private OnPreparedListener onPreparedListener;
    private OnProgressListener onProgressListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;

    AliMediaDownloader() {
    }

    /** Folder the downloads are saved in (made when missing). */
    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    /** Reads the tracks from the play auth and lists them through onPrepared. */
    public void prepare(VidAuth source) {
        this.source = source;
        final MediaInfo info = readPlayAuth(source);
        if (info == null) {
            reportError(ErrorCode.ERROR_NO_VOD_SERVICE, "no Aliyun VOD service to resolve the vid");
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(info);
                }
            }
        });
    }

    /** Chooses one of the tracks listed by onPrepared, by its index. */
    public void selectItem(int index) {
        selected = index;
    }

    public void updateSource(VidAuth source) {
        this.source = source;
    }

    /**
     * Fetches the selected track; without one (never prepared) there is nothing to fetch. After
     * stop() it fetches again from the start, even while the stopped fetch still waits for the
     * network (that one then ends without reporting).
     */
    public void start() {
        if (selected < 0 || selected >= tracks.size()) {
            reportError(ErrorCode.ERROR_NO_VOD_SERVICE, "no track selected");
            return;
        }
        if (fetch != null && fetch.isAlive() && !stopped) {
            return;
        }
        final TrackInfo track = tracks.get(selected);
        final String url = urls.get(selected);
        final File file = new File(saveDir, source.getVid() + "_" + track.getIndex() + "." + track.getVodFormat());
        filePath = file.getAbsolutePath();
        stopped = false;
        fetch = new Thread(new Runnable() {
            @Override
            public void run() {
                download(url, file);
            }
        }, "AliMediaDownloader " + source.getVid());
        fetch.start();
    }

    /** Ends the fetch; what was fetched so far is left in the file. */
    public void stop() {
        stopped = true;
    }

    /** Ends the fetch for good: the listeners hear nothing more. */
    public void release() {
        stop();
        onPreparedListener = null;
        onProgressListener = null;
        onCompletionListener = null;
        onErrorListener = null;
    }

    /** Path of the file of the started track (null before start). */
    public String getFilePath() {
        return filePath;
    }

    private void download(String url, File file) {
        HttpURLConnection c = null;
        try {
            file.getParentFile().mkdirs();
            c = (HttpURLConnection) new URL(url).openConnection();
            if (c.getResponseCode() != 200) {
                throw new java.io.IOException("HTTP " + c.getResponseCode());
            }
            if (stopped || fetch != Thread.currentThread()) {
                return; // stopped (its file maybe deleted) while waiting for the answer: no file
            }
            long total = c.getContentLength();
            long done = 0;
            int last = -1;
            byte[] buf = new byte[8192];
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buf)) > 0) {
                    if (stopped || fetch != Thread.currentThread()) {
                        return;
                    }
                    out.write(buf, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != last && percent < 100) {
                        last = percent;
                        postProgress(percent);
                    }
                }
            }
            if (stopped || fetch != Thread.currentThread()) {
                return;
            }
            postProgress(100);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (onProgressListener != null) {
                        onProgressListener.onProcessingProgress(100);
                    }
                    if (onCompletionListener != null) {
                        onCompletionListener.onCompletion();
                    }
                }
            });
        } catch (Exception e) {
            if (!stopped && fetch == Thread.currentThread()) {
                reportError(ErrorCode.ERROR_DOWNLOAD, String.valueOf(e.getMessage()));
            }
        } finally {
            if (c != null) {
                c.disconnect();
            }
        }
    }

    private void postProgress(final int percent) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!stopped && onProgressListener != null) {
                    onProgressListener.onDownloadingProgress(percent);
                }
            }
        });
    }

    /** The media info and tracks in the play auth, or null when it holds none. */
    private MediaInfo readPlayAuth(VidAuth source) {
        tracks.clear();
        urls.clear();
        selected = -1;
        try {
            String text = new String(Base64.decode(source.getPlayAuth(), Base64.DEFAULT), "UTF-8");
            JSONObject auth = new JSONObject(text);
            JSONArray list = auth.getJSONArray("PlayInfoList");
            for (int i = 0; i < list.length(); i++) {
                JSONObject t = list.getJSONObject(i);
                tracks.add(new TrackInfo(TrackInfo.Type.TYPE_VOD, i, t.optString("Definition"),
                        t.optString("Format"), t.optLong("Size")));
                urls.add(t.getString("PlayURL"));
            }
            if (tracks.isEmpty()) {
                return null;
            }
            JSONObject meta = auth.optJSONObject("VideoMeta");
            MediaInfo info = new MediaInfo();
            if (meta != null) {
                info.setTitle(meta.optString("Title"));
                info.setDuration(meta.optInt("Duration") * 1000);
            }
            info.setTrackInfos(new ArrayList<>(tracks));
            return info;
        } catch (Exception e) {
            tracks.clear();
            urls.clear();
            return null;
        }
    }

    private void reportError(final ErrorCode code, final String msg) {
        final String vid = source != null ? source.getVid() : null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onErrorListener != null) {
                    onErrorListener.onError(new ErrorInfo(code, msg, vid));
                }
            }
        });
    }
}
