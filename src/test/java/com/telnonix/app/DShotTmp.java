package com.telnonix.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import com.telnonix.StandIn;
import com.telnonix.huanghai.qingninjiandu.XiaoQuPingBiActivity;
import com.telnonix.huanghai.shequzixun.ViewerActivity;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DShotTmp {
	static void shot(Activity a, String name) throws Exception {
		View w = a.getWindow().getDecorView();
		w.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		w.layout(0, 0, 480, 800);
		Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		w.draw(new android.graphics.Canvas(b));
		try (FileOutputStream o = new FileOutputStream("/tmp/d-" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
	}
	@Test public void shots() throws Exception {
		org.robolectric.shadows.ShadowLog.stream = System.out; StandIn.start();
		XiaoQuPingBiActivity a = Robolectric.buildActivity(XiaoQuPingBiActivity.class).setup().get();
		a.progressBar(false);
		Screens.waitFor(() -> ((android.widget.ListView) a.findViewById(android.R.id.list)).getCount() > 3);
		Screens.waitFor(() -> a.findViewById(com.telnonix.R.id.progressBar1).getVisibility() != View.VISIBLE);
		shot(a, "list");
		Intent i = new Intent(RuntimeEnvironment.getApplication(), ViewerActivity.class).putExtra("displau_urls", "upload/news1.png|upload/news2.png");
		ViewerActivity v = Robolectric.buildActivity(ViewerActivity.class, i).setup().get();
		Thread.sleep(1500); Screens.idle();
		shot(v, "viewer");
	}
}
