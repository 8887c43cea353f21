/*
 * Shows and edits a teacher's profile settings: name, organisation, years of experience,
 * signature, tags, name visibility and avatar. onCreateView binds the views and wires the
 * listeners, then fills the views from the static HappyFragment.info and HappyFragment.tags. The
 * success handlers later write saved values back into that shared state. handleSubmit validates
 * the fields and sends them through OSChinaApi.updateSetting, and a success finishes the host
 * activity. An avatar change runs as a chain of activity results: pick (request 2) or camera
 * (request 1), then crop (request 0), then upload of the cropped image.
 */
package com.eltadex.nurse.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.api.HttpApiBase;
import com.eltadex.nurse.api.UploadApis;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.os.api.OperationResponseHandler;
import com.eltadex.nurse.os.api.remote.OSChinaApi;
import com.eltadex.nurse.os.bean.Result;
import com.eltadex.nurse.os.bean.ResultBean;
import com.eltadex.nurse.os.bean.SimpleBackPage;
import com.eltadex.nurse.os.bean.SystemEnum;
import com.eltadex.nurse.os.bean.TAdvisor;
import com.eltadex.nurse.os.bean.TUser;
import com.eltadex.nurse.os.bean.Tag;
import com.eltadex.nurse.ui.adapter.TeacherTagAdapter;
import com.eltadex.nurse.ui.base.BaseFragment;
import com.eltadex.nurse.ui.dialog.CommonDialog;
import com.eltadex.nurse.ui.dialog.DialogHelper;
import com.eltadex.nurse.utils.FileUtils;
import com.eltadex.nurse.utils.ImageUtils;
import com.eltadex.nurse.utils.SimpleTextWatcher;
import com.eltadex.nurse.utils.StringUtils;
import com.eltadex.nurse.utils.UIHelper;
import com.eltadex.nurse.utils.XmlUtils;
import com.eltadex.nurse.widget.togglebutton.ToggleButton;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.http.Header;
import org.kymjs.kjframe.KJBitmap;

/**
 * Relies on BaseFragment for the wait dialog and for click dispatch, since views register this
 * fragment itself as their click listener.
 */
public class TeacherSettingFragment extends BaseFragment {

    protected static final String TAG = TeacherSettingFragment.class
            .getSimpleName();

    /** 打开相册 **/
    public final static int ACTION_TYPE_ALBUM = 0;

    /** 相机拍摄 **/
    public final static int ACTION_TYPE_PHOTO = 1;
    /**
     * Set to true once an avatar upload completes.
     */
    private boolean isChangeFace = false;

    /**
     * Visibility flag last sent by the toggle, 1 for on and 0 for off.
     * changeShowNameOperationHandler copies it into the shared user on success, so it must be set
     * before the request goes out.
     */
    private int isShow = 0;

    /**
     * Camera output target, kept across the camera activity because onActivityResult crops from
     * this URI instead of reading the returned intent.
     */
    private Uri origUri;
    private Uri cropUri;
    /**
     * Cropped avatar and its path, both set by getUploadTempFile when a crop starts and read by
     * uploadNewPhoto after the crop returns.
     */
    private File protraitFile;
    private Bitmap protraitBitmap;
    private String protraitPath;
    /**
     * Folder on external storage for cropped avatars, resolved once when the class loads.
     */
    private static final String FILE_SAVEPATH = Environment
            .getExternalStorageDirectory().getAbsolutePath()
            + "/OSChina/Portrait/";
    private String theLarge;
    /**
     * Side length in pixels of the square crop output and of the thumbnail decoded before upload.
     */
    private static final int CROP = 200;


	@BindView(R.id.iv_avatar) ImageView mUserFace;
	@BindView(R.id.tb_accept) ToggleButton mTbAccept;
	@BindView(R.id.rl_accept) RelativeLayout mRLAccept;
	@BindView(R.id.rl_clean_message) RelativeLayout mRlCleanMessage;
	@BindView(R.id.et_sign) EditText mEtSign;
	@BindView(R.id.et_experience) EditText mEtExperience;
	@BindView(R.id.tv_name) TextView mTvName;
	@BindView(R.id.et_name) EditText mEtName;
	@BindView(R.id.et_company) EditText mEtCompany;
	@BindView(R.id.gv_label) GridView mGvLabel;

    /**
     * Set only in initData when the shared info has an advisor. While it is null, handleSubmit
     * does nothing and showClickAvatar returns early.
     */
    UserInfo mUser;
    /**
     * Same list object as HappyFragment.tags, so the checked states set here live in that shared
     * list.
     */
    private List<Tag> tags;


    TeacherTagAdapter mAdapter;


    /**
     * Snapshot of the values sent by handleSubmit, kept in fields so the success handler stores
     * exactly what was submitted.
     */
    String name;
    String companyName;
    String experience;
    String searchItem;
    String sign;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_teacher, container, false);
        // Views must be bound before initView and initData touch them.
        ButterKnife.bind(this, view);
        initView(view);
        initData();
        return view;
    }


    @Override
    public void initView(View view) {
        // Sends the name-visibility request each time the accept toggle changes.
        setToggleChanged(mTbAccept, "KEY_NOTIFICATION_ACCEPT");

        mUserFace.setOnClickListener(this);
        // A tap anywhere on the accept row goes through onClick, which flips the toggle.
        mRLAccept.setOnClickListener(this);
        // The watcher keeps a 年 suffix on the experience text, and the focus listener puts the
        // cursor in front of that suffix.
        mEtExperience.addTextChangedListener(mExperienceWatcher);
        mEtExperience.setOnFocusChangeListener(mExperienceFocusChange);
        mRlCleanMessage.setOnClickListener(this);
    }


    private void setToggleChanged(final ToggleButton tb, final String key) {
        tb.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // isShow is written before the request so that the response handler stores the
                // same value that was sent.
                isShow = on?1:0;
                OSChinaApi.isShowName(AppContext.getInstance().getLoginUid(), 2, isShow, new changeShowNameOperationHandler());
            }
        });
    }

    @Override
    public void initData() {
        // Reads the shared tags and info; HappyFragment.info must be non-null here or getAdvisor
        // throws.
        tags = HappyFragment.tags;
        TAdvisor advisor = HappyFragment.info.getAdvisor();
        if (advisor != null) {
            mUser = AppContext.getInstance().getUserInfo();
            // A gender of 2 selects widget_dface and any other value selects widget_dface_man. The
            // same drawable serves as placeholder and error image for the remote portrait.
            int sexr = mUser.gender != 2 ? R.drawable.widget_dface_man
                    : R.drawable.widget_dface;
            if (StringUtils.isEmpty(mUser.portraitURL))
                mUserFace.setImageResource(sexr);
            else
                new KJBitmap().displayLoadAndErrorBitmap(mUserFace,
                        mUser.portraitURL, sexr, sexr);

            // Clears every check first so stale states in the shared list do not survive. A tag is
            // then checked when its id matches any advisor tag; for example, advisor ids {3, 7}
            // check exactly tags 3 and 7.
            for (Tag tag : tags) {
                tag.setChecked(false);
            }

            if (advisor.getTags() != null && advisor.getTags().size() > 0) {
                for (Tag tag : tags) {
                    for (Tag userTag : advisor.getTags()) {
                        if (tag.getId() == userTag.getId()) {
                            tag.setChecked(true);
                        }
                    }
                }
            }

            mEtExperience.setText(advisor.getExperience() + "");
        }


        TUser user = HappyFragment.info.getUser();
        if (user != null) {
            // With an empty real name the header reads 您好 alone; otherwise it reads 您好， followed
            // by the name.
            mTvName.setText(StringUtils.isEmpty(user.getRealname()) ? "您好" : "您好，" + user.getRealname());
            if (!StringUtils.isEmpty(user.getRealname())) {
                mEtName.setText(user.getRealname());
            }
            if (!StringUtils.isEmpty(user.getOrgname()))
                mEtCompany.setText(user.getOrgname());

            if (!StringUtils.isEmpty(user.getSignature()))
                mEtSign.setText(user.getSignature());

            // Any is_show other than 0 shows the toggle as on.
            setToggle(user.getIs_show() == 0 ? false : true, mTbAccept);
        }

        // The adapter is built only when tags exist; without it the label grid stays empty.
        if (tags != null) {
            // 标签
            mAdapter = new TeacherTagAdapter(getActivity(), tags);
            mGvLabel.setAdapter(mAdapter);
        }

    }

    private void setToggle(boolean value, ToggleButton tb) {
        if (value)
            tb.setToggleOn();
        else
            tb.setToggleOff();

    }

    @Override
    public void onClick(View v) {
        // Dispatches the clicks registered in initView; ids not listed are ignored.
        int id = v.getId();
        switch (id) {
            case R.id.iv_avatar:
                showClickAvatar();
                break;
            case R.id.rl_clean_message:
                cleanMessage();
                break;
            case R.id.rl_accept:
                mTbAccept.toggle();
                break;
        }
    }

    private void cleanMessage() {
        // Sends only when a user is logged in. The wait dialog stays up until mHandler hides it in
        // either callback.
        if (AppContext.getInstance().getUserInfo() != null) {
            showWaitDialog(R.string.tip_clean_message);
            // The message type is sent as the enum ordinal, so reordering
            // SystemEnum.CleanMessageType changes the value sent.
            OSChinaApi.cleanMessage(AppContext.getInstance().getLoginUid(), SystemEnum.CleanMessageType.TEACHER_MESSAGE.ordinal(), mHandler);
        }
    }

    /**
     * Parses the XML body into a ResultBean. A parse exception is passed on to onFailure, so the
     * user still sees the failure toast.
     */
    private final AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int errorNo, Header[] headers, byte[] result) {
            hideWaitDialog();

            try {
                ResultBean resb = XmlUtils.toBean(ResultBean.class,
                        new ByteArrayInputStream(result));
                Result res = resb.getResult();
                // res.OK decides between the success toast and the server's own error text.
                if (res.OK()) {
                    AppContext.showToastShort(R.string.tip_message_clean);
                } else {
                    AppContext.showToastShort(res.getErrorMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
                onFailure(errorNo, headers, result, e);
            }
        }

        @Override
        public void onFailure(int arg0, Header[] msg,
                              byte[] responseBody, Throwable error) {
            hideWaitDialog();
            AppContext.showToastShort(R.string.tip_message_clean_failed);
        }
    };

    /**
     * 校验并提交教师设置
     */
    public void handleSubmit() {
        // Does nothing when mUser is null, that is, when initData found no advisor.
        if (mUser != null) {

            name = mEtName.getText().toString();
            companyName = mEtCompany.getText().toString();
            sign = mEtSign.getText().toString();

            experience = mEtExperience.getText().toString();
            // Strips the 年 suffix added by mExperienceWatcher, so 3年 becomes 3 and only the number
            // is sent.
            if (!StringUtils.isEmpty(experience))
                experience = experience.replace("年", "");

            searchItem = "";
            // Builds a comma list of checked tag ids; for example, checked ids 3 and 7 give 3,7,
            // and trim drops the trailing comma.
            for (Tag tag : tags) {
                if (tag.isChecked()) {
                    searchItem = searchItem + tag.getId() + ",";
                }
            }
            searchItem = StringUtils.trim(searchItem, ',');


            // Checks run in a fixed order: name, company, experience, tags, signature. The first
            // empty one shows its hint and returns before any request is sent.
            if (StringUtils.isEmpty(name)) {
                AppContext.showToastShort(R.string.nickname_hint);
                return;
            }

            if (StringUtils.isEmpty(companyName)) {
                AppContext.showToastShort(R.string.company_hint);
                return;
            }

            if (StringUtils.isEmpty(experience)) {
                AppContext.showToastShort(R.string.experience_hint);
                return;
            }

            if (StringUtils.isEmpty(searchItem)) {
                AppContext.showToastShort(R.string.tags_hint);
                return;
            }


            if (StringUtils.isEmpty(sign)) {
                AppContext.showToastShort(R.string.sign_hint);
                return;
            }


            // changeSettingOperationHandler hides this dialog on both success and failure.
            showWaitDialog(R.string.progress_submit);
            // 提交数据
            OSChinaApi.updateSetting(mUser.mUid, name, companyName, sign, searchItem, experience, new changeSettingOperationHandler());
        }
    }

    // 处理修改设置的反馈
    class changeSettingOperationHandler extends OperationResponseHandler {
        public changeSettingOperationHandler() {
        }

        @Override
        public void onSuccess(int code, ByteArrayInputStream is,
                                 Object[] args) throws Exception {
            hideWaitDialog();

            // The submitted fields go into the shared info only after the server accepts them, so
            // a rejected save leaves HappyFragment.info unchanged.
            Result res = XmlUtils.toBean(ResultBean.class, is).getResult();
            if (res.OK()) {
                HappyFragment.info.getUser().setRealname(name);
                HappyFragment.info.getAdvisor().setExperience(experience);
                HappyFragment.info.getUser().setOrgname(companyName);
                HappyFragment.info.getUser().setSignature(sign);
                // Replaces the advisor's tag list with the currently checked tags instead of
                // merging them.
                HappyFragment.info.getAdvisor().getTags().clear();
                for (Tag tag : tags) {
                    if (tag.isChecked()) {
                        HappyFragment.info.getAdvisor().getTags().add(tag);
                    }
                }
                //处理成功后的方法
                AppContext.showToastShort(R.string.tip_setting_success);
                // The isFirstUserTeacher flag defaults to true and is cleared here, so the teacher
                // message page opens only after the first successful save.
                if (AppContext.get("isFirstUserTeacher", true)) {
                    AppContext.set("isFirstUserTeacher", false);
                    Bundle bundler = new Bundle();
                    bundler.putString("TeacherMessageFragment_title", "aa");
                    UIHelper.showSimpleBack(getActivity(), SimpleBackPage.TEACHER_MESSAGE, bundler);
                }

                // Finishes the host activity after the toast and the optional page launch.
                handleSuccess();
            } else {
                AppContext.showToastShort(res.getErrorMessage());
            }
        }

        @Override
        public void onFailure(int code, String errorMessage, Object[] args) {
            hideWaitDialog();
            AppContext.showToastShort(R.string.tip_setting_failed);
        }

    }

    // 处理修改匿名的反馈
    class changeShowNameOperationHandler extends OperationResponseHandler {
        public changeShowNameOperationHandler() {
        }

        @Override
        public void onSuccess(int code, ByteArrayInputStream is,
                                 Object[] args) throws Exception {

            Result res = XmlUtils.toBean(ResultBean.class, is).getResult();
            if (res.OK()) {
                // On success the shared user's is_show takes the value held in isShow, which is
                // the one sent by the latest toggle.
                HappyFragment.info.getUser().setIs_show(isShow);
                AppContext.showToastShort(R.string.tip_setting_success);
            } else {
                AppContext.showToastShort(res.getErrorMessage());
            }
        }

        @Override
        public void onFailure(int code, String errorMessage, Object[] args) {
            AppContext.showToastShort(R.string.tip_setting_failed);
        }

    }


    private void handleSuccess() {
        // Closes the host activity, which ends the settings screen.
        getActivity().finish();
    }

    public void showClickAvatar() {
        // Without a loaded user, the avatar dialog is not shown.
        if (mUser == null) {
            AppContext.showToast("");
            return;
        }

        final CommonDialog dialog = DialogHelper
                .getPinterestDialogCancelable(getActivity());
        dialog.setTitle("我的头像");
        dialog.setNegativeButton(R.string.cancle, null);
        dialog.setItemsWithoutChk(getResources().getStringArray(R.array.avatar_option),
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent,
                                            View view, int position, long id) {
                        // Option 0 starts choosing a new picture; any other option opens the
                        // current portrait URL.
                        if (position == 0) {
                            handleSelectPicture();
                        } else {
                            // 查看头像
                            if (mUser == null) {
                                dialog.dismiss();
                                return;
                            }

                            UIHelper.showUserAvatar(getActivity(), mUser.portraitURL);
                        }
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    private void handleSelectPicture() {
        final CommonDialog dialog = DialogHelper
                .getPinterestDialogCancelable(getActivity());
        dialog.setTitle(R.string.choose_picture);
        dialog.setNegativeButton(R.string.cancle, null);
        dialog.setItemsWithoutChk(getResources().getStringArray(R.array.choose_picture),
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent,
                                            View view, int position, long id) {
                        // Dismisses the dialog before launching, so it is gone when the picker or
                        // camera returns.
                        dialog.dismiss();
                        goToSelectPicture(position);
                    }
                });
        dialog.show();
    }

    private void goToSelectPicture(int position) {
        // Position 0 opens the gallery picker and 1 opens the camera; other positions do nothing.
        switch (position) {
            case 0:
                startImagePick();// 系统常规选择图片操作
                break;
            case 1:
                startTakePhoto();// 拍摄照片
                break;
        }
    }

    private void uploadNewPhoto() {
        // 获取头像缩略图
        showWaitDialog("正在上传头像...");
        // Needs protraitPath and protraitFile from getUploadTempFile and the cropped image on
        // disk; otherwise it stops with an error toast.
        if (!StringUtils.isEmpty(protraitPath) && protraitFile.exists()) {

            // Decodes a CROP by CROP thumbnail. A null result means the image could not be
            // decoded, and the upload is skipped.
            protraitBitmap = ImageUtils.loadImgThumbnail(protraitPath, CROP,
                    CROP);
        } else {
            hideWaitDialog();
            AppContext.showToast("图像不存在，上传失败");
            return;
        }

        if (protraitBitmap != null) {
            // The full cropped image is uploaded. The thumbnail is only shown in the avatar view
            // on success.
            UploadApis.updatePortrait(AppContext.getInstance().getLoginUid(), protraitFile, new HttpApiBase.ApiBaseCallback() {
                @Override
                public void onRequestComplete(final BaseDTO respObject) {
                    super.onRequestComplete(respObject);
                    hideWaitDialog();
                    UserInfo userInfo = AppContext.getInstance().getUserInfo();
                    // Writes the returned URL into the stored user info and into mUser, so later
                    // views of the avatar load the new image.
                    userInfo.portraitURL = respObject.url;
                    AppContext.getInstance().setUserInfo(userInfo);

                    mUser.portraitURL = respObject.url;
                    // The toast and the image change are posted to the main thread with
                    // runOnUiThread.
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            AppContext.showToast("更换成功");
                            mUserFace.setImageBitmap(protraitBitmap);
                        }
                    });
                    isChangeFace = true;
                }

                @Override
                public void onRequestFailure(Throwable t) {
                    super.onRequestFailure(t);
                    // Timeout and failure both close the dialog and show the same failure toast.
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            hideWaitDialog();
                            AppContext.showToast("更换头像失败");
                        }
                    });
                }

                @Override
                public void onRequestTimeout() {
                    super.onRequestTimeout();
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            hideWaitDialog();
                            AppContext.showToast("更换头像失败");
                        }
                    });
                }
            });
        } else {
            hideWaitDialog();
            AppContext.showToast("获取缩略图失败");
        }
    }

    /**
     * 从相册中获取
     */
    private void startImagePick() {
        // Below API 19 it uses ACTION_GET_CONTENT through a chooser; from 19 on it picks from
        // MediaStore external images. Both return under request code 2, which onActivityResult
        // sends on to cropping.
        if (Build.VERSION.SDK_INT < 19) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(
                    Intent.createChooser(intent, "选择图片"), 2);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "选择图片"),
                    2);
        }
    }

    /**
     * 拍一张照
     */
    private void startTakePhoto() {
        String savePath = "";
        // savePath is filled only when external storage is mounted. Otherwise the check below
        // shows a toast and no camera starts.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            savePath = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/oschina/Camera/";
            File saveDir = new File(savePath);
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            }
        }
        if (StringUtils.isEmpty(savePath)) {
            AppContext.showToastShort("无法保存照片，请检查SD卡是否挂载");
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "yyyyMMddHHmmss");
            String timeStamp = dateFormat.format(new Date());
            // Names the photo osc_ plus a yyyyMMddHHmmss timestamp, so photos taken in different
            // seconds do not overwrite each other.
            String fileName = "osc_" + timeStamp + ".jpg";// 照片命名
            File out = new File(savePath, fileName);
            Uri uri = Uri.fromFile(out);
            // Kept in origUri because onActivityResult crops from it when ACTION_TYPE_PHOTO
            // returns.
            origUri = uri;

            theLarge = savePath + fileName;
            Intent intent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT makes the camera write the full image to that location.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, ACTION_TYPE_PHOTO);
        }
    }

    /**
     * 剪切图片
     */
    private void startActionCrop(Uri data) {
        // Requests a 1:1 crop box scaled to CROP by CROP pixels. The result comes back under
        // ACTION_TYPE_ALBUM (0), which onActivityResult routes to uploadNewPhoto.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(data, "image/*");
        // getUploadTempFile also sets protraitPath and protraitFile, which uploadNewPhoto reads
        // after the crop.
        intent.putExtra("output", this.getUploadTempFile(data));
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", CROP);// 输出图片大小
        intent.putExtra("outputY", CROP);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);// 去黑边
        startActivityForResult(intent, ACTION_TYPE_ALBUM);
    }

    private Uri getUploadTempFile(Uri uri) {
        String storageState = Environment.getExternalStorageState();
        // Creates the portrait folder if needed. With storage unmounted it shows a toast and
        // returns null.
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            File savedir = new File(FILE_SAVEPATH);
            if (!savedir.exists()) {
                savedir.mkdirs();
            }
        } else {
            AppContext.showToast("无法保存上传的头像，请检查SD卡是否挂载");
            return null;
        }
        // 裁剪后保存到文件中
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String timeStamp = dateFormat.format(new Date());
        // The source path is resolved only to copy its extension: first from a non-standard URI,
        // then through the content resolver.
        String thePath = ImageUtils.getAbsolutePathFromNoStandardUri(uri);

        // 如果是标准Uri
        if (StringUtils.isEmpty(thePath)) {
            thePath = ImageUtils.getAbsoluteImagePath(getActivity(), uri);
        }
        String ext = FileUtils.getFileFormat(thePath);
        // Falls back to jpg when no extension is found; a source ending in .png instead yields
        // osc_crop_ plus the timestamp and .png.
        ext = StringUtils.isEmpty(ext) ? "jpg" : ext;
        // 照片命名
        String cropFileName = "osc_crop_" + timeStamp + "." + ext;
        // 裁剪头像的绝对路径
        protraitPath = FILE_SAVEPATH + cropFileName;
        protraitFile = new File(protraitPath);

        cropUri = Uri.fromFile(protraitFile);
        return this.cropUri;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent imageReturnIntent) {
        // 结果码不等于取消时候
        if (resultCode == Activity.RESULT_OK) {
            // Request 2 (picked image) and ACTION_TYPE_PHOTO go on to cropping; ACTION_TYPE_ALBUM
            // (crop done) goes on to upload.
            switch (requestCode) {
                case ACTION_TYPE_ALBUM:
                    uploadNewPhoto();
                    break;
                case ACTION_TYPE_PHOTO:
                    startActionCrop(origUri);// 拍照后裁剪
                    break;
                case 2:
                    startActionCrop(imageReturnIntent.getData());// 选图后裁剪
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Keeps a single 年 suffix on the experience text. Typing 3 is rewritten as 3年 with the cursor
     * at 1, before the suffix. A lone 年 left after deleting the digits is cleared.
     */
    private final TextWatcher mExperienceWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            final String str = mEtExperience.getText().toString();

            try {
                if (!StringUtils.isEmpty(str)) {
                    if ("年".equals(str)) {
                        mEtExperience.setText("");
                    } else if (str.length() > 0 && !"年".equals(str.substring(str.length() - 1))) {
                        // setText fires this watcher again, but the new text already ends in 年, so
                        // the second pass changes nothing.
                        mEtExperience.setText(str + "年");
                        mEtExperience.setSelection(str.length());
                    }
                }
            } catch (Exception e) {
            }
        }
    };

    private final View.OnFocusChangeListener mExperienceFocusChange = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                final String str = mEtExperience.getText().toString();

                try {
                    if (!StringUtils.isEmpty(str)) {
                        // After 100 ms, moves the cursor to one before the end of the text read
                        // when focus arrived, so 5年 puts it at 1. The non-empty check keeps that
                        // index from going negative.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mEtExperience.setSelection(str.length() - 1);
                            }
                        }, 100);
                    }
                } catch (Exception e) {
                }
            }
        }
    };
}
