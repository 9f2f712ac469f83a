/*
 * Shows the titles as a list dialog with a negative button. The builder fills the fields of one
 * new sheet, and show() adds it under the tag actionSheet. isCancel starts true and only an item
 * tap clears it, so the cancel button or any other close reaches onDismiss as a cancel.
 */
package com.telnonix.app.cdog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

/**
 * A sheet of buttons with a cancel button; a tap on one of the other buttons reports its index,
 * and every close reports whether it was a cancel.
 */
public class TelnonixActionSheet extends DialogFragment {
	private String cancelButtonTitle;
	private String[] otherButtonTitles;
	private ActionSheetListener listener;
	/**
	 * Once an item has been tapped it stays false for this instance.
	 */
	private boolean isCancel = true;

	public interface ActionSheetListener {
		public void onDismiss(TelnonixActionSheet actionSheet, boolean isCancel);

		public void onOtherButtonClick(TelnonixActionSheet actionSheet, int index);
	}

	public static ActionSheetBuilder createBuilder(Context context, FragmentManager fragmentManager) {
		return new ActionSheetBuilder(fragmentManager);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// A tap on a list item also closes the dialog, so onOtherButtonClick is followed by
		// onDismiss with isCancel false.
		return new AlertDialog.Builder(getActivity()).setItems(otherButtonTitles, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				isCancel = false;
				if (listener != null)
					listener.onOtherButtonClick(TelnonixActionSheet.this, which);
			}
		}).setNegativeButton(cancelButtonTitle, null).create();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		if (listener != null)
			listener.onDismiss(this, isCancel);
	}

	public static class ActionSheetBuilder {
		private FragmentManager fragmentManager;
		/**
		 * The builder writes the private fields of this one sheet directly, which the nested class
		 * is allowed to do.
		 */
		private TelnonixActionSheet actionSheet = new TelnonixActionSheet();

		public ActionSheetBuilder(FragmentManager fragmentManager) {
			this.fragmentManager = fragmentManager;
		}

		public ActionSheetBuilder setCancelButtonTitle(String title) {
			actionSheet.cancelButtonTitle = title;
			return this;
		}

		public ActionSheetBuilder setOtherButtonTitles(String... titles) {
			actionSheet.otherButtonTitles = titles;
			return this;
		}

		public ActionSheetBuilder setListener(ActionSheetListener listener) {
			actionSheet.listener = listener;
			return this;
		}

		public TelnonixActionSheet show() {
			actionSheet.show(fragmentManager, "actionSheet");
			return actionSheet;
		}
	}
}
