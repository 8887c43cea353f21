/*
 * Stand-in for Umeng auto-update (com.umeng.update; the update SDK is served by no registry). There is
 * no update server here: a check answers "timed out" (status 3) to the listener, on the main thread,
 * and no update is ever offered.
 * What an update check found; here nothing ever is.
 */
package com.umeng.update;

public class UpdateResponse {
}
