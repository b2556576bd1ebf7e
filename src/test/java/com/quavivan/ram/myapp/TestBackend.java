package com.quavivan.ram.myapp;

import backend.BackendServer;

/** Starts the backend stand-in once for the tests and points the app at it, with fresh seed data. */
public final class TestBackend {
    private TestBackend() {
    }

    public static void start() throws Exception {
        int port = BackendServer.start(0);
        System.setProperty("backend.url", "https://localhost:" + port + "/");
        BackendServer.reset();
    }
}
