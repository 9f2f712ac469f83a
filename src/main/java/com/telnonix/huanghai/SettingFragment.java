/*
 * Each tap on a setting row flips its stored flag, applies it at once and redraws both switch
 * icons from the preferences, so the icons follow what was just written. Push is started or
 * stopped through Frontia. The image flag is copied into the static
 * ImageService.loadImageOnluWifi.
 */
package com.telnonix.huanghai;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baidu.frontia.Frontia;
import com.telnonix.huanghai.setting.ForgetPasswordActivity;
import com.telnonix.huanghai.setting.YongHuFanKuiActivity;
import com.telnonix.iant.ImageService;

/**
 * 设置: the two settings MainActivity reads from _huanghai_setting (push_set, image_set), both on
 * by default, and the entries to 用户反馈 and 找回密码.
 */
public class SettingFragment extends Fragment implements View.OnClickListener {
	/**
	 * Opened in onCreateView; show and onClick both rely on it being set.
	 */
	SharedPreferences preferences;
	ImageView pushImage;
	ImageView imageSetImage;

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_setting, null);
		preferences = getActivity().getSharedPreferences("_huanghai_setting",
				Context.MODE_PRIVATE);
		pushImage = (ImageView) view.findViewById(R.id.push_image);
		imageSetImage = (ImageView) view.findViewById(R.id.user_imageset);
		view.findViewById(R.id.pushLayout).setOnClickListener(this);
		view.findViewById(R.id.imageset).setOnClickListener(this);
		view.findViewById(R.id.yonghufankui).setOnClickListener(this);
		view.findViewById(R.id.password).setOnClickListener(this);
		show();
		return view;
	}

	private void show() {
		// On shows push_button and off shows check_box, for both settings.
		pushImage.setImageResource(preferences.getBoolean("push_set", true)
				? R.drawable.push_button : R.drawable.check_box);
		imageSetImage.setImageResource(preferences.getBoolean("image_set", true)
				? R.drawable.push_button : R.drawable.check_box);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.pushLayout:
			// Reading with the same default of true means the first tap turns the setting off.
			boolean push = !preferences.getBoolean("push_set", true);
			// commit writes synchronously before push is started or stopped, so the stored flag
			// matches the push state.
			preferences.edit().putBoolean("push_set", push).commit();
			if (push) {
				Frontia.getPush().start();
			} else {
				Frontia.getPush().stop();
			}
			break;
		case R.id.imageset:
			boolean wifiOnly = !preferences.getBoolean("image_set", true);
			preferences.edit().putBoolean("image_set", wifiOnly).commit();
			// The static field affects later image loads across the whole app, not just this
			// screen.
			ImageService.loadImageOnluWifi = wifiOnly;
			break;
		case R.id.yonghufankui:
			startActivity(new Intent(getActivity(), YongHuFanKuiActivity.class));
			break;
		case R.id.password:
			startActivity(new Intent(getActivity(), ForgetPasswordActivity.class));
			break;
		}
		// Runs after every case, including the two that only open screens, where it just redraws
		// unchanged icons.
		show();
	}
}
