/*
 * Shows one share post whose id comes from the "id" intent extra. That id is used both for the
 * "appMeiZaiHuangHai" detail request and for the share link. When the reply arrives, the first
 * row's fields are bound into the annotated text views. Each comma-separated "file_path" entry
 * gets its own ImageView, and the paths are kept joined with "|" for the full-screen viewer. The
 * action-bar button opens a sheet whose three entries lead to the comment screen, the share dialog
 * and the image viewer.
 */
package com.telnonix.huanghai.shequzixun;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixActionSheet;
import com.telnonix.app.cdog.TelnonixBindViewActivity;
import com.telnonix.app.gum.Gums;
import com.telnonix.huanghai.R;
import com.telnonix.isu.Params;
import com.telnonix.sharesdk.SDKShares;

import java.util.List;
import java.util.Map;

import org.nutz.lang.Strings;

public class MeiZaiHuangHaiDetailActivity extends TelnonixBindViewActivity {
	String urlString = null;
	@Gum(jsonField = "content", resId = R.id.textView4)
	TextView contentTextView;
	@Gum(jsonField = "shareDate", resId = R.id.textView2)
	TextView dateTimeTextView;
	@Gum(jsonField = "shareUserName", resId = R.id.textView3)
	TextView shareUserName;

	@Gum(resId = R.id.linearLayout1)
	LinearLayout linearLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_meizaihuanghai);
		setTheme(R.style.ActionSheetStyleIOS6);

		actionBar.getTitle().setText("分享详情");
		actionBar.getRight().setImageResource(R.drawable.icon_add);
		actionBar.getRight().setVisibility(View.VISIBLE);

		actionBar.getRight().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				TelnonixActionSheet
						.createBuilder(MeiZaiHuangHaiDetailActivity.this,
								getSupportFragmentManager())
						.setListener(new TelnonixActionSheet.ActionSheetListener() {

							@Override
							public void onOtherButtonClick(
									TelnonixActionSheet actionSheet, int index) {

								// Indexes follow the order of the titles passed to
								// setOtherButtonTitles: 0 for comment, 1 for share, 2 for browsing
								// images.
								switch (index) {
								case 0:
									goPl();
									break;
								case 1:
									goShare();
									break;
								case 2:
									goSeeImages();
									break;
								}

							}

							@Override
							public void onDismiss(TelnonixActionSheet actionSheet,
									boolean isCancel) {

							}
						}).setCancelButtonTitle("取消")
						.setOtherButtonTitles("评论", "分享", "浏览图片").show();

			}

		});

		Intent intent = getIntent();
		String idString = intent.getStringExtra("id");

		// The link is built from the same id as the request and is handed to the share dialog in
		// goShare.
		urlString = "http://portal.example//hudongxinxi_detail.html?id="
				+ idString + "&appType=mobile";

		dataSevice.ask(this, this, "appMeiZaiHuangHai?file_type=0&id="
				+ idString, null);

	}

	void goPl() {
		// The comment screen gets the post id as root_id, type "0" and a fixed title.
		Intent intent = new Intent(this, SharePinglunActivity.class);
		intent.putExtra("root_id", getIntent().getStringExtra("id"));
		intent.putExtra("type", "0");
		intent.putExtra("title", "美在黄海分享");
		startActivity(intent);
	}

	void goShare() {
		// The shared text is the post content currently shown, after a fixed prefix.
		SDKShares.showShare(this, "美在黄海:" + contentTextView.getText(), urlString);
	}

	private String images;

	void goSeeImages() {
		// images stays null until a reply with a non-blank file_path arrives, so before that this
		// does nothing.
		if (images == null) {
			return;
		}
		// One trailing separator is cut off, e.g. "a.jpg|b.jpg|" becomes "a.jpg|b.jpg".
		if (images.length() > 0 && images.endsWith("|")) {
			images = images.substring(0, images.length() - 1);
		}
		if (images.length() > 0) {
			Intent intent = new Intent(this, ViewerActivity.class);
			intent.putExtra("displau_urls", images);
			startActivity(intent);
		}
	}

	/**
	 * Every inline image opens the whole list in the viewer, not only the tapped one.
	 */
	View.OnClickListener imageClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			goSeeImages();

		}
	};

	public void onAskSuccess(String url, Params params,
			Map<String, Object> datas) {
		actionBar.progressBar(true);
		// Only replies whose url contains "appMeiZaiHuangHai" are handled; a null map or an empty
		// "rows" list leaves the screen unchanged.
		if (null != datas && url.contains("appMeiZaiHuangHai")) {
			List<Map<String, Object>> list = (List<Map<String, Object>>) datas
					.get("rows");
			if (list != null) {
				if (list.size() > 0) {
					Map<String, Object> entity = list.get(0);
					Gums.dumpData(this, entity, null);
					String file_path = (String) entity.get("file_path");
					if (!Strings.isBlank(file_path)) {

						// Commas become the viewer's separator, e.g. "a.jpg,b.jpg" becomes
						// "a.jpg|b.jpg".
						images = file_path.replaceAll(",", "\\|");

						for (String path : file_path.split(",")) {
							createAndShowImage(path);
						}

					}

				}
			}

		}
	}

	private void createAndShowImage(String url) {
		ImageView imageView = new ImageView(this);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

		imageView.setTag(url);
		imageView.setOnClickListener(imageClickListener);

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Layout margins are in pixels, so the gap between images is ten pixels at any screen
		// density.
		layoutParams.topMargin = 10;
		linearLayout.addView(imageView, layoutParams);
		imageService.displayImage(imageView, url);

	}

}
