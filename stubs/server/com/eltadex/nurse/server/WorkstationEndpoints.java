package com.eltadex.nurse.server;

/** The Workstation tab's endpoints. */
final class WorkstationEndpoints {

    private WorkstationEndpoints() {
    }

    static void register(StandInServer s) {
    }
}
