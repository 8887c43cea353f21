package com.eltadex.nurse;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.eltadex.nurse.server.StandInServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The start: `mvn -q test-compile exec:java`. Starts the backend stand-in, creates the app from its
 * manifest, launches the launcher activity under Robolectric, lets the main looper run, follows
 * every activity the app starts and prints each screen's class and visible texts.
 * The app's data and the phone's storage are kept in target/nurse-run between starts, as a phone
 * keeps them, and are in place before the app is created; -Dnurse.fresh=true starts as a new install.
 * A person drives the app with -Dnurse.steps="STEP; STEP; ..." (the steps are listed in the README);
 * with -Dnurse.interactive=true it then asks for more steps on the terminal until "quit" (e.g. to
 * type a verification code from the server's log). The run ends when the app closes its last screen.
 * Every toast is printed as it shows. -Dnurse.screenshot=FILE.png saves a picture of the screen after
 * every step, so that it holds the screen the next step acts on (at the end, the last screen).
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
    @LazyApplication(LazyApplication.LazyLoad.ON) // created once its saved data is in place, as on a phone
    public static class Launch {
        private static final File DATA = new File("target/nurse-run/data");
        private static final File STORAGE = new File("target/nurse-run/storage");

        /** Before the app is created, so that URLConstant reads this server's address. */
        @BeforeClass
        public static void server() {
            StandInServer.start();
        }

        @Test
        public void launch() throws Exception {
            // the phone's app data and storage, as the last start left them, before the app is created
            File data = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.eltadex.nurse-dataDir").toFile();
            if (!Boolean.getBoolean("nurse.fresh")) copy(DATA, data);
            STORAGE.mkdirs();
            ShadowEnvironment.setExternalStorageDirectory(STORAGE.getAbsoluteFile().toPath());
            ShadowEnvironment.setExternalStoragePublicDirectory(STORAGE.getAbsoluteFile().toPath());
            AppDriver d = new AppDriver();
            d.launch().settle(3000);
            boolean open = show(d);
            List<String> steps = new ArrayList<>(Arrays.asList(System.getProperty("nurse.steps", "").split(";")));
            BufferedReader tty = Boolean.getBoolean("nurse.interactive")
                    ? new BufferedReader(new InputStreamReader(new FileInputStream("/dev/tty"), StandardCharsets.UTF_8)) : null;
            for (int i = 0; open && (i < steps.size() || tty != null); i++) {
                if (i >= steps.size()) {
                    System.out.print("step> ");
                    String next = tty.readLine();
                    if (next == null || next.trim().equals("quit")) break;
                    steps.add(next);
                }
                String line = steps.get(i).trim();
                String[] p = line.split("\\s+", 3);
                if (p[0].isEmpty()) continue;
                String rest = line.substring(p[0].length()).trim();
                System.out.println("> " + line);
                try {
                    switch (p[0]) {
                        case "tap": d.tap(rest); break;
                        case "type": d.type(p[1], p.length > 2 ? p[2] : ""); break;
                        case "enter": d.enter(rest); break;
                        case "scroll": d.scroll(rest); break;
                        case "drag": // the last two words are the distance
                            String[] q = rest.split("\\s+");
                            d.drag(String.join(" ", Arrays.copyOf(q, q.length - 2)), Float.parseFloat(q[q.length - 2]), Float.parseFloat(q[q.length - 1]));
                            break;
                        case "back": d.back(); break;
                        case "wait": d.settle((long) (Double.parseDouble(p[1]) * 1000)); break;
                        case "show": break;
                        case "allow": // the person allows permissions in the phone's settings
                            for (String name : rest.split("\\s+")) {
                                org.robolectric.Shadows.shadowOf(d.app).grantPermissions("android.permission." + name);
                            }
                            break;
                        case "position": d.position(Double.parseDouble(p[1]), Double.parseDouble(p[2])); break;
                        case "wechat": d.weChatAgrees(rest); break;
                        default: System.out.println("steps: tap ID_OR_TEXT | type ID TEXT | enter ID | scroll ID_OR_TEXT"
                                + " | drag ID_OR_TEXT DX DY | back | wait SECONDS | show | allow PERMISSION..."
                                + " | position LATITUDE LONGITUDE | wechat CODE");
                    }
                } catch (AssertionError e) {
                    System.out.println(e.getMessage());
                }
                open = show(d);
            }
            android.app.QueuedWork.waitToFinish();
            deleteAll(DATA);
            copy(data, DATA);
        }

        /** Prints what the app did and the screen, and saves its picture; false once the app has closed its last screen. */
        private static boolean show(AppDriver d) throws Exception {
            for (String s : d.log()) System.out.println(s);
            d.log().clear();
            if (d.current() == null) {
                System.out.println("The app has closed.");
                return false;
            }
            System.out.println("Screen: " + d.describe());
            shot(d);
            return true;
        }

        private static void copy(File from, File to) throws Exception {
            String[] names = from.list();
            if (names == null) return;
            to.mkdirs();
            for (String name : names) {
                File f = new File(from, name);
                if (f.isDirectory()) copy(f, new File(to, name));
                else Files.copy(f.toPath(), new File(to, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }

        private static void deleteAll(File f) {
            File[] in = f.listFiles();
            if (in != null) for (File g : in) deleteAll(g);
            f.delete();
        }

        private static void shot(AppDriver d) throws Exception {
            String path = System.getProperty("nurse.screenshot");
            Activity a = d.current();
            if (path == null || path.isEmpty()) return;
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
