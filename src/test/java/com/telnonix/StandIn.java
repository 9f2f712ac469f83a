package com.telnonix;

import standin.BackendServer;

/**
 * Starts the backend stand-in afresh for each test class (its rows as seeded) on a free port and
 * points the app at it through the System property huanghai.server.
 */
public class StandIn {
	private static BackendServer server;

	public static synchronized String start() {
		// Stopping the previous server first keeps only one running, and the next class sees the
		// seeded rows again.
		if (server != null)
			server.stop();
		// Port 0 lets the system choose a free port.
		server = BackendServer.start(0);
		System.setProperty("huanghai.server", server.url());
		return server.url();
	}

	public static String url() {
		return server.url();
	}
}
