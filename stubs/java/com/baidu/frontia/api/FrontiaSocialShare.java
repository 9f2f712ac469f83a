// Stand-in for Baidu Frontia's com.baidu.frontia.api.FrontiaSocialShare (not served by any
// registry). No share panel and no platforms exist here: show() reports success at once.
package com.baidu.frontia.api;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class FrontiaSocialShare {
	public enum FrontiaTheme {
		LIGHT
	}

	private final Map<String, String> clientIds = new HashMap<String, String>();
	private final Map<String, String> clientNames = new HashMap<String, String>();
	private Context context;

	public void setClientId(String mediaType, String clientId) {
		clientIds.put(mediaType, clientId);
	}

	public void setClientName(String mediaType, String clientName) {
		clientNames.put(mediaType, clientName);
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void show(View parent, FrontiaSocialShareContent content, FrontiaTheme theme, FrontiaSocialShareListener listener) {
		listener.onSuccess();
	}
}
