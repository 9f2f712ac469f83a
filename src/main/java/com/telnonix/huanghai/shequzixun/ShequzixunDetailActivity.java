/*
 * Shows one news item, chosen by the id intent extra, in a WebView, with actions to change the
 * text size, share and bookmark. onCreate applies the saved text size, registers the JavaScript
 * bridge and page client, restores the bookmark state, then requests the detail. onAskSuccess
 * renders the first returned row as HTML. When the page finishes loading, injected script makes
 * article images open a zoom screen through the bridge. Text size and bookmarks are kept in two
 * preference files, so both persist across screens.
 */
package com.telnonix.huanghai.shequzixun;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.telnonix.app.annotation.Gum;
import com.telnonix.app.cdog.TelnonixBindViewActivity;
import com.telnonix.huanghai.ImageZoom;
import com.telnonix.huanghai.R;
import com.telnonix.isu.Params;
import com.telnonix.sharesdk.SDKShares;

import java.util.List;
import java.util.Map;

/**
 * 社区资讯详情
 * 
 * <p>
 * 字号三档设计
 */

public class ShequzixunDetailActivity extends TelnonixBindViewActivity implements
		AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener {
	@Gum(resId = R.id.fenxiang)
	CheckBox fenxiangButton;

	@Gum(resId = R.id.ziti)
	CheckBox zitiButton;

	@Gum(resId = R.id.shoucang)
	CheckBox shoucangButton;

	@Gum(resId = R.id.webview)
	WebView webView;

	/**
	 * Bookmarked ids, each wrapped in commas, for example ",7,,9,". Mirrored in the
	 * _huanghai_storeId preferences under idString.
	 */
	String stored = "";
	String title="";
	String informationFlag="";

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.detail_shequzixun);
		actionBar.getTitle().setText("黄海我家");
		webView.setBackgroundColor(Color.TRANSPARENT);
		/**
		 * 
		 * get用户设置过的字号大小
		 */
		SharedPreferences sharedPreferences = getSharedPreferences(
				"_huanghai_setting", MODE_PRIVATE);
		// Stored values match the size dialog positions: 0 is larger, 1 is normal and 2 is
		// smaller. 1 is the default, and any other value also falls back to normal.
		int fontSize = sharedPreferences.getInt("font_set", 1);
		switch (fontSize) {
		case 0:
			webView.getSettings().setTextSize(WebSettings.TextSize.LARGER);
			break;

		case 2:
			webView.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
			break;
		default:
			webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
			break;
		}

		webView.getSettings().setJavaScriptEnabled(true);
		// The bridge name imagelistner is the name the script in addImageClickListner calls.
		webView.addJavascriptInterface(new ImageListner(), "imagelistner");
		webView.setWebViewClient(new MyWebViewClient());
		String idString = getIntent().getStringExtra("id");
		SharedPreferences storeSharedPreferences = getSharedPreferences(
				"_huanghai_storeId", MODE_PRIVATE);
		stored = storeSharedPreferences.getString("idString", "");
		shoucangButton.setChecked(hasStore(idString));
		shoucangButton.setOnCheckedChangeListener(this);
		dataSevice.ask(this, this, "appqueryNews/queryNewsDetail?id="
				+ idString, null);

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == zitiButton) {
			choice("选择字体", new String[] { "大", "中", "小" }, this);
		} else if (v == fenxiangButton) {
			String url="http://community-portal.example//shequdongtai_detail.html?appType=mobile&id="+getIntent().getStringExtra("id");
			// informationFlag starts empty and is only ever replaced by a non-null value, so the
			// flag parameter is always added. Its value stays empty until a detail reply sets it.
			if(informationFlag!=null){
				url+="&flag="+informationFlag;
			}
			SDKShares.showShare(this, "动态时讯:"+title+"来自黄海我家APP的分享",url);
		}
	}

	public void onAskSuccess(String action, Params params,
			Map<String, Object> data) {
		actionBar.progressBar(true);
		if (null != data ) {
			List<Map<String, Object>> rowsList = (List<Map<String, Object>>) data
					.get("rows");
			if (rowsList != null && rowsList.size() > 0) {
				 // Only the first row is used.
				 title = rowsList.get(0).get("title").toString();
				if(rowsList.get(0).containsKey("informationFlag")&&rowsList.get(0).get("informationFlag")!=null){
					informationFlag=rowsList.get(0).get("informationFlag").toString();
				}
				// updateDate is cut to its first 10 characters. Title and date are HTML-escaped,
				// while the body content is inserted as markup.
				String updateDate = rowsList.get(0)
						.get("updateDate").toString().substring(0, 10);
				String content = rowsList.get(0).get("content").toString();
				// The .a rule gives full-width, auto-height sizing to the images that the page
				// script later tags with that class.
				content = "<style>.a{width:100%;height:auto;}</style>"
						+ "<p style='font-size:22px;font-weight:600'>" + TextUtils.htmlEncode(title)
						+ "</p>" + "<p style='font-size:14px;'>" + TextUtils.htmlEncode(updateDate)
						+ "</p>" + content;
				content = "<font color='#4b4b4c'>" + content + "</font>";
				
				// Using the image service's base URL lets relative image paths in the content
				// resolve against it.
				webView.loadDataWithBaseURL(
						imageService.getCurrentBaseUrl(), content,
						"text/html", "utf-8", null);
				
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The chosen position is saved as font_set, the same key and scale that onCreate reads, so
		// the size carries over to later articles.
		getSharedPreferences("_huanghai_setting", MODE_PRIVATE).edit().putInt("font_set", position).commit();
		switch (position) {
		case 0:
			webView.getSettings().setTextSize(WebSettings.TextSize.LARGER);
			break;

		case 2:
			webView.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
			break;
		default:
			webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
			break;
		}
	}

	protected boolean hasStore(String id) {
		// Matching with commas on both sides keeps id 1 from matching inside ",11,".
		return stored.contains("," + id + ",");
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (buttonView == shoucangButton) {
			String idstring = getIntent().getStringExtra("id");
			SharedPreferences sp = getSharedPreferences("_huanghai_storeId", MODE_PRIVATE);
			if (isChecked) {
				// Appending ",id," keeps the format that hasStore looks for. Starting from empty,
				// checking 7 and then 9 gives ",7,,9,"; unchecking 7 removes ",7," and leaves
				// ",9,".
				stored = stored + "," + idstring + ",";
				sp.edit().putString("idString", stored).commit();

				showShort("收藏成功");
			} else {
				stored = stored.replace("," + idstring + ",", "");
				sp.edit().putString("idString", stored).commit();
				showShort("取消收藏");
			}

		}
	}

	private class MyWebViewClient extends WebViewClient {

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);

			// 注册图片点击事件
			addImageClickListner();

		}
	}

	// 注入js函数监听
	public void addImageClickListner() {
		// Images whose src contains plugins/emoticons are left alone. Every other image gets class
		// a and an onclick that passes its src to the bridge.
		webView.loadUrl("javascript:(function(){"
				+ "var objs = document.getElementsByTagName(\"img\");"
				+ "for(var i=0;i<objs.length;i++)  " + "{"
				+ "    var src = objs[i].src;    if(src.indexOf(\"plugins/emoticons\")==-1){\t\tobjs[i].className='a'; "
				+ "\tobjs[i].onclick=function(){ "
				+ "         imagelistner.viewImage(this.src); " + "    }    }}"
				+ "})()");
	}

	// js通信接口
	public class ImageListner {

		/**
		 * On newer platform versions, this annotation is what exposes the method to page script.
		 * It opens the zoom screen with the clicked image's URL.
		 */
		@JavascriptInterface
		public void viewImage(String url) {
			Log.d("viewimgae", url);
			Intent intent = new Intent(ShequzixunDetailActivity.this,
					ImageZoom.class);

			intent.putExtra("url", url);
			startActivity(intent);

		}

	}
}
