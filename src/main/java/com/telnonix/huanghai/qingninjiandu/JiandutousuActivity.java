/*
 * Shows the complaint list as a fragment, under a header with two buttons that both go through the
 * login check: one opens the user's own complaints and one files a new complaint. Rows come from
 * the tiTousuList action, which has check_status=1 fixed in its query string. Tapping a row opens
 * TousuDetailActivity with that row's id. onResume reloads the list whenever the application-wide
 * appInfo map holds a tousuinsert entry.
 */
package com.telnonix.huanghai.qingninjiandu;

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
import com.telnonix.huanghai.LoginCheck;
import com.telnonix.huanghai.R;
import com.telnonix.huanghai.RoundImageDisplay;
import com.telnonix.isu.Info;

import java.util.HashMap;

public class JiandutousuActivity extends TelnonixListFragmet implements View.OnClickListener {

	@Gum(resId = R.id.button1)
	Button myTousuButton;
	
	@Gum(resId = R.id.button2)
	Button tousuButton;
	
	@Override
	public void onResume() {
		super.onResume();
		// The flag is removed before the refresh, so one entry causes exactly one reload and later
		// resumes do not reload again.
		Object flag = TelnonixApplaction.app().appInfo.get("tousuinsert");
		if (flag != null) {
			TelnonixApplaction.app().appInfo.remove("tousuinsert");
			onRefresh();
		}
	}
	@Override
	public void onClick(View v) {
		if (v == myTousuButton) {
			LoginCheck.forwordWithLoginCheck(this.getActivity(), MyTouSuActivity.class);
		}
		
		if (v == tousuButton) {
			LoginCheck.forwordWithLoginCheck(this.getActivity(), TousuActivity.class);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// The header is inflated without a parent and appended to listContentView. Both buttons
		// are looked up from the header itself and are given this fragment as their click
		// listener.
		View topView = inflater.inflate(R.layout.cell_jiandutousu, null);
		listContentView.addView(topView);
		myTousuButton = (Button) topView.findViewById(R.id.button1);
		tousuButton = (Button) topView.findViewById(R.id.button2);
		myTousuButton.setOnClickListener(this);
		tousuButton.setOnClickListener(this);
		listView.setDividerHeight(0);
		return view;
	}

	@Override
	public MapEntityView bronItemView() {
		return new MapEntityView(this.getActivity(), R.layout.cell_onlinelegaladvice) {

			@Gum(resId = R.id.textView1, jsonField = "tousuTitle")
			public TextView title;

			@Gum(resId = R.id.textView2, jsonField = "tousuDate")
			public TextView releasedate;

			@Gum(resId = R.id.textView3, jsonField = "tousuUserName")
			public TextView user;

			@Gum(resId = R.id.textView4, jsonField = "tousuContent")
			public TextView content;

			@Gum(resId = R.id.textView6, jsonField = "replyContent")
			public TextView replycontent;

			@Gum(resId = R.id.textView7, jsonField = "replyUserName")
			public TextView replyuser;

			@Gum(resId = R.id.imageView1, jsonField = "tousuUserId", format = "/main/service/images?root_id=%s")
			public ImageView imageView;

			// Image views are loaded here through the image service, rounded, with login_default
			// as the placeholder, and they return false. Every other view returns true without
			// further work.
			@Override
			public boolean preInject(View view, String value) {
				boolean result = true;
				if (view instanceof ImageView) {
					ImageView imageView = (ImageView) view;
					TelnonixApplaction.app().getImageService().displayImage(imageView, value,R.drawable.login_default, new RoundImageDisplay());
					result = false;
				}
				return result;
			}

			@Override
			public void onClick(View v) {
			}
		};
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		// Every row must carry an id, which is converted with toString before it is passed to
		// TousuDetailActivity.
		String idstring = ((HashMap<String, Object>) listAdapter.getItem(position)).get("id").toString();
		Intent intent = new Intent(this.getActivity(),TousuDetailActivity.class);
		intent.putExtra("id", idstring);
		startActivity(intent);
	}


	@Override
	public void listAskConfig(Info info) {
		listAction = "/main/tiTousuList/easyUiDatas?check_status=1";
		
	}
}
