/*
 * Full-screen pager that shows a list of image paths one per page, starting at a requested index
 * and titling each page "n / total". The first image is loaded through Glide before the pager gets
 * its adapter. Pages then load their own images and share a drawable cache with the adapter. A
 * hidden download button can save the current page's image to storage and the gallery after a
 * confirmation dialog.
 */
package com.eltadex.nurse.widget.photopicker;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.utils.BitmapUtils;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.FileUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.photopicker.decoder.BitmapDecoderFactory;
import com.eltadex.nurse.widget.photopicker.decoder.LargeImageView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowPhotosActivity extends BaseActivity {
	private List<String> paths;
	private MyRollAdapter myRollAdapter;
	private ViewPager vpView;
	private View imDownload;
	private boolean showDelete;
	private TextView tvTitle;
	private int currentItem;

	@Override
	public void initView() {
		// current_item is zero-based while the title is one-based, so current_item 2 with five
		// photos reads "3 / 5".
		currentItem = getIntent().getIntExtra("current_item", 0);
		paths = getIntent().getStringArrayListExtra("photos");
		tvTitle = setTVTitle((currentItem + 1) + " / " + paths.size());
		showDelete = getIntent().getBooleanExtra("show_delete", true);
		vpView = (ViewPager) findViewById(R.id.vp_view);
		imDownload = findViewById(R.id.im_download);
		// The button is hidden here, but its listener stays attached.
		imDownload.setVisibility(View.GONE);
		imDownload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogHelp.getMessageDialog(ctx, "确认下载图片到本地?", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The path is read when the dialog is confirmed, so it follows whichever
						// page is showing at that moment.
						int currentItem = vpView.getCurrentItem();
						String path = paths.get(currentItem);
						Glide.with(ctx.getApplicationContext()).load(path).into(new SimpleTarget<Drawable>() {
							@Override
							public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
								// Success is judged by whether saveBitmap produced an existing
								// file; the gallery is told about the path before that check.
								Bitmap bitmap = BitmapUtils.drawable2Bitmap(resource);
								File imgPath = BitmapUtils.saveBitmap(bitmap);
								KLog.log("imgPath", imgPath.getAbsolutePath());
								FileUtils.galleryAddPic(ctx, imgPath.getAbsolutePath());
								if (imgPath.isFile()) {
									UIUtils.show(ctx, "下载完成");
								} else {
									UIUtils.show(ctx, "下载失败");
								}
							}
						});
					}
				});
			}
		});
		mapBitmap = new HashMap<>();
		// The adapter is created only after the first path's drawable has loaded, with a loading
		// indicator until then, so an empty list never gets an adapter. That first drawable is
		// cached so page 0 can show it without a second load. Loading through the application
		// context ties these requests to the application's lifecycle rather than this activity's.
		if (ZzTool.isNoNull(paths)) {
			showLoadingPro(true);
			KLog.log("path", paths.get(0));
			Glide.with(ctx.getApplicationContext()).load(paths.get(0)).into(new SimpleTarget<Drawable>() {
				@Override
				public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
					mapBitmap.put(paths.get(0), resource);
					hideLoadingPro();
					myRollAdapter = new MyRollAdapter(paths);
					vpView.setAdapter(myRollAdapter);
					// The requested page is selected only once the adapter exists; before that
					// there are no pages to select.
					vpView.setCurrentItem(currentItem);
				}
			});
		}
		// Only the neighbouring pages are kept offscreen; pages further away are destroyed and
		// release their decoded bitmap.
		vpView.setOffscreenPageLimit(1);
		vpView.setPageTransformer(true, new DepthPageTransformer());
		vpView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Keeps the title's one-based index in step with the visible page.
				tvTitle.setText((position + 1) + " / " + paths.size());
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	@Override
	public int getLayoutId() {
		return R.layout.__picker_activity_photo_pager;
	}

	@Override
	public int getStatusBarColor() {
		return Color.BLACK;
	}

	/**
	 * Drawables are cached by path, so duplicate paths share one entry. Entries are added as pages
	 * load and are removed when their page is destroyed.
	 */
	private Map<String, Drawable> mapBitmap;

	/**
	 * Pager adapter whose page key is the inflated view itself, which is why isViewFromObject
	 * compares by identity.
	 */
	public class MyRollAdapter extends PagerAdapter {
		List<String> paths;

		public MyRollAdapter(List<String> paths) {
			this.paths = paths;
		}

		@Override
		public int getCount() {
			return paths.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View inflate = LayoutInflater.from(ctx).inflate(R.layout.layout_addgame, null, false);
			final LargeImageView imageView = (LargeImageView) inflate.findViewById(R.id.tv_mview);
			final String path = paths.get(position);
			// A cache hit shows the image at once. A miss starts an asynchronous load that fills
			// the view and the cache when ready. Either way the drawable is turned into a bitmap
			// for the large-image decoder.
			Drawable bitmap = mapBitmap.get(path);
			KLog.log("position", position, "path", path, "bitmap == null", bitmap == null, "true,未取到");
			if (bitmap == null) {
				Glide.with(ctx.getApplicationContext()).load(path).into(new SimpleTarget<Drawable>() {
					@Override
					public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
						imageView.setImage(new BitmapDecoderFactory(BitmapUtils.drawable2Bitmap(resource)));
						mapBitmap.put(path, resource);
					}
				});
			} else {
				imageView.setImage(new BitmapDecoderFactory(BitmapUtils.drawable2Bitmap(bitmap)));
			}
			container.addView(inflate, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			return inflate;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
			// If two pages share a path, destroying either clears the shared entry, so the next
			// page instantiated with that path loads it again.
			mapBitmap.remove(paths.get(position));
		}
	}
}
