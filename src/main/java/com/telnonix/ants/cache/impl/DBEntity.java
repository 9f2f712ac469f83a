/*
 * Public-field holder for a string value and its expiry time.
 */
package com.telnonix.ants.cache.impl;

public class DBEntity {
	public String data;
	public long invalidTime;
}
