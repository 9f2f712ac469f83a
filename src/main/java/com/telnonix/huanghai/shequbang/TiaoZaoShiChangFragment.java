/*
 * Shows flea-market listings filtered by check_status=1 in a waterfall grid, with a two-button bar
 * for the user's own trades and for posting a new one. listAskConfig sets the listing action and
 * 12 rows per page. bronItemView binds each row to a cell, and tapping an item opens
 * TaozaoDetailActivity with its id and theme. Both buttons go through
 * LoginCheck.forwordWithLoginCheck with their target activity. onResume checks the application's
 * appInfo map for a "shangpinginsert" flag, removes it, and refreshes the list once when the flag
 * is present.
 */
package com.telnonix.huanghai.shequbang;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huewu.pla.lib.internal.PLA_AdapterView;
import com.telnonix.app.TelnonixApplaction;
import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.MapEntityView;
import com.telnonix.huanghai.LoginCheck;
import com.telnonix.huanghai.R;
import com.telnonix.isu.Info;
import com.telnonix.widget.TelnonixWaterFallFragmet;

import java.util.HashMap;

public class TiaoZaoShiChangFragment extends TelnonixWaterFallFragmet {

	Button button2, button1;
	public LinearLayout head;

	@Override
	public void onResume() {
		super.onResume();
		Object object = TelnonixApplaction.app().appInfo.get("shangpinginsert");
		if (object != null) {
			// Removing the flag before refreshing means each setting of the flag triggers one
			// reload, not one on every resume.
			TelnonixApplaction.app().appInfo.remove("shangpinginsert");
			onRefresh();
		}
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// The button bar is attached to the list's parent, not to the list itself, as that
		// parent's last child.
		ViewGroup viewGroup = (ViewGroup) listView.getParent();
		final LinearLayout myLayout = (LinearLayout) getActivity()
				.getLayoutInflater().inflate(R.layout.cell_jiandutousu, null);
		Button button1 = (Button) myLayout.findViewById(R.id.button1);
		button1.setText("我的交易");
		button1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The trades screen needs a signed-in user, because MyTiaoZaoShiChangFragment
				// reads the user id.
				LoginCheck.forwordWithLoginCheck(getActivity(), MyTiaoZaoListActivity.class);
			}
		});

		Button button2 = (Button) myLayout.findViewById(R.id.button2);
		button2.setText("发布交易");

		button2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LoginCheck.forwordWithLoginCheck(getActivity(), FaBuTiaoZaoActivity.class);
				
			}
		});
		viewGroup.addView(myLayout);

		listView.setSelector(R.drawable.lightgray_4api8);
		return view;
	}

	@Override
	public MapEntityView bronItemView() {
		return new MapEntityView(getActivity(), R.layout.cell_tiaozao) {

			@Gum(resId = R.id.contenttextview, jsonField = "theme")
			public TextView describe;

			@Gum(resId = R.id.imageview, jsonField = "photo")
			public ImageView photo;

			@Gum(resId = R.id.moneytext, jsonField = "price", format = "￥%s")
			public TextView price;

			@Gum(resId = R.id.timetext,// 时间content
			jsonField = "creatDate")
			public TextView creatDate;

			@Override
			public void onClick(View v) {

			}

		};
	}

	@Override
	public void listAskConfig(Info info) {
		page.setPs(12);
		// check_status=1 is part of the action string itself, unlike the user_id filter in
		// MyTiaoZaoShiChangFragment, which goes through listParams.
		listAction = "/main/tiTcMarket/easyUiDatas?check_status=1";

	}

	@Override
	public void onItemClick(PLA_AdapterView<?> parent, View view, int position,
			long id) {
		// Each row must be a HashMap with non-null id and theme for the cast and the toString
		// calls.
		HashMap<String, Object> map = (HashMap<String, Object>) listAdapter
				.getItem(position);
		String ids = map.get("id").toString();
		Intent intent = new Intent(getActivity(), TaozaoDetailActivity.class);
		intent.putExtra("id", ids);
		intent.putExtra("title", map.get("theme").toString());
		startActivity(intent);
	}
}
