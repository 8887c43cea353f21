/*
 * One answer option. Its constructor takes title before indexChar, the reverse of the field order.
 */
package com.eltadex.nurse.ui.exam.bean;

public class Option {
    public String indexChar;
    public String title;

    public Option(String title, String indexChar) {
        this.indexChar = indexChar;
        this.title = title;
    }
}
