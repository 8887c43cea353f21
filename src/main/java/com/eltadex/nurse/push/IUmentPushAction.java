/*
 * Contract for a push click action: accept tests an action type and deal carries it out.
 */
package com.eltadex.nurse.push;

import android.content.Context;

public interface IUmentPushAction {

    boolean accept(int acceptType);

    public void deal(Context c, UmentPushActionBean actionBean);
}
