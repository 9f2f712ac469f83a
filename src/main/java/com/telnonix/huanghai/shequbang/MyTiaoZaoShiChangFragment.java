/*
 * Lists only the signed-in user's flea-market items in a waterfall grid. listAskConfig adds the
 * user's id as user_id and sets the page size to 12 and the listing action. bronItemView supplies
 * cells that bind theme, photo, price and creatDate from each row. Tapping an item opens
 * TaozaoDetailActivity with the row's id and theme.
 */
package com.telnonix.huanghai.shequbang;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.huewu.pla.lib.internal.PLA_AdapterView;
import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.MapEntityView;
import com.telnonix.huanghai.HuangHaiApplaction;
import com.telnonix.huanghai.R;
import com.telnonix.isu.Info;
import com.telnonix.widget.TelnonixWaterFallFragmet;

import java.util.HashMap;

public class MyTiaoZaoShiChangFragment extends TelnonixWaterFallFragmet {

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// listView exists only after the superclass has built the view, so the selector is set
		// afterwards.
		View view = super.onCreateView(inflater, container, savedInstanceState);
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

			// Does nothing; item taps are handled in onItemClick.
			@Override
			public void onClick(View v) {

			}

		};
	}

	@Override
	public void listAskConfig(Info info) {
		HuangHaiApplaction huangHaiApplaction = (HuangHaiApplaction) getActivity()
				.getApplication();
		// getUserInfo must return a user here. This screen is reached through
		// LoginCheck.forwordWithLoginCheck in TiaoZaoShiChangFragment.
		listParams.put("user_id", huangHaiApplaction.getUserInfo().getUserId());
		page.setPs(12);
		listAction = "/main/tiTcMarket/easyUiDatas";

	}

	@Override
	public void onItemClick(PLA_AdapterView<?> parent, View view, int position,
			long id) {
		// Each row must be a HashMap with non-null id and theme, or the cast or the toString calls
		// throw.
		HashMap<String, Object> map = (HashMap<String, Object>) listAdapter
				.getItem(position);
		String ids = map.get("id").toString();
		Intent intent = new Intent(getActivity(), TaozaoDetailActivity.class);
		intent.putExtra("id", ids);
		// The theme is passed as the title that TaozaoDetailActivity puts into its share text.
		intent.putExtra("title", map.get("theme").toString());
		startActivity(intent);
	}
	
}
