/*
 * Shows one flea-market item as a web page, chosen by the "id" intent extra, with a share action
 * and tap-to-zoom on its images. onCreate enables JavaScript, registers an ImageListner bridge
 * under the name imagelistner and installs MyWebViewClient before loading the page. When each page
 * finishes loading, addImageClickListner runs a script that sets an onclick on every img element.
 * That onclick calls imagelistner.viewImage with the image's src, which opens ImageZoom for that
 * URL. The share text uses the "title" extra and the same page URL.
 */
package com.telnonix.huanghai.shequbang;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixBindViewActivity;
import com.telnonix.huanghai.ImageZoom;
import com.telnonix.huanghai.R;
import com.telnonix.sharesdk.SDKShares;

public class TaozaoDetailActivity extends TelnonixBindViewActivity {
	@Gum(resId = R.id.webview)
	WebView webView;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tiaozao_page);
		actionBar.getTitle().setText("商品详情");
		Intent intent = getIntent();
		String id = intent.getStringExtra("id");

		webView.setBackgroundColor(Color.TRANSPARENT);
		webView.getSettings().setJavaScriptEnabled(true);
		// The bridge name must match the imagelistner object that the injected script calls.
		webView.addJavascriptInterface(new ImageListner(), "imagelistner");
		webView.setWebViewClient(new MyWebViewClient());

		// Built from the image service's current base URL; it is also captured as the share link.
		String url = imageService.getCurrentBaseUrl() + "/tiaozaoDetail?id="
				+ id + "&appType=mobile";
		webView.loadUrl(url);
		Button rightButton = actionBar().rightTextAction("分享");

		// A missing title extra is joined into the share text as "null".
		final String title = intent.getStringExtra("title");
		rightButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SDKShares.showShare(TaozaoDetailActivity.this, "跳蚤市场:"
						+ "我在黄海我家APP的跳蚤市场看到," + title + "便宜卖了,来看看吧", url);
			}
		});
	}

	@SuppressLint("SetJavaScriptEnabled")
	private class MyWebViewClient extends WebViewClient {

		@Override
		public void onPageFinished(WebView view, String url) {

			super.onPageFinished(view, url);
			// Runs after every finished load, because each new page has a fresh DOM without the
			// click handlers.
			addImageClickListner();
		}
	}

	// 注入js函数监听
	public void addImageClickListner() {
		// Handlers are attached only to img elements present at this moment; images added later
		// get none.
		webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\");for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function()      {          imagelistner.viewImage(this.src);      }  }})()");

	}

	public class ImageListner {
		@JavascriptInterface
		public void viewImage(String img) {
			Log.d("viewimgae", img);
			Intent intent = new Intent(TaozaoDetailActivity.this,
					ImageZoom.class);
			intent.putExtra("url", img);
			startActivity(intent);
		}
	}

}
