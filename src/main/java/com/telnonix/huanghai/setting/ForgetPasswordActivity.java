/*
 * First step of password recovery: it binds the user-name field and button from the shared
 * forgot-password layout. It checks that a name was entered and passes it on to
 * ForgetPasswordEmail in the "user_name" extra, which the next screen puts into its request.
 */
package com.telnonix.huanghai.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixBindViewActivity;
import com.telnonix.huanghai.R;

import org.nutz.lang.Strings;

public class ForgetPasswordActivity extends TelnonixBindViewActivity {
	@Gum(resId = R.id.edittext2)
	private EditText userNameEditText;
	@Gum(resId = R.id.pressbutton)
	private Button button;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forgetpassword);
		actionBar.getTitle().setText("找回密码");
		bindViews();
		button.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == button) {
			// Empty or whitespace-only input keeps the user on this screen with a toast.
			if (Strings.isBlank(userNameEditText.getText().toString())) {
				this.showShort("请输入用户名！");
			} else {
				Intent intent = new Intent(this, ForgetPasswordEmail.class);
				intent.putExtra("user_name", userNameEditText.getText().toString());
				this.startActivity(intent);
			}
		}
	}

}
