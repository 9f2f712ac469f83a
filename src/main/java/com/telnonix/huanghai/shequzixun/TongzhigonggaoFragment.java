/*
 * Lists community notices filtered by the communities saved on the device, and opens each one in
 * the news detail screen. onCreateView keeps the list's parent and a spare ImageView. onAskSuccess
 * fills that ImageView and inserts it at the top of the parent when a reply arrives for the exact
 * picture action. listAskConfig sets type 12 and builds the quoted communityId filter.
 */
package com.telnonix.huanghai.shequzixun;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnonix.app.DensityUtil;
import com.telnonix.app.TelnonixApplaction;
import com.telnonix.app.TelnonixListFragmet;
import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.MapEntityView;
import com.telnonix.huanghai.R;
import com.telnonix.isu.Info;
import com.telnonix.isu.Params;

import java.util.HashMap;
import java.util.Map;

/**
 * 社区通知公告
 */

public class TongzhigonggaoFragment extends TelnonixListFragmet {

	private ViewGroup parent;
	private ImageView imageView;
	private String pathString;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// The parent must be captured here because onAskSuccess adds the header image to it later.
		parent = (ViewGroup) listView.getParent();
		imageView = new ImageView(getActivity());
		return view;
	}

	@Override
	public MapEntityView bronItemView() {
		return new MapEntityView(getActivity(), R.layout.cell_zixun) {
			@Gum(jsonField = "title", resId = R.id.textView1)
			public TextView title;
			@Gum(jsonField = "appImagePath", resId = R.id.imageView1)
			public ImageView picture;
			@Gum(jsonField = "content", resId = R.id.textView2)
			public TextView cat;
			@Gum(jsonField = "updateDate", resId = R.id.textView4)
			public TextView date;
			
			
			@Override
			public void onClick(View v) {

			}
		};
	}

	@Override
	public void onAskSuccess(String action, Params params,
			Map<String, Object> datas) {
		super.onAskSuccess(action, params, datas);
		// equals needs the action string to match exactly, query string included.
		if (action.equals("appappqueryNews/queryPic?type=3")) {
			pathString = datas.get("pathString").toString();
			TelnonixApplaction.app().getImageService()
					.displayImage(imageView, pathString);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			// The image fills the parent's width at 100 dp tall, stretched by FIT_XY, and goes in
			// at index 0 above the list.
			imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getActivity(), 100)));
			parent.addView(imageView, 0);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The clicked row's id becomes the detail screen's "id" extra.
		String newsId = ((HashMap) listAdapter.getItem(position)).get("id")
				.toString();
		Log.e("id", newsId);
		Intent intent = new Intent(getActivity(),
				ShequzixunDetailActivity.class);
		intent.putExtra("id", newsId);
		startActivity(intent);
	}

	@Override
	public void listAskConfig(Info info) {
		this.listParams.put("type", "12");

		SharedPreferences storeSharedPreferences = getActivity()
				.getSharedPreferences("_community_storeId", Context.MODE_PRIVATE);

		String storeIdString = storeSharedPreferences.getString("_communityId",
				"");
		// For a saved value like ",3,", the outer commas are stripped, the rest is split on ",,"
		// and each id is quoted, giving "'3'". With nothing saved, an empty filter is sent.
		if (null != storeIdString && !"".equals(storeIdString)) {
			// 去除多余字符

			String storehistorys[] = storeIdString.substring(1,
					storeIdString.length() - 1).split(",,");
			String idString = "";
			for (int i = 0; i < storehistorys.length; ++i) {
				idString = idString + "'" + storehistorys[i] + "'" + ",";
			}
			idString = idString.substring(0, idString.length() - 1);
			this.listParams.put("communityId", idString);
		} else {
			this.listParams.put("communityId", "");
		}

		this.listAction = "appqueryNews/queryNews";
	}

}
