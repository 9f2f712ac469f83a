/*
 * Feedback screen: the content field is trimmed and, when not empty, sent as "fankuiContent" to
 * "appFanKui". The reply's "msg" is shown in an alert either way, and the field is cleared only on
 * success.
 */
package com.telnonix.huanghai.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixBindViewActivity;
import com.telnonix.huanghai.R;
import com.telnonix.isu.Params;

import java.util.Map;

public class YongHuFanKuiActivity extends TelnonixBindViewActivity {
	@Gum(resId = R.id.button1)
	private Button button;
	@Gum(resId = R.id.content)
	private EditText contentEditText;

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == button) {
			String contentString = contentEditText.getText().toString().trim();
			if (contentString.equals("")) {
				alert("用户反馈", "请填写反馈内容");
			} else {
				// sent as a parameter so that characters like '&' or '#' stay in the content
				Params askParams = new Params();
				askParams.put("fankuiContent", contentString);
				dataSevice.ask(this, this, "appFanKui", askParams);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yonghufankui);
		actionBar.getTitle().setText("用户反馈");
	}

	public void onAskSuccess(String url, Params params,
			Map<String, Object> data) {
		// Both entries are cast to String, so the reply must carry them as strings. Success means
		// "success" equals "1", and a null msg is handed to alert as is.
		String successString = (String) data.get("success");
		String msg = (String) data.get("msg");
		if (successString != null && !successString.equals("")
				&& successString.equals("1")) {
			alert("用户反馈", msg);
			actionBar().progressBar(true);
			contentEditText.setText("");
		} else {
			alert("用户反馈", msg);
		}
	}
}
