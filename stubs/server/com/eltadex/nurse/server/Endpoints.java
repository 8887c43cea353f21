package com.eltadex.nurse.server;

/** Registers every endpoint the stand-in serves, one class an area. */
final class Endpoints {

    private Endpoints() {
    }

    static void register(StandInServer s) {
        StartEndpoints.register(s);
        UserEndpoints.register(s);
        NewsEndpoints.register(s);
        StudyEndpoints.register(s);
        ServiceEndpoints.register(s);
        WorkstationEndpoints.register(s);
        FindEndpoints.register(s);
        MeEndpoints.register(s);
        PayEndpoints.register(s);
    }
}
