/*
 * Test page with two buttons: one shows a fixed message through UIUtils.show, and the other asks
 * the server, through MyNetClient.hotFix, whether a patch exists. The reply is parsed as JSON into
 * a FixDexBean. A FixDexManager is created to fetch the patch from the bean's URL under its patch
 * number only when the bean's patch flag is set.
 */
package com.eltadex.nurse.ui.test;

import android.content.Context;
import android.view.View;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.bean.FixDexBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.FixDexManager;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.widget.likeview.RxShineButton;

public class TestPager2 extends MyBasePage {
    View spinKit;
    RxShineButton poImage1;

    public TestPager2(Context context) {
        super(context);
    }

    @Override
    public void initData() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.test_pager4;
    }

    @Override
    protected void bindEvent() {
        setOnClick(R.id.bt_view1, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.show("这是个bug");
            }
        });
        setOnClick(R.id.bt_view2, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyNetClient.get().hotFix(new MyCallBack(ctx) {
                    @Override
                    public void onReceiveData(String result) {
                        // The reply text must be JSON that matches FixDexBean, because the flag,
                        // number and URL read below all come from this parse.
                        FixDexBean fixDexBean = JsonUtils.bean(result, FixDexBean.class);
                        if (fixDexBean.isPatchFlag()) {
                            String patchNo = fixDexBean.getPatchNo();
                            FixDexManager fixDexManager = new FixDexManager(ctx);
                            //下载补丁
                            fixDexManager.NetGetfixDexFile(fixDexBean.getUrl(), patchNo);
                        }
                    }

                    @Override
                    public void onReceiveError(String data, int requestCode) {

                    }
                });
            }
        });
    }
}
