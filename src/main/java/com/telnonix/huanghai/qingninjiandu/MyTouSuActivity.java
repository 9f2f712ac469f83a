/*
 * Lists the signed-in user's complaints from tiTousuList, filtered by tousu_user_id, using the
 * same row layout as the public complaint list, and opens TousuDetailActivity for a tapped row.
 * Unlike that list, it adds no check_status=1 to the action. It also does not override preInject,
 * so the avatar is bound by MapEntityView alone.
 */
package com.telnonix.huanghai.qingninjiandu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixEazyListActivity;
import com.telnonix.app.cdog.MapEntityView;
import com.telnonix.huanghai.HuangHaiApplaction;
import com.telnonix.huanghai.R;
import com.telnonix.huanghai.UserInfo;
import com.telnonix.isu.Info;

import java.util.HashMap;

public class MyTouSuActivity extends TelnonixEazyListActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionBar.getTitle().setText("我的投诉");
	}

	@Override
	public MapEntityView bronItemView() {
		return new MapEntityView(this, R.layout.cell_onlinelegaladvice) {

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

			// The format builds the avatar path from the user id: a tousuUserId of 17 gives
			// /main/service/images?root_id=17.
			@Gum(resId = R.id.imageView1, jsonField = "tousuUserId", format = "/main/service/images?root_id=%s")
			public ImageView imageView;

			@Override
			public void onClick(View v) {
			}
		};
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// super.onItemClick runs first. After that, the row's id, which every row must have, is
		// sent as a string extra named id.
		super.onItemClick(parent, view, position, id);
		String idstring = ((HashMap<String, Object>) listAdapter.getItem(position)).get("id").toString();
		Intent intent = new Intent(this, TousuDetailActivity.class);
		intent.putExtra("id", idstring);
		startActivity(intent);
	}

	@Override
	public void listAskConfig(Info info) {
		// getUserInfo must be non-null here. JiandutousuActivity opens this screen only through
		// forwordWithLoginCheck.
		HuangHaiApplaction huangHaiApplaction = (HuangHaiApplaction) getApplication();
		UserInfo userInfo = huangHaiApplaction.getUserInfo();
		listParams.put("tousu_user_id", userInfo.getUserId());
		listAction = "/main/tiTousuList/easyUiDatas";
	}
}
