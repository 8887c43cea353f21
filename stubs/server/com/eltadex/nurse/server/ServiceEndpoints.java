package com.eltadex.nurse.server;

/** The Service tab's endpoints. */
final class ServiceEndpoints {

    private ServiceEndpoints() {
    }

    static void register(StandInServer s) {
    }
}
