/*
 * Static helpers that open pages, pass them parameters and close them. Most launches go through
 * go(Context, Intent, int), which finds the Activity behind the context with GetAct1 and starts in
 * a new task when there is none. Closing back to a given page takes two steps. First, finishTo2
 * stores the target name in SpUtils under TYPE28 and finishes the caller. Then each page's
 * onResume calls onResumeMyFinishTo, and pages keep finishing until the page whose name matches
 * clears the stored target.
 */
package com.eltadex.nurse.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.FileProvider;

import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.function.push.MyLoacationService;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.ui.webview.JsActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 页面跳转、页面参数("title"、"position")和页面关闭
 */
public class ActTo {

    /**
     * JsActivity.getJsActName() 的前缀，finishTo2 用它指定某个 H5 页面
     */
    public static final String JsActivity_ = "JsActivity_";

    //=============================== 打开页面 ===============================

    public static void go(Context ctx, Class clazz) {
        go(ctx, new Intent(ctx, clazz), -1);
    }

    public static void go(Context ctx, Intent intent) {
        go(ctx, intent, -1);
    }

    /**
     * requestCode 为 -1 时普通打开，否则 startActivityForResult（ctx 不是 Activity 时普通打开）
     */
    public static void go(Context ctx, Intent intent, int requestCode) {
        // A start from a context with no Activity behind it, such as the application or a service,
        // needs FLAG_ACTIVITY_NEW_TASK. No Activity is there to receive a result either, so
        // requestCode is ignored in this branch.
        Activity act = GetAct1(ctx);
        if (act == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } else if (requestCode == -1) {
            act.startActivity(intent);
        } else {
            act.startActivityForResult(intent, requestCode);
        }
    }

    public static void go(Context ctx, Class clazz, int requestCode) {
        go(ctx, new Intent(ctx, clazz), requestCode);
    }

    /**
     * 带 "title" 参数
     */
    public static void go(Context ctx, Class clazz, String title) {
        Intent intent = new Intent(ctx, clazz);
        intent.putExtra("title", title);
        go(ctx, intent, -1);
    }

    /**
     * 带 "position" 和 "title" 参数
     */
    public static void go(Context ctx, Class clazz, String position, String title) {
        go(ctx, clazz, position, title, -1);
    }

    public static void go(Context ctx, Class clazz, String position, String title, int requestCode) {
        Intent intent = new Intent(ctx, clazz);
        intent.putExtra("position", position);
        intent.putExtra("title", title);
        go(ctx, intent, requestCode);
    }

    /**
     * 打开失败（没有能处理 intent 的页面）时回调 fail.OnClick(0)
     */
    public static void go(Context ctx, Intent intent, int requestCode, MyOnClick.position fail) {
        // Only ActivityNotFoundException and SecurityException are caught here. Any other
        // exception from the launch still reaches the caller.
        try {
            go(ctx, intent, requestCode);
        } catch (ActivityNotFoundException | SecurityException e) {
            KLog.log("打开失败", intent, e.getMessage());
            if (fail != null) {
                fail.OnClick(0);
            }
        }
    }

    public static Intent getIntent(Context ctx, Class clazz) {
        Intent intent = new Intent(ctx, clazz);
        // This follows the same rule as go: an Intent built for a context with no Activity behind
        // it gets FLAG_ACTIVITY_NEW_TASK, so it can later be started from that context.
        if (GetAct1(ctx) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    //=============================== 首页 ===============================

    /**
     * 回到首页（MainActivity 为 singleTask，上面的页面都关闭）
     */
    public static void goHome(Context ctx) {
        go(ctx, getHomeIntent(ctx), -1);
    }

    /**
     * 回到首页后打开 link（extra "link"）
     */
    public static void goHome(Context ctx, String link) {
        Intent intent = getHomeIntent(ctx);
        intent.putExtra("link", link);
        go(ctx, intent, -1);
    }

    public static void goHomeFinish(Context ctx) {
        // The home launch starts before this page finishes. finish(ctx) does nothing when ctx has
        // no Activity.
        goHome(ctx);
        finish(ctx);
    }

    /**
     * 回到首页并选中 tab（extra "tab"）和其中的频道（extra "channel"）
     */
    public static void goHomeSelect(Context ctx, String tabLink, String channelCode) {
        Intent intent = getHomeIntent(ctx);
        intent.putExtra("tab", tabLink);
        intent.putExtra("channel", channelCode);
        go(ctx, intent, -1);
    }

    private static Intent getHomeIntent(Context ctx) {
        Intent intent = new Intent(ctx, MainActivity.class);
        // With CLEAR_TOP and SINGLE_TOP together, every page above an existing MainActivity is
        // finished. The intent goes to that instance through onNewIntent instead of creating a new
        // one, so the extras that goHome and goHomeSelect add arrive on the running instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * 清空所有页面后打开 clazz（例如退出登录后到登录页）
     */
    public static void goClear(Context ctx, Class clazz) {
        Intent intent = new Intent(ctx, clazz);
        // CLEAR_TASK only works together with NEW_TASK. The whole task is emptied before clazz
        // starts, so no earlier page is left to go back to. ctx.startActivity is called directly
        // because the new-task flag is always set.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ctx.startActivity(intent);
    }

    //=============================== 页面参数 ===============================

    public static String title(Context ctx) {
        return getExtra(ctx, "title");
    }

    public static String position(Context ctx) {
        return getExtra(ctx, "position");
    }

    private static String getExtra(Context ctx, String key) {
        Activity act = GetAct1(ctx);
        // This branch returns "" rather than null when ctx has no Activity or the Activity has no
        // intent.
        if (act == null || act.getIntent() == null) {
            return "";
        }
        return ZzTool.isNoEmpty(act.getIntent().getStringExtra(key), "");
    }

    /**
     * 页面收到的全部参数，形如 "key=value, key2=value2"
     */
    public static String getIntentParameter(Activity act) {
        StringBuilder sb = new StringBuilder();
        Intent intent = act.getIntent();
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            // The separator goes before every entry except the first. For example, extras
            // title="Order" and position="2" give "title=Order, position=2", in whatever order the
            // Bundle's key set returns them.
            for (String key : extras.keySet()) {
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append(key).append("=").append(extras.get(key));
            }
        }
        return sb.toString();
    }

    /**
     * ctx 所在的 BaseActivity，没有时返回 null
     */
    public static BaseActivity GetAct(Context ctx) {
        Activity act = GetAct1(ctx);
        // instanceof is false for null, so a context with no Activity behind it also gives null.
        return act instanceof BaseActivity ? (BaseActivity) act : null;
    }

    /**
     * ctx 所在的 Activity（逐层取 ContextWrapper 的 base），没有时返回 null
     */
    public static Activity GetAct1(Context ctx) {
        // A wrapper around the Activity, rather than the Activity itself, is unwrapped one layer
        // at a time until an Activity or a non-wrapper is reached.
        while (ctx != null) {
            if (ctx instanceof Activity) {
                return (Activity) ctx;
            }
            if (ctx instanceof ContextWrapper) {
                Context base = ((ContextWrapper) ctx).getBaseContext();
                // A wrapper whose base is itself would loop forever, so that case ends the search.
                // A null base ends the while loop and also gives null.
                if (base == ctx) {
                    return null;
                }
                ctx = base;
            } else {
                return null;
            }
        }
        return null;
    }

    //=============================== 关闭页面 ===============================

    public static void finish(Context ctx) {
        Activity act = GetAct1(ctx);
        if (act != null) {
            act.finish();
        }
    }

    /**
     * 关闭页面，直到回到 clazz 页面（MyEmptyActivity 里的页面也可以）
     */
    public static void finishTo(Context ctx, Class clazz) {
        finishTo(ctx, clazz, true);
    }

    /**
     * isFinishSelf 为 false 时当前页面不在这里关闭（调用方自己会关闭）
     */
    public static void finishTo(Context ctx, Class clazz, boolean isFinishSelf) {
        // Pages are matched by simple class name. Two page classes with the same simple name in
        // different packages therefore count as the same target.
        finishTo2(ctx, clazz.getSimpleName(), isFinishSelf);
    }

    /**
     * 同 finishTo，目标用名字指定：页面的简单名，或 JsActivity_ + 页面类型（JsActivity.getJsActName()）
     */
    public static void finishTo2(Context ctx, String name, boolean isFinishSelf) {
        // The target is stored before finishing, so it is already set when the page underneath
        // resumes and calls onResumeMyFinishTo.
        SpUtils.saveStr(SpUtils.TYPE28, name);
        if (isFinishSelf) {
            finish(ctx);
        }
    }

    /**
     * 在 BaseActivity.onResume 中调用：有 finishTo 的目标时，不是目标的页面自己关闭，到目标页面后清除目标
     */
    public static void onResumeMyFinishTo(Context ctx) {
        // Example: pages A > B > C are open and C calls finishTo(C, A.class). C finishes; B
        // resumes, does not match and finishes; A resumes, matches and clears the target. If no
        // open page matches, each page that resumes finishes itself and the target stays stored.
        String target = SpUtils.getStr(SpUtils.TYPE28);
        if (ZzTool.isEmpty(target)) {
            return;
        }
        Activity act = GetAct1(ctx);
        // The class name is checked first. A JsActivity can also match by its getJsActName value,
        // which finishTo2 callers build with the JsActivity_ prefix.
        boolean isTarget = target.equals(ZzTool.getClassName(ctx));
        if (!isTarget && act instanceof JsActivity) {
            isTarget = target.equals(((JsActivity) act).getJsActName());
        }
        if (isTarget) {
            // Clearing the target here stops the chain, so pages opened later from the target page
            // are not closed.
            SpUtils.saveStr(SpUtils.TYPE28, "");
        } else {
            finish(ctx);
        }
    }

    //=============================== 返回结果 ===============================

    /**
     * 返回 RESULT_OK 和 data，并关闭页面
     */
    public static void setResult(Context ctx, Intent data) {
        Activity act = GetAct1(ctx);
        if (act != null) {
            act.setResult(Activity.RESULT_OK, data);
            act.finish();
        }
    }

    /**
     * 图片转成 png 字节放在 extra "bitmap" 中返回 RESULT_OK，并关闭页面
     */
    public static void setResult(Context ctx, Bitmap bitmap) {
        Intent data = new Intent();
        if (bitmap != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 100 has no effect. With a null bitmap the
            // result is still RESULT_OK, but it carries no "bitmap" extra.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            data.putExtra("bitmap", out.toByteArray());
        }
        setResult(ctx, data);
    }

    //=============================== 系统页面 ===============================

    /**
     * 打开拨号盘并填好号码
     */
    public static void Tel(Context ctx, String tel) {
        // ACTION_DIAL only fills in the dialer and needs no call permission. The number is
        // appended to "tel:" as given.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        go(ctx, intent, -1);
    }

    /**
     * 用浏览器打开 url
     */
    public static void openLLQ(Context ctx, String url) {
        if (ZzTool.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        go(ctx, intent, -1);
    }

    /**
     * 打开应用市场中本应用的页面
     */
    public static void goToMarket(Context ctx) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ctx.getPackageName()));
        try {
            go(ctx, intent, -1);
        } catch (ActivityNotFoundException e) {
            UIUtils.show(ctx, "没有找到应用市场");
        }
    }

    /**
     * 打开开发者选项
     */
    public static void openDeveloper(Context ctx) {
        go(ctx, new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS), -1);
    }

    /**
     * 安装 apk（7.0 以上通过 FileProvider，authority 为 包名 + ".fileprovider"）
     */
    public static void installApk(Context ctx, String path) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The apk MIME type sends this intent to the system package installer.
        intent.setDataAndType(getFileUri(ctx, file), "application/vnd.android.package-archive");
        // NEW_TASK lets the install start from any context. The read grant lets the installer open
        // the content URI that FileProvider returns.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ctx.startActivity(intent);
    }

    /**
     * 用系统分享发送文件；requestCode 同 go(ctx, intent, requestCode)
     */
    public static void shareFile(Context ctx, String title, File file, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, getFileUri(ctx, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser wraps the send intent. The read-URI grant is set on the inner intent, which
        // carries the stream URI.
        go(ctx, Intent.createChooser(intent, title), requestCode);
    }

    /**
     * 用系统分享发送文字；requestCode 同 go(ctx, intent, requestCode)
     */
    public static void shareText(Context ctx, String title, String text, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        go(ctx, Intent.createChooser(intent, title), requestCode);
    }

    private static Uri getFileUri(Context ctx, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    //=============================== 上门服务 ===============================

    /**
     * 开始上门服务时启动后台服务（正在服务的订单在 JKHHApp.SBorderSonId）
     */
    public static void startService1(Context ctx) {
        ctx.startService(new Intent(ctx, MyLoacationService.class));
    }

    /**
     * 服务完成时停止后台服务
     */
    public static void closeService1(Context ctx) {
        // stopService stops the service no matter how many times startService1 was called, because
        // started services are not reference counted.
        ctx.stopService(new Intent(ctx, MyLoacationService.class));
    }
}
