// Stand-in for Baidu Frontia's com.baidu.frontia.api.FrontiaAuthorization (not served by any
// registry): only the share platform names that the app registers client ids for.
package com.baidu.frontia.api;

public class FrontiaAuthorization {
	public enum MediaType {
		SINAWEIBO, QZONE, QQFRIEND, WEIXIN
	}
}
