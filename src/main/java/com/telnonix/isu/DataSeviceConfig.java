/*
 * Holds DataSevice settings with defaults: caching on, 1000 memory entries, 60000 ms disk
 * lifetime, offline reads allowed and empty hosts. Each setter returns this, so calls can be
 * chained.
 */
package com.telnonix.isu;

/**
 *  数据服务的配置选项
 */
public class DataSeviceConfig {
	private String host;
	private String debughost;
	private boolean cacheable;
	private int memeryCacheSize;
	/**
	 * Milliseconds added to the current time for AUTO_CACHE disk entries; 60*1000 is one minute.
	 */
	private int diskCommonCacheTime;
	/**
	 * When true and no connection is available, disk entries are served whatever their expiry.
	 */
	private boolean offlineable;
	public DataSeviceConfig() {
		super();
		this.host = "";
		this.debughost = "";
		this.cacheable = true;
		this.memeryCacheSize = 1000;
		this.diskCommonCacheTime = 60*1000;
		this.offlineable = true;
	}

	@Override
	public String toString() {
		String str = "数据服务配置：\n";
		str += "主机：" + host + "\n";
		str += "测试主机=" + debughost + "\n";
		str += "开启缓存=" + cacheable + "\n";
		str += "内存缓存数目：" + memeryCacheSize + "\n";
		str += "数据库通用缓存时间：" + diskCommonCacheTime + "\n";
		str += "离线支持=" + offlineable + "。";
		return str;
	}

	public String getHost() {
		return host;
	}

	public DataSeviceConfig setHost(String host) {
		this.host = host;
		return this;
	}

	public String getDebughost() {
		return debughost;
	}

	public DataSeviceConfig setDebughost(String debughost) {
		this.debughost = debughost;
		return this;
	}

	public boolean isCacheable() {
		return cacheable;
	}

	public DataSeviceConfig setCacheable(boolean cacheable) {
		this.cacheable = cacheable;
		return this;
	}

	public boolean isOfflineable() {
		return offlineable;
	}

	public DataSeviceConfig setOfflineable(boolean offlineable) {
		this.offlineable = offlineable;
		return this;
	}

	public int getMemeryCacheSize() {
		return memeryCacheSize;
	}

	public DataSeviceConfig setMemeryCacheSize(int memeryCacheSize) {
		this.memeryCacheSize = memeryCacheSize;
		return this;
	}

	public int getDiskCommonCacheTime() {
		return diskCommonCacheTime;
	}

	public DataSeviceConfig setDiskCommonCacheTime(int diskCommonCacheTime) {
		this.diskCommonCacheTime = diskCommonCacheTime;
		return this;
	}
	
}
