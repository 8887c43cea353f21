/*
 * Wraps each Receiver callback in a BroadcastReceiver and registers it either with
 * LocalBroadcastManager or with the Context itself. It also records the receiver in a static map
 * keyed by that Context. unregisterReceiver(ctx) later takes the whole list for that context and
 * undoes each registration the same way it was made. Every registering Context therefore needs one
 * matching unregisterReceiver call with that Context, or the map keeps holding it and its
 * receivers. send goes only through LocalBroadcastManager, so it reaches only receivers registered
 * with isLocal true.
 */
package com.eltadex.nurse.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广播：应用内广播用 LocalBroadcastManager，系统广播用 Context.registerReceiver。
 * 注册时记下 context，页面销毁时 unregisterReceiver(ctx) 一次注销它注册的全部接收者。
 */
public class BroadcastUtils {

    public interface Receiver {
        void onReceive(Intent intent);
    }

    private static class Item {
        BroadcastReceiver receiver;
        /**
         * Tells unregisterReceiver which manager holds the receiver; unregistering through the
         * other one would not remove it.
         */
        boolean isLocal;

        Item(BroadcastReceiver receiver, boolean isLocal) {
            this.receiver = receiver;
            this.isLocal = isLocal;
        }
    }

    /**
     * Shared across threads and guarded by synchronizing on the map itself. A Context stays a key
     * from its first register until unregisterReceiver(ctx) removes it.
     */
    private static final Map<Context, List<Item>> RECEIVERS = new HashMap<>();

    /**
     * 注册应用内广播
     */
    public static void register(Context ctx, String action, Receiver callback) {
        register(ctx, new IntentFilter(action), true, callback);
    }

    /**
     * isLocal 为 true 时注册应用内广播（BroadcastUtils.send 发出的），false 时注册系统广播
     */
    public static void register(Context ctx, String action, boolean isLocal, Receiver callback) {
        register(ctx, new IntentFilter(action), isLocal, callback);
    }

    public static void register(Context ctx, IntentFilter filter, boolean isLocal, final Receiver callback) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The Context the system passes in is dropped; callers only ever see the Intent.
                callback.onReceive(intent);
            }
        };
        if (isLocal) {
            LocalBroadcastManager.getInstance(ctx).registerReceiver(receiver, filter);
        } else {
            ctx.registerReceiver(receiver, filter);
        }
        // The receiver is already live before it is recorded here, so a broadcast can arrive
        // before the map knows about it.
        synchronized (RECEIVERS) {
            List<Item> list = RECEIVERS.get(ctx);
            if (list == null) {
                list = new ArrayList<>();
                RECEIVERS.put(ctx, list);
            }
            list.add(new Item(receiver, isLocal));
        }
    }

    /**
     * 注销 ctx 注册的全部接收者
     */
    public static void unregisterReceiver(Context ctx) {
        List<Item> list;
        synchronized (RECEIVERS) {
            // The list is removed under the lock but unregistered outside it, so a second call for
            // the same ctx finds null and returns at once.
            list = RECEIVERS.remove(ctx);
        }
        if (list == null) {
            return;
        }
        for (Item item : list) {
            try {
                if (item.isLocal) {
                    LocalBroadcastManager.getInstance(ctx).unregisterReceiver(item.receiver);
                } else {
                    ctx.unregisterReceiver(item.receiver);
                }
            } catch (Exception e) {
                // A failure on one receiver is only logged, and the loop goes on to unregister the
                // rest.
                KLog.log("注销广播失败", e.getMessage());
            }
        }
    }

    /**
     * 发送应用内广播
     */
    public static void send(Context ctx, String action) {
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent(action));
    }

    /**
     * 发送应用内广播，title 放在 extra "title"
     */
    public static void send(Context ctx, String action, String title) {
        Intent intent = new Intent(action);
        intent.putExtra("title", title);
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
    }
}
