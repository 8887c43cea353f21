/*
 * Argument-free callback that signals a new push has arrived.
 */
package com.eltadex.nurse.Interface;

public interface OnNewPushArrivalListener{
	public void OnNewPushArrival();
}
