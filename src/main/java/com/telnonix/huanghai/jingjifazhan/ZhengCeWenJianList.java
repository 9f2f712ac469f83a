/*
 * Lists policy documents from the appQueryJingFaBan action, with a search box above the list, and
 * opens ZhengCeWenJianDetail for a tapped row. listAskConfig sets the base type filter and the
 * action. The search box rewrites listParams and calls onRefresh. onItemClick passes the row's id
 * on as a string extra.
 */
package com.telnonix.huanghai.jingjifazhan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixEazyListActivity;
import com.telnonix.app.cdog.MapEntityView;
import com.telnonix.huanghai.R;
import com.telnonix.isu.Info;

import java.util.HashMap;

public class ZhengCeWenJianList extends TelnonixEazyListActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionBar.getTitle().setText("政策文件");
		ViewGroup parent = (ViewGroup) listView.getParent();
		// The search cell is inflated without a parent and then inserted at index 0 of the list's
		// parent, so it sits above the list.
		final LinearLayout myLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.cell_search, null);
		final EditText title = (EditText) myLayout.findViewById(R.id.title);
		title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				InputMethodManager imm = (InputMethodManager) ZhengCeWenJianList.this.getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				String titlestring = title.getText().toString().trim();
				// Clearing drops any earlier title filter, so type has to be put back to keep the
				// filter that listAskConfig sets. An input of " 税收 " is trimmed and becomes
				// title=like_税收. An empty or all-space input leaves only type, which reloads the
				// unfiltered list.
				listParams.clear();
				listParams.put("type", "49");
				if (!"".equals(titlestring)) {
					listParams.put("title", "like_" + titlestring);
				}
				onRefresh();
				return true;
			}
		});
		parent.addView(myLayout, 0);
		bindViews();

	}

	@Override
	public MapEntityView bronItemView() {
		return new MapEntityView(this, R.layout.list_zhengcewenjian) {

			@Gum(resId = R.id.title, jsonField = "title")
			public TextView title;

			@Override
			public void onClick(View v) {
			}
		};
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Every row must carry an id, because it is converted with toString before it goes into
		// the intent.
		String ids = ((HashMap<String, Object>) listAdapter.getItem(position)).get("id").toString();
		Log.e("id", ids);
		Intent intent = new Intent(this, ZhengCeWenJianDetail.class);
		intent.putExtra("id", ids);
		startActivity(intent);
	}

	@Override
	public void listAskConfig(Info info) {
		listParams.put("type", "49");
		listAction = "appQueryJingFaBan";

	}
}
