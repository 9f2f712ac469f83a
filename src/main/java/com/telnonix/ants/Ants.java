/*
 * Builds the data, image and download services for a host and wires each one to state held
 * statically for the application. Every factory goes through config, which resolves the host to
 * its application context and calls init before it sets host, client and executor, so the shared
 * client, executor and caches exist before any service receives them. init rebuilds every shared
 * object only when the application context differs from the last one seen, so later calls reuse
 * them.
 */
package com.telnonix.ants;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.telnonix.ants.cache.Cache;
import com.telnonix.ants.cache.impl.DBCacheImpl;
import com.telnonix.ants.cache.impl.FileCache;
import com.telnonix.ants.cache.impl.ImageCacheImpl;
import com.telnonix.ants.cache.impl.ItemCacheImpl;
import com.telnonix.ants.impl.AntsBitmap;
import com.telnonix.ants.impl.AntsHttp;
import com.telnonix.ants.impl.DownLoader;
import com.telnonix.ants.impl.convert.BitmapConvert;
import com.telnonix.ants.impl.convert.JsonConvert;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;

/**
 * Makes the three services for a host (an Activity or a Fragment), all sharing one HTTP client,
 * one executor and, per kind, one memory and one disk cache of the application.
 */
@SuppressWarnings("deprecation")
public class Ants {

	/**
	 * The application context the shared objects were built for; init compares against it to skip
	 * rebuilding.
	 */
	private static Context app;
	private static File imageCacheBase;
	private static AbstractHttpClient httpClient;
	private static Executor executor;
	private static Cache<String, Object> dataCache;
	private static Cache<String, Object> dataDiskCache;
	private static Cache<String, Object> imageCache;
	private static Cache<String, Object> imageDiskCache;

	/** Where downloaded images are kept. */
	public static File imageCacheBase() {
		return imageCacheBase;
	}

	/** Data service (JsonConvert; memory cache and database cache). */
	public static AntsHttp data(INetService.Damon damon, String host) {
		AntsHttp antsHttp = config(new AntsHttp(), damon, host);
		antsHttp.setConvert(new JsonConvert());
		antsHttp.setCache(dataCache);
		antsHttp.setDiskCache(dataDiskCache);
		return antsHttp;
	}

	/** Image service (BitmapConvert; bitmap memory cache and image files). */
	public static AntsBitmap bitmap(INetService.Damon damon, String host) {
		AntsBitmap antsBitmap = config(new AntsBitmap(), damon, host);
		antsBitmap.setConvert(new BitmapConvert());
		antsBitmap.setCache(imageCache);
		antsBitmap.setDiskCache(imageDiskCache);
		return antsBitmap;
	}

	public static DownLoader downLoader(INetService.Damon damon, String host) {
		return config(new DownLoader(), damon, host);
	}

	private static <S extends INetService> S config(S service, INetService.Damon damon,
			String host) {
		// A Fragment host is resolved through getActivity(), and any other Damon is cast to
		// Context, so the host must be a Context or a Fragment.
		Context context = damon instanceof Fragment ? ((Fragment) damon).getActivity()
				: (Context) damon;
		init(context.getApplicationContext());
		service.setDamon(damon);
		service.setHost(host);
		service.setHttpClient(httpClient);
		service.setExecutor(executor);
		return service;
	}

	/**
	 * Synchronized so that concurrent first calls build only one set of shared objects.
	 */
	private static synchronized void init(Context context) {
		if (app == context)
			return;
		app = context;
		imageCacheBase = new File(context.getCacheDir(), "ants_images");
		httpClient = new DefaultHttpClient(new PoolingClientConnectionManager());
		executor = Executors.newFixedThreadPool(3);
		dataCache = new ItemCacheImpl<String, Object>();
		dataDiskCache = new DBCacheImpl(context);
		// An eighth of the heap limit in bytes, so a 64 MB maxMemory passes 8388608.
		imageCache = new ImageCacheImpl((int) (Runtime.getRuntime().maxMemory() / 8));
		// 50 * 1024 * 1024 = 52428800 is the limit given to the image file cache under
		// imageCacheBase.
		imageDiskCache = new FileCache(imageCacheBase, 50 * 1024 * 1024);
	}
}
