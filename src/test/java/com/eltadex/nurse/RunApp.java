package com.eltadex.nurse;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eltadex.nurse.server.StandInServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: `mvn -q test-compile exec:java`. Starts the backend stand-in, creates the app from its
 * manifest, launches the launcher activity under Robolectric, lets the main looper run, follows
 * every activity the app starts and prints each screen's class and visible texts.
 * The app's saved data (SharedPreferences) is kept in target/nurse-run between starts, as a phone
 * keeps it; -Dnurse.fresh=true starts as a new install. A person drives the app with
 * -Dnurse.steps="STEP; STEP; ...", each one of: "tap ID_OR_TEXT", "type ID TEXT", "back",
 * "wait SECONDS", "show", "allow PERMISSION..." (e.g. allow WRITE_EXTERNAL_STORAGE: the person allows it
 * in the phone's settings); with -Dnurse.interactive=true it then asks for more steps on the
 * terminal until "quit" (e.g. to type a verification code from the server's log). -Dnurse.screenshot=FILE.png saves a picture of the last screen.
 */
public class RunApp {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(Launch.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.println(result.wasSuccessful() ? "RunApp: OK" : "RunApp: FAILED");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public static class Launch {
        private static final File PREFS = new File("target/nurse-run/prefs.json");

        /** Before the app is created, so that URLConstant reads this server's address. */
        @BeforeClass
        public static void server() {
            StandInServer.start();
        }

        @Test
        public void launch() throws Exception {
            AppDriver d = new AppDriver();
            if (!Boolean.getBoolean("nurse.fresh")) restorePrefs(d.app);
            d.launch().settle(3000);
            show(d);
            List<String> steps = new ArrayList<>(Arrays.asList(System.getProperty("nurse.steps", "").split(";")));
            BufferedReader tty = Boolean.getBoolean("nurse.interactive")
                    ? new BufferedReader(new InputStreamReader(new FileInputStream("/dev/tty"), StandardCharsets.UTF_8)) : null;
            for (int i = 0; i < steps.size() || tty != null; i++) {
                if (i >= steps.size()) {
                    System.out.print("step> ");
                    String next = tty.readLine();
                    if (next == null || next.trim().equals("quit")) break;
                    steps.add(next);
                }
                String line = steps.get(i);
                String[] p = line.trim().split("\\s+", 3);
                if (p[0].isEmpty()) continue;
                System.out.println("> " + line.trim());
                try {
                    switch (p[0]) {
                        case "tap": d.tap(p[1]); break;
                        case "type": d.type(p[1], p.length > 2 ? p[2] : ""); break;
                        case "back": d.back(); break;
                        case "wait": d.settle((long) (Double.parseDouble(p[1]) * 1000)); break;
                        case "show": break;
                        case "allow": // the person allows permissions in the phone's settings
                            for (String name : line.trim().substring(5).trim().split("\\s+")) {
                                org.robolectric.Shadows.shadowOf(d.app).grantPermissions("android.permission." + name);
                            }
                            break;
                        default: System.out.println("steps: tap ID_OR_TEXT | type ID TEXT | back | wait SECONDS | show | allow PERMISSION...");
                    }
                } catch (AssertionError e) {
                    System.out.println(e.getMessage());
                }
                show(d);
            }
            savePrefs(d.app);
            shot(d);
        }

        private static void show(AppDriver d) {
            for (String s : d.log()) System.out.println(s);
            d.log().clear();
            System.out.println("Screen: " + d.describe());
        }

        private static void savePrefs(Context app) throws Exception {
            JSONObject all = new JSONObject(true);
            File dir = new File(app.getDataDir(), "shared_prefs");
            String[] files = dir.list();
            if (files != null) {
                for (String f : files) {
                    String name = f.replace(".xml", "");
                    JSONObject values = new JSONObject(true);
                    for (Map.Entry<String, ?> e : app.getSharedPreferences(name, Context.MODE_PRIVATE).getAll().entrySet()) {
                        Object v = e.getValue();
                        values.put(e.getKey(), new Object[]{v.getClass().getSimpleName(), v instanceof Set ? new JSONArray(new java.util.ArrayList<Object>((Set<?>) v)) : v});
                    }
                    all.put(name, values);
                }
            }
            PREFS.getParentFile().mkdirs();
            Files.write(PREFS.toPath(), JSON.toJSONString(all, true).getBytes(StandardCharsets.UTF_8));
        }

        private static void restorePrefs(Context app) throws Exception {
            if (!PREFS.exists()) return;
            JSONObject all = JSON.parseObject(new String(Files.readAllBytes(PREFS.toPath()), StandardCharsets.UTF_8));
            for (String name : all.keySet()) {
                SharedPreferences.Editor ed = app.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
                JSONObject values = all.getJSONObject(name);
                for (String key : values.keySet()) {
                    JSONArray tv = values.getJSONArray(key);
                    switch (tv.getString(0)) {
                        case "Boolean": ed.putBoolean(key, tv.getBoolean(1)); break;
                        case "Integer": ed.putInt(key, tv.getIntValue(1)); break;
                        case "Long": ed.putLong(key, tv.getLongValue(1)); break;
                        case "Float": ed.putFloat(key, tv.getFloatValue(1)); break;
                        case "String": ed.putString(key, tv.getString(1)); break;
                        default: ed.putStringSet(key, new HashSet<>(tv.getJSONArray(1).toJavaList(String.class)));
                    }
                }
                ed.commit();
            }
        }

        private static void shot(AppDriver d) throws Exception {
            String path = System.getProperty("nurse.screenshot");
            Activity a = d.current();
            if (path == null || path.isEmpty() || a == null) return;
            View decor = d.dialog() != null ? d.dialog().getWindow().getDecorView() : a.getWindow().getDecorView();
            Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bmp));
            File out = new File(path).getAbsoluteFile();
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("Screenshot " + bmp.getWidth() + "x" + bmp.getHeight() + ": " + out);
        }
    }
}
