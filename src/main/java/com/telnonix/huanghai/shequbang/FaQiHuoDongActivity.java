/*
 * Form for starting a community activity: theme and content are required, and the end date is
 * picked from a date dialog opened by tapping its field. The request to "appFaQiHuoDong" carries
 * the current user's id and name. The returned id becomes root_id for uploading up to five picked
 * images with m_type "2". onDone then sets "faqihuodong" in appInfo, which AiXinBangFragment reads
 * in onResume to reload its list, and closes the screen.
 */
package com.telnonix.huanghai.shequbang;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixImageAwareActivity;
import com.telnonix.app.dialog.TelnonixDateDialog;
import com.telnonix.huanghai.HuangHaiApplaction;
import com.telnonix.huanghai.R;
import com.telnonix.huanghai.UserInfo;
import com.telnonix.isu.Params;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.nutz.lang.Strings;

public class FaQiHuoDongActivity extends TelnonixImageAwareActivity implements
		TelnonixDateDialog.OnDatePick {
	@Gum(resId = R.id.editText1)
	EditText title;
	@Gum(resId = R.id.content)
	EditText content;
	@Gum(resId = R.id.editText2)
	EditText date;
	@Gum(resId = R.id.editText3)
	EditText tel;
	@Gum(resId = R.id.imageView1)
	ImageView imageView;
	@Gum(resId = R.id.linearLayout1)
	LinearLayout linearLayout;
	@Gum(resId = R.id.button1)
	Button button;
	private String idString = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.faqihuodong_activity);
		actionBar.getTitle().setText("发起活动");
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String titleString = title.getText().toString().trim();
				String contentString = content.getText().toString().trim();
				if (titleString.equals("")) {
					alert("发起活动", "请填写活动主题");
				} else if (contentString.equals("")) {
					alert("发起活动", "请填写内容");
				} else {
					UserInfo userInfo = ((HuangHaiApplaction) getApplication())
							.getUserInfo();
					Params params = new Params();
					params.put("theme", titleString);
					params.put("content", contentString);
					params.put("fqPersonId", userInfo.getUserId());
					params.put("fqPerson", userInfo.getUserName());
					// A time of midnight is appended, so a picked date D is sent as "D 00:00:00".
					// With no date picked the value is just " 00:00:00". Neither date nor contact
					// is required.
					params.put(
							"endDate",
							date.getEditableText().toString() + " 00:00:00");
					params.put("fqContact", tel.getEditableText().toString());
					dataSevice.ask(FaQiHuoDongActivity.this,
							FaQiHuoDongActivity.this, "appFaQiHuoDong", params);
				}
			}
		});
		// Taps on the date field reach this activity's onClick, which opens the date dialog;
		// confirmed then writes the chosen text back into the field.
		this.date.setOnClickListener(this);
		// set up the image picking slots (up to 5)
		step(linearLayout, imageView, 5);
	}

	public void onAskSuccess(String url, Params params,
			Map<String, Object> data) {
		actionBar().progressBar(true);
		// A blank or missing id ends the flow with a failure toast, so images are uploaded only
		// once the activity record exists.
		this.idString = (String) data.get("id");
		if (Strings.isBlank(idString)) {
			this.showShort("发布失败");
		} else {
			images();
		}
	}

	public void images() {
		if (!Strings.isBlank(this.idString))
			this.uploadImages("/main/uploadService/uploadsMulti",
					Params.formStrings("m_type", "2", "root_id", this.idString));
	}

	@Override
	public void onDone(List<File> success, List<File> fail,
			List<String> successInfo) {
		super.onDone(success, fail, successInfo);
		HuangHaiApplaction.app().appInfo.put("faqihuodong", true);
		this.finish();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == date) {
			datePick("截止日期", TelnonixDateDialog.DATE, this);
		}
	}

	@Override
	public void confirmed(String date) {
		this.date.setText(date);
	}

	@Override
	public void onImagePicked(File file) {
		super.onImagePicked(file); 
		compress(80);
		currentImageView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
	}
}
