/*
 * Lists the logged-in user's legal consultations and opens one in detail when tapped.
 * listAskConfig fills the inherited listParams and listAction with the user id filter and the
 * query action. bronItemView supplies the row view, whose Gum fields take named JSON fields of
 * each row map. preInject handles the avatar separately so it is drawn through the image service
 * with round display. A tap passes the row's "id" to OnlineLegalAdviceListDetail as a string
 * extra.
 */
package com.telnonix.huanghai.weninfuwu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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

import java.util.HashMap;

public class OnlineLegalAdviceList extends TelnonixEazyListActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionBar.getTitle().setText("我的咨询");
		// 设置listview的item间距为0
		listView.setDividerHeight(0);
	}

	@Override
	public MapEntityView bronItemView() {
		return new MapEntityView(this, R.layout.cell_onlinelegaladvice) {
			// 头像
			@Gum(resId = R.id.imageView1, format = "/main/service/images?root_id=%s", jsonField = "zixunUserid")
			public ImageView imageView;
			// 主题
			@Gum(resId = R.id.textView1, jsonField = "zixunTitle")
			public TextView title;
			// 时间
			@Gum(resId = R.id.textView2, jsonField = "createDate")
			public TextView releasedate;
			// 用户名
			@Gum(resId = R.id.textView3, jsonField = "zixunPeople")
			public TextView user;
			// 内容
			@Gum(resId = R.id.textView4, jsonField = "zixunContent")
			public TextView content;
			// 回复内容
			@Gum(resId = R.id.textView6, jsonField = "replyContent")
			public TextView replycontent;
			// 回复人
			@Gum(resId = R.id.textView7, jsonField = "replyUserName")
			public TextView replyuser;

			@Override
			public void onClick(View v) {
				
			}

			@Override
			public boolean preInject(View view, String value) {
				boolean flag = true;
				if (view instanceof ImageView) {
					flag = false;// 阻止自动注入
					ImageView imageView = (ImageView) view;
					// 绑定默认图片
					imageView.setImageResource(R.drawable.login_default);
					TelnonixApplaction.app().getImageService().displayImage(imageView, value, new RoundImageDisplay());
				}
				// 返回值
				return flag;
			}

		};
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
		// Each row is a map; its id is sent as a string because the detail screen reads it with
		// getStringExtra.
		String id = ((HashMap) listAdapter.getItem(position)).get("id").toString();
		Intent intent = new Intent(this, OnlineLegalAdviceListDetail.class);
		intent.putExtra("id", id);
		startActivity(intent);
	}

	/*
	 * 网络接口提交数据
	 */
	@Override
	public void listAskConfig(Info info) {
		// 获取当前用户对象
		UserInfo userInfo = ((HuangHaiApplaction) getApplication())
				.getUserInfo();
		// Restricts the query to the current user's consultations; flag "2" matches the flag used
		// by the submit action in OnlineLegalAdviceInsert.
		listParams.put("zixun_user_id", userInfo.getUserId());
		listParams.put("flag", "2");
		listAction = "appQueryLawZixun?";
	}
}
