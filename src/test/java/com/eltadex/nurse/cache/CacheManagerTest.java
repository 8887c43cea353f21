/*
 * Checks CacheManager through its static calls: a missing key reads as absent, stale and null, and
 * a saved list reads back equal and fresh until its file's modification time is pushed back.
 */
package com.eltadex.nurse.cache;

import com.eltadex.nurse.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The older lists' page cache: kept by key, stale after a day. */
public class CacheManagerTest extends AppTest {

    @Test
    public void aPageIsKeptByKeyAndGoesStaleAfterADay() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        assertFalse(CacheManager.isExistDataCache(context, "list_0"));
        assertTrue(CacheManager.isCacheDataFailure(context, "list_0"));
        assertNull(CacheManager.readObject(context, "list_0"));

        CacheManager.saveObject(context, new ArrayList<>(Arrays.asList("a", "b")), "list_0");
        assertTrue(CacheManager.isExistDataCache(context, "list_0"));
        assertFalse(CacheManager.isCacheDataFailure(context, "list_0"));
        assertEquals(Arrays.asList("a", "b"), CacheManager.readObject(context, "list_0"));

        // The cache file is named by its key, inside a list-cache folder of the app's cache
        // directory.
        File file = new File(new File(context.getCacheDir(), "list-cache"), "list_0");
        // 25 hours ago is past the one-day limit, so the same entry now counts as stale.
        assertTrue(file.setLastModified(System.currentTimeMillis() - 25L * 3600 * 1000));
        assertTrue(CacheManager.isCacheDataFailure(context, "list_0"));
    }
}
