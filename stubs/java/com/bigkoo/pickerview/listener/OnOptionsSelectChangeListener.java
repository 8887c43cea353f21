/*
 * Stand-in for Android-PickerView (not served by any registry): told the current index of each
 * column whenever the user turns a column, before confirming.
 */
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
