package com.eltadex.nurse.api;

/**
 * The first version's request callback, as its screens subclass it (override what they need, call
 * super): the same callback as HttpApiBase.ApiBaseCallback, under its older name.
 */
public abstract class RequestCallback extends HttpApiBase.ApiBaseCallback {
}
