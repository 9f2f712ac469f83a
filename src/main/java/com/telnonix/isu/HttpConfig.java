/*
 * Holds the settings HttpUtil.getHttpClient applies: HTTP/1.1, UTF-8, a 10000 ms read timeout, a
 * 3000 ms connect timeout and port 80 for the http scheme. setConnectionTimeout returns void, so
 * it cannot be chained like the other setters.
 */
package com.telnonix.isu;

import org.apache.http.HttpVersion;
import org.apache.http.ProtocolVersion;

public class HttpConfig {
	private ProtocolVersion version ;
	private String contentCharset ;
	/**
	 * Milliseconds to wait for data on an open connection.
	 */
	private int soTimeout ;
	private int connectionTimeout ;
	/**
	 * Port registered for the "http" scheme in the client's scheme registry.
	 */
	private int httpSchemePort ;
	public HttpConfig() {
		super();
		this.version=HttpVersion.HTTP_1_1;
		this.contentCharset="UTF-8";
		this.soTimeout=10000;
		this.connectionTimeout=3000;
		this.httpSchemePort=80;
	}
	public ProtocolVersion getVersion() {
		return version;
	}
	public HttpConfig setVersion(ProtocolVersion version) {
		this.version = version;
		return this;
	}
	public String getContentCharset() {
		return contentCharset;
	}
	public HttpConfig setContentCharset(String contentCharset) {
		this.contentCharset = contentCharset;
		return this;
	}
	public int getSoTimeout() {
		return soTimeout;
	}
	public HttpConfig setSoTimeout(int soTimeout) {
		this.soTimeout = soTimeout;
		return this;
	}
	public int getConnectionTimeout() {
		return connectionTimeout;
	}
	public void setConnectionTimeout(int connectionTimeout) {
		this.connectionTimeout = connectionTimeout;
	}
	public int getHttpSchemePort() {
		return httpSchemePort;
	}
	public HttpConfig setHttpSchemePort(int httpSchemePort) {
		this.httpSchemePort = httpSchemePort;
		return this;
	}
}
