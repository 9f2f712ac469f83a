/*
 * Lets a user write a titled message and send it, together with their user id, to the appLiuYan
 * action, then reports the server's answer as toasts.
 */
package com.telnonix.huanghai.qingninjiandu;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixBindViewActivity;
import com.telnonix.huanghai.HuangHaiApplaction;
import com.telnonix.huanghai.R;
import com.telnonix.huanghai.UserInfo;
import com.telnonix.isu.Params;

import java.util.Map;

public class LiuyanActivity extends TelnonixBindViewActivity {

	@Gum(resId = R.id.title)
	EditText title;

	@Gum(resId = R.id.content)
	EditText content;

	@Gum(resId = R.id.button1)
	Button button;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.liuyan_activity);
		this.actionBar.getTitle().setText("我要留言");
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only exactly empty fields are rejected. The text is not trimmed, so a field of
				// spaces is sent. The title is checked first, so when both fields are empty only
				// the title prompt appears.
				String titleString = title.getText().toString();
				String contentString = content.getText().toString();
				if (titleString.equals("")) {
					alert("留言", "请填写主题");
					return;
				}
				if (contentString.equals("")) {
					alert("留言", "请填写内容");
					return;
				} else {
					HuangHaiApplaction huangHaiApplaction = (HuangHaiApplaction) getApplication();
					UserInfo userInfo = huangHaiApplaction.getUserInfo();
					// Sent as form parameters, so '&', '#' and spaces stay in the values; getUserInfo()
					// must be non-null here.
					dataSevice.ask(LiuyanActivity.this, LiuyanActivity.this, "appLiuYan", Params.formStrings("title", titleString, "content", contentString, "username", userInfo.getUserId()));
				}
			}
		});
	}

	public void onAskSuccess(String url, Params params, Map<String, Object> data) {
		actionBar().progressBar(true);
		// String.valueOf matches success whether it is the Boolean true or the string "true"; a
		// missing key becomes "null" and counts as failure. On success the review notice is shown
		// first and then msg, so two toasts appear.
		String successString = String.valueOf(data.get("success"));
		String msg = (String) data.get("msg");
		if ("true".equals(successString)) {
			showShort("留言成功，信息正在审核中...");
		}
		showShort(msg);
	}

}
