/*
 * Shows the public message board, with a header cell that holds a text box and a post button, and
 * lets a signed-in user post to appLiuYan. The list loads from tiLiuyanList without filters.
 * onClick validates the text and submits it, and onAskSuccess tells post replies apart from list
 * replies by their url. An action-bar button opens MyLiuYanActivity through the login check.
 */
package com.telnonix.huanghai.qingninjiandu;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnonix.app.TelnonixApplaction;
import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixEazyListActivity;
import com.telnonix.app.cdog.MapEntityView;
import com.telnonix.huanghai.HuangHaiApplaction;
import com.telnonix.huanghai.LoginCheck;
import com.telnonix.huanghai.R;
import com.telnonix.huanghai.RoundImageDisplay;
import com.telnonix.huanghai.UserInfo;
import com.telnonix.isu.Info;
import com.telnonix.isu.Params;

import java.util.Map;

import org.nutz.lang.Strings;

public class LiuyanbanActivity extends TelnonixEazyListActivity {
	@Gum(resId = R.id.button2)
	Button postButton;
	@Gum(resId = R.id.content)
	EditText content;

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == postButton) {
			String contentString = content.getText().toString();
			if (contentString.equals("")) {
				alert("留言", "请填写内容");
				return;
			} else {
				// The post is built only when forwordWithLoginCheck, called with a null target
				// class, returns true, and the user info is read only after that.
				if (LoginCheck.forwordWithLoginCheck(this, null)) {
					HuangHaiApplaction huangHaiApplaction = (HuangHaiApplaction) getApplication();
					UserInfo userInfo = huangHaiApplaction.getUserInfo();
					// The poster's id and name are sent along with the text. The content is not
					// trimmed, so only an exactly empty box is refused.
					Params params = new Params();
					params.put("liuyanContent", contentString);
					params.put("liuyanUserId", userInfo.getUserId());
					params.put("liuyanUserName", userInfo.getUserName());
					dataSevice.submit(LiuyanbanActivity.this, LiuyanbanActivity.this, "appLiuYan", params);
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.actionBar().setTitle("留言板");
		this.actionBar.getRight().setVisibility(View.VISIBLE);
		Button button = this.actionBar.rightTextAction("我的留言");
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LoginCheck.forwordWithLoginCheck(LiuyanbanActivity.this, MyLiuYanActivity.class);
			}
		});
		final View topView = this.getLayoutInflater().inflate(R.layout.cell_liuyanban, null);
		// Index 1 places the header after the child that already sits at index 0 of
		// listContentView.
		listContentView.addView(topView, 1);
		// Runs after the header is added, so the @Gum fields postButton and content can be
		// found.
		bindViews();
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
			public boolean preInject(View v, String value) {
				boolean result = false;
				// Visibility is set in both branches, so it depends only on the current row's
				// replyContent. A null, empty or whitespace value hides the line; anything else
				// shows it, with the red 回复 label added by the format.
				if (v.getId() == R.id.textView4) {
					Object object = this.getData().get("replyContent");
					if (object == null || Strings.isBlank(object.toString())) {
						v.setVisibility(View.GONE);
					} else {
						v.setVisibility(View.VISIBLE);
					}
				}
				// Images are loaded here, rounded, with login_default as the placeholder, and
				// result stays false. Every other view takes super's result.
				if (v instanceof ImageView) {
					ImageView imageView = (ImageView) v;
					TelnonixApplaction.app().getImageService().displayImage(imageView, value, R.drawable.login_default, new RoundImageDisplay());
				} else {
					result = super.preInject(v, value);
				}
				return result;
			}

			@Override
			public void onClick(View v) {

			}
		};
	}

	@Override
	public void onAskSuccess(String url, Params params, Map<String, Object> data) {
		// The list action /main/tiLiuyanList/easyUiDatas does not contain appLiuYan, so list loads
		// skip the post handling below and are handled only by super.
		super.onAskSuccess(url, params, data);
		this.actionBar().progressBar(true);
		// A reply to "appLiuYan" is a post: a refused one shows the server's message and keeps the
		// text; an accepted one clears the box and reloads the list.
		if (url.contains("appLiuYan")) {
			if (!"true".equals(String.valueOf(data.get("success")))) {
				showShort((String) data.get("msg"));
				return;
			}
			showShort("留言成功");
			content.setText("");
			this.onRefresh();
		}
	}

	@Override
	public void listAskConfig(Info info) {
		this.listAction = "/main/tiLiuyanList/easyUiDatas";

	}
}
