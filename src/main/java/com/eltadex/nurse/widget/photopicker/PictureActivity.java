/*
 * start packs the picture list, as a Serializable extra, and the start index into an Intent.
 * initView reads them back and finishes at once when ZzTool.isNull reports the list missing. Each
 * pager page is a new ScaleImageView that gets its bitmap through the ImgUtils.setImg_Down
 * callback. An "n / total" label follows the selected page.
 */
package com.eltadex.nurse.widget.photopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.PictureData;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.util.ArrayList;

/**
 * 全屏看大图：左右滑动翻看传入的图片，从index那张开始；图片可缩放，单击关闭。
 */
public class PictureActivity extends BaseActivity {

    private static final String EXTRA_PICTURES = "pictures";
    private static final String EXTRA_INDEX = "index";

    /**
     * 打开大图页
     *
     * @param pictures 要看的图片
     * @param index    先显示第几张（从0开始）
     */
    public static void start(Context context, ArrayList<PictureData> pictures, int index) {
        Intent intent = new Intent(context, PictureActivity.class);
        // Sent through the Serializable overload, so the PictureData elements must be serializable
        // for the extra to be written.
        intent.putExtra(EXTRA_PICTURES, pictures);
        intent.putExtra(EXTRA_INDEX, index);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        // The extra comes back untyped, hence the unchecked cast suppressed above.
        final ArrayList<PictureData> pictures = (ArrayList<PictureData>) getIntent().getSerializableExtra(EXTRA_PICTURES);
        if (ZzTool.isNull(pictures)) {
            finish();
            return;
        }
        // A missing index defaults to 0, and the bounds given are the first and last page.
        int index = ZzTool.getBetween(getIntent().getIntExtra(EXTRA_INDEX, 0), 0, pictures.size() - 1);
        ViewPager vpPicture = (ViewPager) findViewById(R.id.vp_picture);
        final TextView tvIndex = (TextView) findViewById(R.id.tv_index);
        // 只有一张时不显示页码
        tvIndex.setVisibility(pictures.size() > 1 ? View.VISIBLE : View.GONE);
        // The label counts from 1: index 0 of 5 pictures shows "1 / 5".
        tvIndex.setText((index + 1) + " / " + pictures.size());

        vpPicture.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so an identity check is
                // enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new view is created for each page shown, and destroyItem removes it from the
                // container again.
                final ScaleImageView imageView = new ScaleImageView(ctx);
                // ScaleImageView reports only confirmed single taps as clicks, so a double tap
                // zooms without closing the page.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The callback sets the bitmap on the imageView captured for this position, so
                // each result lands on the page that asked for it.
                ImgUtils.setImg_Down(ctx, pictures.get(position).url, new MyOnClick.bitmap() {
                    @Override
                    public void get(Bitmap bitmap) {
                        imageView.setImageBitmap(bitmap);
                    }
                });
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The page is set before the listener is added, so the first label comes from the setText
        // above and not from onPageSelected.
        vpPicture.setCurrentItem(index);
        vpPicture.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvIndex.setText((position + 1) + " / " + pictures.size());
            }
        });
    }
}
