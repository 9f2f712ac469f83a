/*
 * Lists only the signed-in user's messages from tiLiuyanList, filtered by liuyan_user_id, with the
 * same row layout and bindings as the message board. preInject hides the reply line when
 * replyContent is null or blank. It also loads the avatar rounded, with login_default as the
 * placeholder.
 */
package com.telnonix.huanghai.qingninjiandu;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnonix.app.TelnonixApplaction;
import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixEazyListActivity;
import com.telnonix.app.cdog.MapEntityView;
import com.telnonix.huanghai.HuangHaiApplaction;
import com.telnonix.huanghai.R;
import com.telnonix.huanghai.RoundImageDisplay;
import com.telnonix.huanghai.UserInfo;
import com.telnonix.isu.Info;

import org.nutz.lang.Strings;

public class MyLiuYanActivity extends TelnonixEazyListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.actionBar.getTitle().setText("我的留言");
	}

	@Override
	public MapEntityView bronItemView() {
		return new MapEntityView(this, R.layout.liuyan_list) {

			@Gum(resId = R.id.textView1, jsonField = "liuyanUserName")
			public TextView userName;
			@Gum(resId = R.id.textView2, jsonField = "liuyanDate")
			public TextView liuyanDate;

			@Gum(resId = R.id.textView3, jsonField = "liuyanContent")
			public TextView liuyanContent;

			@Gum(resId = R.id.textView4, jsonField = "replyContent", format = "<font color='#d7555f'>回复：</font>%s")
			public TextView textView4;

			@Gum(resId = R.id.imageView1, jsonField = "userId", format = "/main/service/images?root_id=%s", defaultImage = R.drawable.login_default)
			public ImageView userLogo;

			@Override
			public boolean preInject(View view, String value) {
				boolean result = false;
				// Both visibility states are set, so the reply line depends only on this row's
				// data. The red 回复 label comes from the format on textView4.
				if (view.getId() == R.id.textView4) {
					Object object = this.getData().get("replyContent");
					if (object == null || Strings.isBlank(object.toString())) {
						view.setVisibility(View.GONE);
					} else {
						view.setVisibility(View.VISIBLE);
					}
				}
				// Image views are loaded here and return false; every other view returns super's
				// result.
				if (view instanceof ImageView) {
					ImageView imageView = (ImageView) view;
					TelnonixApplaction.app().getImageService().displayImage(imageView, value, R.drawable.login_default, new RoundImageDisplay());
				} else {
					result = super.preInject(view, value);
				}
				return result;
			}

			@Override
			public void onClick(View v) {

			}
		};
	}

	@Override
	public void listAskConfig(Info info) {
		// getUserInfo must be non-null when the list is configured. LiuyanbanActivity reaches this
		// screen only through forwordWithLoginCheck.
		HuangHaiApplaction huangHaiApplaction = (HuangHaiApplaction) getApplication();
		UserInfo userInfo = huangHaiApplaction.getUserInfo();
		listParams.put("liuyan_user_id", userInfo.getUserId());
		this.listAction = "/main/tiLiuyanList/easyUiDatas";

	}
}
