/*
 * Lets the user write a legal consultation with a title and a body, checks both, and submits them
 * together with the logged-in user's name and id through dataSevice.submit. A reply arrives in
 * onAskSuccess. If the reply's success flag is "1", it records the submission in the shared app
 * info and closes the form. The action bar's right button leads to the user's own consultation
 * list through a login check.
 */
package com.telnonix.huanghai.weninfuwu;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixBindViewActivity;
import com.telnonix.huanghai.HuangHaiApplaction;
import com.telnonix.huanghai.LoginCheck;
import com.telnonix.huanghai.R;
import com.telnonix.huanghai.UserInfo;
import com.telnonix.isu.Params;

import java.util.Map;

public class OnlineLegalAdviceInsert extends TelnonixBindViewActivity {
	// 主题
	@Gum(resId = R.id.title)
	EditText title;
	// 内容
	@Gum(resId = R.id.content)
	EditText content;
	// 马上咨询
	@Gum(resId = R.id.button1)
	Button button;

	@Override
	public void onClick(View v) {
		Log.e("111","111111");
		// The left action-bar view works as a back button and only closes the screen.
		if (v == actionBar.getLeft()) {
			finish();
		}
		if (v == button) {
			UserInfo userInfo = ((HuangHaiApplaction) getApplication()).getUserInfo();
			String titletext = title.getText().toString();
			String contenttext = content.getText().toString();
			// 主题为空
			if (titletext.equals("")) {
				alert("在线咨询", "请填写主题");
			}
			// 主题字数超过100字
			else if (titletext.length() > 100) {
				alert("在线咨询", "主题输入过长");
			}
			// 内容为空
			else if (contenttext.equals("")) {
				alert("在线咨询", "请填写内容");
			} else {
				// Reached only when the title has 1 to 100 characters and the content is
				// non-empty; content has no length limit here.
				Params params = new Params();
				params.put("zixunTitle", titletext);
				params.put("zixunContent", contenttext);
				params.put("zixunPeople", userInfo.getUserName());
				params.put("zixunUserid", userInfo.getUserId());
				// 网络请求接口以及数据
				dataSevice.submit(this, this, "appLawZixun?flag=2", params);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cell_onlinelegaladviceinsert);
		actionBar.getTitle().setText("在线咨询");
		// This local variable hides the field: the field is the submit button, while this one is
		// the action bar's "my consultations" button.
		Button button = actionBar.rightTextAction("我的咨询");
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LoginCheck.forwordWithLoginCheck(OnlineLegalAdviceInsert.this,
						OnlineLegalAdviceList.class);
				// finish runs right after the forward call, so this form closes whatever the login
				// check decides.
				finish();
			}
		});
	}

	public void onAskSuccess(String action, Params params,
			Map<String, Object> data) {
		actionBar().progressBar(true);
		String success = (String) data.get("success");
		// Only the string "1" counts as success; any other value leaves the form open with its
		// text.
		if (success.equals("1")) {
			// Stores true under "zaixianzixun" in the application-wide appInfo map before closing.
			HuangHaiApplaction.app().appInfo.put("zaixianzixun", true);
			finish();
		}
	}

}
