/*
 * Recycler adapter for the photo picker grid, with selection state kept on each Photo in mData.
 * loadView draws either a camera tile, for a camera item at position 0, or a thumbnail whose
 * selected state mirrors Photo.isSelect. onItemClick enforces the selectedNum limit, launches the
 * camera or toggles the photo, then refreshes the confirm button. getSelectedPhotoPaths recomputes
 * the selection by scanning every item, so counts come from the data rather than being stored.
 */
package com.eltadex.nurse.widget.photopicker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.ShowImgUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.widget.photopicker.entity.Photo;

import java.util.ArrayList;

public class MyPhotoGridAdapter extends MyBaseRvAdapter<Photo> {


    /**
     * Maximum number of photos the user may select at once.
     */
    int selectedNum;

    TextView tvRight;

    public MyPhotoGridAdapter(Context ctx, TextView tvRight, int selectedNum) {
        super(ctx, 0);
        this.tvRight = tvRight;
        this.selectedNum = selectedNum;
        addItemType(R.layout.__picker_item_photo);
        addItemType(R.layout.__picker_item_photo);
    }


    @Override
    protected void loadView(MyBaseVHolder holder, Photo photo, int position) {
        ImageView ivPhoto = (ImageView) holder.getView(R.id.iv_photo);
        ImageView vSelected = (ImageView) holder.getView(R.id.v_selected);

        if (photo.isCamera() && position == 0) {
            vSelected.setVisibility(View.GONE);
            ivPhoto.setScaleType(ImageView.ScaleType.CENTER);
            ivPhoto.setImageResource(R.drawable.__picker_camera);
        } else {
            boolean select = photo.isSelect();
            vSelected.setSelected(select);
            ivPhoto.setSelected(select);
            ImgUtils.setImg(ivPhoto, photo.getPath());
        }
    }

    /**
     * 说明： 点击，获取需要的图片
     *
     * @param photo
     */

    @Override
    protected void onItemClick(Photo photo, int position) {

        int selectNum = getSelectedPhotoPaths().size();
        // 当前未选择，且选择的数量大于规定值，则 提示
        if (!photo.isSelect() && selectNum >= selectedNum) {
            UIUtils.show(ctx, "每次最多可以选择" + selectedNum + "张图片");
            return;
        } else {
            // 选择拍照功能
            if (photo.isCamera() && position == 0) {
                ShowImgUtils.selectByCamera(ctx);
            } else {// 选择照片
                photo.setSelect(!photo.isSelect());
                notifyItemChanged(position);
            }
        }
        setTvRight(tvRight);

    }

    /**
     * 说明： 获取所选择的图片路径
     */
    public ArrayList<String> getSelectedPhotoPaths() {
        ArrayList<String> selectedPhotoPaths = new ArrayList<>();
        // The result follows item order in mData, not the order in which photos were tapped.
        for (Photo photo : mData) {
            if (photo.isSelect()) {
                selectedPhotoPaths.add(photo.getPath());
            }
        }
        return selectedPhotoPaths;
    }

    /**
     * 说明：设置右边TextView按钮的数量，以及颜色
     *
     * @param tvRight 右边TextView
     */
    public void setTvRight(TextView tvRight) {
        int selectedNum = getSelectedPhotoPaths().size();
        tvRight.setText("确定(" + selectedNum + ")");
        if (selectedNum == 0) {
            tvRight.setTextColor(Color.parseColor("#999999"));
        } else {
            tvRight.setTextColor(Color.parseColor("#ffefbe61"));
        }
    }


}
