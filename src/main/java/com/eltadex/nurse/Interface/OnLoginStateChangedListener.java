/*
 * Listener that receives a UserInfo whenever the login state changes.
 */
package com.eltadex.nurse.Interface;

import com.eltadex.nurse.models.UserInfo;

public interface OnLoginStateChangedListener {
	public void OnLoginStateChanged(UserInfo userInfo);
}
