/*
 * Wraps the Umeng PushAgent as one shared instance. init gets the agent and registers two
 * handlers: one builds notifications, and one turns a clicked message's custom JSON into a
 * UmentPushActionBean and hands it to the first IUmentPushAction that accepts it. enable, disable,
 * addUserId and removeUserId all use the agent that init stores, so init must run before any of
 * them. Alias changes run on a background worker, only when a network is present, and they log
 * failures instead of throwing them.
 */
package com.eltadex.nurse.push;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.exam.task.EasyTask;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.LogUtils;
import com.eltadex.nurse.utils.NetType;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.utils.StringUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class UmengPush {
    /**
     * Alias type paired with each user id that addUserId and removeUserId register or remove.
     */
    private static final String DEF_ALIAS_TYPE = "READNOVEL";
    private static final UmengPush instance = new UmengPush();
    /**
     * Null until init assigns it; every later method dereferences it.
     */
    private PushAgent mPushAgent;
    private Application app;

    private UmengPush() {
    }

    public static UmengPush getInstance() {
        return instance;
    }

    public void init(Application app, final IUmentPushGetAction pushGetAction) {
        this.app = app;
        mPushAgent = PushAgent.getInstance(app);
        mPushAgent.setDebugMode(false);

        UmengMessageHandler messageHandler = new UmengMessageHandler() {

            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // custom messages are ignored
            }

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                Notification mNotification;
                // builder_id 1 selects the custom RemoteViews layout filled with the message's
                // title, text and icons; any other id falls back to Umeng's default notification.
                switch (msg.builder_id) {
                    case 1:
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                        RemoteViews myNotificationView = new RemoteViews(context.getPackageName(),
                                R.layout.umeng_push_notification_view);
                        myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                        myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                        myNotificationView.setImageViewBitmap(R.id.notification_large_icon,
                                getLargeIcon(context, msg));
                        myNotificationView.setImageViewResource(R.id.notification_small_icon,
                                getSmallIconId(context, msg));
                        builder.setContent(myNotificationView);
                        mNotification = builder.build();
                        // The custom view is also assigned directly to contentView on the built
                        // notification, in addition to setContent on the builder.
                        mNotification.contentView = myNotificationView;
                        break;
                    default:
                        mNotification = super.getNotification(context, msg);
                        break;
                }
                return mNotification;
            }
        };

        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {

            @Override
            public void dealWithCustomAction(final Context context, final UMessage msg) {
                // A click on a message with an empty custom payload does nothing.
                if (!StringUtils.isEmpty(msg.custom)) {
                    UmentPushActionBean customAction = JsonUtils.fromJson(msg.custom, UmentPushActionBean.class);
                    // the first action accepting the type handles the click
                    for (IUmentPushAction actionEnum : pushGetAction.all()) {
                        // Actions are checked in the order pushGetAction.all() returns them; if
                        // none accepts the type, the click has no effect.
                        if (actionEnum.accept(customAction.getActionType())) {
                            actionEnum.deal(context, customAction);
                            return;
                        }
                    }
                }
            }
        };

        // The handlers take effect only once they are registered here.
        mPushAgent.setMessageHandler(messageHandler);
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
    }

    /**
     * Calls the agent only when the state would change, so repeated calls leave it as it is.
     */
    public void enable() {
        if (!mPushAgent.isEnabled()) {
            mPushAgent.enable();
        }
    }

    public void disable() {
        if (mPushAgent.isEnabled()) {
            mPushAgent.disable();
        }
    }

    /**
     * Ignores empty ids. Otherwise, on a worker thread, it removes the id's alias under
     * DEF_ALIAS_TYPE and adds it again, so any earlier binding of that id is replaced.
     */
    public void addUserId(final String userId) {
        if (!StringUtils.isEmpty(userId)) {
            EasyTask.getWorkers().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // With no network the alias update is skipped, not queued for later.
                        if (!NetType.TYPE_NONE.equals(NetUtils.checkNet())) {
                            mPushAgent.removeAlias(String.valueOf(userId),
                                    DEF_ALIAS_TYPE);
                            mPushAgent.addAlias(String.valueOf(userId),
                                    DEF_ALIAS_TYPE);
                        }
                    } catch (Throwable e) {
                        // Any failure in the alias calls is logged and swallowed, so it never
                        // reaches the worker pool.
                        LogUtils.error(e.getMessage(), e);
                    }
                }
            });
        }
    }

    /**
     * Empty ids are ignored; removal runs asynchronously, with the same network check and error
     * logging as addUserId.
     */
    public void removeUserId(final String userId) {
        if (!StringUtils.isEmpty(userId)) {
            EasyTask.getWorkers().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!NetType.TYPE_NONE.equals(NetUtils.checkNet())) {
                            mPushAgent.removeAlias(userId,
                                    DEF_ALIAS_TYPE);
                        }
                    } catch (Throwable e) {
                        LogUtils.error(e.getMessage(), e);
                    }
                }
            });
        }
    }
}
