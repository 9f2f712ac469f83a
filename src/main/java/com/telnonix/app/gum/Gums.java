package com.telnonix.app.gum;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnonix.app.TelnonixApplaction;
import com.telnonix.app.annotation.Gum;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the @Gum fields of an object: binds them to views and puts row data into those views.
 */
public class Gums {
	/** The @Gum fields of each class, found once: list rows are bound again and again. */
	private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<Class<?>, List<Field>>();

	/**
	 * Hook around the injection of one value into one view.
	 */
	public interface Injector {
		/**
		 * Returning false skips the default injection.
		 */
		public boolean preInject(View view, String value);

		public void onInjected(View view, String value);
	}

	/**
	 * Sets each @Gum field to the view with its resId under root. Fields whose view is not found
	 * keep their value.
	 */
	public static void bindViews(Object target, View root, OnBindViewListener listener) {
		for (Field field : fields(target)) {
			View view = root.findViewById(field.getAnnotation(Gum.class).resId());
			if (view == null)
				continue;
			try {
				// The field's type must accept the view, or this throws.
				field.set(target, view);
			} catch (Exception e) {
				// Wrapped with the field name so a field with the wrong type is named in the
				// error.
				throw new RuntimeException(field.getName(), e);
			}
			if (listener != null)
				listener.onBinded(view);
		}
	}

	/**
	 * Puts data[jsonField] into the view of each @Gum field that names one. The value is the
	 * field's text, or format applied to it; null when the row lacks the field.
	 */
	public static void dumpData(Object target, Map data, Injector injector) {
		for (Field field : fields(target)) {
			Gum gum = field.getAnnotation(Gum.class);
			// Fields with no jsonField are bound to views but never filled.
			if (gum.jsonField().length() == 0)
				continue;
			View view;
			try {
				view = (View) field.get(target);
			} catch (Exception e) {
				throw new RuntimeException(field.getName(), e);
			}
			if (view == null)
				continue;
			Object raw = data.get(gum.jsonField());
			String value = null;
			if (raw != null)
				value = gum.format().length() == 0 ? raw.toString() : String.format(gum.format(), raw);
			// onInjected runs even when preInject skipped the default injection.
			if (injector == null || injector.preInject(view, value))
				inject(view, value, gum);
			if (injector != null)
				injector.onInjected(view, value);
		}
	}

	private static void inject(View view, String value, Gum gum) {
		if (view instanceof ImageView) {
			// The value is the image address; null is passed on too, with the field's
			// defaultImage.
			TelnonixApplaction.app().getImageService().displayImage((ImageView) view, value, gum.defaultImage());
		} else if (view instanceof TextView) {
			// A null value clears the text, so a reused row keeps nothing from the row before.
			if (value == null)
				((TextView) view).setText("");
			else if (gum.format().contains("<") || value.contains("<"))
				((TextView) view).setText(Html.fromHtml(value));
			else
				((TextView) view).setText(value);
		}
	}

	/**
	 * The @Gum fields of the object's class and its superclasses, made accessible.
	 */
	private static List<Field> fields(Object target) {
		List<Field> result = FIELDS.get(target.getClass());
		if (result != null)
			return result;
		result = new ArrayList<Field>();
		for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			// Framework classes and everything above them are not scanned.
			if (c.getName().startsWith("android."))
				break;
			for (Field field : c.getDeclaredFields()) {
				if (field.isAnnotationPresent(Gum.class)) {
					field.setAccessible(true);
					result.add(field);
				}
			}
		}
		// Cached per concrete class, so a subclass gets its own entry that includes the inherited
		// fields.
		FIELDS.put(target.getClass(), result);
		return result;
	}
}
