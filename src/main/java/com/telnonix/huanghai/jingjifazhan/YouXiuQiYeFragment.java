/*
 * Lists the appQueryJingFaBan rows of type 50 by title. A tap opens that row in
 * ZhengCeWenJianDetail, which asks the same action by id and shows it under the heading 优秀企业.
 */
package com.telnonix.huanghai.jingjifazhan;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.telnonix.app.TelnonixListFragmet;
import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.MapEntityView;
import com.telnonix.huanghai.R;
import com.telnonix.isu.Info;

import java.util.HashMap;

/**
 * 优秀企业: the enterprises (list type "50") of the 经发办 action.
 */
public class YouXiuQiYeFragment extends TelnonixListFragmet {

	@Override
	public MapEntityView bronItemView() {
		return new MapEntityView(getActivity(), R.layout.list_youxiuqiye) {
			@Gum(resId = R.id.title, jsonField = "title")
			public TextView title;

			@Override
			public void onClick(View v) {
			}
		};
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Each row is a HashMap with an id, and its text is the id the detail screen asks for.
		String ids = ((HashMap<String, Object>) listAdapter.getItem(position))
				.get("id").toString();
		Intent intent = new Intent(getActivity(), ZhengCeWenJianDetail.class);
		intent.putExtra("id", ids);
		intent.putExtra("title", "优秀企业");
		startActivity(intent);
	}

	@Override
	public void listAskConfig(Info info) {
		// Type 50 picks these entries from among all those served by the same action.
		listParams.put("type", "50");
		listAction = "appQueryJingFaBan";
	}
}
