/*
 * Stand-in for Android-PickerView (not served by any registry): told the chosen index of each
 * column when the user confirms (0 for a column that is not shown or has no items); v is the
 * confirm button.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
