// Stand-in for Baidu Frontia's com.baidu.frontia.api.FrontiaSocialShare (not served by any
// registry). No share panel and no platforms exist here: the client ids are not needed, and show()
// reports success at once.
package com.baidu.frontia.api;

import android.content.Context;
import android.view.View;

public class FrontiaSocialShare {
	public enum FrontiaTheme {
		LIGHT
	}

	public void setClientId(String mediaType, String clientId) {
	}

	public void setClientName(String mediaType, String clientName) {
	}

	public void setContext(Context context) {
	}

	public void show(View parent, FrontiaSocialShareContent content, FrontiaTheme theme, FrontiaSocialShareListener listener) {
		listener.onSuccess();
	}
}
