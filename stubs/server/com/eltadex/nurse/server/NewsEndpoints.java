package com.eltadex.nurse.server;

/** The News tab's endpoints. */
final class NewsEndpoints {

    private NewsEndpoints() {
    }

    static void register(StandInServer s) {
    }
}
