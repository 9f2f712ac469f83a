/*
 * Lists the service guides of one residents' affairs category, taken from the launching intent's
 * "id" extra. onCreate picks an action-bar title for known ids. listAskConfig sends the same id as
 * service_first_type to appQueryJuminBanShi. Each row shows serviceTitle, and a tap opens
 * ResidentsAffairsGuideDetailActivity with that row's id.
 */
package com.telnonix.huanghai.weninfuwu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixEazyListActivity;
import com.telnonix.app.cdog.MapEntityView;
import com.telnonix.huanghai.R;
import com.telnonix.isu.Info;

import java.util.HashMap;

public class ResidentsAffairsGuideActivity extends TelnonixEazyListActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String id = getIntent().getStringExtra("id");
		// Each id from "17" to "26" selects exactly one title; any other id leaves the title as it
		// was.
		if (id.equals("17")) {
			actionBar().setTitle("组织工作");
		}
		if (id.equals("18")) {
			actionBar().setTitle("计划生育");
		}
		if (id.equals("19")) {
			actionBar().setTitle("低保审批");
		}
		if (id.equals("25")) {
			actionBar().setTitle("烟花许可证申办");
		}
		if (id.equals("20")) {
			actionBar().setTitle("老年证办理");
		}
		if (id.equals("22")) {
			actionBar().setTitle("医疗养老保险");
		}
		if (id.equals("24")) {
			actionBar().setTitle("就业优惠政策");
		}
		if (id.equals("23")) {
			actionBar().setTitle("创业补贴");
		}
		if (id.equals("21")) {
			actionBar().setTitle("义工证办理");
		}
		if (id.equals("26")) {
			actionBar().setTitle("法律援助");
		}

		bindViews();
	}

	@Override
	public MapEntityView bronItemView() {
		return new MapEntityView(this, R.layout.cell_residentsaffairsguideactivity) {
			@Gum(resId = R.id.textView1, jsonField = "serviceTitle")
			public TextView serviceSecondName;

			@Override
			public void onClick(View v) {

			}

		};
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
		// Row maps carry their id, which is passed on as a string extra for the detail screen's
		// getStringExtra.
		String id = ((HashMap) listAdapter.getItem(position)).get("id").toString();
		Intent intent = new Intent(this, ResidentsAffairsGuideDetailActivity.class);
		intent.putExtra("id", id);
		startActivity(intent);
	}

	private Context getActivity() {
		return null;
	}

	@Override
	public void listAskConfig(Info info) {
		String id = getIntent().getStringExtra("id");
		// The category id is read from the intent again here, so the extra must still be present
		// when the list is configured.
		listParams.put("service_first_type", id);
		listAction = "appQueryJuminBanShi?";
	}
}
