package com.telnonix.huanghai;

import static com.telnonix.app.Screens.idle;
import static com.telnonix.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Test helpers for the app's pages: open a menu page, follow a started screen, sign in, fill forms. */
class Pages {
	/** MainActivity as the app starts it, with the menu item at index tapped. */
	static ActivityController<MainActivity> started(int index) {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		// The menu item is looked up by id 47475 + index, so index 0 is the view with id 47475.
		// idle() runs the work the click posted before the controller is returned.
		main.get().findViewById(47475 + index).performClick();
		idle();
		return main;
	}

	static MainActivity menu(int index) {
		return started(index).get();
	}

	/** The screen that from started last, opened with its intent. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		// getNextStartedActivity takes the intent off the queue, so each started screen can be
		// opened here only once. If nothing was started, the intent is null and the next line
		// throws.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// The screen is built from the intent it was started with, so its extras reach it just as
		// they would in the app.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The rows that a list shows (without its header and footer), once it shows any. */
	@SuppressWarnings("rawtypes")
	static List<Map> rows(ListView list) throws InterruptedException {
		// Waits for at least one row beyond the headers and footers. A list that stays empty never
		// meets this condition.
		waitFor(() -> list.getAdapter() != null
				&& list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
		return now(list);
	}

	/**
	 * Reads the rows as they are, without waiting. With 1 header, 3 rows and 1 footer, getCount is
	 * 5 and positions 1 to 3 are read.
	 */
	@SuppressWarnings("rawtypes")
	static List<Map> now(ListView list) {
		List<Map> rows = new ArrayList<Map>();
		for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++)
			rows.add((Map) list.getItemAtPosition(i));
		return rows;
	}

	/** Signs in on the login screen that from opened; returns it (it opens the asked screen). */
	static Activity login(Activity from) throws Exception {
		// The default account that the other tests sign in with.
		return login(from, "zhangsan", "123456");
	}

	static Activity login(Activity from, String user, String password) throws Exception {
		LoginActivity login = next(from, LoginActivity.class);
		((EditText) login.findViewById(R.id.username)).setText(user);
		((EditText) login.findViewById(R.id.password)).setText(password);
		login.findViewById(R.id.loginbutton).performClick();
		// The login screen closes itself once the sign-in is done. Only after that has the asked
		// screen been started.
		waitFor(login::isFinishing);
		return login;
	}

	/** Taps the form's picture slot and picks a picture for it. */
	static void pickPicture(Activity form) throws Exception {
		form.findViewById(R.id.imageView1).performClick();
		File file = new File(form.getCacheDir(), "picked.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// An 8 by 8 PNG is written to the cache dir, so the form gets a real image file to
			// read.
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// This answers the picker that the click above started. It must come after performClick,
		// or there is no intent to answer.
		shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(file)));
	}

	/** The first view of the type in the tree under view. */
	static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view))
			return type.cast(view);
		// Searches depth-first and checks a parent before its children. It returns null when no
		// view in the tree has the type.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			T found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null)
				return found;
		}
		return null;
	}

	/** The search box of a list's search bar. */
	static EditText search(ListView list) {
		// The search bar is taken to be the first child of the list's parent.
		return (EditText) ((ViewGroup) list.getParent()).getChildAt(0).findViewById(R.id.title);
	}

	/** The page that the screen's WebView shows, once it shows one. */
	static String webPage(Activity screen) throws InterruptedException {
		WebView web = (WebView) screen.findViewById(R.id.webview);
		// Only loadDataWithBaseURL counts. A page shown with loadUrl never ends this wait.
		waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
		return shadowOf(web).getLastLoadDataWithBaseURL().data;
	}

	static String alert() {
		// Reads the dialog shown last. It throws if no dialog has been shown.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static List<Object> field(List<Map> rows, String name) {
		List<Object> out = new ArrayList<Object>();
		for (Map row : rows)
			out.add(row.get(name));
		return out;
	}
}
