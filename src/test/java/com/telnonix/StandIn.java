package com.telnonix;

import standin.BackendServer;

/**
 * Starts the backend stand-in once per class loader (so once per Robolectric sandbox) on a free
 * port and points the app at it through the System property huanghai.server.
 */
public class StandIn {
	private static BackendServer server;

	public static synchronized String start() {
		if (server == null)
			server = BackendServer.start(0);
		System.setProperty("huanghai.server", server.url());
		return server.url();
	}
}
