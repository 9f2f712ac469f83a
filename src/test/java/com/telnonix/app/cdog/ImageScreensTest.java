/*
 * Robolectric tests for the complaint form's picture slots and for the picture viewer. pick()
 * clicks a slot, checks that the form asked for content with ACTION_GET_CONTENT, writes a 40x30
 * PNG to a temp file and returns its file Uri as the activity result, the way a picker app would.
 * The upload test then queries the server directly to count the pictures stored with the
 * complaint.
 */
package com.telnonix.app.cdog;

import static com.telnonix.app.Screens.post;
import static com.telnonix.app.Screens.signIn;
import static com.telnonix.app.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.telnonix.StandIn;
import com.telnonix.huanghai.R;
import com.telnonix.huanghai.qingninjiandu.TousuActivity;
import com.telnonix.huanghai.shequzixun.ViewerActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Picking pictures into a form and uploading them; paging through pictures in the viewer. */
@RunWith(RobolectricTestRunner.class)
public class ImageScreensTest {
	/**
	 * Base URL of the server, used to query it directly after the upload.
	 */
	private static String url;

	@BeforeClass
	public static void server() {
		url = StandIn.start();
	}

	private static void pick(Activity form, int slot) throws Exception {
		LinearLayout slots = (LinearLayout) form.findViewById(R.id.linearLayout1);
		slots.getChildAt(slot).performClick();
		// Takes the request the slot click started; if the click started none, the test fails
		// here.
		Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
		File png = File.createTempFile("pick", ".png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The result goes back against the original request intent, so the form can match it to
		// its request.
		shadowOf(form).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
	}

	@Test
	public void picksTwoPicturesAndUploadsThemWithTheComplaint() throws Exception {
		// Signs in as user id 2, the id the complaint query below filters on.
		signIn("2", "lisi");
		TousuActivity form = Robolectric.buildActivity(TousuActivity.class).setup().get();
		LinearLayout slots = (LinearLayout) form.findViewById(R.id.linearLayout1);
		pick(form, 0);
		assertNotNull(form.currentImageView.getDrawable());
		// Filling the only slot appends a new empty one.
		assertEquals("a filled slot adds a new one", 2, slots.getChildCount());
		pick(form, 0);
		assertEquals("picking again for a filled slot adds none", 2, slots.getChildCount());
		// Filling the new trailing slot appends another, so two pictures leave three slots.
		pick(form, 1);
		assertEquals(3, slots.getChildCount());

		((EditText) form.findViewById(R.id.content)).setText("图片投诉测试");
		form.findViewById(R.id.button1).performClick();
		// The form finishes itself after submitting, and the query below waits for that.
		waitFor(form::isFinishing);
		String mine = post(url + "main/tiTousuList/easyUiDatas", "tousu_user_id=2&tousu_content=like_图片投诉测试", null);
		// Pulls the touPics value out of the JSON reply and splits it on commas; for example a,b
		// gives 2, meaning both pictures were stored.
		assertEquals(2, mine.replaceAll("(?s).*\"touPics\" *: *\"([^\"]*)\".*", "$1").split(",").length);
	}

	@Test
	public void viewerPagesThroughItsPictures() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewerActivity.class)
				.putExtra("displau_urls", "upload/news1.png|upload/news2.png");
		ViewerActivity viewer = Robolectric.buildActivity(ViewerActivity.class, intent).setup().get();
		// The title shows the current page over the total, counting from 1.
		assertEquals("1/2", viewer.actionBar().getTitle().getText().toString());
		viewer.viewPager.setCurrentItem(1);
		assertEquals("2/2", viewer.actionBar().getTitle().getText().toString());
		assertTrue(viewer.viewPager.getAdapter().getCount() == 2);
	}
}
