package com.eltadex.nurse.server;

/** The Study tab's endpoints. */
final class StudyEndpoints {

    private StudyEndpoints() {
    }

    static void register(StandInServer s) {
    }
}
