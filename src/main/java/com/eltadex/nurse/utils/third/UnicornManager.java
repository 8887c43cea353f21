/*
 * Wraps the Unicorn customer-service SDK. init registers the custom view holder and starts the SDK
 * with shared options. The startCallService methods identify the current user by an MD5 hash of
 * their id and then open the service screen. options() supplies the click handler, the
 * notification entrance and the event factory, and uiCustomization() adds chat styling taken from
 * the current user. The static flag 使用异步方法setUserInfo is shared across calls; while it is true,
 * startCallService3 takes the path without a callback.
 */
package com.eltadex.nurse.utils.third;

import android.content.Context;
import android.graphics.Bitmap;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.ui.main_me.activity.CustomerServiceActivity;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.qiyukf.nimlib.sdk.NIMClient;
import com.qiyukf.nimlib.sdk.msg.MsgService;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.OnMessageItemClickListener;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnicornImageLoader;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.customization.msg_list.MsgCustomizationRegistry;
import com.qiyukf.unicorn.api.event.EventProcessFactory;
import com.qiyukf.unicorn.api.event.SDKEvents;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.msg.MsgTypeEnum;
import com.qiyukf.unicorn.api.pop.POPManager;
import com.qiyukf.unicorn.api.pop.Session;

import java.util.List;

public class UnicornManager {

    /**
     * Passes empty staff and group ids, so startCallService3 leaves both routing fields on the
     * ConsultSource unset.
     */
    public static void startCallService(final Context context) {
        startCallService2(context, "", "");
    }


    public static void startCallService2(final Context context, final String staffId, final String groupId) {
        // Retry chain. onClick fires when the callback form of setUserInfo returns false or fails.
        // The first failure logs out and retries. The second failure switches to the callback-free
        // path.
        startCallService3(context, staffId, groupId, new MyOnClick.position() {
            @Override
            public void OnClick(int result) {
                UnicornManager.logout();
                KLog.log("logout", "logout");
                startCallService3(context, staffId, groupId, new MyOnClick.position() {
                    @Override
                    public void OnClick(int result) {
                        // The shared flag is set before the third attempt, so that attempt takes
                        // the branch without a callback. startCallService3 never calls the
                        // innermost onClick on that path.
                        使用异步方法setUserInfo = true;
                        startCallService3(context, staffId, groupId, new MyOnClick.position() {
                            @Override
                            public void OnClick(int result) {
                                使用异步方法setUserInfo = true;
                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * onClick(0) is the retry hook. onClick may be null: the async failures then show a toast,
     * while a false return from setUserInfo only logs.
     */
    public static void startCallService3(final Context context, final String staffId, final String groupId, final MyOnClick.position onClick) {
        KLog.log("staffId", staffId, "groupId", groupId);
        final ConsultSource source = new ConsultSource("1234", "护士加", "[{\"key\":\"real_name\", \"value\":\"--\"}]");
        // Only non-empty ids are parsed and set on the source.
        if (ZzTool.isNoEmpty(staffId)) {
            source.staffId = ZzTool.parseLong(staffId);//设置分配指定客服id
        }
        if (ZzTool.isNoEmpty(groupId)) {
            source.groupId = ZzTool.parseLong(groupId);//设置分配指定客服组id
        }
        final YSFUserInfo userInfo = new YSFUserInfo();
        // The SDK userId is a hash of the stored user id, so a given account id always gives the
        // same userId.
        String md5 = ZzTool.getMd5(SpUtils.getCurrentUser().getId());
        // An empty hash stops with a toast before any SDK call. onClick is not called here, so the
        // retry chain in startCallService2 ends at this point.
        if (ZzTool.isEmpty(md5)) {
            UIUtils.show("连接失败");
            return;
        }
        userInfo.userId = md5;
        KLog.log("userInfo.userId", userInfo.userId, "使用异步方法setUserInfo", 使用异步方法setUserInfo);
        userInfo.data = "[{\"key\":\"real_name\", \"value\":\"--\"}]";
        // Without a callback, the options are applied and the screen opens at once, without
        // waiting for the SDK to confirm the user. The options are rebuilt, so rightAvatar
        // reflects the current user.
        if (使用异步方法setUserInfo) {
            Unicorn.setUserInfo(userInfo);
            YSFOptions options = options();
            options.uiCustomization = uiCustomization();
            Unicorn.updateOptions(options);
            Unicorn.openServiceActivity(context, "护士加", source);
        } else {
            // A false return calls onClick(0) so the caller can retry. onFailed and onException
            // log, then call onClick(0) if given, or show a toast otherwise.
            boolean b = Unicorn.setUserInfo(userInfo, new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    // This is the same open sequence as the branch without a callback, but it runs
                    // only after the SDK accepts the user info.
                    YSFOptions options = options();
                    options.uiCustomization = uiCustomization();
                    Unicorn.updateOptions(options);
                    Unicorn.openServiceActivity(context, "护士加", source);
                }

                @Override
                public void onFailed(int code) {
                    KLog.log("onFailed", code);
                    if (onClick != null) {
                        onClick.OnClick(0);
                    } else {
                        UIUtils.show("连接失败");
                    }
                }

                @Override
                public void onException(Throwable exception) {
                    KLog.logExc(exception);
                    if (onClick != null) {
                        onClick.OnClick(0);
                    } else {
                        UIUtils.show("连接失败");
                    }
                }
            });
            KLog.log("onFailed", b);
            // Only a false return calls onClick here; a true return leaves any outcome to the
            // callback above.
            if (!b) {
                if (onClick != null) {
                    onClick.OnClick(0);
                }
            } else {
                KLog.log("发送成功");
            }
        }
    }

    /**
     * 为 true 时调用不带回调的 setUserInfo 后直接打开客服页面
     */
    public static boolean 使用异步方法setUserInfo = false;

    /**
     * Registers DemoCustomViewHolder for DemoAttachment before Unicorn.init, so those messages
     * render with it. It then returns the options object that was passed to the SDK.
     */
    public static YSFOptions init(Context context) {
        MsgCustomizationRegistry.registerMessageViewHolder(DemoAttachment.class, DemoCustomViewHolder.class);
        YSFOptions options = options();
        Unicorn.init(context, "YOUR_QIYU_APP_KEY",
                options, new UnicornImageLoader() {

                    // Returns null for every synchronous request; images reach the SDK only
                    // through loadImage below.
                    @Override
                    public Bitmap loadImageSync(String uri, int width, int height) {
                        return null;
                    }

                    @Override
                    public void loadImage(String uri, int width, int height,
                                          final ImageLoaderListener listener) {
                        // The width and height arguments are not used. The bitmap that ImgUtils
                        // delivers goes straight to the SDK listener.
                        ImgUtils.setImg_Down(context, uri, new MyOnClick.bitmap() {
                            @Override
                            public void get(Bitmap bitmap) {
                                listener.onLoadComplete(bitmap);
                            }
                        });
                    }
                });
        return options;
    }


    /**
     * Builds a fresh options object on each call. URL taps go to JkhhMessageutils.toUrl,
     * notification taps open CustomerServiceActivity, and SDK events come from configSdkEvent.
     */
    private static YSFOptions options() {
        YSFOptions options = new YSFOptions();
        options.onMessageItemClickListener = new OnMessageItemClickListener() {

            @Override
            public void onURLClicked(Context context, String url) {
                JkhhMessageutils.toUrl(context, url);
            }
        };
        StatusBarNotificationConfig statusBarNotificationConfig =
                new StatusBarNotificationConfig();
        statusBarNotificationConfig.notificationEntrance = CustomerServiceActivity.class;
        options.statusBarNotificationConfig = statusBarNotificationConfig;
        options.sdkEvents = configSdkEvent();
        return options;
    }

    private static SDKEvents configSdkEvent() {
        SDKEvents sdkEvents = new SDKEvents();
        sdkEvents.eventProcessFactory = new EventProcessFactory() {
            @Override
            public UnicornEventBase eventOf(int event) {
                // Event 1 returns the connection-result handler. Event 2 registers DemoMsgParser
                // for app-custom messages as a side effect and returns null, as does every other
                // event.
                switch (event) {
                    case 1:
                        return new DemoConnectionResultEvent();
                    case 2:
                        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(MsgTypeEnum.appCustom , DemoMsgParser.getInstance());
                        break;
                }
                return null;
            }
        };
        return sdkEvents;
    }


    /**
     * The left and right bubble drawables are fixed. rightAvatar comes from
     * SpUtils.getCurrentUser(), which must return a user here.
     */
    private static UICustomization uiCustomization() {
        UICustomization uiCustomization = new UICustomization();
        uiCustomization.titleBarStyle = 0;
        uiCustomization.msgItemBackgroundLeft = R.drawable.icon_duihuabj1;
        uiCustomization.msgItemBackgroundRight = R.drawable.icon_duihuabj22;
        uiCustomization.hideKeyboardOnEnterConsult = true;
        uiCustomization.rightAvatar = SpUtils.getCurrentUser().getHeadUrl();

        return uiCustomization;
    }

    /**
     * Sets only the hashed userId, without the data field or the callback that startCallService3
     * sends.
     */
    public static void setUnicornUserInfo() {
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = ZzTool.getMd5(SpUtils.getCurrentUser().getId());
        Unicorn.setUserInfo(userInfo);
    }

    /**
     * 添加未读数变化的监听
     */
    public static void addUnreadCountChangeListener(
            UnreadCountChangeListener listener) {
        Unicorn.addUnreadCountChangeListener(listener, true);
    }

    /**
     * 获取会话对象列表
     */
    public static List<Session> getSessionList() {
        return POPManager.getSessionList();
    }

    public static void clearCache() {
        Unicorn.clearCache();
    }

    /**
     * startCallService2 calls this before its second attempt.
     */
    public static void logout() {
        Unicorn.logout();
    }
}
