// Stand-in for com.aliyun.downloader.AliDownloaderFactory of the Aliyun Player SDK (not served
// by any registry reachable here): makes AliMediaDownloader stand-ins and deletes downloads.
package com.aliyun.downloader;

import android.content.Context;

public class AliDownloaderFactory {

    public static AliMediaDownloader create(Context context) {
        return new AliMediaDownloader();
    }

    /**
     * Deletes what a downloader saved for this vid/format/track in saveDir. The stand-in
     * downloader never saves a file (see AliMediaDownloader), so there is nothing to delete:
     * 0 = done.
     */
    public static int deleteFile(String saveDir, String vid, String format, int index) {
        return 0;
    }
}
