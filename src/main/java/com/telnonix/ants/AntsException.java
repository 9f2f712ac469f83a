package com.telnonix.ants;

import java.io.IOException;

/**
 * A failure of a request that is not retried.
 */
public class AntsException extends IOException {
	private static final long serialVersionUID = 1L;

	/**
	 * DataTask and DownLoadTask throw this with the HTTP status line as message.
	 */
	public AntsException(String message) {
		super(message);
	}
}
