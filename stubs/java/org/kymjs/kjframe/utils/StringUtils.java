/*
 * Stand-in for KJFrame (org.kymjs.kjframe, not served by any registry): its string helpers, the members
 * the built older classes call.
 */
package org.kymjs.kjframe.utils;

public class StringUtils {

    /** True for null, "" and text of blanks only. */
    public static boolean isEmpty(CharSequence input) {
        if (input == null || input.length() == 0) {
            return true;
        }
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }
}
