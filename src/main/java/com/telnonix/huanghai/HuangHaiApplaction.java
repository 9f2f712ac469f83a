package com.telnonix.huanghai;

import com.telnonix.app.TelnonixApplaction;
import com.telnonix.baidu.push.Utils;
import com.telnonix.iant.Ants;
import com.telnonix.iant.ImageService;
import com.telnonix.iant.ImageSeviceConfig;
import com.telnonix.isu.DataSevice;
import com.telnonix.isu.DataSeviceConfig;
import com.telnonix.isu.HttpConfig;
import com.telnonix.isu.HttpUtil;

import java.io.File;

import org.apache.http.client.HttpClient;

/**
 * The app: talks to the server named by the System property "huanghai.server", else by the
 * manifest meta-data "server_host" (the address ends with "/"), and keeps the signed-in user.
 */
public class HuangHaiApplaction extends TelnonixApplaction {
	private UserInfo userInfo;

	@Override
	public void onCreate() {
		super.onCreate();
		// The System property, when set, wins over the manifest's server_host, so the server can
		// be changed without rebuilding.
		String host = System.getProperty("huanghai.server");
		if (host == null)
			host = Utils.getMetaValue(this, "server_host");
		// One HttpClient serves both the data service and the image loader.
		HttpClient httpClient = HttpUtil.getHttpClient(new HttpConfig());
		dataSevice = new DataSevice(new DataSeviceConfig().setHost(host).setDebughost(host), httpClient, this);
		imageService = new ImageService(new Ants(httpClient), new ImageSeviceConfig().setHost(host).setDebughost(host)
				.setMemeryCacheSize((int) (Runtime.getRuntime().maxMemory() / 8)).setDiskCacheSize(20 * 1024 * 1024)
				.setDiskCacheBase(new File(getCacheDir(), "images")));
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}
}
