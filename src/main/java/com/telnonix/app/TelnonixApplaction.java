/*
 * Keeps the running instance in a static field set in onCreate, exposes the data and image
 * services, and reports network state from the active connection. The service getters return
 * whatever a subclass has assigned to the protected fields, and null otherwise.
 */
package com.telnonix.app;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telnonix.iant.ImageService;
import com.telnonix.isu.DataSevice;
import com.telnonix.isu.DataSeviceConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The application: holds the data and image services that the app's subclass creates, and
 * appInfo, flags that one screen leaves for another.
 */
public class TelnonixApplaction extends Application {
	/**
	 * Set in onCreate, so app() returns null before the application has been created.
	 */
	private static TelnonixApplaction app;
	public Map<String, Object> appInfo = new HashMap<String, Object>();
	protected DataSevice dataSevice;
	protected ImageService imageService;

	public static TelnonixApplaction app() {
		return app;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		app = this;
	}

	public DataSevice getDataSevice() {
		return dataSevice;
	}

	public ImageService getImageService() {
		return imageService;
	}

	public DataSeviceConfig dataSeviceConfig() {
		// Calls into dataSevice, so that service must be set first.
		return dataSevice.getDataSeviceConfig();
	}

	public boolean isConnectionAvailable() {
		NetworkInfo info = activeNetwork();
		return info != null && info.isConnected();
	}

	public boolean isWifi() {
		NetworkInfo info = activeNetwork();
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	private NetworkInfo activeNetwork() {
		return ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
	}
}
