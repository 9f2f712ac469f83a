package com.telnonix.ants;

/**
 * Turns a value into an object of the given class.
 */
public interface IConvert {

	/**
	 * May return null; BitmapConvert does for inputs it cannot turn into clazz.
	 */
	public Object converFrom(Object src, Class<?> clazz);
}
