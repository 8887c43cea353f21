package com.eltadex.nurse.server;

/** The Find tab's endpoints. */
final class FindEndpoints {

    private FindEndpoints() {
    }

    static void register(StandInServer s) {
    }
}
