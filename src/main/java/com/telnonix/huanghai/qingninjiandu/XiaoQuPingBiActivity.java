/*
 * Lists residential areas loaded with the action appQueryXiaoQu. Each row is a MapEntityView that
 * shows name, logo and score and has a fold-out rating form. Submitting the form posts the row's
 * id, the truncated star rating and the text as appPingFen. The reply's msg is shown after the
 * base class has handled the response.
 */
package com.telnonix.huanghai.qingninjiandu;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixEazyListActivity;
import com.telnonix.app.cdog.MapEntityView;
import com.telnonix.huanghai.R;
import com.telnonix.isu.Info;
import com.telnonix.isu.Params;

import java.util.Map;

public class XiaoQuPingBiActivity extends TelnonixEazyListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionBar.setTitle("小区物业评分");
	}

	@Override
	public MapEntityView bronItemView() {
		// Each call returns a new row view over xiaoqupingfen_list; the fields with a jsonField
		// name the row key each view displays.
		return new MapEntityView(this, R.layout.xiaoqupingfen_list) {
			@Gum(resId = R.id.xiaoquName, jsonField = "xiaoqu_name")
			public TextView xiaoquName;

			@Gum(resId = R.id.imageView1, jsonField = "xiaoqu_logo")
			public ImageView xiaoquLogo;

			@Gum(resId = R.id.servceStarLevel, jsonField = "score")
			public RatingBar score;

			@Gum(resId = R.id.button1)
			public Button rateButton;

			@Gum(resId = R.id.hideLinearLayout)
			public LinearLayout linearLayout;

			@Gum(resId = R.id.button5)
			public Button collapseButton;

			@Gum(resId = R.id.button2)
			public Button submitButton;

			@Gum(resId = R.id.servceStarLevel1)
			public RatingBar setscore;

			@Gum(resId = R.id.content)
			public EditText contentEditText;

			@Override
			public void onClick(View v) {
				// rateButton expands the rating form and swaps to collapseButton; collapseButton
				// collapses it; submitButton collapses it and submits.
				if (v == rateButton) {
					linearLayout.setVisibility(View.VISIBLE);
					rateButton.setVisibility(View.GONE);
					collapseButton.setVisibility(View.VISIBLE);
				}
				if (v == collapseButton) {
					linearLayout.setVisibility(View.GONE);
					rateButton.setVisibility(View.VISIBLE);
					collapseButton.setVisibility(View.GONE);
				}

				if (v == submitButton) {
					linearLayout.setVisibility(View.GONE);
					rateButton.setVisibility(View.VISIBLE);
					collapseButton.setVisibility(View.GONE);
					// The float rating is truncated toward zero, so 3.5 stars is sent as 3.
					int levels = (int) this.setscore.getRating();
					Object obj = getData().get("id");
					// A row without an id is still submitted, with an empty xiaoquId.
					String id = obj == null ? "" : obj.toString();
					String content = this.contentEditText.getText().toString()
							.trim();

					Params params = new Params();
					params.put("xiaoquId", id);
					params.put("xiaoquScore", levels + "");
					params.put("xiaoquContent", content);
					XiaoQuPingBiActivity.this.dataSevice.submit(XiaoQuPingBiActivity.this,
							XiaoQuPingBiActivity.this, "appPingFen", params);
				}

			}

			@Override
			public boolean preInject(View view, String fieldValue) {
				// The score bar is filled here by parsing the value as a float, so "4.5" gives 4.5
				// stars, and false is returned for it while every other view gets true. A null or
				// non-numeric value throws.
				if (view == score) {
					score.setRating(Float.parseFloat(fieldValue));
					return false;
				}
				return true;
			}

		};
	}

	@Override
	public void onAskSuccess(String url, Params params, Map<String, Object> data) {
		super.onAskSuccess(url, params, data);
		actionBar().progressBar(true);
		// contains rather than equals matches any URL that includes the action name;
		// super.onAskSuccess has already run for every response.
		if (url.contains("appPingFen")) {
			showShort((String) data.get("msg"));
		}
	}

	@Override
	public void listAskConfig(Info info) {
		// Only the action name is set; the info argument is left untouched.
		listAction = "appQueryXiaoQu";
	}

}
