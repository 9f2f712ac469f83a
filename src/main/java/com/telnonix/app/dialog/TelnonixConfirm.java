/*
 * A dialog fragment whose title, message and callback are set through setters before show;
 * onCreateDialog then reads them to build the AlertDialog.
 */
package com.telnonix.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * A yes/no dialog; OnConfirm.confirmed runs on "确定" only.
 */
public class TelnonixConfirm extends DialogFragment {
	private String title;
	private String msg;
	/**
	 * The fields live only in this instance and are not written to the bundle, so each new
	 * instance needs its setters called before show.
	 */
	private OnConfirm onConfirm;

	public interface OnConfirm {
		public void confirmed();
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setOnConfirm(OnConfirm onConfirm) {
		this.onConfirm = onConfirm;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(msg)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// A null callback leaves "确定" only closing the dialog, the same as "取消".
						if (onConfirm != null)
							onConfirm.confirmed();
					}
				}).setNegativeButton("取消", null).create();
	}
}
