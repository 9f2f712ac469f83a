package com.telnonix.app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a field to the view with id resId; with jsonField set, Gums.dumpData puts that field of a
 * row into the view, through format (a String.format pattern) when one is given.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Gum {
	/**
	 * The RUNTIME retention above lets Gums read these values by reflection while the app runs.
	 */
	int resId();

	String jsonField() default "";

	String format() default "";

	int defaultImage() default 0;
}
