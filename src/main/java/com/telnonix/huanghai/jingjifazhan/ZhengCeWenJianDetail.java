/*
 * Asks appQueryJingFaBan for a single id, passed in the query string. The first row of the reply's
 * rows is rendered as HTML: a bold, centred title above the content, all in grey text.
 */
package com.telnonix.huanghai.jingjifazhan;

import android.os.Bundle;
import android.webkit.WebView;

import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixBindViewActivity;
import com.telnonix.huanghai.R;
import com.telnonix.isu.Params;

import java.util.List;
import java.util.Map;

/**
 * One document of the 经发办 action, named by the "id" extra, with its title and content in a
 * WebView; the "title" extra, if given, heads the screen instead of 政策文件.
 */
public class ZhengCeWenJianDetail extends TelnonixBindViewActivity {
	@Gum(resId = R.id.webview)
	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zhengcewenjian_detail);
		String title = getIntent().getStringExtra("title");
		actionBar.getTitle().setText(title == null ? "政策文件" : title);
		String id = getIntent().getStringExtra("id");
		// The id is put into the action path as it stands; a missing extra makes the query
		// id=null.
		dataSevice.ask(this, this, "appQueryJingFaBan?id=" + id, null);
	}

	@SuppressWarnings("unchecked")
	public void onAskSuccess(String action, Params params,
			Map<String, Object> data) {
		actionBar.progressBar(true);
		if (data != null) {
			List<Map<String, Object>> list = (List<Map<String, Object>>) data
					.get("rows");
			// Only the first row is shown; an empty or missing rows list leaves the page blank.
			if (list != null && list.size() > 0) {
				// A missing title prints as null, while missing content adds nothing.
				String title = String.valueOf(list.get(0).get("title"));
				Object content = list.get(0).get("content");
				String html = "<center><p style='font-size:22px;font-weight:600;'>"
						+ title + "</p></center>" + (content == null ? "" : content);
				// With a null base URL, relative links in the content have no base to resolve
				// against.
				webView.loadDataWithBaseURL(null, "<font color='#4b4b4c'>" + html
						+ "</font>", "text/html", "utf-8", null);
			}
		}
	}
}
