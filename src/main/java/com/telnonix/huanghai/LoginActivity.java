/*
 * Checks that both fields are filled and submits them to the appLogin action. onAskSuccess
 * receives the reply map and either shows the server's message or stores the user and moves on.
 * The login button and the forget link both go through onClick.
 */
package com.telnonix.huanghai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixBindViewActivity;
import com.telnonix.huanghai.common.Bcs;
import com.telnonix.huanghai.setting.ForgetPasswordActivity;
import com.telnonix.huanghai.util.ICons;
import com.telnonix.isu.Params;
import com.telnonix.push.Pushs;

import java.util.Map;

import org.nutz.lang.Strings;

/**
 * 登录: keeps the user in HuangHaiApplaction, tells the app by TELNONIX_USER_LOGIN, binds push to
 * the user and opens the screen that LoginCheck was asked for.
 */
public class LoginActivity extends TelnonixBindViewActivity {
	/**
	 * Intent extra key holding the Class of the screen to open after login; LoginCheck fills it.
	 */
	public static final String FORWORD = "forword";

	@Gum(resId = R.id.username)
	private EditText username;
	@Gum(resId = R.id.password)
	private EditText password;
	@Gum(resId = R.id.loginbutton)
	private Button loginbutton;
	@Gum(resId = R.id.textView1)
	private TextView forget;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		actionBar.getTitle().setText("登录");
		forget.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == forget) {
			startActivity(new Intent(this, ForgetPasswordActivity.class));
		} else if (v == loginbutton) {
			// Blank means empty or whitespace only, so a name made only of spaces is refused
			// before any request is sent.
			if (Strings.isBlank(username.getText().toString())) {
				showShort("请输入用户名！");
			} else if (Strings.isBlank(password.getText().toString())) {
				showShort("请输入密码！");
			} else {
				// Sends the raw field texts as the form fields userName and passwd.
				dataSevice.submit(this, this, "appLogin", Params.formStrings("userName",
						username.getText().toString(), "passwd", password.getText().toString()));
			}
		}
	}

	@SuppressWarnings("unchecked")
	public void onAskSuccess(String action, Params params, Map<String, Object> data) {
		actionBar().progressBar(true);
		// The success flag is compared as text, so both Boolean true and the string "true" pass; a
		// missing flag becomes "null" and counts as failure.
		if (!"true".equals(String.valueOf(data.get("success")))) {
			// Without a msg entry, the default failure text is shown instead.
			showShort(data.get("msg") == null ? "登录失败！" : String.valueOf(data.get("msg")));
			return;
		}
		// The userinfo entry must be a map; it becomes the app-wide UserInfo that is kept until
		// logout.
		UserInfo userInfo = UserInfo.getInstance((Map<String, Object>) data.get("userinfo"));
		((HuangHaiApplaction) getApplication()).setUserInfo(userInfo);
		Intent intent = new Intent("TELNONIX_USER_LOGIN");
		intent.putExtra("ISLOGIN", true);
		sendBroadcast(intent);
		// Besides the system broadcast, the app's own login code also goes out through Bcs.
		Bcs.bc(this, ICons.CODE_ACTION_LOGIN, null);
		// The reply comes after this screen has finished, so it is asked for the application.
		Pushs.bindUserInfo(userInfo, getApplicationContext());
		// This is the screen LoginCheck was asked for; without one, finishing simply returns to
		// the previous screen.
		Class<?> forword = (Class<?>) getIntent().getSerializableExtra(FORWORD);
		if (forword != null) {
			startActivity(new Intent(this, forword));
		}
		// Finishing after startActivity leaves the asked screen in place of the login screen.
		finish();
	}
}
