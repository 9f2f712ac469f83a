/*
 * Shows one complaint, fetched by the id passed in the launching intent. The reply map is handed
 * to Gums.dumpData together with this activity, whose text views carry jsonField keys. The
 * comma-separated touPics value creates one image view per path. It is also kept in images,
 * pipe-separated, for the full-screen viewer that any thumbnail opens.
 */
package com.telnonix.huanghai.qingninjiandu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixBindViewActivity;
import com.telnonix.app.gum.Gums;
import com.telnonix.huanghai.R;
import com.telnonix.huanghai.shequzixun.ViewerActivity;
import com.telnonix.isu.Params;

import java.util.Map;

import org.nutz.lang.Strings;

public class TousuDetailActivity extends TelnonixBindViewActivity {

	View.OnClickListener imageClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			goSeeImages();
		}
	};
	/**
	 * Pipe-separated image paths handed to ViewerActivity; it stays empty when touPics is missing
	 * or blank, and taps then open nothing.
	 */
	String images = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tousudetail);
		actionBar.getTitle().setText("投诉详细");
		Intent intent = getIntent();
		String id = intent.getStringExtra("id");
		// The id is appended to the fetch URL as a query parameter, and no params map is sent.
		dataSevice.ask(this, this, "/main/tiTousuList/fetch1?id=" + id, null);
	}

	@Gum(resId = R.id.textView4, jsonField = "tousuDate")
	public TextView createDate;
	@Gum(resId = R.id.textView6, jsonField = "tousuTitle")
	public TextView zixunTitle;

	@Gum(resId = R.id.textView8, jsonField = "tousuContent")
	public TextView zixunContent;

	@Gum(resId = R.id.textView2, jsonField = "tousuUserName")
	public TextView user;

	@Gum(resId = R.id.textView20, jsonField = "tousuTypeName")
	public TextView type;

	@Gum(resId = R.id.textView11, jsonField = "replyUserName")
	public TextView replyuser;

	@Gum(resId = R.id.textView10, jsonField = "replyContent")
	public TextView replyContent;

	@Gum(resId = R.id.textView12, jsonField = "replyDate")
	public TextView replydate;

	@Gum(resId = R.id.linearLayout1)
	LinearLayout linearLayout;

	public void onAskSuccess(String url, Params params, Map<String, Object> data) {
		actionBar.progressBar(true);
		if (data != null) {
			Gums.dumpData(this, data, null);
			String filepath = (String) data.get("touPics");
			// sNull turns a missing value into an empty string; for example "a.jpg,b.jpg," becomes
			// "a.jpg|b.jpg|".
			images = Strings.sNull(filepath).replaceAll(",", "\\|");
			if (!Strings.isBlank(filepath)) {
				// split drops trailing empty strings, so "a.jpg,b.jpg," yields two image views.
				String[] split = filepath.split(",");
				for (String p : split) {
					createAndShowImage(p);
				}
			}
		}
	}

	private void createAndShowImage(String path) {
		ImageView imageView = new ImageView(this);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		imageView.setTag(path);
		// Every thumbnail shares one listener, so tapping any of them opens the whole image list.
		imageView.setOnClickListener(imageClickListener);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.topMargin = 10;
		linearLayout.addView(imageView, layoutParams);
		imageService.displayImage(imageView, path);
	}

	void goSeeImages() {
		// Only one trailing pipe is removed, and the trimmed value is stored back into images.
		if (images.length() > 0 && images.endsWith("|")) {
			images = images.substring(0, images.length() - 1);
		}
		if (images.length() > 0) {
			Intent intent = new Intent(this, ViewerActivity.class);
			intent.putExtra("displau_urls", images);
			startActivity(intent);
		}
	}
}
