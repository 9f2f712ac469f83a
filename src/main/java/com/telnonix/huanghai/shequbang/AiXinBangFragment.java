/*
 * List fragment that loads rows through the "appQueryAiXinBang" list action and shows each one
 * through an annotation-bound item view. Tapping a row opens HuoDongDetailActivity with that row's
 * id. A header button placed beside the list sends the user through a login check to
 * FaQiHuoDongActivity. That activity sets the "faqihuodong" flag in the shared appInfo map when it
 * finishes, and onResume consumes the flag to refresh the list once.
 */
package com.telnonix.huanghai.shequbang;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnonix.app.TelnonixApplaction;
import com.telnonix.app.TelnonixListFragmet;
import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.MapEntityView;
import com.telnonix.huanghai.HuangHaiApplaction;
import com.telnonix.huanghai.LoginCheck;
import com.telnonix.huanghai.R;
import com.telnonix.huanghai.RoundImageDisplay;
import com.telnonix.isu.Info;

import java.util.HashMap;

public class AiXinBangFragment extends TelnonixListFragmet {
	@Override
	public void onResume() {
		super.onResume();
		Object object = HuangHaiApplaction.app().appInfo
				.get("faqihuodong");
		if (object != null) {
			// Removing the flag before refreshing makes each posted activity cause a single reload
			// instead of one on every later resume.
			HuangHaiApplaction.app().appInfo.remove("faqihuodong");
			onRefresh();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// The header goes into the list's parent rather than becoming a list header, so it relies
		// on listView already existing after super.onCreateView.
		ViewGroup parent = (ViewGroup) listView.getParent();
		View topView = inflater.inflate(R.layout.cell_aixinbang, null);
		Button button = (Button) topView.findViewById(R.id.button1);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LoginCheck.forwordWithLoginCheck(
						getActivity(), FaQiHuoDongActivity.class);
			}
		});
		parent.addView(topView);
		listView.setDividerHeight(0);
		return view;
	}

	@Override
	public void listAskConfig(Info info) {
		listAction = "appQueryAiXinBang";
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Assumes every adapter item is a HashMap with a non-null "id"; the id is passed on as a
		// string extra.
		String ids = ((HashMap) listAdapter.getItem(position)).get("id")
				.toString();
		Intent intent = new Intent(getActivity(),
				HuoDongDetailActivity.class);
		intent.putExtra("id", ids);
		startActivity(intent);
	}

	@Override
	public MapEntityView bronItemView() {
		return new MapEntityView(getActivity(), R.layout.list_aixinbang) {
			@Gum(resId = R.id.imageView1, jsonField = "fqPersonId", format = "/main/service/images?root_id=%s")
			public ImageView imageView;
			@Gum(resId = R.id.textView1, jsonField = "theme")
			public TextView theme;
			@Gum(resId = R.id.textView2, jsonField = "persionNum", format = "%s人参加")
			public TextView createDate;
			@Gum(resId = R.id.textView3, jsonField = "fqPerson")
			public TextView fqPerson;
			@Gum(resId = R.id.textView4, jsonField = "content")
			public TextView content;

			@Override
			public void onClick(View v) {
			}

			@Override
			public boolean preInject(View view, String value) {
				if (view instanceof ImageView) {
					ImageView imageView = (ImageView) view;
					TelnonixApplaction
							.app()
							.getImageService()
							.displayImage(imageView, value,
									R.drawable.login_default,
									new RoundImageDisplay());
					return false;
				}
				return true;
			}
		};
	}

}
