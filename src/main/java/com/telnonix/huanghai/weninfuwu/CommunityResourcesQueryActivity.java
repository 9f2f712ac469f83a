/*
 * Lists community resources of one category, chosen by the "id" extra, which is sent as
 * bigclasstype with every request. A search box is added above the list. Submitting the box
 * rebuilds the parameters from scratch and refreshes, so a search always keeps the category and
 * adds a name filter only when text was typed.
 */
package com.telnonix.huanghai.weninfuwu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixEazyListActivity;
import com.telnonix.app.cdog.MapEntityView;
import com.telnonix.huanghai.R;
import com.telnonix.isu.Info;

/*
 * 社区资源查询 --> id对应bigclasstype值
 */
public class CommunityResourcesQueryActivity extends TelnonixEazyListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The extra must be present, since equals is called on it; a value outside "1" to "7"
		// leaves the title as the base class set it.
		String typeId = getIntent().getStringExtra("id");
		if (typeId.equals("1")) {
			actionBar().setTitle("街道办");
		}
		if (typeId.equals("2")) {
			actionBar().setTitle("社区服务");
		}
		if (typeId.equals("3")) {
			actionBar().setTitle("医院诊所");
		}
		if (typeId.equals("4")) {
			actionBar().setTitle("学校");
		}
		if (typeId.equals("5")) {
			actionBar().setTitle("生活便利");
		}
		if (typeId.equals("6")) {
			actionBar().setTitle("酒店宾馆");
		}
		if (typeId.equals("7")) {
			actionBar().setTitle("娱乐购物");
		}
		
		// The search row is inserted at index 0 of the list's parent, so it sits above the list.
		ViewGroup parent = (ViewGroup) listView.getParent();
		LinearLayout myLayout = (LinearLayout) getLayoutInflater().inflate(
				R.layout.cell_search, null);
		final EditText title = (EditText) myLayout.findViewById(R.id.title);
		title.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); 
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0); 
				String id = getIntent().getStringExtra("id");
				String titlestring = title.getText().toString().trim();

				// Clearing drops any earlier name filter, and bigclasstype is put back so the
				// category survives. Typing "park" adds smallclassname "like_park"; an empty box
				// sends the category alone.
				listParams.clear();
				listParams.put("bigclasstype", id);
				if (!"".equals(titlestring))
				 listParams.put("smallclassname", "like_"+titlestring);

				onRefresh();
				return true;
			}
		});
		parent.addView(myLayout, 0);
		bindViews();
	}

	
	@Override
	public void listAskConfig(Info info) {
		String id = getIntent().getStringExtra("id");
		listParams.put("bigclasstype", id);
		listAction = "appQueryShequResource?";
	}

	@Override
	public MapEntityView bronItemView() {
		return new MapEntityView(this,
				R.layout.cell_communityresourcesactivity) {
			@Gum(resId = R.id.imageView1)
			Button telCallButton;

			@Gum(jsonField = "smallclassname", resId = R.id.textView1)
			public TextView smallclassname;
			@Gum(jsonField = "smallclassplace", resId = R.id.textView2)
			public TextView smallclassplace;
			@Override
			public void onClick(View v) {
				// ACTION_DIAL opens the dialer with the row's smallclassphone filled in, and the
				// user still places the call.
				if (v == telCallButton) {
					Object object = getData().get("smallclassphone");
					String cellPhone = object.toString();
					Intent intent = new Intent(Intent.ACTION_DIAL,
							Uri.parse("tel:" + cellPhone));
					startActivity(intent);
				}
			}
		};
	}


}
