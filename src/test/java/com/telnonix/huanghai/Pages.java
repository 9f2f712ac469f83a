package com.telnonix.huanghai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Test helpers for F's pages: open a menu page, follow a started screen, wait for replies. */
class Pages {
	/** MainActivity as the app starts it, with the menu item at index tapped. */
	static MainActivity menu(int index) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(47475 + index).performClick();
		idle();
		return main;
	}

	/** The screen that from started last, opened with its intent. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(20)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			idle();
		}
	}

	/** The rows that a list shows (without its header and footer), once it shows any. */
	@SuppressWarnings("rawtypes")
	static List<Map> rows(ListView list) throws InterruptedException {
		waitFor(() -> list.getAdapter() != null
				&& list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
		return now(list);
	}

	@SuppressWarnings("rawtypes")
	static List<Map> now(ListView list) {
		List<Map> rows = new ArrayList<Map>();
		for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++)
			rows.add((Map) list.getItemAtPosition(i));
		return rows;
	}

	static List<Object> field(List<Map> rows, String name) {
		List<Object> out = new ArrayList<Object>();
		for (Map row : rows)
			out.add(row.get(name));
		return out;
	}
}
