/*
 * A DialogFragment that builds a DatePickerDialog opened at the current date, and hands the chosen
 * date as text to the OnDatePick set on it.
 */
package com.telnonix.app.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * A date picker starting at today; the picked date goes to OnDatePick as "yyyy-MM-dd".
 */
public class TelnonixDateDialog extends DialogFragment implements DatePickerDialog.OnDateSetListener {
	public static final int DATE = 0;
	private String title;
	private OnDatePick onDatePick;

	public interface OnDatePick {
		public void confirmed(String date);
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setOnDatePick(OnDatePick onDatePick) {
		this.onDatePick = onDatePick;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Calendar c = Calendar.getInstance();
		// Calendar.MONTH is zero-based, as DatePickerDialog expects, so it passes through
		// unchanged.
		DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
				c.get(Calendar.DAY_OF_MONTH));
		dialog.setTitle(title);
		return dialog;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		if (onDatePick != null)
			onDatePick.confirmed(String.format("%04d-%02d-%02d", year, month + 1, day));
	}
}
