/*
 * Downloads the PDF named by the page's argument URL into the app cache directory, then shows
 * every page as a bitmap row in a vertical list. initData starts the download while no renderer
 * exists, and the download callback calls ShowPdf once the file is on disk. ShowPdf opens the
 * shared renderer, which both the row adapter and the scroll listener then read, so it has to be
 * set before any row binds. A "current/total" page counter is visible only while the list is
 * moving.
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

public class PDFLocalPage extends MyBasePage {

    @BindView(R.id.rv_view)
    RecyclerView mWebView;

    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.remote_pdf_root)
    RelativeLayout pdf_root;

    /**
     * Stays null until ShowPdf opens the cached file; initData treats null as "not loaded yet", so
     * a failed open leaves it null and a later initData retries the download.
     */
    PdfRenderer renderer;
    /**
     * Assigned in onResponse before the download helper can call back into ShowPdf, which
     * dereferences it.
     */
    private File filPath;
    private String mUrl = "";
    private String fileName;

    public PDFLocalPage(Context context) {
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
        // Skips the network request when a renderer already exists, so calling initData again
        // after a successful load does not download the file again.
        if (renderer == null) {
            mUrl = getArguments();
            MyNetClient.get().getDownLoad(mUrl, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }


                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    fileName = FileUtils.getFileNameFromURL(mUrl);
                    // The cached file's name comes from the URL, and its path is stored in the
                    // field that ShowPdf reads.
                    filPath = new File(ctx.getCacheDir(), fileName);
                    MyDownloadInfo down = new MyDownloadInfo(mUrl, filPath);
                    // The helper writes the response body to filPath and reports through these
                    // callbacks; only success and fail act here, and start and loading are left
                    // empty.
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
                            // A failure whose message equals exactly this literal is handled as if
                            // the file were already available and is shown anyway; any other
                            // failure is only logged.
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
     * Opens the cached file, builds one list row per PDF page and wires the page counter; if the
     * file is missing or cannot be opened, it shows a toast and returns with nothing installed.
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
        // The list is built from the page count, and each row's position is used directly as the
        // page index, so a 12-page file gives rows 0 to 11 that open pages 0 to 11.
        List<String> list = ZzTool.getListByCount(renderer.getPageCount(), "");
        adapter = new MyBaseRvAdapter<String>(ctx, R.layout.view_pdf_page, list) {
            @Override
            protected void loadView(MyBaseVHolder holder, String item, int position) {
                ImageView view = holder.getView(R.id.imageView);
                // PdfRenderer allows only one page open at a time, so the page must be closed
                // before the next row binds and opens another.
                PdfRenderer.Page page = renderer.openPage(position);
                // The bitmap takes the page's own size, so a 595 by 842 page needs about 2 MB at 4
                // bytes per ARGB pixel; eraseColor(0) starts it fully transparent.
                Bitmap bmp = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                bmp.eraseColor(0);
                page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
                // The full-size render is passed to scaleByWidth with the screen width before it
                // is set on the row.
                view.setImageBitmap(BitmapUtils.scaleByWidth(bmp, UIUtils.getScreenWidth()));
            }

            @Override
            protected void onItemClick(String item, int position) {

            }

        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx);
        ImgUtils.setRvAdapter(mWebView, linearLayoutManager, adapter);
        // Keeps the counter hidden until the first scroll, which is when it first gets text.
        tvNum.setVisibility(View.GONE);
        mWebView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The position is 0-based, so a top row at index 4 in a 20-page file shows "5/20";
                // when no row is visible the call returns -1 and the text becomes "0/20".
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
