package com.telnonix.baidu.push;

/**
 * What a push bind gave: the app, push user and channel ids, and the result of the last call.
 */
public class PushInfo {
	private String appid;
	private String userId;
	private String channelId;
	private String requestId;
	private int errorCode;

	public PushInfo copy() {
		// Keeps this object's own error code.
		return copy(errorCode);
	}

	/** A copy carrying another call's error code. */
	public PushInfo copy(int errorCode) {
		// The id strings are shared with this object, which is harmless since Strings cannot
		// change.
		PushInfo info = new PushInfo();
		info.appid = appid;
		info.userId = userId;
		info.channelId = channelId;
		info.requestId = requestId;
		info.errorCode = errorCode;
		return info;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
}
