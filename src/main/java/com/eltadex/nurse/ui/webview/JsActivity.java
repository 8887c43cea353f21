/*
 * Hosts a WebView that shows either a course-introduction page or an article-detail page, and
 * links that page to native controls. initView picks the mode from the "url" extra, builds a share
 * link, starts a network fetch for the course or the article, and loads the page through
 * HtmlHelper with an AndroidAPI bridge. The page's init message reaches InterfaceInitialization
 * through that bridge and sets the title, the left and right toolbar icons, the customer-service
 * icon and per-platform share data, which openShare reads later. Lifecycle events and taps go back
 * to the page as bridge messages such as "clientStart", "clientEnd" and "clientBack", and
 * onActivityResult passes scan, photo and purchase results on.
 */
package com.eltadex.nurse.ui.webview;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.ActDataBean;
import com.eltadex.nurse.bean.BeanArtDetails;
import com.eltadex.nurse.bean.BeanInrtoduce;
import com.eltadex.nurse.bean.BeanPlatData;
import com.eltadex.nurse.bean.JsApiBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.activity.BuyActivity;
import com.eltadex.nurse.ui.listpage.MyCourseActivity;
import com.eltadex.nurse.ui.main_me.activity.CustomerServiceActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActManagerCount;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.DataManager;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.HtmlHelper;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.NoDoubleClickL;
import com.eltadex.nurse.utils.ShareUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.SpannableStringUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.LayoutInflaterUtils;
import com.eltadex.nurse.utils.third.UpLoadFile;
import com.eltadex.nurse.utils.third.YMUtils;
import com.eltadex.nurse.widget.menu.MoreWindow;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 头条、课程页面
 */
public class JsActivity extends BaseActivity {

    /**
     * Right toolbar icon. It is shown and given a listener only when the page's UI_BTN list has an
     * entry with position 3 or 4.
     */
    @BindView(R.id.js_img_right)
    public  ImageView imgRight;
    /**
     * Left toolbar icon. initView first makes it finish the activity; a UI_BTN entry with position
     * 1 or 2 replaces that listener.
     */
    @BindView(R.id.js_btn_left)
    public  ImageView imgLeft;
    @BindView(R.id.js_tv_title)
    public  TextView tvTitle;

    @BindView(R.id.js_webview)
    WebView webView;
    @BindView(R.id.js_pro)
    ProgressBar pro;
    @BindView(R.id.js_study_bt_buy)
    TextView btBuy;
    @BindView(R.id.js_study_bt_try_study)
    TextView btTryStudy;
    /**
     * Bottom course bar holding the buy, try-study and customer-service buttons. initView hides it
     * for article pages.
     */
    @BindView(R.id.js_linearlayout_study)
    LinearLayout linearLayoutStudy;
    /**
     * Article action bar with back, share, like and collect icons. It is shown only for
     * articleDetails urls and hidden for course pages.
     */
    @BindView(R.id.js_frist_ll)
    LinearLayout linearLayoutFrist;
    @BindView(R.id.js_frist_img_love)
    ImageView imgLove;
    @BindView(R.id.js_frist_img_colect)
    ImageView imgFirstCollect;
    /**
     * Shown with the text "更多" only on course pages. Tapping it opens openShare().
     */
    @BindView(R.id.js_statusbar_tv_right)
    TextView tvRight;
    @BindView(R.id.js_study_bt_coustom_service)
    TextView btService;
    /**
     * Native action bar. It is hidden for article pages at start, and hidden again whenever the
     * page's init data lacks status "true", data or a usable button list.
     */
    @BindView(R.id.ll_action_bar)
    public View rlParent;
    /**
     * Customer-service icon. It is visible only when the last "service_btn" entry in the page's
     * buttons reports visible.
     */
    @BindView(R.id.activitly_yonghuyuanquan_kefu)
    public ImageView imKefu;
    /**
     * Set only for articleDetails urls. The like, collect and share handlers and getArtcleDetail
     * all send it as the article id.
     */
    private String artId;          //文章id
    private String daohangId;     //首页导航id
    private String shareUrl;
    /**
     * Comes from the course-introduction response. openShare() checks it only when the page has
     * supplied no share data.
     */
    private int appletFlag;//是否开小程序转发，1开启
    /**
     * Both flags decide which request the next tap sends. The detail fetches overwrite them, and
     * the tap handlers flip them only inside their success callbacks.
     */
    private int collectFlag = 1; //收藏 0取消，1收藏
    private int isLove = 1;      //点赞  0取消，1，点赞
    /**
     * courseId is parsed from the url, while this id comes from the introduction response.
     * BuyActivity receives both.
     */
    private String operateCourseId;//用于购买接口的课程ID
    private String courseId;
    /**
     * Holds one of 1 to 5 as listed in getCourseIntroduce. The buy-tap branch reads it, and the
     * subscribe callbacks move it from 1 to 3 and from 3 to 1.
     */
    int courseButtonType;
    /**
     * Audition flag from the introduction response. A value of 1 shows the try-study button and
     * stops the purchase event from being reported on a buy tap.
     */
    private int isTryStudy;
    /**
     * onResume and onPause call send on this without a null check, so it must be created before
     * the activity first resumes.
     */
    private AndroidAPI jsBridge;
    private String shareIcon;

    private String shareTitle;
    /**
     * The normalised url first given to the WebView. twoLoadUrl reloads it and getLoadUrl returns
     * it.
     */
    private String urlLoadUrl = "";




    //H5页面类型
    private String page_type;
    //分享渠道及内容
    private HashMap<String, BeanPlatData> shareData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_js;
    }
    @Override
    public void initView() {
        // The current user's id is appended to every share link as sourceUserId.
        String id = SpUtils.getCurrentUser().getId();
        String url =getIntent().getStringExtra("url");
        if (ZzTool.isNoEmpty(url)&& url.startsWith("www.")){
            url = "http://"+url;
        }
        KLog.log("url",url);
        shareUrl= url+"&sourceUserId="+id;
        if (url.contains("courseDetails.html")) {
            //课程介绍
            shareUrl=shareUrl.replace("courseDetails","shareCourse");
            KLog.log("shareUrl",shareUrl);
            // courseId is cut from the url by ZzTool.subFrom on "=". getCourseIntroduce reads this
            // field, so the assignment must come first.
            courseId = ZzTool.subFrom(url, "=");
            KLog.log("courseId",courseId);
            // The request is asynchronous. Its callback later fills the share fields and the
            // buy-button state.
            getCourseIntroduce();
            tvTitle.setText("课程介绍");
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("更多");
            linearLayoutFrist.setVisibility(View.GONE);
        } else if (url.contains("articleDetails.html")) {

            //文章收藏，分享，点赞
            shareUrl = shareUrl.replace("articleDetails","shareArticle");
            artId = ZzTool.subFrom(url, "=");
            // The navigation id is looked up in DataManager by article id and used only in event
            // reports.
            daohangId = (String) DataManager.get().getData(artId);
            linearLayoutStudy.setVisibility(View.GONE);
            linearLayoutFrist.setVisibility(View.VISIBLE);
            // The action bar starts hidden for articles. InterfaceInitialization shows it again if
            // the page sends status "true" with data.
            rlParent.setVisibility(View.GONE);
            // Passing false means this first load does not push the like count back to the page.
            getArtcleDetail(false);

        }
        KLog.log("url", url, "courseId", courseId, "artId", artId);
        // Each init message from the page arrives here as a JSON string and is handed to
        // InterfaceInitialization.
        jsBridge = new AndroidAPI(ctx, webView, new MyOnClick.title() {
            @Override
            public void OnClick(String data) {
                InterfaceInitialization(data);
            }
        });
        // Assigned before the page loads because onActivityResult passes request codes 776 and 777
        // to this client.
        paxWebChromeClient = new PaxWebChromeClient(this, pro);
        urlLoadUrl=url;
        HtmlHelper.loadUrl(webView, url, paxWebChromeClient, jsBridge);
        // Default back action for the left icon. It stays in force unless the page configures a
        // position 1 or 2 button.
        imgLeft.setOnClickListener(new NoDoubleClickL() {
            @Override
            public void onNoDoubleClick(View view) {
                ActTo.finish(ctx);
            }
        });
        //收到该广播后关闭当前页面
        BroadcastUtils.register(ctx,"Js页面刷新", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                // Any broadcast under this action closes the page, whatever the intent carries.
                ActTo.finish(ctx);
            }
        });
    }

    /**
     * Reloads urlLoadUrl, the first url rather than the current page, through
     * ZzTool.postOnMainThread. The int passed to the callback is ignored.
     */
    public void twoLoadUrl() {

        ZzTool.postOnMainThread(new MyOnClick.position() {
            @Override
            public void OnClick(int data) {
                KLog.log("urlLoadUrl",urlLoadUrl);
                webView.loadUrl(urlLoadUrl);
            }
        });
    }

    public String getLoadUrl(){
        return urlLoadUrl;
    }


    /**
     * Sends the same "clientStart" message as onResume, on demand.
     */
    public void send(){
        jsBridge.send("clientStart");
    }

    /**
     * Parses the page's init JSON into a JsApiBean. It then records page_type on this activity's
     * ActManagerCount entry, collects share and service settings, and finally builds the title and
     * toolbar icons.
     */
    private void InterfaceInitialization(String data) {

        KLog.log("界面初始化,data.toString()",data);
        JsApiBean bean = JsonUtils.bean(data, JsApiBean.class);
        // page_type becomes null when the payload has no data. getJsActName then falls back to an
        // empty string.
        page_type = bean.getData() == null ? null : bean.getData().getUI_PAGE().getPage_type();
        List<ActDataBean> mListActExistData = ActManagerCount.get().mListActExistData;
        for (int i = 0; i < mListActExistData.size(); i++) {
            // This activity is matched by its hashCode against each entry's code. Every matching
            // entry gets page_type as its desc.
            int activity = ctx.hashCode();
            ActDataBean actDataBean = mListActExistData.get(i);
            KLog.log("界面初始化","page_type",page_type,activity,actDataBean.getCode());
            if (activity == actDataBean.getCode()) {
                actDataBean.setDesc(page_type);
            }
        }
        List<JsApiBean.DataBean.UIBTNBean.ShareInfoBean> shareInfo = null;
        List<JsApiBean.DataBean.UIBTNBean> ui_btn = bean.getData() == null ? null : bean.getData().getUI_BTN();
        boolean showService = false;
        // Later entries win. If two buttons both carry share_info, the last one's list is used,
        // and the last "service_btn" decides visibility.
        for (int i = 0; ui_btn != null && i < ui_btn.size(); i++) {
            JsApiBean.DataBean.UIBTNBean uibtnBean = ui_btn.get(i);
            if (uibtnBean.getShare_info() != null) {
                shareInfo = uibtnBean.getShare_info();
            }
            if ("service_btn".equals(uibtnBean.getUi_elm())){
                showService = uibtnBean.isVisible();
            }
        }
        // shareData is rebuilt only when some button carried share info. Otherwise any earlier
        // shareData stays in place.
        if (shareInfo != null) {
            setShareInfo(shareInfo);
        }
        if (showService){
            imKefu.setVisibility(View.VISIBLE);
            imKefu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActTo.go(ctx, CustomerServiceActivity.class);
                    jsBridge.send("clientCustomerService");
                }
            });
        }else {
            imKefu.setVisibility(View.GONE);
        }


        // status must be exactly the string "true". Any other value, or missing data, hides the
        // action bar.
        if (TextUtils.equals(bean.getStatus(), "true") && bean.getData() != null) {
            rlParent.setVisibility(View.VISIBLE);
            JsApiBean.DataBean dataBean = bean.getData();
            JsApiBean.DataBean.UITITLEBean ui_title = dataBean.getUI_TITLE();
            List<JsApiBean.DataBean.UIBTNBean> ui_btns = dataBean.getUI_BTN();
            tvTitle.setText(ZzTool.isNoEmpty(ui_title.getUi_elm_name(), ""));
            if (ZzTool.isNoNull(ui_btns)) {
                for (int i = 0; i < ui_btns.size(); i++) {
                    JsApiBean.DataBean.UIBTNBean uibtnBean = ui_btns.get(i);

                    // Overwritten on every iteration, so the last button's goback_add is the value
                    // JsHelper.Jsback receives from every back path: toolbar, back key and article
                    // back icon.
                    goback_add = uibtnBean.getGoback_add();

                    String ui_elm = uibtnBean.getUi_elm();
                    int position = uibtnBean.getPosition();
                    KLog.log("position", position);

                    // The icon is chosen from ui_elm. Any name not listed, including null, gets
                    // the notification icon.
                    int imgUrl;
                    if (TextUtils.equals(ui_elm, "return_btn")) {
                        //返回按钮
                        imgUrl = R.mipmap.img_back;
                    } else if (TextUtils.equals(ui_elm, "close_btn")) {
                        //关闭按钮
                        imgUrl = R.mipmap.channel_close;
                    } else if (TextUtils.equals(ui_elm, "share_btn")) {
                        //分享按钮
                        imgUrl = R.mipmap.frist_share;
                    } else if (TextUtils.equals(ui_elm, "service_btn")) {
                        //客服入口按钮
                        imgUrl = R.drawable.icon_fuwutu77;
                    } else {
                        //通知按钮
                        imgUrl = R.mipmap.work_inform;
                    }
                    // Captured per button. When it is non-empty, a tap only sends it to the page
                    // and skips the native default.
                    String item_callback = uibtnBean.getItem_callback();


                    // Positions 1 and 2 both configure the left icon, and 3 and 4 the right. A
                    // later entry for the same side replaces the earlier image and listener, and
                    // other positions are ignored.
                    if (position == 1) {
                        //左
                        imgLeft.setImageResource(imgUrl);
                        imgLeft.setVisibility(View.VISIBLE);
                        imgLeft.setOnClickListener(new NoDoubleClickL() {
                            @Override
                            public void onNoDoubleClick(View view) {
                                KLog.log("jsApi_data", "返回", item_callback);
                                if (ZzTool.isNoEmpty(item_callback)) {
                                    jsBridge.send(item_callback);
                                } else {
                                    // Native default for a left button: the page is told
                                    // "clientBack", then JsHelper.Jsback decides navigation using
                                    // goback_add.
                                    jsBridge.send("clientBack");
                                    JsHelper.Jsback(webView,goback_add);

                                }

                            }
                        });
                    }else if (position == 2) {
                        //左
                        imgLeft.setImageResource(imgUrl);
                        imgLeft.setVisibility(View.VISIBLE);
                        imgLeft.setOnClickListener(new NoDoubleClickL() {
                            @Override
                            public void onNoDoubleClick(View view) {
                                KLog.log("jsApi_data", "返回", item_callback);
                                if (ZzTool.isNoEmpty(item_callback)) {
                                    jsBridge.send(item_callback);
                                } else {
                                    jsBridge.send("clientBack");
                                    JsHelper.Jsback(webView,goback_add);

                                }

                            }
                        });
                    }else if (position == 3) {
                        //右
                        imgRight.setImageResource(imgUrl);
                        imgRight.setVisibility(View.VISIBLE);
                        imgRight.setOnClickListener(new NoDoubleClickL() {
                            @Override
                            public void onNoDoubleClick(View view) {
                                if (ZzTool.isNoEmpty(item_callback)) {
                                    jsBridge.send(item_callback);
                                } else {
                                    // Native default for a right button: the page's share panel
                                    // opens if share data exists; otherwise the page gets
                                    // "clientCustomerService" and the customer-service screen
                                    // opens.
                                    if (shareData!=null&&shareData.size()>0){
                                        openShare(shareData);
                                    }else {
                                        jsBridge.send("clientCustomerService");
                                        startActivity(new Intent(JsActivity.this,CustomerServiceActivity.class));
                                    }

                                }
                            }
                        });
                    } else  if (position == 4) {
                        //右
                        imgRight.setImageResource(imgUrl);
                        imgRight.setVisibility(View.VISIBLE);
                        imgRight.setImageResource(imgUrl);
                        imgRight.setVisibility(View.VISIBLE);
                        imgRight.setOnClickListener(new NoDoubleClickL() {
                            @Override
                            public void onNoDoubleClick(View view) {
                                if (ZzTool.isNoEmpty(item_callback)) {
                                    jsBridge.send(item_callback);
                                } else {

                                    if (shareData!=null&&shareData.size()>0){
                                        openShare(shareData);
                                    }else {
                                        jsBridge.send("clientCustomerService");
                                        startActivity(new Intent(JsActivity.this,CustomerServiceActivity.class));
                                    }
                                }
                            }
                        });
                    }
                }
            }else {
                // This branch runs when ZzTool.isNoNull rejects the button list, even though the
                // status was "true".
                rlParent.setVisibility(View.GONE);
            }
        }else {
            KLog.log("390"," activity.rlParent.setVisibility(View.GONE)");
            rlParent.setVisibility(View.GONE);
        }

    }


    /**
     * Paired with "clientEnd" in onPause, so the page can track when it is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        jsBridge.send("clientStart");
    }


    @Override
    protected void onPause() {
        super.onPause();
        jsBridge.send("clientEnd");
    }

    /**
     * @param shareData 分享渠道信息表
     */
    public void openShare(HashMap<String, BeanPlatData> shareData) {
        // Items are added in the HashMap's key order. Keys other than the four handled below are
        // ignored, and showMore runs even if none matched.
        KLog.log("openShare","");
        MoreWindow window = new MoreWindow(ctx);
        for (String key:shareData.keySet()){
            if (ZzTool.equals("WEIXIN",key)){
                window.setShowItem("微信", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The page is told which platform was picked before the native share
                        // starts. The link, title, message and icon come from that platform's
                        // BeanPlatData.
                        jsBridge.send("appShare",new JsonUtilsObj().add("plat", "WEIXIN").build());
                        BeanPlatData beanPlatData = shareData.get("WEIXIN");
                        ShareUtils.ShareItemUrlWeb(JsActivity.this, SHARE_MEDIA.WEIXIN, beanPlatData.getShareUrl(), beanPlatData.getShareTitle(),beanPlatData.getShareMessage(),beanPlatData.getShareIconUrl());
                    }
                });
            }
            if (ZzTool.equals("WEIXIN_CIRCLE",key)){
                window.setShowItem("朋友圈", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                jsBridge.send("appShare",new JsonUtilsObj().add("plat", "WEIXIN_CIRCLE").build());
                                BeanPlatData beanPlatData = shareData.get("WEIXIN_CIRCLE");
                                ShareUtils.ShareItemUrlWeb(JsActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, beanPlatData.getShareUrl(), beanPlatData.getShareTitle(),beanPlatData.getShareMessage(),beanPlatData.getShareIconUrl());
                }});
            }
            if (ZzTool.equals("NURSE_TOKEN",key)){
                window.setShowItem("复制口令", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The token and poster items only message the page and start no native
                        // share.
                        jsBridge.send("copyPassword");
                    }
                });
            }
            if (ZzTool.equals("NURSE_PHOTO",key)){
                window.setShowItem("画报分享", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jsBridge.send("opCallingCard");
                    }
                });
            }
        }

        window.showMore();
    }

    public void openShare() {
        // Page-supplied share data takes priority. Without it, the panel uses shareUrl, shareTitle
        // and shareIcon filled by getCourseIntroduce, and appletFlag chooses the variant.
        if (shareData!=null&&shareData.size()>0){
            openShare(shareData);
        }else {
            MoreWindow window = new MoreWindow(ctx);
            KLog.log("appletFlag", appletFlag);
            if (appletFlag == 1) {
                window.setShowItem("微信", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String userid = SpUtils.getCurrentUser().getId();
                        // The applet variant first requests a short parameter for operateCourseId
                        // and the user. On success it shares with path
                        // "pages/common/courseIntroduce/index?scene=" plus that result; on error
                        // nothing happens.
                        MyNetClient.get().shortParams(operateCourseId, userid, new MyCallBack(ctx) {
                            @Override
                            public void onReceiveData(String result) {
                                // For courseId 7 and user 42 this gives URLConstant.Base_h5 +
                                // "shareCourse.html?courseId=7&sourceUserId=42".
                                String url = URLConstant.Base_h5 + "shareCourse.html?courseId=" + courseId + "&sourceUserId=" + userid;
                                String parames = "pages/common/courseIntroduce/index?scene=" + result;
                                ShareUtils.ShareItemUrlUMMin(ctx, url, shareTitle, "这门课程非常适合你，强烈推荐！",
                                        shareIcon, parames);
                            }

                            @Override
                            public void onReceiveError(String result, int e) {
                            }
                        });

                    }
                });
            } else {
                window.setShowItem("微信", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The page is told which channel was chosen, "wechatSession" or
                        // "wechatTimeLine", before the link built in initView is shared.
                        jsBridge.send("courseShare","wechatSession");
                        ShareUtils.ShareItemUrlWeb(ctx, SHARE_MEDIA.WEIXIN, shareUrl, shareTitle, "【点击查看详情】", shareIcon);

                    }
                }).setShowItem("朋友圈", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jsBridge.send("courseShare","wechatTimeLine");
                        ShareUtils.ShareItemUrlWeb(ctx, SHARE_MEDIA.WEIXIN_CIRCLE, shareUrl, shareTitle, "【点击查看详情】", shareIcon);
                    }
                });
            }
            window.showMore();
        }

    }

    /**
     * Share panel for article pages. It uses the title and cover saved by getArtcleDetail and
     * reports each pick with daohangId and artId.
     */
    public void openShareToutiao() {
        KLog.log("","");
        MoreWindow window = new MoreWindow(ctx);
        window.setShowItem("微信", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.ShareItemUrlWeb(ctx, SHARE_MEDIA.WEIXIN, shareUrl, shareTitle, "【点击查看详情】", shareIcon);
                EventReportingUtils.saveEventInfo(ctx, "E000002", "20XE002-002", new JsonUtilsObj().add("navigationId", daohangId).add("id", artId));
            }
        }).setShowItem("朋友圈", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.ShareItemUrlWeb(ctx, SHARE_MEDIA.WEIXIN_CIRCLE, shareUrl, shareTitle, "【点击查看详情】", shareIcon);
                EventReportingUtils.saveEventInfo(ctx, "E000002", "20XE002-003", new JsonUtilsObj().add("navigationId", daohangId).add("id", artId));
            }
        }).showMore();
    }




    /**
     * 课程介绍
     */
    private void getCourseIntroduce() {

        // Sends only courseId. The response sets the share fields, applet flag, collect flag and
        // bottom-bar buttons.
        JsonObject params = new JsonObject();
        params.addProperty("courseId", courseId);
        KLog.log("课程介绍","getCourseIntroduce",courseId);
        MyNetClient.get().getCourseIntroduce(params, new MyCallBack(ctx) {

            @Override
            public void onReceiveData(String result) {
                KLog.log("result",result);
                BeanInrtoduce beanInrtoduce = JsonUtils.bean(result, BeanInrtoduce.class);
                shareIcon = beanInrtoduce.getCourseCover();
                operateCourseId = beanInrtoduce.getId();
                collectFlag = beanInrtoduce.getCollectFlag();
                shareTitle = beanInrtoduce.getName();
                appletFlag = beanInrtoduce.getAppletFlag();
                beanInrtoduce.getOperateCourseContent();
                String sellPriceCNY = beanInrtoduce.getSellPriceCNY();
                isTryStudy = beanInrtoduce.getAuditionFlag();
                // The try-study button appears only when the audition flag is exactly 1.
                if (isTryStudy == 1) {
                    //试学按钮显示
                    btTryStudy.setVisibility(View.VISIBLE);
                } else {
                    btTryStudy.setVisibility(View.GONE);
                }

                String finalPriceCNY = beanInrtoduce.getFinalPriceCNY();
                //状态集合：1-免费订阅；2-立即购买；3-已订阅；4-去学习；5-再次购买
                courseButtonType = beanInrtoduce.getCourseButtonType();
                // Types 2 and 4 get the same price label, and type 5 uses "再次购买". For final "99"
                // and sell "199", type 2 shows "购买:¥99元 " followed by "¥199元" at 0.6 scale with
                // strikethrough.
                if (courseButtonType == 1) {
                    btBuy.setText("免费订阅");
                    btService.setVisibility(View.GONE);
                } else if (courseButtonType == 2) {
                    String s = "购买:¥" + finalPriceCNY + "元 ";
                    String s1 = "¥" + sellPriceCNY + "元";
                    SpannableStringBuilder builder = SpannableStringUtils.getBuilder(ctx, s).append(s1).setProportion(0.6f).setStrikethrough().create();
                    btBuy.setText(builder);
                } else if (courseButtonType == 3) {
                    btBuy.setText("取消订阅");
                    btService.setVisibility(View.GONE);
                } else if (courseButtonType == 4) {
                    String s = "购买:¥" + finalPriceCNY + "元 ";
                    String s1 = "¥" + sellPriceCNY + "元";
                    SpannableStringBuilder builder = SpannableStringUtils.getBuilder(ctx, s).append(s1).setProportion(0.6f).setStrikethrough().create();
                    btBuy.setText(builder);
                } else if (courseButtonType == 5) {
                    String s = "再次购买:¥" + finalPriceCNY + "元 ";
                    String s1 = "¥" + sellPriceCNY + "元";
                    SpannableStringBuilder builder = SpannableStringUtils.getBuilder(ctx, s).append(s1).setProportion(0.6f).setStrikethrough().create();
                    btBuy.setText(builder);
                }
                String payType = beanInrtoduce.getPayType();
                KLog.log("payType",payType);
                // Any payType other than "0" overrides the label set above. setOnClickListener
                // replaces the ButterKnife binding on btBuy, so later taps open My Courses and
                // never reach onCLick.
                if (!ZzTool.equals("0", payType)) {
                    // 显示去学习
                    btBuy.setText("去学习");
                    btTryStudy.setVisibility(View.GONE);
                    btBuy.setOnClickListener(new NoDoubleClickL() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            ActManager.ShowPagerFromAct(ctx, MyCourseActivity.class, "我的课程", "");
                        }
                    });
                }
            }

            @Override
            public void onReceiveError(String result, int e) {

            }
        });
    }




    /**
     * ButterKnife sends taps on all listed ids here. A listener set later on one of these views
     * with setOnClickListener takes it out of this switch.
     */
    @OnClick({R.id.js_study_bt_try_study, R.id.js_frist_img_share, R.id.js_frist_img_love, R.id.js_frist_img_colect, R.id.js_frist_img_back, R.id.js_study_bt_buy, R.id.js_study_bt_coustom_service, R.id.js_statusbar_tv_right})
    public void onCLick(View view) {
        switch (view.getId()) {

            //头条页面返回按钮
            case R.id.js_frist_img_back:
                KLog.log("jsApi_data", "头条返回");
                // The page gets "clientBack" first, then JsHelper.Jsback handles navigation with
                // the goback_add from the last init message.
                jsBridge.send("clientBack");
                EventReportingUtils.saveEventInfo(ctx, "E000002", "E000002-002");
                JsHelper.Jsback(webView,goback_add);
                break;

            //文章详情分享
            case R.id.js_frist_img_share:

                openShareToutiao();
                // Runs after the panel opens and passes the article id to
                // LayoutInflaterUtils.getShare.
                LayoutInflaterUtils.getShare(ctx, artId);
                EventReportingUtils.saveEventInfo(ctx, "E000002", "E000002-003", new JsonUtilsObj().add("navigationId", daohangId).add("id", artId));
                break;

            //文章详情点赞
            case R.id.js_frist_img_love:
                EventReportingUtils.saveEventInfo(ctx, "E000002", "E000002-005", new JsonUtilsObj().add("navigationId", daohangId).add("id", artId));
                // isLove 1 means already liked, so "0" is sent. Only this cancel path calls
                // getArtcleDetail(true), which pushes the new like count to the page; the like
                // path only updates the icon.
                if (isLove == 1) {

                    JsHelper.getLove(ctx, "0", artId, new MyOnClick.position() {
                        @Override
                        public void OnClick(int data) {
                            getArtcleDetail(true);
                            isLove = 0;
                            imgLove.setImageResource(R.mipmap.frist_love_false);
                            UIUtils.show(JsActivity.this,"已取消点赞");

                        }
                    });

                } else {
                    JsHelper.getLove(ctx, "1", artId, new MyOnClick.position() {
                        @Override
                        public void OnClick(int data) {
                            isLove = 1;
                            imgLove.setImageResource(R.mipmap.frist_love_true);
                            UIUtils.show(JsActivity.this,"已点赞");
                        }
                    });
                }
                break;

            //文章详情收藏
            case R.id.js_frist_img_colect:
                EventReportingUtils.saveEventInfo(ctx, "E000002", "E000002-004", new JsonUtilsObj().add("navigationId", daohangId).add("id", artId));
                // Works like the like toggle. "0" cancels and "1" collects, and the extra "1"
                // argument is the same in both cases. The icon and flag change only in the success
                // callback.
                if (collectFlag == 1) {

                    JsHelper.collection(ctx, "0", artId, "1", new MyOnClick.position() {
                        @Override
                        public void OnClick(int data) {
                            UIUtils.show(JKHHApp.app, "您已取消收藏该文章");
                            imgFirstCollect.setImageDrawable(ContextCompat.getDrawable(JsActivity.this, R.mipmap.frist_collect_false));
                            collectFlag = 0;
                        }
                    });

                } else {

                    JsHelper.collection(ctx, "1", artId, "1", new MyOnClick.position() {
                        @Override
                        public void OnClick(int data) {
                            UIUtils.show(JKHHApp.app, "您已收藏该文章");
                            imgFirstCollect.setImageDrawable(ContextCompat.getDrawable(JsActivity.this, R.mipmap.frist_collect));
                            collectFlag = 1;
                        }
                    });

                }
                break;

            //课程介绍分享按钮
            case R.id.js_statusbar_tv_right:
                openShare();
                EventReportingUtils.saveEventInfoId(ctx, "B000005", "B000005-003", courseId);

                break;

            //客服页面
            case R.id.js_study_bt_coustom_service:
                startActivity(new Intent(this, CustomerServiceActivity.class));
                EventReportingUtils.saveEventInfo(ctx, "B000005", "B000005-001");
                break;

            //免费订阅，立即购买，再次购买 已订阅 等
            case R.id.js_study_bt_buy:
                // The purchase event is reported only when try-study is off and the type is 2 or
                // 5. The free-subscribe event is reported separately, below.
                if (isTryStudy != 1) {
                    if (courseButtonType == 5 || courseButtonType == 2) {
                        EventReportingUtils.saveEventInfoId(ctx, "B000005", "B000005-002", courseId);
                    }
                }
                //状态集合：1-免费订阅；2-立即购买；3-已订阅；4-去学习；5-再次购买；
                if (courseButtonType == 5) {
                    // Request code 177 makes onActivityResult refetch the course introduction
                    // three seconds after BuyActivity returns.
                    Intent intent = new Intent(this, BuyActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("operateCourseId", operateCourseId);
                    ActTo.go(ctx, intent,177);
                } else if (courseButtonType == 4) {
                    UIUtils.show(JKHHApp.app, "您已购买该课程");
                } else if (courseButtonType == 3) {
                    // A successful cancellation moves the button back to type 1 with the "免费订阅"
                    // label, so the next tap subscribes again.
                    JsHelper.subscibe(ctx, "0",courseId, new MyOnClick.position() {
                        @Override
                        public void OnClick(int data) {
                            btBuy.setText("免费订阅");
                            courseButtonType = 1;
                            UIUtils.show(JKHHApp.app, "您已取消订阅此课程");
                        }
                    });

                } else if (courseButtonType == 2) {
                    Intent intent = new Intent(this, BuyActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("operateCourseId", operateCourseId);
                    ActTo.go(ctx, intent,177);
                } else if (courseButtonType == 1) {

                    // A successful subscription sets type 3 and replaces btBuy's listener, so
                    // later taps open My Courses instead of reaching the cancel branch. The
                    // free-subscribe event is reported at tap time, before the result arrives.
                    JsHelper.subscibe(ctx, "1", courseId, new MyOnClick.position() {
                        @Override
                        public void OnClick(int data) {
                            btBuy.setText("去学习");
                            btBuy.setOnClickListener(new NoDoubleClickL() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    ActManager.ShowPagerFromAct(ctx, MyCourseActivity.class, "我的课程", "");
                                }
                            });
                            courseButtonType = 3;
                            UIUtils.show(JKHHApp.app, "您已成功订阅此课程");
                        }
                    });

                    //上报免费订阅事件
                    EventReportingUtils.saveEventInfoId(ctx,"B000005","B000005-004",courseId);

                }


                break;

            //试学
            case R.id.js_study_bt_try_study:

                EventReportingUtils.saveEventInfoId(ctx,"B000005","B000005-005",courseId);
                // Opens course detail for operateCourseId with "1" among its arguments and request
                // code 110.
                ActManager.goToCourseDetailFromActFor(ctx, operateCourseId,"","", "","1",110);
                break;

            default:
                break;
        }
    }



    /**
     * 网页的WebChromeClient，带加载进度条
     */
    private PaxWebChromeClient paxWebChromeClient;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //交给WebChromeClient处理
        if (requestCode == 777 || requestCode == 776) {
            // Only these two request codes are passed to the chrome client.
            paxWebChromeClient.onActivityResult(requestCode, resultCode, data);
        }
        //扫码
        if ((requestCode == 189 || requestCode == 189) && data != null) {
            // The scanner's "text" extra goes to the page as codeValue in a "scanResult" message.
            String codeValue = data.getStringExtra("text");
            JSONObject objectScan = new JsonUtilsObj()
                    .add("codeValue", codeValue).build();
            jsBridge.send("scanResult", objectScan);
        }
        super.onActivityResult(requestCode, resultCode, data);

        //扫码
        ZzTool.ShowCode(requestCode, resultCode, data);
        //拍照
        if (resultCode == RESULT_OK && requestCode == 1111) {
            if (data != null) {
                String icPath = data.getStringExtra("image_path");
                String type = data.getStringExtra("type");

                if (!TextUtils.isEmpty(icPath)) {
                    EventReportingUtils.saveEventInfo(ctx, "Z000002", "Z000002-005", new JsonUtilsObj().add("path", icPath));
                    UpLoadFile.initPicData(ctx, icPath, new MyOnClick.title() {
                        @Override
                        public void OnClick(String data) {
                            EventReportingUtils.saveEventInfo(ctx, "Z000002", "Z000002-004", new JsonUtilsObj().add("url", data));

                            JSONObject objectScan = new JsonUtilsObj()
                                    .add("type",ZzTool.code3Yuan(ZzTool.equals("反面",type),"2","1"))
                                    .add("url", data).build();
                            jsBridge.send("scanResult", objectScan);
                        }
                    });

                }
            }
        }

        // Runs for any result code on course pages, that is, whenever courseId is set. The 3000 ms
        // delay comes before the refetch that refreshes the buy button.
        if (requestCode == 177 && ZzTool.isNoEmpty(courseId)) {
            myPostDelayed(new Runnable() {
                @Override
                public void run() {
                    getCourseIntroduce();
                }
            }, 3000L);
        }
        // Every result, whatever its request code, is also passed to YMUtils for its share
        // callbacks.
        YMUtils.get().QQorSinaCallback(JsActivity.this, requestCode, resultCode, data);
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the WebView and clears the field so the view is not used again after onDestroy.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key never falls through to the default finish. JsHelper.Jsback decides with
        // goback_add, and returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回键
            JsHelper.Jsback(webView,goback_add);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    //返回栈 从哪里来 到哪里去的数据
    private String goback_add;

    public String getJsActName() {
        // Combines the ActTo.JsActivity_ prefix with page_type, or with an empty string when no
        // page type has arrived.
        return ActTo.JsActivity_ + ZzTool.isNoEmpty(page_type, "");
    }


    //获取文章详情
    String isReadAmount = "1";
    /**
     * isReadAmount is "1" only until the first successful response sets it to "0", so later
     * refreshes, such as after an unlike, send "0".
     */
    public void getArtcleDetail(boolean isClickLove){
        final JsonObject params = new JsonObject();
        params.addProperty("id",artId);
        params.addProperty("isReadAmount",isReadAmount);
        KLog.log("文章详情","getArtcleDetail");
        MyNetClient.get().getArtcleDetail(params, new MyCallBack(ctx) {


            @Override
            public void onReceiveData(String result) {
                isReadAmount = "0";
                BeanArtDetails beanArtDetails = JsonUtils.bean(result, BeanArtDetails.class);
                collectFlag = beanArtDetails.getCollectionState();//是否被收 0 未收藏  1 已收藏
                if (isClickLove){
                    int upAmount = beanArtDetails.getUpAmount();
                    // The like count is pushed to the page as a string, and only when the refresh
                    // was triggered by cancelling a like.
                    jsBridge.send("article_praise",""+upAmount);
                }
                isLove = beanArtDetails.getUpState();//0为未点赞  1 已点赞
                KLog.log("collectFlag", collectFlag);
                if (collectFlag==1){
                    imgFirstCollect.setImageResource(R.mipmap.frist_collect);
                }else {
                    imgFirstCollect.setImageResource(R.mipmap.frist_collect_false);
                }
                if (isLove==1){
                    imgLove.setImageResource(R.mipmap.frist_love_true);

                }else {
                    imgLove.setImageResource(R.mipmap.frist_love_false);
                }

                shareIcon = beanArtDetails.getArticleCovers();
                shareTitle = beanArtDetails.getArticleTitle();
                beanArtDetails.getArticleContent();
                collectFlag = beanArtDetails.getCollectionState();


            }

            @Override
            public void onReceiveError(String result, int e) {

            }
        });
    }

    /**
     * @Description 将分享信息转存到内存中去
     */
    public void setShareInfo(List<JsApiBean.DataBean.UIBTNBean.ShareInfoBean> shareInfo) {
        // A new map replaces any earlier one. Each entry is keyed by plat, so a repeated plat
        // keeps its last value.
        shareData = new HashMap<>();
        for ( int i = 0 ;i<shareInfo.size();i++){
            JsApiBean.DataBean.UIBTNBean.ShareInfoBean infoBean = shareInfo.get(i);
            String share_data = infoBean.getShare_data();
            // share_data must hold at least four comma-separated parts. For example, "a,b,c,d"
            // gives BeanPlatData("b","d","c","a",""), because parts 1, 3, 2 and 0 are passed in
            // that order.
            String[] split = share_data.split(",");
            BeanPlatData beanPlatData = new BeanPlatData(split[1],split[3],split[2],split[0],"");
            shareData.put(infoBean.getPlat(),beanPlatData);

        }
    }
}
