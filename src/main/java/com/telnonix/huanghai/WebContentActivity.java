/*
 * Shows one web page in a WebView, using the launching intent's "title" and "url" extras; a blank
 * title falls back to a default and a blank url loads nothing. Link taps stay inside the same view
 * through webViewClient, which also counts them. finish spends that count stepping back through
 * history before it closes the activity. JavaScript alerts appear as native dialogs.
 */
package com.telnonix.huanghai;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixBindViewActivity;

import org.nutz.lang.Strings;

@SuppressLint("SetJavaScriptEnabled") public class WebContentActivity extends TelnonixBindViewActivity {

	@Gum(resId=R.id.webView1)
	WebView webView;

	/**
	 * Number of link loads made by shouldOverrideUrlLoading and not yet undone by finish.
	 */
	private int loadedPages = 0;
	private WebViewClient webViewClient = new WebViewClient() {
		public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
			if (url.indexOf("questions_detail.html") != -1) {
				UserInfo userInfo = ((HuangHaiApplaction) getApplication()).getUserInfo();
				if (userInfo != null) {
					// Adds "&user_id=" rather than "?", so the link must already carry a query
					// string; with no user in the application the URL is loaded unchanged.
					url += "&user_id=" + userInfo.getUserId();
				}

			}
			webView.loadUrl(url);
			loadedPages += 1;
			// Returning true after loading here keeps every link in this WebView instead of
			// handing it to another app.
			return true;
		};

		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

			super.onReceivedError(view, errorCode, description, failingUrl);
		};

	};

	private WebChromeClient chromeClient = new WebChromeClient() {

		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
			builder.setTitle(getString(R.string.app_name)).setMessage(message).setPositiveButton("确定", null);
			builder.setOnKeyListener(new DialogInterface.OnKeyListener() {

				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					Log.v("onJsAlert", "keyCode==" + keyCode + "event=" + event);
					return true;
				}
			});
			builder.setCancelable(false);
			AlertDialog dialog = builder.create();
			dialog.show();
			// Confirmed right after show, so page script resumes without waiting for a tap; the
			// key listener consumes every key, including Back, while the dialog is open.
			result.confirm();
			return true;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_content_page);

		String title = getIntent().getStringExtra("title");
		if (Strings.isBlank(title))
			title = "黄海我家";

		String url = getIntent().getStringExtra("url");
		if (Strings.isBlank(url))
			url = null;

		// 标题
		actionBar.getTitle().setText(title);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		initWebView();
		if (url != null)
			webView.loadUrl(url);

	}

	protected void initWebView() {
		if (webView != null) {

			webView.setWebViewClient(webViewClient);
			webView.setWebChromeClient(chromeClient);

			webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
			WebSettings setting = webView.getSettings();
			setting.setJavaScriptEnabled(true);
			setting.setUseWideViewPort(false);
			setting.setSupportZoom(false);
			setting.setPluginState(WebSettings.PluginState.ON);
		}
	}

	public void finish() {
		// After two link taps, the first two calls go back one page each and the third closes the
		// activity.
		if (loadedPages > 0) {
			loadedPages -= 1;
			webView.goBack();
		} else
			super.finish();
	}

}
