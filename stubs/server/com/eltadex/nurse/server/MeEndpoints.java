package com.eltadex.nurse.server;

/** The Me tab's endpoints. */
final class MeEndpoints {

    private MeEndpoints() {
    }

    static void register(StandInServer s) {
    }
}
