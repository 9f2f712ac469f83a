/*
 * Shares a titled link through the Baidu Frontia social-share panel, shown over the given
 * activity's window. The two-argument form passes a null URL, which makes the three-argument form
 * use a default download link. The image is a fixed logo and the body text is empty. Success shows
 * a short toast on the activity, while failure and cancel are only logged.
 */
package com.telnonix.sharesdk;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.baidu.frontia.Frontia;
import com.baidu.frontia.api.FrontiaSocialShare;
import com.baidu.frontia.api.FrontiaSocialShareContent;
import com.baidu.frontia.api.FrontiaSocialShareListener;

import org.nutz.lang.Strings;

public class SDKShares {

	public static void showShare(final Activity context, final String content) {
		showShare(context, content, null);
	}

	public static void showShare(final Activity context, final String content,String url) {
		
		// Nutz isBlank also treats empty and whitespace-only URLs as missing. The current time in
		// milliseconds is appended to the default link, so each call builds a different URL.
		if (Strings.isBlank(url)) {
			url="http://app.example//app_download?t="+System.currentTimeMillis();
		}
		FrontiaSocialShareContent mImageContent = new FrontiaSocialShareContent();
		FrontiaSocialShare mSocialShare = Frontia.getSocialShare();
		mImageContent.setTitle(content);
		mImageContent.setLinkUrl(url);
		mImageContent.setImageUri(Uri.parse("http://app.example//soft/logo.png"));
		mImageContent.setContent("");
		
		mSocialShare.setContext(context);
	
		// The activity's decor view is the anchor the share panel is shown over.
		mSocialShare.show(context.getWindow().getDecorView(), mImageContent, FrontiaSocialShare.FrontiaTheme.LIGHT,
				new FrontiaSocialShareListener() {

					@Override
					public void onSuccess() {
						Toast.makeText(context, "分享成功！", Toast.LENGTH_SHORT).show();
					}

					public void onFailure(int errCode, String errMsg) {
						Log.d("Test", "share errCode " + errCode + "@" + errMsg);
					}

					public void onCancel() {
						Log.d("Test", "cancel ");
					}

				});
	}

}
