/*
 * Fragment for a logged-in user's teacher application. It prefills name, company, email, phone and
 * experience from the static HappyFragment.info and keeps a list of certificate entries (Book
 * objects) that BookAdapter shows in mLlBook. handleSubmit validates the fields and sends
 * everything through OSChinaApi.applyTeacher. A certificate photo goes through a chain of calls:
 * handlerImageUpload records curBook and currentIndex, a dialog starts the gallery or camera,
 * onActivityResult sets protraitPath and protraitFile, and uploadNewPhoto writes the returned
 * picture id and URL into curBook at currentIndex. onResume also uses curBook and currentIndex to
 * remove a picture that was deleted in ImagePreviewActivity.
 */
package com.eltadex.nurse.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.api.HttpApiBase;
import com.eltadex.nurse.api.UploadApis;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.os.api.OperationResponseHandler;
import com.eltadex.nurse.os.api.remote.OSChinaApi;
import com.eltadex.nurse.os.bean.Book;
import com.eltadex.nurse.os.bean.Certificate;
import com.eltadex.nurse.os.bean.Pic;
import com.eltadex.nurse.os.bean.Result;
import com.eltadex.nurse.os.bean.ResultBean;
import com.eltadex.nurse.os.bean.TAdvisor;
import com.eltadex.nurse.os.bean.TCertificate;
import com.eltadex.nurse.os.bean.TCertificatePic;
import com.eltadex.nurse.os.bean.TInfo;
import com.eltadex.nurse.os.bean.TUser;
import com.eltadex.nurse.ui.ImagePreviewActivity;
import com.eltadex.nurse.ui.adapter.BookAdapter;
import com.eltadex.nurse.ui.base.BaseFragment;
import com.eltadex.nurse.ui.dialog.CommonDialog;
import com.eltadex.nurse.ui.dialog.DialogHelper;
import com.eltadex.nurse.utils.ImageDispose;
import com.eltadex.nurse.utils.ImageUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.SimpleTextWatcher;
import com.eltadex.nurse.utils.StringUtils;
import com.eltadex.nurse.utils.UIHelper;
import com.eltadex.nurse.utils.XmlUtils;
import com.eltadex.nurse.widget.ClearEditText;
import com.eltadex.nurse.view.MyListView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TeacherApplyFragment extends BaseFragment {

	protected static final String TAG = TeacherSettingFragment.class
			.getSimpleName();

	@BindView(R.id.et_name)
	EditText mEtName;

	@BindView(R.id.lv_book)
	MyListView mLlBook;

	@BindView(R.id.et_phone)
	EditText mEtPhone;

	@BindView(R.id.et_work_age)
	ClearEditText mEtExperience;

	@BindView(R.id.et_email)
	EditText mEtEmail;

	@BindView(R.id.ll_update_phone)
	LinearLayout mLlUpdatePhone;

	@BindView(R.id.et_company)
	EditText mEtCompany;

	@BindView(R.id.tv_add_book)
	TextView mTvAddBook;

	/**
	 * These are the row positions of the choose_picture array: goToSelectPicture maps position 0
	 * to the gallery and position 1 to the camera.
	 */
	public static final int ACTION_TYPE_ALBUM = 0;
	public static final int ACTION_TYPE_PHOTO = 1;

	/**
	 * Holds the last photo that was picked or taken. onActivityResult sets it and uploadNewPhoto
	 * reads it, and uploadNewPhoto may swap protraitPath for a thumbnail path before sending.
	 */
	private File protraitFile;
	private String protraitPath;
	/**
	 * Absolute path that startTakePhoto told the camera to write to; onActivityResult copies it
	 * into protraitPath when request code 1 returns.
	 */
	private String theLarge;

	/**
	 * Certificate entries shown in mLlBook. The list starts with one empty Book and addBook caps
	 * it at three. After each change the code builds a new adapter over this same list.
	 */
	List<Book> books = new ArrayList<Book>();

	BookAdapter mAdapter;

	// 获取当前操作index
	private int currentIndex = -1;

	/**
	 * curBook and currentIndex together name the certificate and picture slot being edited.
	 * currentIndex stays -1 until handlerImageUpload runs, and onResume checks for that value.
	 */
	private Book curBook;

	/**
	 * handleSubmit sets this to false when any entry lacks a name or code; the success handler
	 * reads it to pick which tip to show.
	 */
	private boolean isBookFinish = true;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup view = (ViewGroup) inflater.inflate(
				R.layout.fragment_teacher_apply, container, false);
		// initView must run before initData, because initData writes into the bound views and may
		// replace the contents of books and the adapter.
		initView(view);
		initData();
		return view;
	}

	@Override
	public void initView(View view) {
		ButterKnife.bind(this, view);
		mTvAddBook.setOnClickListener(this);

		mEtExperience.addTextChangedListener(mExperienceWatcher);
		mEtExperience.setOnFocusChangeListener(mExperienceFocusChange);

		// Adds one blank entry so a first certificate can be filled in; initData drops it if the
		// server already has certificates.
		books.add(new Book());
		mAdapter = new BookAdapter(this, books);
		mLlBook.setAdapter(mAdapter);
	}

	@Override
	public void onResume() {
		super.onResume();

		// ImagePreviewActivity.isDelete is a static flag. When it is set, the picture at
		// currentIndex of curBook is removed and the adapter is rebuilt. The flag is then reset so
		// a later resume does not delete a second time.
		if (ImagePreviewActivity.isDelete) {

			if (curBook != null && currentIndex != -1) {
				curBook.getPicList().remove(currentIndex);
				mAdapter = new BookAdapter(this, books);
				mLlBook.setAdapter(mAdapter);
			}

			ImagePreviewActivity.isDelete = false;
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.tv_add_book:
			addBook();
			break;
		default:
			break;
		}
	}

	/**
	 * 添加教材
	 */
	public void addBook() {
		// A new entry is added only while there are fewer than three and every existing one has
		// both a name and a code. For example, with two entries where the second has no code, the
		// loop stops there and the complete-the-certificate toast is shown.
		if (books.size() < 3) {
			boolean result = true;
			for (Book book : books) {
				if (StringUtils.isEmpty(book.getName())
						|| StringUtils.isEmpty(book.getCode())) {
					result = false;
					break;
				}
			}
			if (result) {
				books.add(new Book());
				// A new adapter is set instead of notifying the old one; the same pattern follows
				// every change to books.
				mAdapter = new BookAdapter(this, books);
				mLlBook.setAdapter(mAdapter);
			} else {
				AppContext.showToastShort("请先完善证书信息");
			}

		} else {
			AppContext.showToastShort("最多上传三个证书");
		}
	}

	private final View.OnFocusChangeListener mExperienceFocusChange = new View.OnFocusChangeListener() {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				// On focus, after a 100 ms delay, the cursor moves to just before the last
				// character, which is the trailing 年 suffix; for "5年" that is position 1.
				final String str = mEtExperience.getText().toString();
				try {
					if (!StringUtils.isEmpty(str)) {
						new Handler().postDelayed(new Runnable() {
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

	private final TextWatcher mExperienceWatcher = new SimpleTextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			if (TextUtils.isEmpty(s)) {
				mEtExperience.setClearIconVisible(false);
			} else {
				mEtExperience.setClearIconVisible(true);
			}
			// Keeps a single 年 suffix on the text. A lone 年 is cleared, and text not ending in 年
			// gets the suffix appended with the cursor placed before it, so typing 5 gives "5年"
			// with selection 1. setText fires this watcher again, but that second pass sees the
			// suffix and changes nothing.
			String str = mEtExperience.getText().toString();
			try {
				if (!StringUtils.isEmpty(str)) {
					if ("年".equals(str)) {
						mEtExperience.setText("");
					} else if (str.length() > 0
							&& !"年".equals(str.substring(str.length() - 1))) {
						mEtExperience.setText(str + "年");
						mEtExperience.setSelection(str.length());
					}
				}
			} catch (Exception e) {

			}

		}
	};

	@Override
	public void initData() {
		// Reads the shared static HappyFragment.info. Each field is filled only when the server
		// value is non-empty. The phone is filled only when it also passes isPhone, and in that
		// case the update-phone row is hidden.
		TInfo info = HappyFragment.info;
		if (info.getUser() != null) {
			TUser user = info.getUser();
			if (!StringUtils.isEmpty(user.getRealname())) {
				mEtName.setText(user.getRealname());
			}
			if (!StringUtils.isEmpty(user.getOrgname())) {
				mEtCompany.setText(user.getOrgname());
			}
			if (!StringUtils.isEmpty(user.getEmail())) {
				mEtEmail.setText(user.getEmail());
			}

			if (!StringUtils.isEmpty(user.getCellphone())
					&& StringUtils.isPhone(user.getCellphone())) {
				mEtPhone.setText(user.getCellphone());
				mLlUpdatePhone.setVisibility(View.GONE);
			} else {
				mLlUpdatePhone.setVisibility(View.VISIBLE);
			}
		}
		if (info.getAdvisor() != null) {
			TAdvisor advisor = info.getAdvisor();
			if (!StringUtils.isEmpty(advisor.getExperience())) {
				mEtExperience.setText(advisor.getExperience());
			}
			ArrayList<Certificate> certificateList = advisor
					.getCertificateList();
			// When the advisor already has certificates, the placeholder entry is dropped. Each
			// certificate then becomes a Book whose pictures carry the server id and path as the
			// pic id and URL.
			if(certificateList != null && certificateList.size() > 0){
				books.clear();
				for(Certificate c : certificateList){
					Book book = new Book();
					book.setCode(c.getCode());
					book.setName(c.getName());
					for(int i = 0  ; i < c.getPics().size(); i++){
						Pic pic = new Pic();
						pic.setPic_id(c.getPics().get(i).getId());
						pic.setUrl(c.getPics().get(i).getPath());
						book.getPicList().add(pic);
					}
					books.add(book);
				}
				mAdapter = new BookAdapter(this, books);
				mLlBook.setAdapter(mAdapter);
			}
		}

	}

	public void handleSubmit() {

		// The checks run in a fixed order and only the first failure is shown: name, phone
		// present, phone valid, email present, email valid, company, experience. Experience is
		// tested after 年 is removed, so a field holding only the suffix counts as empty.
		final String name = mEtName.getText().toString();
		final String companyName = mEtCompany.getText().toString();
		final String email = mEtEmail.getText().toString();
		String experience = mEtExperience.getText().toString();
		if (!StringUtils.isEmpty(experience)) {
			experience = experience.replace("年", "");
		}
		String phone = mEtPhone.getText().toString();

		if (StringUtils.isEmpty(name)) {
			AppContext.showToastShort(R.string.nickname_hint);
		} else if (StringUtils.isEmpty(phone)) {
			AppContext.showToastShort(R.string.phone_hint);
		} else if (!StringUtils.isPhone(phone)) {
			AppContext.showToastShort(R.string.phone_right_hint);
		} else if (StringUtils.isEmpty(email)) {
			AppContext.showToastShort(R.string.email_hint);
		} else if (!StringUtils.isEmail(email)) {
			AppContext.showToastShort(R.string.email_right_hint);
		} else if (StringUtils.isEmpty(companyName)) {
			AppContext.showToastShort(R.string.company_hint);
		} else if (StringUtils.isEmpty(experience)) {
			AppContext.showToastShort(R.string.experience_hint);
		} else {
			ArrayList<TCertificate> bookList = new ArrayList<TCertificate>();
			isBookFinish = true;
			// Only entries with both a name and a code are sent; incomplete ones are skipped and
			// merely clear isBookFinish. Picture ids of 0 are left out and the rest are joined
			// with commas, so ids 12 and 15 build "12,15," before the trim call.
			for (Book book : books) {
				if (!StringUtils.isEmpty(book.getName())
						&& !StringUtils.isEmpty(book.getCode())) {
					TCertificate bs = new TCertificate();
					bs.setCode(book.getCode());
					bs.setName(book.getName());
					String searchItem = "";
					for (Pic pic : book.getPicList()) {
						if (pic.getPic_id() != 0) {
							searchItem += pic.getPic_id() + ",";
						}
					}
					searchItem = StringUtils.trim(searchItem, ',');
					bs.setImgIds(searchItem);
					bookList.add(bs);
				} else {
					isBookFinish = false;
				}
			}
			showWaitDialog(R.string.progress_submit);
			// The login uid is turned into a string by concatenation and the certificates are sent
			// as JSON. The reply is handled by ApplyTeacherOperationHandler.
			OSChinaApi.applyTeacher(AppContext.getInstance().getLoginUid()
					+ "", name, companyName, phone,
					JsonUtils.toJson(bookList), experience, email,
					new ApplyTeacherOperationHandler());
		}

	}

	/**
	 * Parses the XML reply into a Result. On OK it shows either the success tip or, if some entry
	 * was incomplete, the unfinished-certificate tip, and then closes the host activity. Both
	 * success and failure hide the wait dialog that handleSubmit opened.
	 */
	class ApplyTeacherOperationHandler extends OperationResponseHandler {
		@Override
		public void onSuccess(int code, ByteArrayInputStream is, Object[] args)
				throws Exception {
			hideWaitDialog();
			// 返回结果
			Result res = XmlUtils.toBean(ResultBean.class, is).getResult();
			// 通知信息
			if (res.OK()) {
				if(isBookFinish){
					AppContext.showToast(R.string.tip_apply_success, 4000, Toast.LENGTH_SHORT);
				}else{
					AppContext.showToast(R.string.tip_book_not_finish, 4000, Toast.LENGTH_SHORT);
				}
				handleSuccess();
			} else {
				AppContext.showToastShort(res.getErrorMessage());
			}
		}

		@Override
		public void onFailure(int code, String errorMessage, Object[] args) {
			hideWaitDialog();
			AppContext.showToastShort(R.string.tip_apply_failed);
		}
	}

	private void handleSuccess() {
		// getActivity returns null once the fragment is detached, so finish is called only while
		// the fragment is attached.
		if (getActivity() != null) {
			getActivity().finish();
		}
	}

	/**
	 * 修改教材
	 */
	public void handlerImageUpload(Book book, int index) {
		currentIndex = index;
		curBook = book;
		// Chooses the flow by whether a picture already exists at the index. With no pictures, or
		// an index at or past the list size, it goes straight to picking a new one; otherwise the
		// replace-or-view dialog opens. For example, two pictures and index 2 means a new slot.
		if (book.getPicList().size() == 0
				|| (book.getPicList().size() <= currentIndex)) {
			handleSelectPicture();
		} else {
			showClickAvatar();
		}
	}

	public void showClickAvatar() {
		final CommonDialog dialog = DialogHelper
				.getPinterestDialogCancelable(getActivity());
		dialog.setTitle("证件照片");
		dialog.setNegativeButton(R.string.cancle, null);
		dialog.setItemsWithoutChk(getResources().getStringArray(
				R.array.book_option), new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Position 0 replaces the picture through the select dialog; any other position
				// opens the URL of the existing picture at currentIndex.
				if (position == 0) {
					handleSelectPicture();
				} else {
					UIHelper.showBook(getActivity(), curBook.getPicList()
							.get(currentIndex).getUrl());
				}
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	private void handleSelectPicture() {
		final CommonDialog dialog = DialogHelper
				.getPinterestDialogCancelable(getActivity());
		dialog.setTitle("选择证件照");
		dialog.setNegativeButton(R.string.cancle, null);
		dialog.setItemsWithoutChk(
				getResources().getStringArray(R.array.choose_picture),
				new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// The dialog is dismissed first, and the tapped row's position is then
						// passed on as the action type.
						dialog.dismiss();
						goToSelectPicture(position);
					}
				});
		dialog.show();
	}

	private void goToSelectPicture(int position) {
		switch (position) {
		case ACTION_TYPE_ALBUM:
			startImagePick();
			break;
		case ACTION_TYPE_PHOTO:
			startTakePhoto();
			break;
		}

	}

	private void uploadNewPhoto() {
		showWaitDialog("正在上传头像...");
		// 获取头像缩略图
		if (!StringUtils.isEmpty(protraitPath) && protraitFile.exists()) {
			try {
				protraitPath = ImageDispose.getThumbUploadPath(protraitPath);
			} catch (Exception e) {
			}
		} else {
			hideWaitDialog();
			AppContext.showToast("图像不存在，上传失败");
			return;
		}

		UploadApis.updateBook(AppContext.getInstance().getLoginUid(), new File(
				protraitPath), new HttpApiBase.ApiBaseCallback() {
			@Override
			public void onRequestComplete(final BaseDTO respObject) {
				super.onRequestComplete(respObject);
				hideWaitDialog();
				// The list change and the adapter reset are posted through runOnUiThread so they
				// run on the UI thread.
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// If a picture already exists at currentIndex, its id and URL are
						// overwritten; otherwise the returned picture is appended as a new Pic.
						if (curBook.getPicList().size() > 0
								&& curBook.getPicList().size() > currentIndex) {
							Pic currentPic = curBook.getPicList().get(
									currentIndex);
							currentPic.setPic_id(respObject.pic.getPic_id());
							currentPic.setUrl(respObject.pic.getUrl());
						} else {
							Pic pic = new Pic();
							pic.setPic_id(respObject.pic.getPic_id());
							pic.setUrl(respObject.pic.getUrl());
							curBook.getPicList().add(pic);
						}
						mAdapter = new BookAdapter(TeacherApplyFragment.this,
								books);
						mLlBook.setAdapter(mAdapter);
					}
				});

			}

			@Override
			public void onRequestFailure(Throwable error) {
				super.onRequestFailure(error);
				// Failure and timeout both hide the dialog and show the same upload-failed toast,
				// posted to the UI thread.
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						hideWaitDialog();
						AppContext.showToast("上传失败");
					}
				});

			}

			@Override
			public void onRequestTimeout() {
				super.onRequestTimeout();
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						hideWaitDialog();
						AppContext.showToast("上传失败");
					}
				});
			}
		});
	}

	private void startImagePick() {
		// Below KitKat it requests any image content through ACTION_GET_CONTENT; from KitKat on it
		// picks from the external media store. Both use request code 2, which onActivityResult
		// treats as a gallery result.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			Intent intent = new Intent();
			/* 开启Pictures画面Type设定为image */
			intent.setAction(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			/* 使用Intent.ACTION_GET_CONTENT这个Action */
			/* 取得相片后返回本画面 */
			startActivityForResult(Intent.createChooser(intent, "选择图片"), 2);
		} else {
			Intent intent = new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intent.setType("image/*");
			/* 取得相片后返回本画面 */
			startActivityForResult(Intent.createChooser(intent, "选择图片"), 2);
		}
	}

	private void startTakePhoto() {
		String savePath = "";

		// 判断是否挂载了SD卡
		String storageState = Environment.getExternalStorageState();
		// Photos go to an oschina/Camera folder on external storage, which is created if missing.
		// If storage is not mounted, savePath stays empty and the method stops with a toast.
		if (storageState.equals(Environment.MEDIA_MOUNTED)) {
			savePath = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/oschina/Camera/";
			File savedir = new File(savePath);
			if (!savedir.exists()) {
				savedir.mkdirs();
			}
		}

		// 没有挂载SD卡，无法保存文件
		if (StringUtils.isEmpty(savePath)) {
			AppContext.showToastShort("无法保存照片，请检查SD卡是否挂载");
			return;
		}

		SimpleDateFormat timeFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		String timeStamp = timeFormat.format(new Date());
		String fileName = "osc_" + timeStamp + ".jpg";// 照片命名

		File out = new File(savePath, fileName);
		Uri uri = Uri.fromFile(out);

		// theLarge keeps the full path so that onActivityResult can locate the photo when request
		// code 1 comes back from the camera.
		theLarge = savePath + fileName;// 该照片的绝对路径

		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		startActivityForResult(intent, 1);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent imageReturnIntent) {
		// A cancelled or failed pick returns here without touching protraitPath or protraitFile.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}

		switch (requestCode) {
		case 1:
			// 相机
			protraitPath = theLarge;
			protraitFile = new File(protraitPath);
			uploadNewPhoto();
			break;
		case 2:
			// 相册
			String thePath = ImageUtils
					.getAbsolutePathFromNoStandardUri(imageReturnIntent
							.getData());
			if (StringUtils.isEmpty(thePath)) {
				thePath = ImageUtils.getAbsoluteImagePath(getActivity(),
						imageReturnIntent.getData());
			}
			protraitPath = thePath;
			protraitFile = new File(protraitPath);
			uploadNewPhoto();
			break;

		}
	}
}
