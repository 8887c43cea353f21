package com.eltadex.nurse.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rule the exam chapters use to tell an unlocked outline code from a locked one. */
public class CompareUtilTest {

    @Test
    public void findsOnlyAnExactCodeAndToleratesNulls() {
        String[] codes = {"A01", null, "B02"};
        assertTrue(CompareUtil.isContains(codes, "B02"));
        assertFalse(CompareUtil.isContains(codes, "b02"));
        assertFalse(CompareUtil.isContains(codes, null));
        assertFalse(CompareUtil.isContains(null, "A01"));
    }
}
