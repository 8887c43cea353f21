package com.eltadex.nurse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.server.StandInServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Plays the part of the phone around the app: starts activities the app asks for (following
 * shadowOf(app).getNextStartedActivity()), finishes the ones that finish, hands results back,
 * lets the main looper run while time advances, and lets a test or a person tap, type and go
 * back. Used by the start class (RunApp) and by the tests.
 */
public class AppDriver {

    public final Application app = RuntimeEnvironment.getApplication();
    public final StandInServer server = StandInServer.start();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> intents = new ArrayList<>();
    private final List<String> log = new ArrayList<>();
    /** Intents the app sent to other apps (they have no component here), oldest first. */
    public final List<Intent> outside = new ArrayList<>();
    /** Intents started from outside the app (launch(Intent)) or without a request code: they get no result. */
    private final java.util.Set<Intent> noResult = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    private final java.util.Set<View> surfaced = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    /** Toasts shown so far; settle() logs each new one, as a person sees it. */
    private int toasts;
    private final android.graphics.Canvas frame = new android.graphics.Canvas(
            android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));

    public AppDriver() {
        // The phone's media decoder: Robolectric's MediaPlayer decodes nothing, so a WAV source
        // (a file, or a URL such as the stand-in server's lesson media) plays for the length its
        // header gives; other sources can't be opened.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            int ms = wavMillis(source(ds));
            return ms < 0 ? null : new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(ms, 0);
        });
        gallery();
        // frames come as the phone's clock moves on, not at once: an animation that repeats forever
        // would otherwise keep the looper busy at one instant
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
    }

    /** The phone's camera folder; a new phone holds one photo (the app's placeholder art). */
    public static java.io.File cameraFolder() {
        return new java.io.File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera");
    }

    /**
     * The phone's photo gallery: Robolectric has no media store, so MediaStore's images are
     * answered from the picture files in the camera folder, newest first.
     */
    private static void gallery() {
        java.io.File dir = cameraFolder();
        java.io.File photo = new java.io.File(dir, "IMG_0001.png");
        if (!photo.exists()) {
            dir.mkdirs();
            try {
                java.nio.file.Files.copy(java.nio.file.Paths.get("src/main/res/mipmap/me_home_header.png"), photo.toPath());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", new android.content.ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection,
                                                 String[] args, String sort) {
                android.database.MatrixCursor c = new android.database.MatrixCursor(projection);
                java.io.File[] files = dir.listFiles((d, n) -> n.endsWith(".png") || n.endsWith(".jpg"));
                if (files == null) return c;
                java.util.Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
                for (int i = 0; i < files.length; i++) {
                    Object[] row = new Object[projection.length];
                    for (int k = 0; k < projection.length; k++) {
                        switch (projection[k]) {
                            case "_id": row[k] = i + 1; break;
                            case "_data": row[k] = files[i].getAbsolutePath(); break;
                            case "bucket_id": row[k] = String.valueOf(dir.getAbsolutePath().hashCode()); break;
                            case "bucket_display_name": row[k] = dir.getName(); break;
                            case "date_added": row[k] = files[i].lastModified() / 1000; break;
                            case "_size": row[k] = files[i].length(); break;
                            case "mime_type": row[k] = files[i].getName().endsWith(".png") ? "image/png" : "image/jpeg"; break;
                            default: row[k] = null;
                        }
                    }
                    c.addRow(row);
                }
                return c;
            }

            @Override
            public String getType(android.net.Uri uri) {
                return null;
            }

            @Override
            public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
                return null;
            }

            @Override
            public int delete(android.net.Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
    }

    private static String source(org.robolectric.shadows.util.DataSource ds) {
        try {
            java.lang.reflect.Field f = ds.getClass().getDeclaredField("dataSource");
            f.setAccessible(true);
            return (String) f.get(ds);
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }

    /** The length of a WAV file or URL in ms, from its header; -1 if it is not one. */
    private static int wavMillis(String src) {
        byte[] h = new byte[44];
        try (java.io.InputStream in = src.startsWith("http")
                ? new java.net.URL(src).openStream() : new java.io.FileInputStream(src)) {
            int n = 0;
            while (n < 44) {
                int r = in.read(h, n, 44 - n);
                if (r < 0) return -1;
                n += r;
            }
        } catch (Exception e) {
            return -1;
        }
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(h).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        if (b.getInt(0) != 0x46464952 || b.getInt(8) != 0x45564157) return -1; // "RIFF", "WAVE"
        int byteRate = b.getInt(28);
        return byteRate <= 0 ? -1 : (int) (b.getInt(40) * 1000L / byteRate);
    }

    /** Starts the manifest's launcher activity, as the phone's launcher does. */
    public AppDriver launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new AssertionError("no launcher activity in the manifest");
        start(launch, null);
        return settle(1500);
    }

    /** Starts the given activity from outside the app (as a notification or another app would). */
    public AppDriver launch(Intent intent) {
        start(intent, null);
        return settle(1500);
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, Integer requestCode) {
        String cls = intent.getComponent().getClassName();
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) finishTop();
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().getClass().getName().equals(cls)
                    && ((flags & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)) != 0 || singleTask(cls))) {
                while (stack.size() - 1 > i) finishTop();
                ActivityController<? extends Activity> c = stack.get(i);
                c.newIntent(intent);
                log.add("-> " + cls + " (again)");
                return;
            }
        }
        if (requestCode == null || requestCode < 0) noResult.add(intent);
        if (!stack.isEmpty()) top().pause();
        try {
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(cls), intent);
            stack.add(c);
            intents.add(intent);
            c.setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        if (stack.size() > 1) stack.get(stack.size() - 2).stop();
        log.add("-> " + cls);
    }

    private boolean singleTask(String cls) {
        try {
            return app.getPackageManager().getActivityInfo(new android.content.ComponentName(app, cls), 0).launchMode
                    == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK;
        } catch (Exception e) {
            return false;
        }
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    private void finishTop() {
        ActivityController<? extends Activity> c = top();
        c.get().finish();
        removeFinished();
    }

    /** Destroys every finished activity, hands its result to the one below, resumes the new top. */
    private void removeFinished() {
        boolean topGone = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isFinishing()) continue;
            boolean wasTop = i == stack.size() - 1;
            Intent requestIntent = intents.get(i);
            Activity done = c.get();
            if (wasTop) c.pause();
            c.stop().destroy();
            stack.remove(i);
            intents.remove(i);
            if (i > 0 && !noResult.contains(requestIntent)) {   // no result for a screen not started for one
                shadowOf(stack.get(i - 1).get()).receiveResult(requestIntent,
                        shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            }
            topGone |= wasTop;
        }
        if (topGone && !stack.isEmpty()) top().restart().resume();
    }

    /** Lets the app run for the given time (ms of looper time, with real time for the server). */
    public AppDriver settle(long ms) {
        for (long t = 0; t < ms; t += 100) {
            waitForNetwork();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (org.robolectric.shadows.ShadowToast.shownToastCount() > toasts) {
                toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
                log.add("Toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            }
            // a frame, so that scrolling and other animations that step as they draw move on
            if (!stack.isEmpty()) {
                top().get().getWindow().getDecorView().draw(frame);
                display(top().get().getWindow().getDecorView());
            }
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                // its request code, from the list that keeps them (both grow and shrink together)
                int code = stack.isEmpty() ? -1 : shadowOf(top().get()).getNextStartedActivityForResult().requestCode;
                // an intent for another app (gallery, browser, chooser) goes to the phone, not here
                if (next.getComponent() == null) outside.add(next);
                else start(next, code);
            }
            removeFinished();
        }
        return this;
    }

    /** The phone's display: a TextureView on the screen gets its surface once, as hardware drawing gives it. */
    private void display(View v) {
        if (v instanceof android.view.TextureView && v.isShown()
                && ((android.view.TextureView) v).getSurfaceTextureListener() != null && surfaced.add(v)) {
            ((android.view.TextureView) v).getSurfaceTextureListener().onSurfaceTextureAvailable(
                    new android.graphics.SurfaceTexture(0), v.getWidth(), v.getHeight());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) display(((ViewGroup) v).getChildAt(i));
        }
    }

    /** Waits (real time, 10 s at most) until no request of the app is running, callbacks included. */
    private static void waitForNetwork() {
        try {
            java.lang.reflect.Field f = MyNetClient.class.getDeclaredField("okHttpClient");
            f.setAccessible(true);
            okhttp3.Dispatcher dispatcher = ((okhttp3.OkHttpClient) f.get(MyNetClient.get())).dispatcher();
            long end = System.currentTimeMillis() + 10000;
            do {
                Thread.sleep(5);
            } while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0
                    && System.currentTimeMillis() < end);
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * What WeChat sends back (a login's or a payment's answer): its SDK's message to our wxapi
     * activity (targetClassName null: WXEntryActivity), sent from WeChat's package.
     */
    public AppDriver fromWeChat(com.tencent.mm.opensdk.modelbase.BaseResp resp, String targetClassName) {
        com.tencent.mm.opensdk.channel.MMessageActV2.Args args = new com.tencent.mm.opensdk.channel.MMessageActV2.Args();
        args.targetPkgName = "com.eltadex.nurse";
        args.targetClassName = targetClassName;
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = new android.os.Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        android.content.Context weChat = new android.content.ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        com.tencent.mm.opensdk.channel.MMessageActV2.send(weChat, args);
        return settle(2000);
    }

    /** The answer WeChat sends after the person agreed to log in; the code stands for her WeChat account. */
    public AppDriver weChatAgrees(String code) {
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        return fromWeChat(resp, null);
    }

    /** The phone gets a location fix at this position (the person has allowed location). */
    public AppDriver position(double latitude, double longitude) {
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(here);
        return settle(300);
    }

    public Activity current() {
        return stack.isEmpty() ? null : top().get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T current(Class<T> cls) {
        Activity a = current();
        if (!cls.isInstance(a)) throw new AssertionError("showing " + a + ", not " + cls.getSimpleName());
        return (T) a;
    }

    /** The dialog on top of the current screen, or null. */
    public Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return null;
        android.content.Context c = d.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c == current() ? d : null;
    }

    private View root() {
        Dialog d = dialog();
        return d != null ? d.getWindow().getDecorView() : current().getWindow().getDecorView();
    }

    /** The view with this id name, or the shown text, on the dialog or else the screen. */
    public View find(String idOrText) {
        int id = app.getResources().getIdentifier(idOrText, "id", app.getPackageName());
        View v = id != 0 ? byId(root(), id) : null;
        if (v == null) v = id != 0 ? root().findViewById(id) : null;
        if (v == null || !v.isShown()) v = byText(root(), idOrText);
        if (v == null) throw new AssertionError("no view '" + idOrText + "' on " + describe());
        return v;
    }

    /** The view with the id that is on the screen (pages of other tabs may hold the same id). */
    private static View byId(View v, int id) {
        if (!v.isShown()) return null;
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        if (v.getId() == id && at[0] >= 0 && at[0] < v.getResources().getDisplayMetrics().widthPixels) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = byId(g.getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static View byText(View v, String text) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = byText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    public AppDriver tap(String idOrText) {
        View v = find(idOrText);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        return settle(1500);
    }

    /**
     * Scrolls as a finger would until the view with this id or text is on the screen, moving the
     * screen's scrolling views half a screen down at a time; a scrolling view named itself (a list)
     * is scrolled to its end, which pulls its next page.
     */
    public AppDriver scroll(String idOrText) {
        for (int i = 0; i < 40; i++) {
            View v = onScreen(idOrText);
            if (v != null) {
                if (v.canScrollVertically(1)) v.scrollBy(0, 100000);
                return settle(1500);
            }
            if (!scrollDown(root())) break;
            settle(300);
        }
        throw new AssertionError("no view '" + idOrText + "' further down on " + describe());
    }

    private View onScreen(String idOrText) {
        try {
            View v = find(idOrText);
            return v.getGlobalVisibleRect(new android.graphics.Rect()) ? v : null;
        } catch (AssertionError e) {
            return null;
        }
    }

    /** Whether some view on the screen scrolled down. */
    private boolean scrollDown(View v) {
        if (!v.isShown()) return false;
        boolean moved = false;
        if (v.canScrollVertically(1)) {
            v.scrollBy(0, v.getResources().getDisplayMetrics().heightPixels / 2);
            moved = true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) moved |= scrollDown(((ViewGroup) v).getChildAt(i));
        }
        return moved;
    }

    /** A finger drag by (dx, dy) pixels from the view's left end, mid-height, where a slider's thumb rests. */
    public AppDriver drag(String idOrText, float dx, float dy) {
        View v = find(idOrText);
        View window = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getPaddingLeft() + 1, y = at[1] + v.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        return settle(1500);
    }

    /** The keyboard's action key (search, go, done...) on this text field. */
    public AppDriver enter(String idName) {
        TextView field = (TextView) find(idName);
        field.onEditorAction(field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        return settle(1500);
    }

    public AppDriver type(String idName, String text) {
        ((TextView) find(idName)).setText(text);
        return settle(300);
    }

    public AppDriver back() {
        Dialog d = dialog();
        if (d != null) d.onBackPressed();
        else current().onBackPressed();
        return settle(1500);
    }

    /** The visible texts of the dialog on top, else of the screen. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(root(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    public String describe() {
        Dialog d = dialog();
        return (current() == null ? "no screen" : current().getClass().getName())
                + (d != null ? " + dialog" : "") + " " + texts();
    }

    /** The screens started and restarted so far, oldest first. */
    public List<String> log() {
        return log;
    }
}
