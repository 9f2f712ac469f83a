/*
 * Shows one community activity, fetched by the "id" intent extra, and lets the user join or share
 * it. onCreate sends the appQueryAiXinBang request. onAskSuccess handles both that reply and the
 * appEnterBenevolence join reply, telling them apart by action. The query reply stores the first
 * row in entity, fills the @Gum-annotated views through Gums.dumpData, enables the join button and
 * adds one ImageView per image URL. The join button and the share action both read entity, so both
 * depend on the query reply arriving first.
 */
package com.telnonix.huanghai.shequbang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixBindViewActivity;
import com.telnonix.app.gum.Gums;
import com.telnonix.huanghai.LoginCheck;
import com.telnonix.huanghai.R;
import com.telnonix.huanghai.shequzixun.ViewerActivity;
import com.telnonix.isu.Params;
import com.telnonix.sharesdk.SDKShares;

import java.util.List;
import java.util.Map;

import org.nutz.lang.Strings;

public class HuoDongDetailActivity extends TelnonixBindViewActivity {

	@Gum(resId = R.id.textView1, jsonField = "theme")
	TextView titleTextView;

	@Gum(resId = R.id.textView2, jsonField = "createDate")
	TextView dateTimeTextView;

	@Gum(resId = R.id.textView3, format = "发起人:%s", jsonField = "fqPerson")
	TextView startmanTextView;

	@Gum(resId = R.id.textView4, format = "  %s", jsonField = "content")
	TextView contentTextView;

	@Gum(resId = R.id.textView6, format = "联系方式:%s", jsonField = "fqContact")
	TextView teltTextView;

	@Gum(resId = R.id.textView5, format = "截止日期:%s", jsonField = "endDate")
	TextView endTextView;
	@Gum(resId = R.id.button1)
	Button submit;

	/**
	 * First row of the detail reply; it stays null until appQueryAiXinBang succeeds, and the share
	 * action and the join count both read it.
	 */
	Map<String, Object> entity;

	@Gum(resId = R.id.linearLayout1)
	LinearLayout linearLayout;

	/**
	 * Image URLs joined by "|" for ViewerActivity, e.g. "a.jpg,b.jpg" becomes "a.jpg|b.jpg"; while
	 * it is empty, no viewer is opened.
	 */
	String images = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_huodong);
		actionBar.getTitle().setText("活动详情");
		String id = getIntent().getStringExtra("id");
		dataSevice.ask(this, this, "appQueryAiXinBang?id=" + id, null);
		
		// Captured by the share listener below, so the shared link is fixed when the activity is
		// created.
		String url="http://portal.example//hudongxinxi_detail.html?id="+id+"&type=1&&appType=mobile";
		// Stays disabled until the detail reply sets entity, because onClick reads hasAdd from it.
		submit.setEnabled(false);
		submit.setOnClickListener(this);
		Button rightButton=actionBar().rightTextAction("分享");
		rightButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// nothing to share until the activity has been loaded
				if (entity == null)
					return;
				SDKShares.showShare(HuoDongDetailActivity.this, "爱心帮:"+"我在黄海我家APP看到一个人气活动,"+entity.get("theme")+",一起参加吧。",url);
			}
		});

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == submit) {
			// hasAdd comes from the loaded row; a user who has already joined gets a message
			// instead of another request.
			boolean hasAdd = (Boolean) entity.get("hasAdd");
			if (hasAdd) {
				showShort("您已加入本次活动");
			} else if (LoginCheck.forwordWithLoginCheck(this, null)) {
				dataSevice.submit(this, this, "/appEnterBenevolence?",
						Params.formStrings("id",
								getIntent().getStringExtra("id")));
			}
		}
	}

	public void onAskSuccess(String action, Params requestData,
			Map<String, Object> reponseData) {
		actionBar.progressBar(true);
		if (action.contains("/appEnterBenevolence")) {
			Boolean result = (Boolean) reponseData.get("result");
			if (result) {
				submit.setEnabled(false);
				// The count shown is the loaded persionNum plus one, e.g. "5" shows "我要加入(6)".
				// entity itself is not updated, and disabling the button keeps the count from
				// being raised twice.
				int num = Integer.parseInt(entity.get("persionNum").toString());
				num = num + 1;
				submit.setText("我要加入(" + num + ")");
				showShort("加入活动成功");
			} else {
				showShort("加入活动失败");
			}
		} else if (reponseData != null && action.contains("appQueryAiXinBang")) {

			List<Map<String, Object>> rows = (List<Map<String, Object>>) reponseData
					.get("rows");
			// An empty or missing rows list leaves entity null and the join button disabled.
			if (rows != null && rows.size() > 0) {
				this.entity = rows.get(0);
				Gums.dumpData(this, entity, null);
				submit.setText("我要加入(" + this.entity.get("persionNum") + ")");
				submit.setEnabled(true);

				String images = (String) entity.get("file_path");
				if (!Strings.isBlank(images)) {
					// replaceAll reads its replacement as a regex replacement, so "\\|" writes a
					// literal "|". The split below still uses the local comma-separated string.
					// With "a,b,", split drops the trailing empty part and two images are shown,
					// while the field becomes "a|b|".
					this.images = images.replaceAll(",", "\\|");
					for (String url : images.split(",")) {
						createAndShowImage(url);
					}
				}
			}
		}
	}

	/**
	 * One listener is shared by every image; it ignores which image was tapped and opens the whole
	 * list.
	 */
	View.OnClickListener imageClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			goSeeImages();
		}
	};

	private void createAndShowImage(String url) {
		ImageView img = new ImageView(this);
		img.setScaleType(ImageView.ScaleType.CENTER_CROP);
		img.setTag(url);
		img.setOnClickListener(imageClickListener);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// LayoutParams margins are in pixels, so images are separated by 10 px.
		layoutParams.topMargin = 10;
		linearLayout.addView(img, layoutParams);
		imageService.displayImage(img, url);
	}

	void goSeeImages() {
		// Strips one trailing "|", left by a trailing comma in file_path, so the viewer gets no
		// empty last URL.
		if (images.length() > 0) {
			if (images.endsWith("|"))
				images = images.substring(0, images.length() - 1);
		}

		if (images.length() > 0) {
			Intent intent = new Intent(this, ViewerActivity.class);
			intent.putExtra("displau_urls", images);
			startActivity(intent);
		}
	}
}
