/*
 * Lists legal consultations with flag 2 and check_status 1, showing the question, asker, avatar
 * and reply on each row under a search and consult header. Searching rebuilds the parameters and
 * refreshes. The consult button goes through LoginCheck to OnlineLegalAdviceInsert. onResume
 * refreshes only when the "zaixianzixun" key is in the application's appInfo map. Tapping a row
 * opens OnlineLegalAdviceListDetail with the row id.
 */
package com.telnonix.huanghai.weninfuwu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/***
 * 在线法律列表
 */
public class OnlineLegalAdvice extends TelnonixListFragmet {
	@Override
	public void onResume() {
		super.onResume();
		Object object = HuangHaiApplaction.app().appInfo
				.get("zaixianzixun");
		// The key is removed before refreshing, so one mark causes one refresh and not one on
		// every later resume.
		if (object != null) {
			HuangHaiApplaction.app().appInfo.remove("zaixianzixun");
			onRefresh();
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// listView exists only after the base view is built, so the header is added after super
		// returns.
		View view = super.onCreateView(inflater, container, savedInstanceState);
		 ViewGroup parent = (ViewGroup) listView.getParent();
	        LinearLayout myLayout = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.cell_onlinelegaladviceup, null);
	        final EditText title = (EditText) myLayout.findViewById(R.id.title);
	        title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					 InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE); 
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0); 
					String titlestring = title.getText().toString().trim();

					// Starts from empty parameters and puts flag 2 back. A non-empty query adds
					// zixun_title "like_" plus the text, while an empty box lists everything
					// again.
					listParams.clear();
					listParams.put("flag", "2");
					if (!"".equals(titlestring))
					 listParams.put("zixun_title", "like_"+titlestring);

					onRefresh();
					return true;
				}
			});
	        Button discuss=(Button)myLayout.findViewById(R.id.zixun);
	        discuss.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					LoginCheck.forwordWithLoginCheck(getActivity(),
							OnlineLegalAdviceInsert.class);
				}
			});
	        parent.addView(myLayout,0);
        // Zero divider height removes the lines between consultation rows.
        listView.setDividerHeight(0);
		return view;
	}

	@Override
	public void listAskConfig(Info info) {
		listParams.put("flag", "2");
		// check_status travels inside the action string while flag goes in listParams, so the
		// search path, which clears listParams, only has to put flag back.
		listAction = "appQueryLawZixun?check_status=1";
	}

	@Override
	public MapEntityView bronItemView() {
		return new MapEntityView(getActivity(),
				R.layout.cell_onlinelegaladvice) {
			@Gum(jsonField = "zixunTitle", resId = R.id.textView1)
			public TextView title;
			@Gum(jsonField = "zixunContent", resId = R.id.textView4)
			public TextView content;
			@Gum(jsonField = "createDate", resId = R.id.textView2)
			public TextView releasedate;
			@Gum(jsonField = "zixunPeople", resId = R.id.textView3)
			public TextView user;
			
			// The %s in this pattern is paired with the row's zixunUserid for the avatar address.
			@Gum(format = "/main/service/images?root_id=%s", jsonField = "zixunUserid", resId = R.id.imageView1)
			public ImageView imageView;

			@Gum(jsonField = "replyContent", resId = R.id.textView6)
			public TextView replycontent;
			@Gum(jsonField = "replyUserName", resId = R.id.textView7)
			public TextView replyuser;

			@Override
			public boolean preInject(View view, String value) {
				boolean inject = true;
				// ImageViews are loaded here with the login_default placeholder and
				// RoundImageDisplay, and returning false skips the default injection for them;
				// text views return true and are filled normally.
				if (view instanceof ImageView) {
					ImageView v = (ImageView) view;
					TelnonixApplaction
							.app()
							.getImageService()
							.displayImage(
									v,
									value,
									 R.drawable.login_default,
									new RoundImageDisplay());
					inject = false;
				}

				return inject;
			}

			@Override
			public void onClick(View v) {
			}
		};
	};

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		HashMap<String, Object> menuData = (HashMap<String, Object>) listAdapter
				.getItem(position);
		// The row's id goes to the detail screen as a string extra named "id".
		Object object = menuData.get("id");
		String idstring = object.toString();

		Intent intent = new Intent(getActivity(),
				OnlineLegalAdviceListDetail.class);
		intent.putExtra("id", idstring);
		startActivity(intent);
	}

}
