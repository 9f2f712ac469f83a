/*
 * Loads images into ImageViews in the background and uploads image files with progress callbacks.
 * displayImage resolves relative paths against the config's debug host and image base, records the
 * url for the view in the task map, and shows a bitmap found by cacheImpl.getInn right away. On a
 * miss it shows the default resource and starts a DisPlayTask, which checks cacheImpl.get,
 * otherwise fetches through Ants.open, decodes, caches and applies the optional ImageDisplay. The
 * task map lets stale loads be dropped: a result is shown only while the view still maps to its
 * url, and _display clears the entry. uploadImages runs UpLoadTask, one request per file, or
 * UpLoadTasks, one request for all, and reports to OnImagesUpLoad.
 */
package com.telnonix.iant;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.telnonix.app.TelnonixApplaction;
import com.telnonix.cache.impl.ImageCacheImpl;
import com.telnonix.isu.Params;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.nutz.lang.Strings;

public class ImageService {
	private static final String TAG = "ImageService";
	private Ants ants = null;
	private ImageCacheImpl cacheImpl = null;
	/**
	 * Maps each view to the url last requested for it; written on the calling thread and read in
	 * doInBackground, hence the concurrent map.
	 */
	private Map<ImageView, String> task = new ConcurrentHashMap<ImageView, String>();
	private ImageSeviceConfig imageSeviceConfig = null;
	/**
	 * Static, so it applies to every instance; when true and the app reports no wifi, cache misses
	 * are not fetched.
	 */
	public static boolean loadImageOnluWifi = true;

	public ImageService(Ants ants, ImageSeviceConfig imageSeviceConfig) {
		Log.d(TAG, "图片服务初始化----");
		Log.d(TAG, imageSeviceConfig.toString());
		this.ants = ants;
		this.imageSeviceConfig = imageSeviceConfig;
		// The config must be non-null, since its toString is logged above and its three cache
		// settings build the cache here.
		this.cacheImpl = new ImageCacheImpl(imageSeviceConfig.getDiskCacheBase(), imageSeviceConfig.getMemeryCacheSize(), imageSeviceConfig.getDiskCacheSize());
		Log.d(TAG, "图片服务初始完成----");
	}

	public void displayImage(ImageView imageView, String path) {
		this.displayImage(imageView, path, 0, null);
	}

	public void displayImage(ImageView imageView, String path, int defaultImage) {
		this.displayImage(imageView, path, defaultImage, null);
	}

	public void displayImage(ImageView imageView, String path, ImageDisplay onImageDisplay) {
		this.displayImage(imageView, path, 0, onImageDisplay);
	}

	/**
	 * All display overloads end here; defaultImage 0 means no placeholder is set.
	 */
	@SuppressLint("NewApi") 
	public void displayImage(ImageView imageView, String path, int defaultImage, ImageDisplay onImageDisplay) {
		if (imageView == null) {
			return;
		}
		if (Strings.isBlank(path)) {
			if (defaultImage > 0) {
				imageView.setImageResource(defaultImage);
			}
			return;
		}
		String url = path;
		// Relative paths are joined to the debug host plus image base.
		if (!path.startsWith("http://") && !path.startsWith("https://")) {
			url = imageSeviceConfig.getDebughost() + imageSeviceConfig.getImageBase() + path;
		}
		// A load of the same url already pending for this view is not started twice; the entry is
		// cleared once shown, so a later request goes through the cache again.
		if (url.equals(task.get(imageView))) {
			return;
		}
		task.put(imageView, url);
		String key = this.formatKey(url, onImageDisplay);
		Bitmap bitmap = this.cacheImpl.getInn(key);
		if (bitmap != null) {
			this._display(imageView, bitmap, false);
		} else {
			if (defaultImage > 0) {
				imageView.setImageResource(defaultImage);
			}
			// On HONEYCOMB and later, plain execute runs tasks one at a time, so the thread pool
			// is named to let loads run in parallel.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				new DisPlayTask(imageView, onImageDisplay, key).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
			} else {
				new DisPlayTask(imageView, onImageDisplay, key).execute(url);
			}
		}
	}

	private String formatKey(String url, ImageDisplay onImageDisplay) {
		String pre = "";
		if (onImageDisplay != null) {
			pre = onImageDisplay.getClass().getSimpleName() + "@@";
		}
		return pre + url.replace("/", "").replace(":", "").replace("?", "").replace("&", "");
	}

	public String getCurrentBaseUrl() {
		return imageSeviceConfig.getDebughost();
	}
	/**
	 * The path is joined to the debug host only, without the image base; files must be non-null
	 * because their count is logged.
	 */
	public void uploadImages(String path, Params params, File[] files, OnImagesUpLoad onImagesUpLoad) {
		String url = imageSeviceConfig.getDebughost() + path;
		Log.d(TAG, url + " + uploads:" + files.length);
		new UpLoadTask(url, params, onImagesUpLoad).execute(files);
	}

	/**
	 * A null type selects one request per file; any non-null value sends all files in one request,
	 * and its content is not read.
	 */
	public void uploadImages(String path, Params params, File[] files, OnImagesUpLoad onImagesUpLoad,String type) {
		String url = imageSeviceConfig.getDebughost() + path;
		Log.d(TAG, url + " + uploads:" + files.length);
		if (type == null) {
			new UpLoadTask(url, params, onImagesUpLoad).execute(files);
		}else{
			new UpLoadTasks(url, params, onImagesUpLoad).execute(files);
		}
	}

	/**
	 * Carries the full, possibly prefixed key; the url arrives as the execute argument.
	 */
	private class DisPlayTask extends AsyncTask<String, Void, Bitmap> {
		private ImageView imageView = null;
		private String key;
		private String url;
		private ImageDisplay onImageDisplay = null;

		public DisPlayTask(ImageView imageView, ImageDisplay onImageDisplay, String key) {
			this.imageView = imageView;
			this.onImageDisplay = onImageDisplay;
			this.key = key;
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			// Kept for onPostExecute, which compares it against the task map again.
			url = params[0];
			// A view of a finishing Activity gets nothing; other contexts always load.
			if(imageView!=null&&imageView.getContext() instanceof Activity){
				Activity activity  = (Activity) this.imageView.getContext();
				if(activity.isFinishing()){
					return null;
				}
			}
			Log.d(TAG, imageView + "获取图片:" + params[0]);
			String realKey = key;
			// The raw bitmap is cached under the url-only key so every hook shares one download,
			// e.g. "Round@@httpha.png" reads and stores "httpha.png".
			if (key.contains("@@")) {
				realKey = key.split("@@")[1];
			}
			Bitmap bitmap = cacheImpl.get(realKey);
			if (bitmap == null) {
				// The wifi gate applies only to a cache miss; cached bitmaps still load without
				// wifi.
				if(loadImageOnluWifi&&!TelnonixApplaction.app().isWifi()){
					return null;
				}
				Options options = new Options();
				// RGB_565 uses two bytes per pixel and drops alpha, halving memory against
				// ARGB_8888.
				options.inPreferredConfig = Bitmap.Config.RGB_565;
				InputStream is = null;
				try {
					is = ants.open(params[0]);
					bitmap = BitmapFactory.decodeStream(is,null,options);
					if (bitmap != null)
						cacheImpl.put(realKey, bitmap);
				} catch (OutOfMemoryError e) {
					// Running out of memory empties the whole cache; bitmap stays null, so nothing
					// is shown.
					cacheImpl.clear();
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					try {
						if (is != null)
							is.close();
					} catch (IOException e) {
					}
				}
			}
			// If the view now maps to another url, or to none, the result is dropped and the hook
			// is not run.
			if (!params[0].equals(task.get(imageView))) {
				bitmap = null;
			} else {
				if (onImageDisplay != null && bitmap != null) {
					bitmap = onImageDisplay.preDisplay(imageView, bitmap);
					// The transformed bitmap is stored under the prefixed key, so the next
					// displayImage with the same hook finds it through getInn.
					cacheImpl.putInn(key, bitmap);
				}
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			super.onPostExecute(result);
			// The view may have been given another url since the check above; that load shows.
			if (url.equals(task.get(imageView)))
				_display(imageView, result, true);
		}
	}

	/**
	 * The pending entry is removed even for a null result, which leaves the view untouched, so a
	 * retry of the same url loads again.
	 */
	private void _display(ImageView imageView, Bitmap result, boolean anim) {
		task.remove(imageView);
		if (result == null) {
			return;
		}
		if (imageView != null) {
			Log.d(TAG, imageView + "显示图片");
			imageView.setImageBitmap(result);
			if (anim) {
				// Only background loads pass anim true; a bitmap shown straight from getInn never
				// animates, and a resource id of 0 turns the animation off.
				if (imageSeviceConfig.getLoadAnimation() > 0) {
					imageView.startAnimation(AnimationUtils.loadAnimation(imageView.getContext(), imageSeviceConfig.getLoadAnimation()));
				}
			}
		}
	}

	/**
	 * Removes only the key built without a hook prefix, so copies stored under a hook's prefixed
	 * key stay cached.
	 */
	public void removeImage(String path) {
		if(!Strings.isBlank(path)){
			String url = path;
			if (!path.startsWith("http://") && !path.startsWith("https://")) {
				url = imageSeviceConfig.getDebughost() + imageSeviceConfig.getImageBase() + path;
			}
			String key = this.formatKey(url, null);
			if(cacheImpl!=null){
				cacheImpl.remove(key);
			}
		}
	}

	/**
	 * Uploads the files one after another, each through Ants.upLoad with this task as listener;
	 * the result lists fill on the background thread and reach onDone in onPostExecute.
	 */
	public class UpLoadTask extends AsyncTask<File, Long, Void> implements FileUploadListener {
		private String url = null;
		private Params params = null;
		private OnImagesUpLoad onImagesUpLoad = null;
		private int index = 0;
		private int all = 0;
		private List<File> success = new ArrayList<File>();
		private List<File> fail = new ArrayList<File>();
		private List<String> successInfo = new ArrayList<String>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (onImagesUpLoad != null) {
				// Runs on the UI thread before any upload starts.
				onImagesUpLoad.canPrepOnContext();
			}
		}

		public UpLoadTask(String url, Params params, OnImagesUpLoad onImagesUpLoad) {
			this.url = url;
			this.params = params;
			this.onImagesUpLoad = onImagesUpLoad;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (onImagesUpLoad != null) {
				onImagesUpLoad.onDone(success, fail, successInfo);
			}
		}

		@Override
		protected void onProgressUpdate(Long... values) {
			if (onImagesUpLoad != null) {
				// index counts files already finished, e.g. progress for the second of three files
				// arrives as index 1, all 3.
				onImagesUpLoad.onUpload(index, all, values[0], values[1]);
			}
		}

		@Override
		protected Void doInBackground(File... files) {
			if (files != null) {
				all = files.length;
				for (File file : files) {
					String info = ants.upLoad(url, params, file, this);
					Log.d(TAG, "Uploaded:" + file.getName());
					// successInfo holds the response bodies of 200 responses; the success list
					// grows only through uploaded(), which Ants itself does not call.
					if (info != null) {
						successInfo.add(info);
					}
					index++;
				}
			}
			return null;
		}

		@Override
		public void upload(long upload, long total) {
			// publishProgress may be called from any thread; AsyncTask delivers the values to
			// onProgressUpdate on the UI thread.
			publishProgress(new Long[] { upload, total });
		}

		@Override
		public void uploaded(File file) {
			success.add(file);
		}

		@Override
		public void uploadedFail(File srcFile, Exception e) {
			fail.add(srcFile);
		}
	}
	
	/**
	 * Same callbacks as UpLoadTask, but all files go in one Ants.upLoads request, so index only
	 * moves from 0 to 1 while all is the file count.
	 */
	public class UpLoadTasks extends AsyncTask<File, Long, Void> implements FileUploadListener {
		private String url = null;
		private Params params = null;
		private OnImagesUpLoad onImagesUpLoad = null;
		private int index = 0;
		private int all = 0;
		private List<File> success = new ArrayList<File>();
		private List<File> fail = new ArrayList<File>();
		private List<String> successInfo = new ArrayList<String>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (onImagesUpLoad != null) {
				onImagesUpLoad.canPrepOnContext();
			}
		}

		public UpLoadTasks(String url, Params params, OnImagesUpLoad onImagesUpLoad) {
			this.url = url;
			this.params = params;
			this.onImagesUpLoad = onImagesUpLoad;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (onImagesUpLoad != null) {
				onImagesUpLoad.onDone(success, fail, successInfo);
			}
		}

		@Override
		protected void onProgressUpdate(Long... values) {
			if (onImagesUpLoad != null) {
				onImagesUpLoad.onUpload(index, all, values[0], values[1]);
			}
		}

		@Override
		protected Void doInBackground(File... files) {
			if (files != null) {
				all = files.length;
					String info = ants.upLoads(url, params, files, this);
					// Only the first file's name is logged for the whole batch.
					Log.d(TAG, "Uploaded:" + files[0].getName());
					if (info != null) {
						successInfo.add(info);
					}
					index++;
			}
			return null;
		}

		@Override
		public void upload(long upload, long total) {
			publishProgress(new Long[] { upload, total });
		}

		@Override
		public void uploaded(File file) {
			success.add(file);
		}

		@Override
		public void uploadedFail(File srcFile, Exception e) {
			fail.add(srcFile);
		}
	}
}
