/*
 * Holds this app's custom Android permission names as string constants, grouped under a nested
 * class named permission.
 */
package com.eltadex.nurse;

public final class Manifest {

  public static final class permission {

    public static final String MESSAGE = "com.eltadex.nurse.push.permission.MESSAGE";
    /**
     * 小米推送
     */
    public static final String MIPUSH_RECEIVE = "com.eltadex.nurse.permission.MIPUSH_RECEIVE";

    public static final String C2D_MESSAGE = "com.eltadex.nurse.permission.C2D_MESSAGE";

    public static final String RECEIVE_MSG = "com.eltadex.nurse.permission.RECEIVE_MSG";
  }

}
