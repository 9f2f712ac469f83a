/*
 * Robolectric test of @Gum field binding on a MapEntityView row built from a list-row layout. Row
 * maps each view field to a layout id and, for text and image fields, to a map key with an
 * optional format; setData fills them, asking preInject before a view and telling onInjected its
 * value. The test checks plain and HTML formats, the default image for a missing key, a view that
 * preInject fills itself, and a bound button's click reaching onClick.
 */
package com.telnonix.app.gum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.MapEntityView;
import com.telnonix.huanghai.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** @Gum rows: binding, format, HTML format, defaultImage, preInject taking a view over, bound buttons. */
@RunWith(RobolectricTestRunner.class)
public class GumsTest {
	static class Row extends MapEntityView {
		/**
		 * %s takes the map value, so the name is shown after the fixed prefix.
		 */
		@Gum(resId = R.id.textView1, jsonField = "name", format = "发起人:%s")
		TextView name;
		/**
		 * An HTML format is shown as a Spanned; the font tag becomes one ForegroundColorSpan over
		 * the 3-character prefix.
		 */
		@Gum(resId = R.id.textView4, jsonField = "reply", format = "<font color='#d7555f'>回复：</font>%s")
		TextView reply;
		/**
		 * No format: the Integer 7 is shown as its string.
		 */
		@Gum(resId = R.id.textView2, jsonField = "num")
		TextView num;
		@Gum(resId = R.id.textView3, jsonField = "content")
		TextView content;
		/**
		 * The image URL is built from userId; the test data has no userId, so the defaultImage
		 * resource is shown.
		 */
		@Gum(resId = R.id.imageView1, jsonField = "userId", format = "/main/service/images?root_id=%s", defaultImage = R.drawable.login_default)
		ImageView logo;
		/**
		 * Only resId: the button is found and its clicks go to the row's onClick, with no data
		 * bound.
		 */
		@Gum(resId = R.id.imageButton1)
		Button delete;
		List<String> injected = new ArrayList<String>();
		View clicked;

		Row(Context context) {
			super(context, R.layout.liuyan_list);
		}

		@Override
		public boolean preInject(View view, String value) {
			// Returning false keeps the text set here instead of the bound value.
			if (view == content) {
				content.setText("自填");
				return false;
			}
			return true;
		}

		@Override
		public void onInjected(View view, String value) {
			// Records every value: both the null for the missing userId and the content value that
			// preInject refused arrive here.
			injected.add(value);
		}

		@Override
		public void onClick(View v) {
			clicked = v;
		}
	}

	@Test
	public void rowIsBoundAndFilled() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Row row = new Row(activity);
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("name", "张三");
		data.put("reply", "好的");
		data.put("num", 7);
		data.put("content", "原文");
		row.setData(data);

		assertEquals("发起人:张三", row.name.getText().toString());
		Spanned reply = (Spanned) row.reply.getText();
		assertEquals("回复：好的", reply.toString());
		assertEquals(1, reply.getSpans(0, 3, ForegroundColorSpan.class).length);
		assertEquals("7", row.num.getText().toString());
		assertEquals("自填", row.content.getText().toString());
		// no userId in the row: the default image shows
		assertEquals(R.drawable.login_default, shadowOf(row.logo.getDrawable()).getCreatedFromResId());
		assertTrue(row.injected.contains("原文") && row.injected.contains(null));

		row.delete.performClick();
		assertSame(row.delete, row.clicked);

		// binding against a view without these ids leaves the fields as they are
		TextView name = row.name;
		// Binding against a view without these ids keeps the fields already bound rather than
		// clearing them.
		Gums.bindViews(row, new FrameLayout(activity), null);
		assertSame(name, row.name);
	}
}
