// Stand-in for Baidu Frontia's push handle com.baidu.frontia.api.FrontiaPush (not served by any
// registry). No push service runs here: a stopped push makes FrontiaPushMessageReceiver drop
// messages until it is started again, and tagging changes nothing; binding is done by
// PushManager.startWork.
package com.baidu.frontia.api;

import com.baidu.frontia.Frontia;

import java.util.List;

public class FrontiaPush {

	public void start() {
		Frontia.pushState(Frontia.context()).edit().putBoolean("stopped", false).commit();
	}

	public void stop() {
		Frontia.pushState(Frontia.context()).edit().putBoolean("stopped", true).commit();
	}

	public void setTags(List<String> tags) {
	}
}
