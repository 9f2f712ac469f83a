package com.telnonix.huanghai;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import com.telnonix.StandIn;
import com.telnonix.huanghai.qingninjiandu.*;
import com.telnonix.huanghai.shequbang.*;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HShotTmp {
	void shot(Activity a, View list, String name) throws Exception {
		Pages.rows((ListView) list); Thread.sleep(1500); Pages.idle();
		View v = a.getWindow().getDecorView();
		v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		v.layout(0, 0, 480, 800);
		Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		try (FileOutputStream o = new FileOutputStream("target-h/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
	}
	@Test public void shots() throws Exception {
		StandIn.start();
		Activity a = Robolectric.setupActivity(XiaoQuPingBiActivity.class); shot(a, a.findViewById(android.R.id.list), "xiaoqu");
		a = Robolectric.setupActivity(LiuyanbanActivity.class); shot(a, a.findViewById(android.R.id.list), "liuyan");
		MainActivity m = Pages.menu(14); shot(m, m.current.getView().findViewById(android.R.id.list), "market");
		m = Pages.menu(13); shot(m, m.current.getView().findViewById(android.R.id.list), "aixin");
		m = Pages.menu(9); shot(m, m.current.getView().findViewById(android.R.id.list), "tousulist");
	}
}
