/*
 * Lets the user pick a photo folder, shown as a grid of albums. onCreate registers the screen in
 * the shared ActivityStack list, which PublishActivity.clearDraftAndFinish later finishes in bulk.
 * It then initializes the ImageFetcher singleton, loads the albums into the static albumList and
 * builds a flat image list capped at 100. It also sets up the title bar and attaches a
 * FolderAdapter to the grid. The Back key leaves this screen and starts PublishActivity.
 */
package com.eltadex.nurse.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;

import com.eltadex.nurse.photo.adapter.FolderAdapter;
import com.eltadex.nurse.photo.util.ActivityStack;
import com.eltadex.nurse.photo.util.ImageFetcher;
import com.eltadex.nurse.photo.util.ImageFolder;
import com.eltadex.nurse.photo.util.ImageItem;
import com.eltadex.nurse.photo.util.ResourceUtils;
import com.eltadex.nurse.ui.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 这个是用于进行图片文件夹选择的Activity
 * 
 */
public class ImageFile extends BaseTitleActivity {

	/**
	 * Static, so the list loaded in onCreate can be reached without a reference to this instance;
	 * each onCreate replaces it.
	 */
	public static List<ImageFolder> albumList;
	private FolderAdapter adapter;// 自定义的适配器

	private ImageFetcher imageManager;
	/**
	 * Filled in onCreate with images taken in album order until the cap is reached.
	 */
	private ArrayList<ImageItem> selectedImages;
	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceUtils.getLayout("plugin_camera_image_file"));
		ActivityStack.activities.add(this);
		context = this;
		imageManager = ImageFetcher.getInstance();
		// The fetcher is given the application context before albums are loaded from it.
		imageManager.init(getApplicationContext());
		albumList = imageManager.loadAlbums(false);
		selectedImages = new ArrayList<ImageItem>();
		// collect at most 100 images across all albums
		for (int i = 0; i < albumList.size(); i++) {
			int num = 0;
			num = selectedImages.size();
			// The whole album is added when the running total stays at or below 100. For example,
			// 60 collected plus an album of 40 gives exactly 100.
			if (num + albumList.get(i).images.size() <= 100) {
				selectedImages.addAll(albumList.get(i).images);
			} else {
				// Only the remainder is copied. With 95 collected, number is 5, so the album's
				// first 5 images are added and the loop stops because the cap is full.
				int number = 100 - selectedImages.size();
				for (int j = 0; j < number; j++) {
					selectedImages.add(albumList.get(i).images.get(j));
				}
				break;
			}
		}

		getTitleView().titleText.setText("\u9009\u62e9\u76f8\u518c");
		getTitleView().backButton.setVisibility(View.GONE);
		getTitleView().folderTitle.setOnClickListener(new FolderTitleClickListener(this));
		GridView GridView = (GridView) findViewById(ResourceUtils
				.getId("fileGridView"));
		// The adapter gets only this activity; the grid below shows one cell per folder.
		adapter = new FolderAdapter(this);
		GridView.setAdapter(adapter);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes this screen and reopens PublishActivity. Other keys keep their default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			Intent i = new Intent();
			i.setClass(context, PublishActivity.class);
			startActivity(i);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
