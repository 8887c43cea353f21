/*
 * Checks three StringUtils helpers. trim strips a given separator character from both ends only,
 * isPhone accepts eleven digits that start with 1, and friendly_time turns a "yyyy-MM-dd HH:mm:ss"
 * timestamp into a relative phrase or returns unparseable text unchanged.
 */
package com.eltadex.nurse.utils;

import com.eltadex.nurse.AppTest;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The older generation's string rules: answer lists, phone numbers, friendly times. */
public class OlderStringUtilsTest extends AppTest {

    /**
     * Formats the moment millis before now in the pattern friendly_time reads, with the CHINA
     * locale.
     */
    private static String ago(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() - millis));
    }

    @Test
    public void anAnswerListLosesItsSeparatorsAtBothEndsOnly() {
        assertEquals("A,B", StringUtils.trim(",,A,B,", ','));
        // A string of separators only trims to the empty string.
        assertEquals("", StringUtils.trim(",,,", ','));
    }

    @Test
    public void aPhoneIsElevenDigitsStartingWithOne() {
        assertTrue(StringUtils.isPhone("13800000001"));
        assertFalse(StringUtils.isPhone("1380000000"));
        assertFalse(StringUtils.isPhone("23800000001"));
    }

    @Test
    public void timesAreToldTheFriendlyWay() {
        assertEquals("刚刚", StringUtils.friendly_time(ago(10_000)));
        // Each offset is padded past its boundary, 5 minutes plus 5 s and 3 hours plus 1 minute,
        // so the time spent between ago() and friendly_time cannot change the whole minutes or
        // hours shown.
        assertEquals("5分钟前", StringUtils.friendly_time(ago(5 * 60_000 + 5_000)));
        assertEquals("3小时前", StringUtils.friendly_time(ago(3 * 3_600_000L + 60_000)));
        assertEquals("昨天", StringUtils.friendly_time(ago(30 * 3_600_000L)));
        // Text that does not parse as a date comes back as it was.
        assertEquals("not a time", StringUtils.friendly_time("not a time"));
    }
}
