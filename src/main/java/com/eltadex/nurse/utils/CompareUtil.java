/*
 * Checks whether a string appears in an array by a linear equals scan.
 */
package com.eltadex.nurse.utils;

/**
 * 对比工具
 */
public class CompareUtil {

    public static boolean isContains(String[] arr, String s) {
        if (arr == null || s == null) {
            return false;
        }
        for (String s1 : arr) {
            // Calls equals on s, so null array elements simply fail to match.
            if (s.equals(s1)) {
                return true;
            }
        }
        return false;
    }

}
