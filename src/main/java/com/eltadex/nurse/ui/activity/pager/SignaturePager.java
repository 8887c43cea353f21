/*
 * Page that hosts a LinePathView drawing area. Tapping tv_save takes the bitmap from getBitMap and
 * returns it through ActTo.setResult. bindEvent and initData do nothing.
 */
package com.eltadex.nurse.ui.activity.pager;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.view.LinePathView;

import butterknife.BindView;
import butterknife.OnClick;

public class SignaturePager extends MyBasePage {


    @BindView(R.id.si_view)
    LinePathView siView;
    @BindView(R.id.im_view)
    ImageView imView;

    public SignaturePager(Context ctx) {
        super(ctx);
    }

    @Override
    protected void bindEvent() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.view_signature;
    }


    /**
     * Runs through the binding's debounced listener on tv_save; the bitmap is read at tap time, so
     * it reflects whatever is drawn then.
     */
    @OnClick(R.id.tv_save)
    public void 保存() {
        Bitmap sign = siView.getBitMap();
        ActTo.setResult(ctx, sign);

    }
}
