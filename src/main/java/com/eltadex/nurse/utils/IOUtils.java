/*
 * Stream and file helpers. They write an okhttp download Response to disk with progress callbacks,
 * read lines byte by byte from raw streams, read and write whole UTF-8 text files, copy assets and
 * search folders for files. The file methods catch IOException, log it through KLog and fall back
 * to "", an empty list, false or a deleted file instead of throwing; only the raw-stream readers
 * pass the exception on. Opened streams and responses are released through close, which skips
 * nulls, so cleanup is safe even when opening failed partway.
 */
package com.eltadex.nurse.utils;

import android.content.Context;
import android.os.Environment;

import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.MyDownloadInfo;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 流与文件读写：下载写文件、读文本、按行读写、资源拷贝
 */
public class IOUtils {

    /**
     * Text is always read and written as UTF-8, whatever the device's default charset is.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    //-----------------------下载---------------------------------------

    /**
     * 把下载响应写到 info.getFilepath()，在 okhttp 的回调线程里调用。
     * 回调都在主线程：start(总字节数)、进度变化时 loading(info)、完成 success(路径)、
     * 失败 fail(状态码, 原因)；同名文件已存在且大小与本次相同时不再写，fail 的原因为 "重复下载"。
     */
    public static void InputStreamToFilePath(Context ctx, final MyDownloadInfo info, Response response, final MyOnClick.download listener) {
        final int code = response.code();
        if (!response.isSuccessful()) {
            final String message = response.message();
            // Closes the response without reading the body, releasing the connection before the
            // failure is reported.
            response.close();
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.fail(code, message);
                }
            });
            return;
        }
        ResponseBody body = response.body();
        final File file = info.getFilepath();
        // contentLength is -1 when the server sends no length; the duplicate check below is then
        // skipped and start receives -1.
        final long total = body.contentLength();
        info.setTotal(total);
        // The match is by path and size only: an existing file with the same length as the
        // response counts as already downloaded, and the body is discarded unread.
        if (file.isFile() && total > 0 && file.length() == total) {
            response.close();
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.fail(code, "重复下载");
                }
            });
            return;
        }
        // Posted to the main thread instead of called directly, so the listener never runs on the
        // okhttp thread that keeps writing below.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.start(total);
            }
        });
        InputStream in = null;
        OutputStream out = null;
        try {
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            in = body.byteStream();
            out = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            long progress = 0;
            // Starting at -1 ensures the first percentage read always triggers a loading callback.
            int lastPercent = -1;
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                progress += len;
                info.setProgress(progress);
                int percent = info.getPercentage();
                // loading is posted only when getPercentage changes, not once for every 8 KB block
                // written.
                if (percent != lastPercent) {
                    lastPercent = percent;
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The same info object is passed each time, and the writer thread
                            // keeps updating it, so loading may already see a later progress.
                            listener.loading(info);
                        }
                    });
                }
            }
            out.flush();
            // Everything is closed before success is posted, so the file is complete on disk when
            // the listener receives its path.
            close(out, in, response);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.success(file.getAbsolutePath());
                }
            });
        } catch (final IOException e) {
            close(out, in, response);
            // The partial file is removed so no truncated copy is left at the target path.
            file.delete();
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // I/O failures report code -1, and String.valueOf turns a null message into
                    // "null".
                    listener.fail(-1, String.valueOf(e.getMessage()));
                }
            });
        }
    }

    /**
     * 把下载响应写到 file，成功后在当前线程回调 listener.OnClick(路径)；失败只记日志
     */
    public static void InputStreamToFilePath(Context ctx, Response response, File file, MyOnClick.title listener) {
        // Failures on this path are only logged, and the listener is never called for them, so
        // callers get no failure signal.
        if (!response.isSuccessful()) {
            KLog.log("下载失败", response.code(), response.message());
            response.close();
            return;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            in = response.body().byteStream();
            out = new FileOutputStream(file);
            copy(in, out);
            out.flush();
        } catch (IOException e) {
            KLog.log("下载失败", e);
            close(out, in, response);
            file.delete();
            return;
        }
        close(out, in, response);
        // The listener runs on the calling thread, unlike the other overload, which switches to
        // the main thread.
        listener.OnClick(file.getAbsolutePath());
    }

    //-----------------------读---------------------------------------

    /**
     * 读一行（到 \n 为止，去掉行尾 \r），逐字节读，不多读后面的内容；已到结尾时返回 ""
     */
    public static String InputReadLine(InputStream is) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        // Reading one byte at a time leaves the stream just past the newline, so whatever follows,
        // such as a request body, is still available to the caller.
        while ((b = is.read()) != -1 && b != '\n') {
            line.write(b);
        }
        // Bytes are collected first and decoded once, so multi-byte UTF-8 characters are not
        // split.
        String s = new String(line.toByteArray(), UTF8);
        // For example, "Host: x\r\n" yields "Host: x".
        return s.endsWith("\r") ? s.substring(0, s.length() - 1) : s;
    }

    /**
     * 读到空行或结尾为止（即读完 HTTP 请求头剩下的部分），各行以 \n 连接
     */
    public static String InputRead(InputStream is) throws IOException {
        StringBuilder sb = new StringBuilder();
        while (true) {
            String line = InputReadLine(is);
            // End of stream also yields "", so the loop stops there as well as at the blank line
            // that ends headers.
            if (line.length() == 0) {
                break;
            }
            sb.append(line).append("\n");
        }
        return sb.toString();
    }

    /**
     * 整个文本文件的内容；读不到时返回 ""
     */
    public static String getReadFileText(String path) {
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            // The whole file is held in memory before decoding.
            return new String(out.toByteArray(), UTF8);
        } catch (IOException e) {
            KLog.log("getReadFileText", e);
            return "";
        } finally {
            close(in);
        }
    }

    /**
     * 按行读文本文件；removeEmpty 为 true 时去掉空白行。读不到时返回空列表
     */
    public static List<String> file2List(String path, boolean removeEmpty) {
        List<String> list = new ArrayList<>();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), UTF8));
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines of only whitespace, such as "  \t", count as empty.
                if (removeEmpty && line.trim().length() == 0) {
                    continue;
                }
                list.add(line);
            }
        } catch (IOException e) {
            KLog.log("file2List", e);
        } finally {
            close(reader);
        }
        return list;
    }

    //-----------------------写---------------------------------------

    /**
     * 每项一行写入 path（覆盖），成功返回 true
     */
    public static boolean saveString(List<String> list, String path) {
        Writer writer = null;
        try {
            File file = new File(path);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            // Any existing content at path is replaced, not appended to.
            writer = new OutputStreamWriter(new FileOutputStream(file), UTF8);
            for (String line : list) {
                writer.write(line);
                writer.write("\n");
            }
            writer.flush();
            return true;
        } catch (IOException e) {
            KLog.log("saveString", e);
            return false;
        } finally {
            close(writer);
        }
    }

    /**
     * 文本存成下载目录里以当前时间命名的 .txt，返回文件；写失败时文件不存在
     */
    public static File saveString(String text) {
        // The name changes only once per second, so two calls within the same second write to the
        // same file and the second overwrites the first.
        File file = FileUtils.getDownFile(TimeUtils.getTimeString("yyyyMMddHHmmss") + ".txt");
        Writer writer = null;
        boolean ok = false;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(file), UTF8);
            writer.write(text);
            writer.flush();
            ok = true;
        } catch (IOException e) {
            KLog.log("saveString", e);
        } finally {
            close(writer);
        }
        if (!ok) {
            // The File is still returned after this delete, so callers must check exists() to
            // learn whether the write worked.
            file.delete();
        }
        return file;
    }

    /**
     * 把 assets 里的文件原样拷贝到 file
     */
    public static void getReadAssetsText(Context ctx, String assetName, File file) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = ctx.getAssets().open(assetName);
            // Unlike the other writers, this one does not create parent folders, so a missing
            // parent ends as a logged failure.
            out = new FileOutputStream(file);
            copy(in, out);
            out.flush();
        } catch (IOException e) {
            KLog.log("getReadAssetsText", e);
        } finally {
            close(in, out);
        }
    }

    //-----------------------查找---------------------------------------

    /**
     * 微信保存图片的目录（Pictures/WeiXin 与 tencent/MicroMsg/WeiXin）里的所有图片
     */
    public static List<File> getWeixinPath() {
        List<File> list = new ArrayList<>();
        File[] dirs = {
                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "WeiXin"),
                new File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg/WeiXin")
        };
        for (File dir : dirs) {
            // listFiles returns null for a missing or unreadable folder, which is then skipped;
            // only direct children are scanned, not subfolders.
            File[] files = dir.listFiles();
            if (files == null) {
                continue;
            }
            for (File f : files) {
                if (f.isFile() && FileUtils.isImage(f)) {
                    list.add(f);
                }
            }
        }
        return list;
    }

    /**
     * 在本应用的内部数据目录和外部数据目录里递归查找以 suffix 结尾的文件
     */
    public static List<File> listFiles(String suffix) {
        List<File> list = new ArrayList<>();
        // The parent of getFilesDir is the app's data folder, so the search also walks siblings of
        // files such as databases and shared_prefs.
        findFiles(JKHHApp.app.getFilesDir().getParentFile(), suffix, list);
        File external = JKHHApp.app.getExternalFilesDir(null);
        if (external != null) {
            findFiles(external.getParentFile(), suffix, list);
        }
        return list;
    }

    private static void findFiles(File dir, String suffix, List<File> out) {
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                findFiles(f, suffix, out);
            } else if (f.getName().endsWith(suffix)) {
                out.add(f);
            }
        }
    }

    //-----------------------工具---------------------------------------

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int len;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
    }

    /**
     * 依次关闭，忽略 null 和关闭时的异常
     */
    public static void close(Closeable... closeables) {
        for (Closeable c : closeables) {
            if (c == null) {
                continue;
            }
            try {
                // Each item is closed on its own, and an IOException is logged so the remaining
                // items still get closed.
                c.close();
            } catch (IOException e) {
                KLog.log("close", e);
            }
        }
    }
}
