/*
 * Composes a post with a title, body text and up to nine photos. The draft lives in static
 * DraftHolder fields so it survives moving between this screen and the picker screens. onCreate
 * registers the activity in ActivityStack and initViews wires up the pop-up menu, the thumbnail
 * grid and the send button. A camera shot follows openCamera, which records the target path, then
 * onActivityResult, which shrinks that file into a thumbnail ImageItem appended to the draft.
 * onPause writes the text into the draft and onResume writes it back, unless the draft was
 * cleared.
 */
package com.eltadex.nurse.photo.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.eltadex.nurse.R;
import com.eltadex.nurse.photo.util.ActivityStack;
import com.eltadex.nurse.photo.util.DraftHolder;
import com.eltadex.nurse.photo.util.ImageItem;
import com.eltadex.nurse.photo.util.ImagePaths;
import com.eltadex.nurse.photo.util.ResourceUtils;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.utils.ImageDispose;

import java.io.File;

public class PublishActivity extends BaseTitleActivity {

	private GridView gridView;// 网格显示缩略图
	public EditText titleEdit;
	public EditText contentEdit;

	/**
	 * Path the camera app is told to write to. openCamera sets it and onActivityResult reads it
	 * back. onSaveInstanceState and onCreate carry it across recreation of the activity while the
	 * camera is in front.
	 */
	private String currentImagePath = "";
	View rootView;
	ProgressDialog progressDialog;
	PublishActivity$GridAdapter gridAdapter;
	public static Bitmap addPicBitmap;
	PopupWindow popupWindow = null;
	LinearLayout popupLayout;
	/**
	 * Set only by clearDraftAndFinish, so the onPause that follows cannot write the text back into
	 * the draft that was just cleared.
	 */
	private boolean exiting = false;

	/**
	 * Empties the draft, then finishes every registered activity that is non-null and not already
	 * finishing. This screen is among them, since onCreate registers it. The list is cleared
	 * afterwards so it holds no finished activities.
	 */
	final void clearDraftAndFinish() {
		DraftHolder.images.clear();
		DraftHolder.content = null;
		DraftHolder.title = null;
		exiting = true;
		for (int i = 0; i < ActivityStack.activities.size(); i++) {
			if (ActivityStack.activities.get(i) != null
					&& !ActivityStack.activities.get(i).isFinishing()) {
				ActivityStack.activities.get(i).finish();
			}
		}
		ActivityStack.activities.clear();
	}

	public void initViews() {

		getTitleView().backButton.setOnClickListener(new TitleBackClickListener(this));
		titleEdit = (EditText) findViewById(R.id.et_title);
		contentEdit = (EditText) findViewById(R.id.et_content);
		
		popupWindow = new PopupWindow(this);
		View view = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
		popupLayout = (LinearLayout)view.findViewById(R.id.ll_popup);
		popupWindow.setWidth(LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
		// A background drawable together with focusable and outside-touchable lets touches outside
		// the pop-up, and the Back key, dismiss it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setContentView(view);
	
		RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
		Button bt1 = (Button) view.findViewById(R.id.item_popupwindows_camera);
		Button bt2 = (Button) view.findViewById(R.id.item_popupwindows_Photo);
		Button bt3 = (Button) view.findViewById(R.id.item_popupwindows_cancel);
		parent.setOnClickListener(new PopupDismissListener(this));
		// When the lowercased device brand contains the literal in the check, the camera button is
		// hidden and left unwired, so only album and cancel remain.
		if(android.os.Build.BRAND.toLowerCase().indexOf("vivo") == -1){
			bt1.setOnClickListener(new CameraClickListener(this));
			bt1.setVisibility(View.VISIBLE);
		}else{
			bt1.setVisibility(View.GONE);
		}
		bt2.setOnClickListener(new PhotoClickListener(this));
		bt3.setOnClickListener(new PopupCancelClickListener(this));


		gridView = (GridView) findViewById(R.id.noScrollgridview);
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		gridAdapter = new PublishActivity$GridAdapter(this, this);
		// Loading starts before the adapter is attached. The grid's first layout reads
		// DraftHolder.images directly, so it shows whatever the draft already holds.
		gridAdapter.update();
		gridView.setAdapter(gridAdapter);
		gridView.setOnItemClickListener(new GridItemClickListener(this));
		findViewById(R.id.activity_selectimg_send).setOnClickListener(new SendClickListener(this));
	}

	public void openCamera() {
		// The file is named from the current milliseconds. With a value of 123456 the path is
		// cameraPath + "123456.JPEG".
		String fileName = String.valueOf(System.currentTimeMillis());
		currentImagePath = ImagePaths.cameraPath + fileName + ".JPEG";
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT,
				Uri.fromFile(new File(currentImagePath)));
		// Request code 1 is the only case onActivityResult handles.
		startActivityForResult(intent, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 1:
			// The shot is added only when the camera reports success and the draft holds fewer
			// than nine images; otherwise the result is ignored.
			if (DraftHolder.images.size() < 9 && resultCode == Activity.RESULT_OK) {
				String imagePath = currentImagePath;
				String filename = String.valueOf(System.currentTimeMillis());
				/**
				 * 压缩图片
				 */
				BitmapFactory.Options options = new BitmapFactory.Options();
				// The first decode reads only the dimensions, without allocating pixels.
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(imagePath, options);
				int srcHeight = options.outHeight;
				int srcWidth = options.outWidth;
				int dstWidth = 240;
				// The height keeps the aspect ratio at a width of 240. A 3000×4000 photo gives
				// 4000 × 240 / 3000 = 320.
				int dstHeight = srcHeight * dstWidth / srcWidth;
				// A sample size is chosen for the 240 × dstHeight target, and the second decode
				// loads the reduced pixels.
				options.inSampleSize = ImageDispose.calculateInSampleSize(options,
						dstWidth, dstHeight);
				options.inJustDecodeBounds = false;
				Bitmap outBitmap = BitmapFactory.decodeFile(imagePath, options);
				// The bitmap is scaled to exactly 240 × dstHeight, without filtering.
				outBitmap = Bitmap.createScaledBitmap(outBitmap, dstWidth, dstHeight,
						false);
				Bitmap iconBitmap = ImageDispose.compressImage(outBitmap);
				ImageItem item = new ImageItem();
				// The item keeps the compressed bitmap for display and the full-size file's path.
				item.setBitmap(iconBitmap);
				item.setImagePath(imagePath);
				DraftHolder.images.add(item);
			}
			break;
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restores the pending camera path after recreation, so onActivityResult reads the right
		// file.
		if (savedInstanceState != null && savedInstanceState.getString("currentImagePath") != null) {
			currentImagePath = savedInstanceState.getString("currentImagePath");
		}
		
		ActivityStack.activities.add(this);

		// Initialized with this activity before initViews and any later resource lookups.
		ResourceUtils.init(this);

		addPicBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_addpic_unfocused);
		rootView = getLayoutInflater().inflate(R.layout.activity_selectimg, null);
		setContentView(rootView);

		initViews();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back does not simply leave this screen; it discards the draft and closes every
			// registered screen.
			clearDraftAndFinish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("currentImagePath", currentImagePath);
	}

	protected void onPause() {
		super.onPause();
		// While exiting, the cleared draft must stay empty.
		if (!exiting) {
			DraftHolder.title = titleEdit.getText().toString();
			DraftHolder.content = contentEdit.getText().toString();
		}
	}

	protected void onRestart() {
		// Refreshes the grid on return from another screen, such as the folder picker, so new
		// draft images appear.
		gridAdapter.update();
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Only non-empty draft values are written back, so an empty draft leaves the fields as
		// they are.
		if (!TextUtils.isEmpty(DraftHolder.title)) {
			titleEdit.setText(DraftHolder.title);
		}
		if (!TextUtils.isEmpty(DraftHolder.content)) {
			contentEdit.setText(DraftHolder.content);
		}
	}
}
