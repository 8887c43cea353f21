/*
 * Supplies the push actions, in the order UmengPush tries them for each clicked notification.
 */
package com.eltadex.nurse.push;

public interface IUmentPushGetAction {

    IUmentPushAction[] all();

}
