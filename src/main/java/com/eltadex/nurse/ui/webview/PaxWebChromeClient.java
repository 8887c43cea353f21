/*
 * Drives a progress bar and asks the user before granting a page's permission requests. It also
 * serves page file inputs with either a gallery pick or a camera shot. A file request stores its
 * callback, opens a pick dialog and launches an activity for result; the hosting activity must
 * pass the result to onActivityResult, which answers the stored callback and clears it. uploadFile
 * holds the single-Uri callback and uploadFiles the array callback, and mUri carries the camera
 * output between launch and result.
 */
package com.eltadex.nurse.ui.webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.FileUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.QxUtils;
import com.eltadex.nurse.view.MyCommonDialog;

public class PaxWebChromeClient extends WebChromeClient
{
    /**
     * These request codes for the camera and gallery launches are matched again in
     * onActivityResult.
     */
    public static final int 拍照_CODE=777;
    public static final int 选择照片_CODE=776;
	private Activity mActivity;
	private ProgressBar pro;
	MyCommonDialog choose;
	private Uri mUri;
    public PaxWebChromeClient(Activity activity, ProgressBar pro) {
        this.mActivity = activity;
        this.pro = pro;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // At 100 the bar is hidden; below that it is shown again if hidden and set to the value,
        // so each new load brings it back. A null bar skips all of this.
        if (pro != null) {
            if (newProgress == 100) {
                pro.setVisibility(View.INVISIBLE);
            } else {
                if (View.INVISIBLE == pro.getVisibility()) {
                    pro.setVisibility(View.VISIBLE);
                }
                pro.setProgress(newProgress);
            }
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);

    }

    /**
     * Asks the user whether to grant the resources the page asks for.
     * @param request
     */
    @Override
    public void onPermissionRequest(final PermissionRequest request) {
        // With no live activity to show a dialog on, the request is denied at once.
        if (mActivity == null || mActivity.isFinishing()) {
            request.deny();
            return;
        }
        // The message lists the requesting origin, then each requested resource on its own line.
        // OK grants exactly those resources, and the dialog cannot be dismissed by back or an
        // outside tap.
        String message = request.getOrigin() + "\n" + TextUtils.join("\n", request.getResources());
        new AlertDialog.Builder(mActivity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.grant(request.getResources());
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.deny();
                    }
                })
                .show();
    }

  private ValueCallback<Uri> uploadFile;

	public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType)
	{
		this.uploadFile=uploadFile;
        openFileChooseProcess();
	}

	public void openFileChooser(ValueCallback<Uri> uploadFile)
	{
		this.uploadFile=uploadFile;
        openFileChooseProcess();
	}

	@Override
	public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType,
                                String capture)
	{
		this.uploadFile=uploadFile;
        openFileChooseProcess();
	}

    private void openFileChooseProcess() {
    // DialogHelp.selectPic reports the chosen row. 0 opens a gallery chooser for images, 1 opens
    // the camera when QxUtils.checkShowSysDialog approves the photo permission, and any other
    // value answers the array callback with null.
    choose = DialogHelp.selectPic(mActivity, new MyOnClick.position() {
        @Override
        public void OnClick(int postion) {
            if (postion == 0) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                mActivity.startActivityForResult(Intent.createChooser(intent, "Choose"), PaxWebChromeClient.选择照片_CODE);
            }else     if (postion == 1) {
                if ( QxUtils.checkShowSysDialog(mActivity, QxUtils . photoPermission()))
                {
                    Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intentFromCapture.putExtra("return-data",true);
                    // The camera writes its picture to this Uri through EXTRA_OUTPUT, and
                    // onActivityResult later hands the same Uri to the page.
                    mUri = FileUtils.getImgPhotoUri( mActivity);
                    intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT,
                            mUri);
                    // 启动拍照并获取拍摄后的照片
                    mActivity.startActivityForResult(intentFromCapture, 拍照_CODE);
                    choose.dismiss();
                }
            } else {
                // Answering with null and clearing the field ends the page's pending request, so a
                // later file input can open the picker again.
                if (uploadFiles != null) {
                    uploadFiles.onReceiveValue(null);
                    uploadFiles = null;
                }
            }
        }
    });
}

	 private ValueCallback<Uri[]> uploadFiles;

	 @Override
	 public boolean onShowFileChooser(WebView webView,
                                      ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams)
	 {
         KLog.log("onShowFileChooser",("onShowFileChooser"));
		 // Returning true tells WebView that this client will answer filePathCallback later.
		 uploadFiles = filePathCallback;
         openFileChooseProcess();
		 return true;
	 }


	/**
	 * 在页面函数中添加此
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
        KLog.log("requestCode===",requestCode+"====");
        // Nothing happens unless an array callback is pending, even when only uploadFile was
        // stored.
        if (uploadFiles == null) {
          return;
        }
        if (resultCode == Activity.RESULT_OK) {
            Uri result = null;
            switch (requestCode) {
                case 选择照片_CODE:
                    if (null != uploadFile) {
                         // data.getData() is the picked content Uri; a missing data intent gives
                         // null.
                         result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
                        uploadFile.onReceiveValue(result);
                        uploadFile = null;
                    }
                    if (null != uploadFiles) {
                       result=(data==null||resultCode!=Activity.RESULT_OK)?null:data.getData();

                        uploadFiles.onReceiveValue(new Uri[]{result});
                            uploadFiles = null;
                    }
                    break;

                case 拍照_CODE:
                    // The camera result is read from mUri, not from data, because the picture was
                    // written to that Uri.
                    if (mUri != null) {
                        uploadFiles.onReceiveValue(new Uri[]{mUri});
                    } else {
                        uploadFiles.onReceiveValue(null);
                    }
                    uploadFiles = null;
                    break;
                default:
                    break;

            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Cancel answers both callbacks with null; other result codes leave them pending.
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile=null;
            }
            if (uploadFiles != null) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }
	}
}
