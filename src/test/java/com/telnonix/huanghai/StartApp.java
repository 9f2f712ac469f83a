/*
 * Polls for up to ten seconds until the first page's list has data. It then lays the window out at
 * 720 by 1280 pixels, which is 360dp by 640dp at the xhdpi factor of 2. It prints texts from the
 * title, the menu table and each laid-out list row, and draws the window into a bitmap.
 */
package com.telnonix.huanghai;

import static com.telnonix.huanghai.Pages.find;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.telnonix.StandIn;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): runs the stand-in server, launches MainActivity pointed at it, prints the
 * title, the menu and the first page's rows and writes target/start.png. Run by
 * mvn test -Dtest=StartApp (its name keeps it out of the plain test run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

	@BeforeClass
	public static void server() {
		// Prints what StandIn.start() returns so the run shows which server the app talks to.
		System.out.println("stand-in server: " + StandIn.start());
	}

	@Test
	public void start() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = null;
		// Every 50 ms the main looper runs so that posted work and replies are handled. The loop
		// stops early once the adapter wrapped inside the header wrapper has rows. If time runs
		// out, list may be null or empty, and the printing below still runs.
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idle();
			list = find(activity.realtabcontent, ListView.class);
			if (list != null && ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() > 0)
				break;
		}
		View window = activity.getWindow().getDecorView();
		// Measuring and laying out the decor view by hand gives it the same 720 by 1280 size as
		// the bitmap it is drawn into.
		window.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
		window.layout(0, 0, 720, 1280);

		System.out.println("标题: " + activity.actionBar.getTitle().getText());
		StringBuilder menu = new StringBuilder("菜单:");
		TableLayout table = activity.tableLayout;
		// Each table row holds menu cells, and textView1 inside each cell is the cell's label.
		for (int r = 0; r < table.getChildCount(); r++) {
			TableRow row = (TableRow) table.getChildAt(r);
			for (int c = 0; c < row.getChildCount(); c++)
				menu.append(' ').append(((TextView) row.getChildAt(c).findViewById(R.id.textView1)).getText());
		}
		System.out.println(menu);
		System.out.println("第一页 (" + activity.current.getClass().getSimpleName() + "):");
		// Only existing list children are printed, which means the rows laid out within the
		// 1280-pixel window.
		for (int i = 0; list != null && i < list.getChildCount(); i++) {
			StringBuilder texts = new StringBuilder();
			collect(list.getChildAt(i), texts);
			if (texts.length() > 0)
				System.out.println("  -" + texts);
		}

		Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
		window.draw(new android.graphics.Canvas(bitmap));
		File png = new File("target/start.png");
		png.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("画面: " + png.getAbsolutePath());
	}

	/**
	 * Walks the tree depth first and skips any view that is not VISIBLE together with its whole
	 * subtree. It appends the text of each non-empty TextView after a space.
	 */
	private static void collect(View view, StringBuilder texts) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			texts.append(' ').append(((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), texts);
	}
}
