/*
 * Reads the user held by HuangHaiApplaction and shows that user's name and round picture. Logout
 * undoes what LoginActivity set up, sends the same two broadcasts with the opposite meaning, then
 * closes the screen.
 */
package com.telnonix.huanghai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixBindViewActivity;
import com.telnonix.huanghai.common.Bcs;
import com.telnonix.huanghai.util.ICons;
import com.telnonix.isu.HttpUtil;

/**
 * 账号管理: the logged-in user's name and picture; logging out clears the user and the session
 * cookies and tells the app by TELNONIX_USER_LOGIN with ISLOGIN false.
 */
public class ManagerUserActivity extends TelnonixBindViewActivity {
	@Gum(resId = R.id.imageView1)
	private ImageView picture;
	@Gum(resId = R.id.textView1)
	private TextView name;
	@Gum(resId = R.id.button1)
	private Button logout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_manageruser);
		actionBar.getTitle().setText("账号管理");
		// Precondition: a user is logged in, because getUserName is called on this value directly.
		UserInfo user = ((HuangHaiApplaction) getApplication()).getUserInfo();
		name.setText(user.getUserName());
		// The picture path is relative to the image service's host and is keyed by user id;
		// RoundImageDisplay crops the loaded picture to a circle.
		imageService.displayImage(picture,
				"/main/service/images?root_id=" + user.getUserId(), R.drawable.login_default, new RoundImageDisplay());
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == logout) {
			((HuangHaiApplaction) getApplication()).setUserInfo(null);
			// Drops the stored session cookies, so later requests are not sent as this user.
			HttpUtil.cleanCookies();
			Intent intent = new Intent("TELNONIX_USER_LOGIN");
			intent.putExtra("ISLOGIN", false);
			sendBroadcast(intent);
			Bcs.bc(this, ICons.CODE_ACTION_LOGOFF, null);
			finish();
		}
	}
}
