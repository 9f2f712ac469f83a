/*
 * Chained settings for ImageService, with each setter returning this. ImageService reads debughost
 * and imageBase to build urls, the three cache settings to build its cache, and loadAnimation for
 * the display animation; it never reads host or defaultImageRes.
 */
package com.telnonix.iant;

import com.telnonix.R;

import java.io.File;

public class ImageSeviceConfig {
	private String host = "";
	/**
	 * Left empty, a relative path resolves to just imageBase plus the path.
	 */
	private String debughost = "";
	private String imageBase = "";
	private int memeryCacheSize = 0;
	private int diskCacheSize = 0;
	private File diskCacheBase;
	private int defaultImageRes = R.color.white;
	/**
	 * The default 0 means no animation, since ImageService animates only for values above 0.
	 */
	private int loadAnimation;

	/**
	 * Leaves out the cache sizes and disk cache directory.
	 */
	public String toString() {
		String result = "图片缓存配置：";
		result += "\n 主机：" + host;
		result += "\n测试主机：" + debughost;
		result += "\n服务器图片目录：" + imageBase;
		result += "\n加载动画：" + loadAnimation;
		result += "\n默认图片资源：" + defaultImageRes + "。";
		return result;
	}

	public String getHost() {
		return host;
	}

	public ImageSeviceConfig setHost(String host) {
		this.host = host;
		return this;
	}

	public String getDebughost() {
		return debughost;
	}

	public ImageSeviceConfig setDebughost(String debughost) {
		this.debughost = debughost;
		return this;
	}

	public int getMemeryCacheSize() {
		return memeryCacheSize;
	}

	public ImageSeviceConfig setMemeryCacheSize(int memeryCacheSize) {
		this.memeryCacheSize = memeryCacheSize;
		return this;
	}

	public int getDiskCacheSize() {
		return diskCacheSize;
	}

	public ImageSeviceConfig setDiskCacheSize(int diskCacheSize) {
		this.diskCacheSize = diskCacheSize;
		return this;
	}

	public File getDiskCacheBase() {
		return diskCacheBase;
	}

	public ImageSeviceConfig setDiskCacheBase(File diskCacheBase) {
		this.diskCacheBase = diskCacheBase;
		return this;
	}

	public int getDefaultImageRes() {
		return defaultImageRes;
	}

	public ImageSeviceConfig setDefaultImageRes(int defaultImageRes) {
		this.defaultImageRes = defaultImageRes;
		return this;
	}

	public int getLoadAnimation() {
		return loadAnimation;
	}

	public ImageSeviceConfig setLoadAnimation(int loadAnimation) {
		this.loadAnimation = loadAnimation;
		return this;
	}

	public String getImageBase() {
		return imageBase;
	}

	public ImageSeviceConfig setImageBase(String imageBase) {
		this.imageBase = imageBase;
		return this;
	}
}
