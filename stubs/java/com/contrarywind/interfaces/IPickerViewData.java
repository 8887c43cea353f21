/*
 * Stand-in for Android-PickerView's wheel item interface (com.contrarywind:wheelview, not served
 * by any registry): an item that tells the picker what text to show for it. Items that do not
 * implement it are shown with toString().
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
