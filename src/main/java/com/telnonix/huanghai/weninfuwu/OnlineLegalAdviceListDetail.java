/*
 * Shows one consultation in full. onCreate reads the "id" extra and requests that record.
 * onAskSuccess fills seven text views from the first map in the reply's "rows" list. Any field
 * missing from the record is shown as an empty string, and the reply date is cut to its first ten
 * characters. A null reply or an empty list leaves the views untouched.
 */
package com.telnonix.huanghai.weninfuwu;

import android.os.Bundle;
import android.widget.TextView;

import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixBindViewActivity;
import com.telnonix.huanghai.R;
import com.telnonix.isu.Params;

import java.util.List;
import java.util.Map;

public class OnlineLegalAdviceListDetail extends TelnonixBindViewActivity {
	@Gum(resId = R.id.textView2)
	public TextView user;
	@Gum(resId = R.id.textView4)
	public TextView createDate;
	@Gum(resId = R.id.textView6)
	public TextView zixunTitle;
	@Gum(resId = R.id.textView8)
	public TextView zixunContent;
	@Gum(resId = R.id.textView10)
	public TextView replyContent;
	@Gum(resId = R.id.textView11)
	public TextView replyuser;
	@Gum(resId = R.id.textView12)
	public TextView replydate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cell_onlinelegaladvicelistdetail);
		actionBar.getTitle().setText("咨询详细");

		// 获取id
		String id = getIntent().getStringExtra("id");

		// Uses the same query action as the list, narrowed by id, with no extra Params.
		dataSevice.ask(this, this, "appQueryLawZixun?id=" + id, null);
	}

	@SuppressWarnings("unchecked")
	public void onAskSuccess(String action, Params params,
			Map<String, Object> data) {
		actionBar.progressBar(true);
		// 判断数据是否为空
		if (data != null) {
			List<Map<String, Object>> list = (List<Map<String, Object>>) data.get("rows");
			// Only the first row is read; any further rows are ignored.
			if (list != null && list.size() > 0) {
				String titletext;
				String contenttext;
				String replytext;
				String createtext;
				String usertext;
				String replydatetext;
				String replyusertext;
				// Each value is null-checked before toString, because calling toString on a
				// missing key would throw; the same pattern repeats for every field.
				if (list.get(0).get("zixunTitle") == null) {
					titletext = "";
				} else {
					titletext = list.get(0).get("zixunTitle").toString();
				}
				if (list.get(0).get("zixunContent") == null) {
					contenttext = "";
				} else {
					contenttext = list.get(0).get("zixunContent").toString();
				}
				if (list.get(0).get("replyContent") == null) {
					replytext = "";
				} else {
					replytext = list.get(0).get("replyContent").toString();
				}
				if (list.get(0).get("createDate") == null) {
					createtext = "";
				} else {
					createtext = list.get(0).get("createDate").toString();
				}
				if (list.get(0).get("zixunPeople") == null) {
					usertext = "";
				} else {
					usertext = list.get(0).get("zixunPeople").toString();
				}
				if (list.get(0).get("replyDate") == null) {
					replydatetext = "";
				} else {
					replydatetext = list.get(0).get("replyDate").toString();
				}
				// Keeps only the leading part of a longer value: a 19-character timestamp becomes
				// its first 10 characters, while a value of 10 or fewer characters is left as is.
				// createDate is not trimmed.
				if (replydatetext != null&&replydatetext.length()>10) {
					replydatetext = replydatetext.substring(0,10)
							;
				}
				if (list.get(0).get("replyUserName") == null) {
					replyusertext = "";
				} else {
					replyusertext = list.get(0).get("replyUserName").toString();
				}
				// 给控件赋值
				zixunTitle.setText(titletext);
				zixunContent.setText(contenttext);
				replyContent.setText(replytext);
				createDate.setText(createtext);
				user.setText(usertext);
				replyuser.setText(replyusertext);
				replydate.setText(replydatetext);
			}
		}
	}

}
