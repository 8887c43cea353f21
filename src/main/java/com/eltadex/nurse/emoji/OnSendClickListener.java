/*
 * Callback for an input bar's flag button and its send button; the send callback receives the
 * typed text as an Editable.
 */
package com.eltadex.nurse.emoji;

import android.text.Editable;

/**
 * 标签、发送微博点击回调
 * 
 */
public interface OnSendClickListener {

    public abstract void onClickFlagButton();

    public abstract void onClickSendButton(Editable e);

}
