// Stand-in for Baidu Frontia's push handle com.baidu.frontia.api.FrontiaPush (not served by any
// registry). No push service runs here, so starting, stopping and tagging change nothing; binding
// is done by PushManager.startWork.
package com.baidu.frontia.api;

import java.util.List;

public class FrontiaPush {

	public void start() {
	}

	public void stop() {
	}

	public void setTags(List<String> tags) {
	}
}
