/*
 * Form for posting a trade listing. The button checks theme, content, contact person and phone in
 * that order, alerts on the first empty one, then sends all fields plus the current user id to
 * "appJiaoYi". The id in the reply is kept in idString and used as root_id when images from the
 * up-to-five slots are uploaded with m_type "5". After the upload, onDone sets "shangpinginsert"
 * in the shared appInfo map, shows a pending-review toast and closes the screen.
 */
package com.telnonix.huanghai.shequbang;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnonix.app.TelnonixApplaction;
import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixImageAwareActivity;
import com.telnonix.huanghai.HuangHaiApplaction;
import com.telnonix.huanghai.R;
import com.telnonix.huanghai.util.FormCheck;
import com.telnonix.isu.Params;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.nutz.lang.Strings;

public class FaBuTiaoZaoActivity extends TelnonixImageAwareActivity {
	@Gum(resId = R.id.editText1)
	EditText titleEditText;
	@Gum(resId = R.id.editText2)
	EditText priceEditText;
	@Gum(resId = R.id.content)
	EditText contentEditText;
	@Gum(resId = R.id.editText3)
	EditText contactpersonEditText;
	@Gum(resId = R.id.editText4)
	EditText telnoEditText;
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
		setContentView(R.layout.cell_fabujiaoyi);
		actionBar.getTitle().setText("发布交易");
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (titleEditText.getText().toString().trim().equals("")) {
					alert("发布交易", "请填写交易主题");
				} else if (contentEditText.getText().toString().trim()
						.equals("")) {
					alert("发布交易", "请填写交易内容");
				} else if (contactpersonEditText.getText().toString().trim()
						.equals("")) {
					alert("发布交易", "请填写联系人");
				} else if (telnoEditText.getText().toString().trim().equals("")) {
					alert("发布交易", "请填写联系电话");
				} else {
					// A number rejected by FormCheck.checkIsPhoneOrTel clears the field so the
					// user retypes it. Price is not checked and may be sent empty.
					if (!FormCheck.checkIsPhoneOrTel(telnoEditText.getText()
							.toString().trim())) {
						alert("发布交易", "联系电话格式不正确，请重新填写");
						telnoEditText.setText("");
					} else {
						Params params = new Params();
						params.put("theme", titleEditText.getText().toString()
								.trim());
						params.put("content", contentEditText.getText()
								.toString().trim());
						params.put("price", priceEditText.getText().toString()
								.trim());
						params.put("connectPerson",
								contactpersonEditText.getText().toString()
										.trim());
						params.put("telNo", telnoEditText.getText().toString()
								.trim());

						params.put(
								"userId",
								((HuangHaiApplaction) FaBuTiaoZaoActivity.this
										.getApplication()).getUserInfo()
										.getUserId());
						dataSevice.ask(FaBuTiaoZaoActivity.this,
								FaBuTiaoZaoActivity.this, "appJiaoYi", params);
					}
				}
			}
		});
		// set up the image picking slots (up to 5)
		step(linearLayout, imageView, 5);
	}

	public void onAskSuccess(String url, Params params,
			Map<String, Object> data) {
		actionBar().progressBar(true);
		// The cast assumes "id" arrives as a string. A blank or missing id stops here, so no
		// images are uploaded without a record to attach them to.
		idString = (String) data.get("id");
		if (Strings.isBlank(idString)) {
			this.showShort("发布失败");
		} else {
			images();
		}
	}

	public void images() {
		// Repeats the blank check so images() does nothing if it runs before a successful post.
		if (!Strings.isBlank(idString))
			this.uploadImages("/main/uploadService/uploadsMulti",
					Params.formStrings("m_type", "5", "root_id", idString));
	}

	@Override
	public void onDone(List<File> success, List<File> fail,
			List<String> successInfo) {
		super.onDone(success, fail, successInfo);
		TelnonixApplaction.app().appInfo.put("shangpinginsert", true);
		this.showShort("信息正在审核中");
		this.finish();
	}

	@Override
	public void onImagePicked(File file) {
		super.onImagePicked(file); 
		compress(80);
		currentImageView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
	}
}
