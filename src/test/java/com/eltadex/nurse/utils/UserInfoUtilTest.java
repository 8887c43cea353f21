/*
 * Saves a UserInfo through UserInfoUtil with the Robolectric application as Context, reads it
 * back, changes its score and deletes it. The other tests check that MD5Util gives lowercase hex,
 * and that CrashHandler writes a report into a folder named crash.
 */
package com.eltadex.nurse.utils;

import android.content.Context;

import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.models.UserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The older versions' saved user (UserInfoUtil over CacheManeger), their MD5 and crash report. */
public class UserInfoUtilTest extends AppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theSavedUserComesBack_scoreChangesFloorAtZero_andLogoutForgetsIt() {
        UserInfo user = new UserInfo();
        user.mMemberId = "7";
        user.mNickName = "小王";
        user.score = 5;
        UserInfoUtil.saveUserInfo(context, user);

        assertEquals("小王", UserInfoUtil.getUserInfo(context).mNickName);
        // The second argument picks the operation, as the numbers show. From score 5, type 1 adds
        // 7 to give 12. Type 2 takes 20 away and stops at 0 instead of -8. Type 0 then gives 3.
        // Each result is stored, as the read of score shows.
        assertEquals(12, UserInfoUtil.changeUserScore(context, 1, 7));
        assertEquals(0, UserInfoUtil.changeUserScore(context, 2, 20));
        assertEquals(3, UserInfoUtil.changeUserScore(context, 0, 3));
        assertEquals(3, UserInfoUtil.getUserInfo(context).score);

        // clearing the general cache keeps the user; deleting the user forgets it
        UserInfoUtil.deleteCacheInfo(context);
        assertNotNull(UserInfoUtil.getUserInfo(context));
        UserInfoUtil.deleteUserInfo(context);
        assertNull(UserInfoUtil.getUserInfo(context));
        // With no saved user, a score change returns 0.
        assertEquals(0, UserInfoUtil.changeUserScore(context, 1, 7));
    }

    @Test
    public void md5IsThe32HexDigitsOfTheUtf8Text() {
        // "abc" hashes to this lowercase hex digest, any text gives 32 characters, and null gives
        // null instead of throwing.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.getMD5String("abc"));
        assertEquals(32, MD5Util.getMD5String("护士").length());
        assertNull(MD5Util.getMD5String(null));
    }

    @Test
    public void aCrashIsWrittenToTheCrashFolder() throws Exception {
        CrashHandler handler = CrashHandler.getInstance();
        // The process-wide default handler is saved here and restored in finally, so whatever init
        // sets up does not outlive this test.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        try {
            handler.init(context);
            // saveCrashInfo returns the file it wrote, and the test reads it as UTF-8; it must
            // hold the exception's class and message.
            File report = handler.saveCrashInfo(new IllegalStateException("boom"));
            assertTrue(report.getParentFile().getName().equals("crash"));
            String text = new String(java.nio.file.Files.readAllBytes(report.toPath()), "UTF-8");
            assertTrue(text, text.contains("IllegalStateException: boom"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
