/*
 * Callback interface that hands one untyped result object to OnBackResult.
 */
package com.eltadex.nurse.Interface;

public interface ICallbackResult {
	public void OnBackResult(Object object);
}
