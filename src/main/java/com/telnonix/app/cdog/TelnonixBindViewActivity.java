package com.telnonix.app.cdog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.telnonix.R;
import com.telnonix.app.ProgressAble;
import com.telnonix.app.TelnonixApplaction;
import com.telnonix.app.TelnonixFragmentActivity;
import com.telnonix.app.dialog.TelnonixConfirm;
import com.telnonix.app.dialog.TelnonixDateDialog;
import com.telnonix.iant.ImageService;
import com.telnonix.isu.DataSevice;
import com.telnonix.isu.OnAsk;
import com.telnonix.widget.ActionBar;

/**
 * Activity under the app's header: setContentView puts the layout below the header, binds the
 * @Gum fields, and the header's left button closes the screen. Requests made with this activity as
 * OnAsk show the header's progress bar while they run.
 */
public class TelnonixBindViewActivity extends TelnonixFragmentActivity implements View.OnClickListener, OnAsk,
		ProgressAble {
	protected ActionBar actionBar;
	protected DataSevice dataSevice = TelnonixApplaction.app().getDataSevice();
	protected ImageService imageService = TelnonixApplaction.app().getImageService();

	@Override
	public void setContentView(int layoutResID) {
		// The base layout holds the header and the telnonix__content container; the given layout
		// goes into that container, so its ids are looked up under it.
		super.setContentView(R.layout.telnonix___content);
		ViewGroup content = (ViewGroup) findViewById(R.id.telnonix__content);
		getLayoutInflater().inflate(layoutResID, content, true);
		// actionBar stays null until setContentView runs, and progressBar and onClick use it, so
		// asks must start after this.
		actionBar = new ActionBar(this);
		actionBar.getLeft().setOnClickListener(this);
		// Runs last, once the layout is inflated, so the @Gum fields can find their views.
		bindViews();
	}

	/**
	 * Binds from the layout under the header, so its ids (title, say) are not taken for the header's.
	 */
	@Override
	public void bindViews() {
		bindViews(findViewById(R.id.telnonix__content));
	}

	public ActionBar actionBar() {
		return actionBar;
	}

	@Override
	public void onClick(View v) {
		// Only the header's left button is handled here; a subclass listening to other views
		// should still call super.
		if (v == actionBar.getLeft())
			finish();
	}

	@Override
	public void progressBar(boolean isHidde) {
		actionBar.progressBar(isHidde);
	}

	@Override
	public void onAskStart(String action) {
		progressBar(false);
	}

	@Override
	public void onAskFail(String action, Exception error) {
		progressBar(true);
	}

	public void alert(String title, String msg) {
		// The one "确定" button has no listener and only closes the dialog.
		new AlertDialog.Builder(this).setTitle(title).setMessage(msg).setPositiveButton("确定", null).show();
	}

	/**
	 * A dialog listing the adapter's rows; a tap passes the row to the listener and closes it.
	 */
	public void choice(String title, ListAdapter adapter, final AdapterView.OnItemClickListener listener) {
		ListView listView = new ListView(this);
		listView.setAdapter(adapter);
		// The dialog is shown before the row listener is set, and it is final so the listener can
		// close it before passing the tap on.
		final Dialog dialog = new AlertDialog.Builder(this).setTitle(title).setView(listView).show();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				dialog.dismiss();
				listener.onItemClick(parent, view, position, id);
			}
		});
	}

	public void choice(String title, String[] items, AdapterView.OnItemClickListener listener) {
		choice(title, new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items), listener);
	}

	public void confirm(String title, String msg, TelnonixConfirm.OnConfirm onConfirm) {
		TelnonixConfirm confirm = new TelnonixConfirm();
		confirm.setTitle(title);
		confirm.setMsg(msg);
		confirm.setOnConfirm(onConfirm);
		confirm.show(getSupportFragmentManager(), "confirm");
	}

	/**
	 * type is TelnonixDateDialog.DATE, the one kind of picker there is.
	 */
	public void datePick(String title, int type, TelnonixDateDialog.OnDatePick onDatePick) {
		TelnonixDateDialog dialog = new TelnonixDateDialog();
		dialog.setTitle(title);
		dialog.setOnDatePick(onDatePick);
		dialog.show(getSupportFragmentManager(), "date");
	}

	public void hideSoftInput() {
		// With no focused view there is no window token to close the keyboard through, so nothing
		// is done.
		View focus = getCurrentFocus();
		if (focus != null)
			((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
	}
}
