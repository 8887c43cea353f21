/*
 * Static helpers over java.io.File and Android storage. They pick download folders, classify files
 * by lowercase extension against fixed lists, format sizes and times, measure and delete trees
 * recursively, and turn a file or content Uri into a filesystem path. All the type checks rely on
 * getSuffix, so a name without a dot matches no list; isDB and isSp also look at the parent
 * folder's name. Uri lookups share getDataColumn, which returns null instead of throwing when the
 * query fails or has no row.
 */
package com.eltadex.nurse.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.eltadex.nurse.application.JKHHApp;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 文件工具：下载目录、文件类型判断、大小时间格式化、Uri 转路径
 */
public class FileUtils {

    /**
     * Entries are lowercase and getSuffix lowercases too, so "PHOTO.JPG" counts as an image.
     */
    private static final List<String> IMAGE = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    private static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "mkv", "avi", "mov", "flv", "wmv");
    private static final List<String> TEXT = Arrays.asList("txt", "log", "json", "xml", "html", "htm", "js", "css", "java", "md", "csv", "properties", "ini");

    //-----------------------下载目录---------------------------------------

    /**
     * 下载文件：应用外部缓存目录下 jkhh_save/name（外部存储不可用时用内部缓存目录）
     */
    public static File getDownFile(String name) {
        File root = JKHHApp.app.getExternalCacheDir();
        if (root == null) {
            // getExternalCacheDir returns null when shared storage is not available, hence this
            // fallback to internal cache.
            root = JKHHApp.app.getCacheDir();
        }
        File dir = new File(root, "jkhh_save");
        // The result of mkdirs is ignored; if the folder can't be made, the returned File points
        // into a missing directory and writing to it fails.
        dir.mkdirs();
        return new File(dir, name);
    }

    /**
     * 导出给用户的文件：系统 Download/jkhh_save/name
     */
    public static File getDownFile1(String name) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "jkhh_save");
        dir.mkdirs();
        return new File(dir, name);
    }

    /**
     * 地址最后一个 "/" 之后、"?" "#" 之前的部分
     */
    public static String getFileNameFromURL(String url) {
        String path = url;
        int cut = path.indexOf('?');
        if (cut != -1) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut != -1) {
            path = path.substring(0, cut);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    //-----------------------格式化---------------------------------------

    /**
     * 字节数转可读大小，保留两位小数，如 1536 → "1.50KB"
     */
    public static String formatSizeDecimal(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Units step by 1024, and bytes below 1024 get no decimals, e.g. 512 gives "512B". As
        // another example, 5000000 is at least 1048576 but below 1073741824, so it is divided by
        // 1048576 to about 4.768 and shown as "4.77MB".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return df.format(size / 1024d) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024d * 1024)) + "MB";
        }
        return df.format(size / (1024d * 1024 * 1024)) + "GB";
    }

    /**
     * 最后修改时间，格式 yyyy-MM-dd HH:mm:ss
     */
    public static String getFileTime(File file) {
        return getFileTime(file, TimeUtils.TYPE1);
    }

    public static String getFileTime(File file, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(file.lastModified()));
    }

    /**
     * 目录下所有文件的总字节数（文件本身则为它的大小）
     */
    public static long getDirectorySize(File file) {
        // Null or missing paths count as 0, and so does a directory whose listFiles returns null,
        // such as an unreadable one.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getDirectorySize(f);
            }
        }
        return size;
    }

    //-----------------------类型判断---------------------------------------

    /**
     * 小写扩展名，不带点；没有扩展名时为 ""
     */
    public static String getSuffix(File file) {
        String name = file.getName();
        // lastIndexOf takes only the final part, so "a.tar.gz" gives "gz", and a name ending in a
        // dot gives "".
        int dot = name.lastIndexOf('.');
        return dot == -1 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static boolean isFile(File file) {
        return file != null && file.isFile();
    }

    public static boolean isDirectory(File file) {
        return file != null && file.isDirectory();
    }

    public static boolean isImage(File file) {
        return IMAGE.contains(getSuffix(file));
    }

    public static boolean isVideo(File file) {
        return VIDEO.contains(getSuffix(file));
    }

    /**
     * .db 文件，或 databases 目录里的文件（含 -journal 等）
     */
    public static boolean isDB(File file) {
        File parent = file.getParentFile();
        // Either condition is enough: "x.db" anywhere matches, and so does any file directly
        // inside a folder named databases.
        return "db".equals(getSuffix(file)) || (parent != null && "databases".equals(parent.getName()));
    }

    /**
     * shared_prefs 目录里的 xml
     */
    public static boolean isSp(File file) {
        File parent = file.getParentFile();
        return "xml".equals(getSuffix(file)) && parent != null && "shared_prefs".equals(parent.getName());
    }

    /**
     * 按扩展名判断是否文本文件
     */
    public static boolean isText(String path) {
        return TEXT.contains(getSuffix(new File(path)));
    }

    //-----------------------操作---------------------------------------

    /**
     * 删除文件；目录连同里面的内容一起删除
     */
    public static void delFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // Children are deleted first because File.delete fails on a non-empty directory.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    delFile(f);
                }
            }
        }
        // The result is ignored, so a failed delete leaves the file in place without any signal.
        file.delete();
    }

    /**
     * 按最后修改时间排序，最新的在前
     */
    public static void sort(List<File> files) {
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                // The arguments are reversed to put the newest first; Long.compare avoids the
                // overflow that subtracting timestamps could cause.
                return Long.compare(f2.lastModified(), f1.lastModified());
            }
        });
    }

    /**
     * 通知媒体库扫描，图片就会出现在相册里
     */
    public static void galleryAddPic(Context ctx, String path) {
        MediaScannerConnection.scanFile(ctx, new String[]{path}, null, null);
    }

    /**
     * 在相册里新建一条图片记录，返回它的 Uri，给相机的 EXTRA_OUTPUT 用
     */
    public static Uri getImgPhotoUri(Activity activity) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // ContentResolver.insert can return null when the provider refuses the row, so callers
        // must check before handing the Uri to the camera.
        return activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Uri 转文件路径：file://、外部存储文档、媒体库文档和带 _data 列的 content:// ；取不到时返回 null
     */
    public static String getPath(Context ctx, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(ctx, uri)) {
            // A document id has the form "type:rest", e.g. "image:1234" splits into "image" and
            // "1234". An id without ":" gives a single element, which the length checks below
            // guard against.
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    // Only the primary volume is mapped to a path; other volumes fall through to
                    // null.
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            }
            if ("com.android.providers.media.documents".equals(uri.getAuthority()) && split.length > 1) {
                Uri contentUri;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    return null;
                }
                // The part after the colon is used as the _id in the matching media table; other
                // media types give null.
                return getDataColumn(ctx, contentUri, "_id=?", new String[]{split[1]});
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Any other content Uri is queried directly; a provider without a _data column ends in
            // the catch below and yields null.
            return getDataColumn(ctx, uri, null, null);
        }
        return null;
    }

    private static String getDataColumn(Context ctx, Uri uri, String selection, String[] args) {
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            cursor = ctx.getContentResolver().query(uri, new String[]{column}, selection, args, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws when the column is absent; that is caught below and
                // turned into null.
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } catch (Exception e) {
            KLog.log("getPath", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /** The extension of a file path, without the dot ("" when it has none). */
    public static String getFileFormat(String path) {
        // For example, "/a/b/Photo.PNG" gives "png".
        return path == null ? "" : getSuffix(new File(path));
    }
}
