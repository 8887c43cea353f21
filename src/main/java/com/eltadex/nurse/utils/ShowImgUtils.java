/*
 * Opens image viewer and picker screens and turns a picker or camera result back into a file path.
 * showBigPic sends a URL list to ShowPhotosActivity, while showSinglePhoto2 and showSinglePhoto3
 * send PictureData carrying the source view's screen position, matrix and size to PictureActivity.
 * The pickers start SelectPhotosActivity or the system camera under REQUEST_CODE or
 * REQUEST_CameraCODE, and only after a QxUtils permission check returns true. The caller's
 * onActivityResult is expected to pass the result to getResultPath.
 */
package com.eltadex.nurse.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.eltadex.nurse.bean.PictureData;
import com.eltadex.nurse.widget.photopicker.PictureActivity;
import com.eltadex.nurse.widget.photopicker.SelectPhotosActivity;
import com.eltadex.nurse.widget.photopicker.ShowPhotosActivity;

import java.util.ArrayList;

public class ShowImgUtils {
    /**
     * Extra key under which the picker returns the chosen file path; getResultPath reads it first.
     */
    public final static String path = "selected_photos";
    /**
     * Request codes that getResultPath accepts; results under any other code yield an empty
     * string.
     */
    public final static int REQUEST_CODE = 666;
    public final static int REQUEST_CameraCODE = 777;

    public ShowImgUtils() {
    }

    /**
     * Opens the viewer for result under REQUEST_CODE, the same code the pickers use, with deletion
     * hidden.
     */
    public static void showBigPic(Context context, ArrayList<String> photos, int postion) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, ShowPhotosActivity.class);
        bundle.putStringArrayList("photos", photos);
        bundle.putInt("current_item", postion);
        bundle.putBoolean("show_delete", false);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        // Transition (0, 0) disables the enter and exit animations.
        ActTo.GetAct(context).overridePendingTransition(0, 0);
    }

    /**
     * 单张照片显示
     */
    public static void showSinglePhoto(Context context, String url) {
        ArrayList<String> arrayList = new ArrayList<String>();
        arrayList.add(url);
        showBigPic(context, arrayList, 0);
    }


    public static void showSinglePhoto2(Context context, String url, View view) {
        ArrayList<PictureData> arrayList = new ArrayList<PictureData>();
        arrayList.add(getPictureData(url, view));
        PictureActivity.start(context, arrayList, 0);
    }

    /**
     * location is filled with the view's on-screen x and y; matrixValue stays all zeros unless the
     * view is an ImageView.
     */
    private static PictureData getPictureData(String url, View view) {
        PictureData pictureData = new PictureData();
        pictureData.location = new int[2];
        view.getLocationOnScreen(pictureData.location);
        pictureData.matrixValue = new float[9];
        if (view instanceof ImageView) {
            ((ImageView) view).getImageMatrix().getValues(pictureData.matrixValue);
        }
        // Width and height are read as they are now, so they are 0 if the view has not been laid
        // out.
        pictureData.size = new int[]{view.getWidth(), view.getHeight()};
        pictureData.url = url;
        pictureData.originalUrl = url;
        pictureData.imageSize = new int[]{1080, 1920};
        return pictureData;
    }

    /**
     * Every entry takes its geometry from the same view; position is the index shown first.
     */
    public static void showSinglePhoto3(Context context, ArrayList<String> url, int position, View view) {
        ArrayList<PictureData> datas = new ArrayList<PictureData>();
        for (int i = 0; i < url.size(); i++) {
            PictureData pictureData = getPictureData(url.get(i), view);
            datas.add(pictureData);
        }
        PictureActivity.start(context, datas, position);
    }

    /**
     * 多张照片选择器
     */
    public static void selectPhoto9(Context context, String selectedPics) {
        Intent intent = new Intent(context, SelectPhotosActivity.class);
        intent.putExtra("selectedPics", selectedPics);
        // When the permission check returns false, nothing is started and the caller gets no
        // result.
        if (QxUtils.checkShowSysDialog(context, QxUtils.ReadWriteFiles())) {
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * 单张照片选择器 //从相册选择
     */
    public static void selectByPhoto(Context context) {
        Intent intent = new Intent(context, SelectPhotosActivity.class);
        // Empty selection, camera option enabled and a limit of one photo.
        intent.putExtra("selectedPics", "");
        intent.putExtra("hasCamera", true);
        intent.putExtra("selectedNum", 1);
        if (QxUtils.checkShowSysDialog2(context,
                "“护士加”将要访问您设备上的文件，以修改头像",
                QxUtils.ReadWriteFiles())) {
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * 单张照片选择器  //拍摄
     */
    public static void selectByCamera(Context context) {
        if (QxUtils.checkShowSysDialog2(context,
                "“护士加”将要访问您的相机，以拍摄或上传头像",
                QxUtils.photoPermission())) {
            // 激活相机
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("return-data", true);
            ((Activity) context).startActivityForResult(intent, REQUEST_CameraCODE);//设置返回照片
        }
    }

    /**
     * 照片选择器返回 //真实地址
     */
    public static String getResultPath(Context context, int requestCode, int resultCode, Intent data) {
        KLog.log("requestCode", requestCode);
        // Returns "" for another request code, a non-OK result or null data; callers must treat ""
        // as no photo.
        if ((requestCode != REQUEST_CameraCODE) && (requestCode != REQUEST_CODE)) {
            return "";
        }
        KLog.log("resultCode", resultCode);
        if (resultCode != Activity.RESULT_OK) {
            return "";
        }
        KLog.log("data", data);
        if (data == null) {
            return "";
        }

        // A picker result carries the path directly and takes priority over any URI.
        String filePath = data.getStringExtra(path);//照片选择器返回
        if (ZzTool.isNoEmpty(filePath)) {
            return filePath;
        }

        Uri uri = data.getData();//照相机返回
        // A camera result with no URI has its bitmap saved to MediaStore; insertImage returns null
        // on failure, which becomes "".
        if (uri == null) {
            Bitmap bitmap = data.getParcelableExtra("data");
            String imgSrc = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null);
            if (imgSrc == null) {
                return "";
            }
            uri = Uri.parse(imgSrc);
        }

        // FileUtils.getPath converts the content URI (from the camera or MediaStore) into the path
        // returned.
        return FileUtils.getPath(context, uri);
    }


}
