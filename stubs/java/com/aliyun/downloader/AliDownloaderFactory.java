// Stand-in for com.aliyun.downloader.AliDownloaderFactory of the Aliyun Player SDK (not served
// by any registry reachable here): makes AliMediaDownloader stand-ins and deletes downloads.
package com.aliyun.downloader;

import android.content.Context;

import java.io.File;

public class AliDownloaderFactory {

    public static AliMediaDownloader create(Context context) {
        return new AliMediaDownloader();
    }

    /**
     * Deletes the file a downloader saved for this vid/format/track in saveDir
     * (<saveDir>/<vid>_<index>.<format>). 0 = the file is gone, -1 = it could not be deleted.
     */
    public static int deleteFile(String saveDir, String vid, String format, int index) {
        File file = new File(saveDir, vid + "_" + index + "." + format);
        return !file.exists() || file.delete() ? 0 : -1;
    }
}
