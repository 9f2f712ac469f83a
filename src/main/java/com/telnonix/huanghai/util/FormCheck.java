package com.telnonix.huanghai.util;

/**
 * Checks on form fields.
 */
public class FormCheck {

	/**
	 * A mobile number (11 digits starting 13..19) or a fixed-line one (7 or 8 digits, after an
	 * optional area code 0xx or 0xxx with or without "-").
	 */
	public static boolean checkIsPhoneOrTel(String value) {
		// Whole-string matches, e.g. "13812345678", "0532-12345678" or "12345678". A null value
		// throws.
		return value.matches("1[3-9]\\d{9}") || value.matches("(0\\d{2,3}-?)?\\d{7,8}");
	}
}
