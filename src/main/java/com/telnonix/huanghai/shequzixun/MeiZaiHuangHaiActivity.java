/*
 * Composes a share post from typed text and picked images. The button sends the trimmed text with
 * the current user's id and name as the "appFenxiang" request. On success the returned "id"
 * becomes the root_id under which the picked images are uploaded, and MainActivity is sent an
 * INSERT message. When the upload finishes, the "shareinsert" flag is set in the app info and the
 * screen closes. MzhhListFragment.onResume reads that flag and reloads its list, so the order is
 * post first, then images, then flag.
 */
package com.telnonix.huanghai.shequzixun;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixImageAwareActivity;
import com.telnonix.huanghai.HuangHaiApplaction;
import com.telnonix.huanghai.MainActivity;
import com.telnonix.huanghai.R;
import com.telnonix.huanghai.UserInfo;
import com.telnonix.huanghai.msg.Msgs;
import com.telnonix.isu.Params;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.nutz.lang.Strings;

public class MeiZaiHuangHaiActivity extends TelnonixImageAwareActivity {

	@Gum(resId = R.id.content)
	EditText contentEditText;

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

		setContentView(R.layout.activity_meizaihuanghai);
		actionBar.getTitle().setText("黄海分享");

		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The text is trimmed first, so input made only of spaces counts as empty and gets
				// an alert instead of a request.
				if (contentEditText.getText().toString().trim().equals("")) {
					alert("黄海分享", "随便说点什么吧");
				} else {
					Params params = new Params();
					params.put("content", contentEditText.getText().toString().trim());

					UserInfo userInfo = ((HuangHaiApplaction) getApplication()).getUserInfo();
					params.put("shareUserId", userInfo.getUserId());
					params.put("shareUserName", userInfo.getUserName());

					// This activity is passed as the callback, so the reply arrives in
					// onAskSuccess below.
					dataSevice.ask(MeiZaiHuangHaiActivity.this, MeiZaiHuangHaiActivity.this, "appFenxiang", params);
				}
			}
		});
		step(linearLayout, imageView, 5);
	}

	@SuppressWarnings("unchecked")
	public void onAskSuccess(String url, Params params, Map<String, Object> datas) {
		actionBar().progressBar(true);
		// The id names the newly created post; a blank id means the server did not create it, and
		// nothing is uploaded.
		idString = (String) datas.get("id");
		if (Strings.isBlank(idString)) {
			showShort("分享失败");
		} else {
			images();
			Msgs.sendMsg(this, MainActivity.INSERT, null);

		}

	}

	public void images() {
		// Images can only be attached once a post id exists, because it is sent as root_id with
		// m_type 3.
		if (!Strings.isBlank(idString)) {
			uploadImages("/main/uploadService/uploadsMulti", Params.formStrings("m_type", "3", "root_id", idString));
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onDone(List<File> okFiles, List<File> failFiles, List<String> infos) {
		super.onDone(okFiles, failFiles, infos);
		// MzhhListFragment.onResume removes this flag and refreshes, so the new post shows up once
		// when the list comes back into view.
		HuangHaiApplaction.app().appInfo.put("shareinsert", true);
		finish();
	}

	@Override
	public void onImagePicked(File file) {
		super.onImagePicked(file);
		// 图片压缩
		compress(80);

		// The picked file is decoded from its path and shown in whichever image slot is current.
		currentImageView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
	}

}
