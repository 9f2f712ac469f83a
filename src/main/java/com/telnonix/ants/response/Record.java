package com.telnonix.ants.response;

import java.util.HashMap;

/**
 * A JSON object read as a map.
 */
public class Record extends HashMap<String, Object> {
	/**
	 * Pinned so serialized Records stay readable after the class changes.
	 */
	private static final long serialVersionUID = 1L;
}
