/*
 * Robolectric tests for two dialogs: the gallery's action sheet, opened from the action bar's
 * right-hand button, and the date picker that the activity form opens from its date field. idle()
 * follows each step, so queued main-looper work such as showing or dismissing a dialog runs before
 * the next check.
 */
package com.telnonix.app.cdog;

import static com.telnonix.app.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.EditText;

import com.telnonix.StandIn;
import com.telnonix.huanghai.R;
import com.telnonix.huanghai.shequbang.FaQiHuoDongActivity;
import com.telnonix.huanghai.util.TelnonixImageGallary;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The action sheet's callbacks (from the picture gallery) and the date picker (from the activity form). */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
	@BeforeClass
	public static void server() {
		// Started before any activity is built, so the system property the app reads its server
		// from is already set.
		StandIn.start();
	}

	@Test
	public void actionSheetReportsTheButtonAndTheDismiss() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TelnonixImageGallary.class).putExtra("urls", "upload/news1.png");
		TelnonixImageGallary gallery = Robolectric.buildActivity(TelnonixImageGallary.class, intent).setup().get();
		List<String> calls = new ArrayList<String>();
		gallery.setActionSheetListener(new TelnonixActionSheet.ActionSheetListener() {
			@Override
			public void onOtherButtonClick(TelnonixActionSheet actionSheet, int index) {
				calls.add("button " + index);
			}

			@Override
			public void onDismiss(TelnonixActionSheet actionSheet, boolean isCancel) {
				calls.add("dismiss " + isCancel);
			}
		});
		// The first opening is cancelled with the negative button, which reports dismiss true and
		// no button.
		gallery.actionBar().getRight().performClick();
		idle();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		gallery.actionBar().getRight().performClick();
		idle();
		AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
		// The sheet is opened again; its first item must be the add-to-album label.
		assertEquals("加入相册", sheet.getListView().getAdapter().getItem(0));
		// Clicking item 0 reports button 0 and then dismiss false, the order the final assertion
		// checks.
		shadowOf(sheet).clickOnItem(0);
		idle();
		assertEquals("[dismiss true, button 0, dismiss false]", calls.toString());
	}

	@Test
	public void datePickFillsTheField() {
		FaQiHuoDongActivity form = Robolectric.buildActivity(FaQiHuoDongActivity.class).setup().get();
		EditText date = (EditText) form.findViewById(R.id.editText2);
		date.performClick();
		idle();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// updateDate takes a zero-based month, so month 0 shows as 01; the field gets year, month
		// and day joined by dashes, zero-padded.
		picker.updateDate(2027, 0, 5);
		picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("2027-01-05", date.getText().toString());
	}
}
