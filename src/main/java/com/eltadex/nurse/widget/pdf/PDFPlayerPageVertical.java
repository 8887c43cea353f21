/*
 * One tab's page: fetches the PDF at the URL passed as its argument, caches it under a name taken
 * from the URL, and lists the pages top to bottom as bitmaps. initData downloads while the
 * renderer is null, and the download callbacks call ShowPdf, which opens the renderer. That
 * renderer is then shared by the row adapter, which renders one page per row, and by the scroll
 * listener, which shows the "current/total" counter only while scrolling. filPath must be set
 * before ShowPdf runs.
 */
package com.eltadex.nurse.widget.pdf;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.MyDownloadInfo;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.BitmapUtils;
import com.eltadex.nurse.utils.FileUtils;
import com.eltadex.nurse.utils.IOUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.io.File;
import java.io.IOException;
import java.util.List;

import butterknife.BindView;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PDFPlayerPageVertical extends MyBasePage {

    @BindView(R.id.rv_view)
    RecyclerView mWebView;

    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.remote_pdf_root)
    RelativeLayout pdf_root;

    /**
     * Null until ShowPdf succeeds, which also makes it the guard in initData; if opening fails it
     * stays null, so the next initData downloads again.
     */
    PdfRenderer renderer;
    /**
     * ShowPdf reads this without a null check, so it has to be assigned in onResponse before the
     * download helper reports back.
     */
    private File filPath;
    private String mUrl = "";
    private String fileName;

    public PDFPlayerPageVertical(Context context) {
        super(context);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_pdf;
    }


    @Override
    protected void bindEvent() {

    }

    private MyBaseRvAdapter adapter;

    @SuppressLint("NewApi")
    @Override
    public void initData() {
        // Once a renderer exists, later initData calls do nothing, so the file is not fetched
        // again.
        if (renderer == null) {
            mUrl = getArguments();
            MyNetClient.get().getDownLoad(mUrl, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }


                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    fileName = FileUtils.getFileNameFromURL(mUrl);
                    // The file is placed in the cache directory under the name derived from the
                    // URL.
                    filPath = new File(ctx.getCacheDir(), fileName);
                    MyDownloadInfo down = new MyDownloadInfo(mUrl, filPath);
                    // The download helper writes the response into filPath; only its success and
                    // fail callbacks lead to the PDF being shown.
                    IOUtils.InputStreamToFilePath(ctx, down, response, new MyOnClick.download() {
                        @Override
                        public void start(long totalLength) {

                        }

                        @Override
                        public void loading(MyDownloadInfo info) {

                        }

                        @Override
                        public void success(String path) {
                            KLog.log("success", path);
                            ShowPdf();
                        }

                        @Override
                        public void fail(int code, String message) {
                            // Only a fail message equal to this literal is treated as a usable
                            // file and goes on to ShowPdf; every other failure just logs its
                            // message.
                            if ("重复下载".equals(message)) {
                                ShowPdf();
                            }
                            KLog.log("message", message);
                        }
                    });
                }
            });
        }
    }


    /**
     * Builds the page list from the cached file, or shows a toast and returns when the file is
     * absent or the renderer could not be created.
     */
    public void ShowPdf() {
        KLog.log("file.isFile()", filPath.isFile());
        if (filPath.isFile()) {
            renderer = PdfHelp.getPdfRenderer(filPath);
        }
        if (renderer == null) {
            UIUtils.show("数据加载失败");
            return;
        }
        // Only the size of this list matters: each row's position becomes the page index, so a
        // 3-page file gives rows 0, 1 and 2.
        List<String> list = ZzTool.getListByCount(renderer.getPageCount(), "");
        adapter = new MyBaseRvAdapter<String>(ctx, R.layout.view_pdf_page, list) {
            @Override
            protected void loadView(MyBaseVHolder holder, String item, int position) {
                ImageView view = holder.getView(R.id.imageView);
                // Each bind opens one page, renders it and closes it before returning; PdfRenderer
                // refuses a second open page, so skipping close would break the next bind.
                PdfRenderer.Page page = renderer.openPage(position);
                // The bitmap is sized to the page's own width and height and cleared to
                // transparent before rendering, then scaled against the screen width for display.
                Bitmap bmp = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                bmp.eraseColor(0);
                page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
                view.setImageBitmap(BitmapUtils.scaleByWidth(bmp, UIUtils.getScreenWidth()));
            }

            @Override
            protected void onItemClick(String item, int position) {

            }

        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx);
        ImgUtils.setRvAdapter(mWebView, linearLayoutManager, adapter);
        // The counter starts hidden and only appears once the scroll-state callback reports
        // movement.
        tvNum.setVisibility(View.GONE);
        mWebView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Converts the 0-based top row to a 1-based page, for example index 9 of 10 shows
                // "10/10"; if no row is visible, -1 makes it "0/10".
                int post = linearLayoutManager.findFirstVisibleItemPosition();

                tvNum.setText((post + 1) + "/" + renderer.getPageCount());
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {// 当屏幕停止滚动
                    tvNum.setVisibility(View.GONE);
                } else {// 屏幕处于滚动状态
                    tvNum.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
