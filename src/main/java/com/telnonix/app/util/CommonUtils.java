package com.telnonix.app.util;

public class CommonUtils {

	/**
	 * A byte count for the log, e.g. 512B, 1.50KB, 2.00MB.
	 */
	public static String fomatSize(long size) {
		// Below 1024 the count shows as whole bytes; 1536 gives "1.50KB". The decimal mark follows
		// the default locale.
		if (size < 1024)
			return size + "B";
		if (size < 1024 * 1024)
			return String.format("%.2fKB", size / 1024.0);
		return String.format("%.2fMB", size / (1024.0 * 1024));
	}
}
