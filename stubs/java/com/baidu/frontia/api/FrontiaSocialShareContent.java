// Stand-in for Baidu Frontia's com.baidu.frontia.api.FrontiaSocialShareContent (not served by any
// registry): what is shared; the stand-in share sends it nowhere, so nothing is kept.
package com.baidu.frontia.api;

import android.net.Uri;

public class FrontiaSocialShareContent {

	public void setTitle(String title) {
	}

	public void setContent(String content) {
	}

	public void setLinkUrl(String linkUrl) {
	}

	public void setImageUri(Uri imageUri) {
	}
}
