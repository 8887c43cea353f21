/*
 * Lets the user pick photos from the device's photo directories and returns their paths to the
 * caller. initView reads the intent options and builds a four-column grid and a directory popup.
 * initData then loads the directories asynchronously, and its callback fills both the grid (with
 * the first directory) and the popup. setPicData rebuilds the grid list whenever the directory
 * changes, and onActivityResult inserts a newly captured photo. On confirm, the selected paths are
 * joined with commas and returned as the "selected_photos" extra with RESULT_OK.
 */
package com.eltadex.nurse.widget.photopicker;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.base.ListBaseAdapter;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.FileUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.ShowImgUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.photopicker.entity.Photo;
import com.eltadex.nurse.widget.photopicker.entity.PhotoDirectory;

import java.util.ArrayList;
import java.util.List;

public class SelectPhotosActivity extends BaseActivity {
	private List<PhotoDirectory> mMydirectories;
	private MyPhotoGridAdapter photoGridAdapter;

	private boolean showGif = false; // 是否显示动态图
	private TextView tvRight;
	private boolean hasCamera = true;
	private List<String> originalPhotos;
	private int selectedNum;
	private ListPopupWindow listPopupWindow;
	private ListBaseAdapter listAdapter;
	private boolean previewEnable = false;

	@Override
	public void initView() {
		setTVTitle("");
		// Confirm button: with nothing selected it only shows a toast and the screen stays open;
		// otherwise the paths are joined with no trailing comma, so [a.jpg, b.jpg] gives
		// "a.jpg,b.jpg".
		tvRight = setRightText("确定(0)", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				ArrayList<String> selectedPhotos = photoGridAdapter.getSelectedPhotoPaths();
				if (selectedPhotos.size() == 0) {
					UIUtils.show(ctx, "请选择至少一张图片");
					return;
				}
				String paths = "";
				for (int i = 0; i < selectedPhotos.size(); i++) {
					if (i == 0) {
						paths += selectedPhotos.get(i);
					} else {
						paths += "," + selectedPhotos.get(i);
					}
				}
				KLog.log("path", paths);
				intent.putExtra("selected_photos", paths);
				setResult(RESULT_OK, intent);
				ActTo.finish(ctx);
			}
		});
		tvRight.setTextColor(Color.parseColor("#ffefbe61"));
		// selectedPics is a comma-separated list of paths the caller already chose, and it is only
		// used to pre-mark grid items in setPicData; selectedNum defaults to 9 and is handed to
		// the grid adapter.
		String selectedPics = getIntent().getStringExtra("selectedPics");
		hasCamera = getIntent().getBooleanExtra("hasCamera", true);
		selectedNum = getIntent().getIntExtra("selectedNum", 9);
		KLog.log("selectedNum", selectedNum);
		originalPhotos = ZzTool.getListSplit(selectedPics, ",");
		photoGridAdapter = new MyPhotoGridAdapter(ctx, tvRight, selectedNum);
		RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		final GridLayoutManager layoutManager = new GridLayoutManager(ctx, 4);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setAdapter(photoGridAdapter);

		final Button btSwitchDirectory = (Button) findViewById(R.id.button);

		// Popup rows show a cover, a name and a photo count. A row click reads the directory from
		// mMydirectories at the same position, so the adapter's data must stay that same list, as
		// set in initData.
		listAdapter = new ListBaseAdapter<PhotoDirectory>(ctx, R.layout.__picker_item_directory, new ArrayList<>()) {
			@Override
			protected void loadView(ViewHolder holder, PhotoDirectory item, int posion) {
				holder.setImageUri(R.id.iv_dir_cover, item.getCoverPath());
				holder.setText(R.id.tv_dir_name, item.getName());
				holder.setText(R.id.tv_dir_count, item.getPhotos().size() + " 张");
			}

			@Override
			protected void onItemClick(PhotoDirectory item, int position) {
				listPopupWindow.dismiss();
				PhotoDirectory photoDirectory = mMydirectories.get(position);
				btSwitchDirectory.setText(photoDirectory.getName());
				setPicData(position);
			}
		};
		btSwitchDirectory.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listPopupWindow.isShowing()) {
					listPopupWindow.dismiss();
				} else {
					listPopupWindow.show();
				}
			}

		});

		// The popup is built after the button's listener is attached, which works because the
		// listener only runs on a click, after initView has finished.
		listPopupWindow = new ListPopupWindow(ctx);
		listPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		listPopupWindow.setAnchorView(btSwitchDirectory);
		listPopupWindow.setAdapter(listAdapter);
		listPopupWindow.setModal(true);
		listPopupWindow.setDropDownGravity(Gravity.BOTTOM);
		// Called last so the loader callback finds the grid adapter, the popup adapter and the
		// popup already created.
		initData();
	}

	protected void initData() {
		PhotoDirectoryLoader directoryLoader = new PhotoDirectoryLoader();
		directoryLoader.getPhotos(this, showGif, new PhotoDirectoryLoader.PhotosResultCallback() {
			@Override
			public void onResultCallback(List<PhotoDirectory> directories) {
				// Shows the first directory by default, so the callback needs at least one
				// directory. With more than four directories the popup height is fixed at 640
				// pixels so it scrolls instead of growing. Loader 0 is then destroyed so it does
				// not deliver results again.
				mMydirectories = directories;
				setPicData(0);
				listAdapter.setData(mMydirectories);
				if (listAdapter.getCount() > 4 && (listPopupWindow != null)) {
					listPopupWindow.setHeight(640);
				}
				getLoaderManager().destroyLoader(0);
			}
		});
	}

	/**
	 * Rebuilds the grid for the directory at position: an optional camera tile (empty path,
	 * flagged as camera) comes first, then that directory's photos. Each photo whose path equals
	 * an entry of originalPhotos is marked selected. For example, with hasCamera true, photos p1
	 * and p2, and p2 passed in, the list is [camera, p1, p2 selected].
	 */
	private void setPicData(int position) {
		List<Photo> photos = new ArrayList<>();
		if (hasCamera) {
			Photo photo = new Photo(0, "", false);
			photo.setCamera(true);
			photos.add(photo);
		}
		photos.addAll(mMydirectories.get(position).getPhotos());
		if (ZzTool.isNoNull(originalPhotos)) {
			for (int i = 0; i < originalPhotos.size(); i++) {
				String path = originalPhotos.get(i);
				for (int t = 0; t < photos.size(); t++) {
					Photo photo = photos.get(t);
					if (path.equals(photo.getPath())) {
						photo.setSelect(true);
					}
				}
			}
		}
		photoGridAdapter.setData(photos);
		photoGridAdapter.setTvRight(tvRight);
	}

	@Override
	public int getLayoutId() {
		return R.layout.__picker_activity_photo_picker;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// ShowImgUtils turns the result into a file path, and an empty path means there is nothing
		// to add. The new photo is registered with the gallery and inserted already selected. It
		// goes just after the camera tile when the list starts with one, otherwise at the top, and
		// its id is the path's hashCode.
		String path = ShowImgUtils.getResultPath(ctx, requestCode, resultCode, data);
		if (ZzTool.isNoEmpty(path)) {
			FileUtils.galleryAddPic(ctx, path);
			List<Photo> photos = photoGridAdapter.getData();
			if (ZzTool.isNoNull(photos) && photos.get(0).isCamera()) {
				photos.add(1, new Photo(path.hashCode(), path, true));
			} else {
				photos.add(0, new Photo(path.hashCode(), path, true));
			}

			photoGridAdapter.setData(photos);
			photoGridAdapter.setTvRight(tvRight);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar home button acts like the back button.
		if (item.getItemId() == android.R.id.home) {
			super.onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
