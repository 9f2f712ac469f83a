/*
 * Shows one service guide as HTML. onCreate requests the record named by the "id" extra.
 * onAskSuccess builds a page from the first row's serviceTitle and serviceDetail and loads it into
 * the WebView.
 */
package com.telnonix.huanghai.weninfuwu;

import android.os.Bundle;
import android.webkit.WebView;

import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixBindViewActivity;
import com.telnonix.huanghai.R;
import com.telnonix.isu.Params;

import java.util.List;
import java.util.Map;

public class ResidentsAffairsGuideDetailActivity extends TelnonixBindViewActivity {
	@Gum(resId = R.id.webview)
	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cell_residentsaffairsguidedetailactivity);
		actionBar.getTitle().setText("办事指南");
		/*
		 * 获取前面页面传过来的数据
		 */
		String id = getIntent().getStringExtra("id");
		dataSevice.ask(this, this, "appQueryJuminBanShi?id=" + id, null);
	}

	@SuppressWarnings("unchecked")
	public void onAskSuccess(String action, Params params,
			Map<String, Object> data) {
		actionBar.progressBar(true);
		// 判断数据是否为空
		if (data != null) {
			List<Map<String, Object>> list = (List<Map<String, Object>>) data
					.get("rows");
			if (list != null && list.size() > 0) {
				// Both fields must be present in the first row, since toString is called on them
				// with no null fallback.
				String title = list.get(0).get("serviceTitle").toString();
				String content = list.get(0).get("serviceDetail").toString();
				//给文章标题赋样式
				String biaoti = "<center><p style='font-size:22px;font-weight:600;'>"
						+ title + "</p></center>";
				//给文字内容赋颜色
				String colorStr = "<font color='#4b4b4c'>" + biaoti + content + "</font>";
				// With a null base URL, the built string is loaded as UTF-8 HTML, and relative
				// links inside serviceDetail have no page address to resolve against.
				webView.loadDataWithBaseURL(null, colorStr, "text/html", "utf-8",
						null);
				webView.loadDataWithBaseURL(null, colorStr, "text/html", "utf-8",
						null);
			}
		}
	}
}
