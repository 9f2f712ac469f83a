package com.telnonix.huanghai;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import com.telnonix.StandIn;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FShotTmp {
	static void shot(Activity a, String name) throws Exception {
		View w = a.getWindow().getDecorView();
		w.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		w.layout(0, 0, 480, 800);
		Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		w.draw(new android.graphics.Canvas(b));
		try (FileOutputStream o = new FileOutputStream("/tmp/f-" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
	}
	@org.junit.BeforeClass public static void srv() { StandIn.start(); }
	@Test public void shots() throws Exception {
		int[] idx = {6};
		for (int i : idx) { MainActivity m = Pages.menu(i); m.drawerLayout.closeDrawers(); Pages.rows((android.widget.ListView) m.current.getView().findViewById(android.R.id.list)); for (int k = 0; k < 5; k++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); shot(m, "x"); } org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)); shot(m, "m" + i); }
	}
}
