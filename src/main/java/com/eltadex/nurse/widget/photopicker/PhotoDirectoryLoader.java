/*
 * Queries MediaStore for external images and groups them into PhotoDirectory objects, one per
 * bucket, plus an all-photos directory at index 0. getLoader builds the CursorLoader with the
 * projection, the MIME filter and newest-first order. getPhotos registers that loader with the
 * activity's LoaderManager under INDEX_ALL_PHOTOS. When the cursor arrives, getPhotos walks it
 * once, builds the directory list and hands it to the callback. Rows come sorted by DATE_ADDED
 * descending, so the first photo seen in each bucket becomes its cover.
 */
package com.eltadex.nurse.widget.photopicker;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import com.eltadex.nurse.widget.photopicker.entity.PhotoDirectory;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片目录选择
 */
public class PhotoDirectoryLoader {
    final String[] IMAGE_PROJECTION = new String[]{
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.SIZE

    };

    /**
     * Used both as the loader id and as the list position of the all-photos directory.
     */
    public static final int INDEX_ALL_PHOTOS = 0;

    public CursorLoader getLoader(Context context, boolean showGIF) {
        CursorLoader cursorLoader = new CursorLoader(context);

        cursorLoader.setProjection(IMAGE_PROJECTION);
        // 提取所有图片
        cursorLoader.setUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // 通过日期降序获取
        cursorLoader.setSortOrder(MediaStore.Images.Media.DATE_ADDED + " DESC");

        // 是否显示gif格式的
        String selection = MediaStore.Images.Media.MIME_TYPE + "=?" + " or " + MediaStore.Images.Media.MIME_TYPE + "=?" + " or " +
                MediaStore.Images.Media.MIME_TYPE + "=?" + " " + (showGIF ? "or " + MediaStore.Images.Media.MIME_TYPE + "=?" : "");

        // The selection has three MIME placeholders, or four when showGIF is set, so its count
        // must match selectionArgs below. For example, showGIF false pairs three "=?" terms with
        // jpeg, png and jpg.
        cursorLoader.setSelection(selection);

        // 限制的格式
        String[] selectionArgs = showGIF ? new String[]{"image/jpeg", "image/png", "image/jpg", "image/gif"} : new String[]{"image/jpeg", "image/png", "image/jpg"};

        cursorLoader.setSelectionArgs(selectionArgs);
        return cursorLoader;
    }

    /**
     * 说明： 获取返回过来的数据
     *
     *@param act 上下文
     * @param showGIF 是否显示gif图片
     * @param resultCallback 返回结果的 通知
     */
    protected void getPhotos(Activity act, final boolean showGIF, final PhotosResultCallback resultCallback){

        final Context ctx = act;

        // initLoader reuses an existing loader with the same id if the activity already has one,
        // so onCreateLoader runs only when none exists.
        act.getLoaderManager().initLoader(INDEX_ALL_PHOTOS, new Bundle(), new LoaderManager.LoaderCallbacks<Cursor>() {
            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                return getLoader(ctx,showGIF);
            }

            @Override
            public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
                if (data == null) {
                    return;
                }

                List<PhotoDirectory> directories = new ArrayList<>();

                PhotoDirectory photoDirectoryAll = new PhotoDirectory();
                photoDirectoryAll.setName("所有图片");
                photoDirectoryAll.setId("ALL");

                while (data.moveToNext()) {
                    int imageId = data.getInt(data.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                    String bucketId = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
                    String name = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    String path = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    long fileSize = data.getInt(data.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));

                    //文件大小至少为1，才加入
                    if (fileSize < 1) continue;

                    // Rows reaching here have a positive size; zero-size rows are left out of
                    // every directory, including all-photos.
                    PhotoDirectory photoDirectory = new PhotoDirectory();
                    photoDirectory.setId(bucketId);
                    photoDirectory.setName(name);

                    // Matching relies on PhotoDirectory.equals through contains and indexOf. A new
                    // bucket takes this row's path as cover and this row's date, while later rows
                    // of the same bucket only add photos.
                    if (!directories.contains(photoDirectory)) {
                        photoDirectory.setCoverPath(path);
                        photoDirectory.addPhoto(imageId, path);
                        photoDirectory.setDateAdded(data.getLong(data.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)));
                        directories.add(photoDirectory);
                    } else {
                        directories.get(directories.indexOf(photoDirectory)).addPhoto(imageId, path);
                    }

                    photoDirectoryAll.addPhoto(imageId, path);
                }

                // With no qualifying images the all-photos directory gets no cover, but it is
                // still inserted at index 0, so the callback never receives an empty list.
                if (photoDirectoryAll.getPhotoPaths().size() > 0) {
                    photoDirectoryAll.setCoverPath(photoDirectoryAll.getPhotoPaths().get(0));
                }
                directories.add(INDEX_ALL_PHOTOS, photoDirectoryAll);

                if (resultCallback != null) {
                    resultCallback.onResultCallback(directories);
                }
            }

            @Override
            public void onLoaderReset(Loader<Cursor> loader) {
            }
        });

    }


    public interface PhotosResultCallback {
        void onResultCallback(List<PhotoDirectory> directories);
    }

}
