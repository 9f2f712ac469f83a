/*
 * Second step of password recovery: on the shared layout it asks for an email instead of a name.
 * It posts the email with the user name from the "user_name" extra to "/findBackPassword" and
 * reacts to the reply in onAskSuccess.
 */
package com.telnonix.huanghai.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixBindViewActivity;
import com.telnonix.huanghai.R;
import com.telnonix.isu.Params;

import java.util.Map;

import org.nutz.lang.Strings;

public class ForgetPasswordEmail extends TelnonixBindViewActivity {
	@Gum(resId = R.id.edittext2)
	private EditText emailEditText;
	@Gum(resId = R.id.pressbutton)
	private Button button;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forgetpassword);
		actionBar.getTitle().setText("找回密码");
		bindViews();
		emailEditText.setHint("请输入用户邮箱");
		button.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == button) {
			if (Strings.isBlank(emailEditText.getText().toString())) {
				this.showShort("请输入邮箱地址！");
			} else {
				Params params = new Params();
				params.put("user_name", this.getIntent().getStringExtra("user_name"));
				params.put("email", emailEditText.getText().toString());
				dataSevice.ask(this, this, "/findBackPassword", params, true,-1);
			}
		}
	}

	public void onAskSuccess(String url, Params params,
			Map<String, Object> data) {
		actionBar().progressBar(true);
		// Success needs a "result" entry whose string form is exactly "true", so a Boolean true
		// and the text "true" both pass. Otherwise a non-null "msg" is shown, and the generic
		// failure text is used only when there is none.
		if(data.containsKey("result")&&"true".equals(String.valueOf(data.get("result")))){
			this.showShort("找回密码成功，请查看您的邮箱查收！");
			this.finish();
		}else if(data.containsKey("msg")&&null!=data.get("msg")){
			this.showShort(String.valueOf(data.get("msg")));
		}else{
			this.showShort("找回密码失败！");
		}
	}
}
