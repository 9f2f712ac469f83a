// Stand-in for Baidu Frontia's push handle com.baidu.frontia.api.FrontiaPush (not served by any
// registry): keeps whether push is on and the tags last set; no push service runs.
package com.baidu.frontia.api;

import java.util.List;

public class FrontiaPush {
	private boolean started;
	private List<String> tags;

	public void start() {
		started = true;
	}

	public void stop() {
		started = false;
	}

	public void setTags(List<String> tags) {
		this.tags = tags;
	}
}
