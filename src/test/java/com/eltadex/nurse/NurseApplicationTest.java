/*
 * Builds a NurseApplication by hand for each test and attaches the Robolectric application as its
 * base context, so that each test controls what is in place before onCreate runs. The tests check
 * what a first start leaves on disk and in static state, how savePushInfo keeps articles and
 * notifies its listener, and how each of LastLoginCallback's outcomes sets the static login and
 * abnormal flags. After each test the default crash handler and the static instance are put back,
 * because both are process-wide and would otherwise carry into the next test.
 */
package com.eltadex.nurse;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.BitmapFactory;
import android.provider.Settings;

import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.dto.GetPushArticleInfoList;
import com.eltadex.nurse.models.PushedArticle;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.utils.MD5Util;
import com.eltadex.nurse.utils.UserInfoUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The first version's Application: its start, its pushed articles and the check of the saved user. */
public class NurseApplicationTest extends AppTest {

    private NurseApplication app;
    private Thread.UncaughtExceptionHandler handlerBefore;

    @Before
    public void createApp() throws Exception {
        // Saved so that the default uncaught exception handler in place before the app runs can be
        // restored after the test.
        handlerBefore = Thread.getDefaultUncaughtExceptionHandler();
        app = new NurseApplication();
        // attachBaseContext is protected in ContextWrapper, so it is reached by reflection;
        // without a base context, ContextWrapper calls such as getContentResolver would have
        // nothing to delegate to.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, RuntimeEnvironment.getApplication());
    }

    @After
    public void restoreCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(handlerBefore);
        // Cleared so that no instance from this test stays reachable from later tests.
        NurseApplication.mInstance = null;
    }

    @Test
    public void aFirstStartMakesTheFolders_theDeviceId_andTheSharePicture_andNoOneIsSignedIn() throws Exception {
        // Set before onCreate, which the test expects to derive the unique ID from this Android
        // ID.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6");

        app.onCreate();

        for (String folder : new String[]{NurseApplication.getAppTkFolderPath(), NurseApplication.getAppMemberFolderPath(),
                NurseApplication.getAppPaperFolderPath(), NurseApplication.getAppShareFolderPath()}) {
            assertTrue(folder, new File(folder).isDirectory());
        }
        // The expected ID is characters 8 to 27 of the MD5 hex of the Android ID, 20 characters in
        // all.
        assertEquals(MD5Util.getMD5String("a1b2c3d4e5f6").substring(8, 28), NurseApplication.getUniqueID());
        assertFalse(NurseApplication.isUserLogin());
        assertNull(app.getUserInfo());

        File picture = new File(NurseApplication.getAppShareFolderPath(), SharePicCopyThread.SHARE_ICON);
        // SharePicCopyThread writes the share picture, so the test waits for it up to 50 times 100
        // ms, five seconds in all.
        for (int i = 0; i < 50 && !picture.exists(); i++) {
            Thread.sleep(100);
        }
        assertNotNull(BitmapFactory.decodeFile(picture.getPath()));
    }

    @Test
    public void pushedArticlesAreKept_andTheThreeEarliestAreListed() {
        app.onCreate();
        GetPushArticleInfoList reply = new GetPushArticleInfoList();
        reply.articles = new ArrayList<PushedArticle>();
        // The dates arrive out of order; the list must come back sorted ascending and cut to
        // three, so 10, 20 and 30 remain and 40 is dropped.
        for (long date : new long[]{40, 10, 30, 20}) {
            PushedArticle a = new PushedArticle();
            a.sort_date = date;
            a.title = "文章" + date;
            reply.articles.add(a);
        }
        reply.mArticleCount = 4;
        // A one-element array, because the anonymous listener can only capture an effectively
        // final local.
        final int[] arrivals = {0};
        app.setOnNewPushArrivalListener(new com.eltadex.nurse.Interface.OnNewPushArrivalListener() {
            @Override
            public void OnNewPushArrival() {
                arrivals[0]++;
            }
        });

        app.savePushInfo(reply);

        List<PushedArticle> listed = app.getPushArticleInfoList();
        assertEquals(4, arrivals[0]);
        assertEquals(3, listed.size());
        assertEquals("文章10", listed.get(0).title);
        assertEquals("文章30", listed.get(2).title);
    }

    private static BaseDTO reply(String code) {
        BaseDTO dto = new BaseDTO();
        dto.mErrorCode = code;
        return dto;
    }

    @Test
    public void theSavedUserIsSignedInWhenTheServerSaysItLastSignedInHere_orCannotBeAsked() {
        app.onCreate();
        UserInfo saved = new UserInfo();
        saved.mMemberId = "7";
        saved.mNickName = "小王";
        UserInfoUtil.saveUserInfo(app, saved);

        new LastLoginCallback(app).onRequestComplete(reply("1"));
        assertTrue(NurseApplication.isAbnormal());
        assertFalse(NurseApplication.isUserLogin());

        new LastLoginCallback(app).onRequestComplete(reply("0"));
        assertFalse(NurseApplication.isAbnormal());
        assertTrue(NurseApplication.isUserLogin());
        assertEquals("小王", app.getUserInfo().mNickName);

        // Cleared first, so that a true after the failure can only come from the callback keeping
        // the saved user signed in.
        NurseApplication.setIsUserLogin(false);
        new LastLoginCallback(app).onRequestFailure(new java.io.IOException("no server"));
        assertTrue(NurseApplication.isUserLogin());
    }
}
