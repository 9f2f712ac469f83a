/*
 * Runs HTTP POST requests in the background and hands parsed replies to a callback, reading a
 * memory cache and a disk cache before the network. ask(Info) resolves the URL and calls
 * onAskStart, then HttpRequestTask builds a key from action and params. Its doInBackground tries
 * _get (memory, then disk), and otherwise calls _exe and stores the raw text with _setDisk.
 * onPostExecute then calls onAskFail or _send. _send parses the reply into the callback's type and
 * stores the object in memory. _set reuses the expiry that _setDisk wrote into the shared Info
 * earlier in the same request.
 */
package com.telnonix.isu;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.telnonix.app.TelnonixApplaction;
import com.telnonix.cache.Cache;
import com.telnonix.cache.impl.DBCacheImpl;
import com.telnonix.ants.cache.impl.DBEntity;
import com.telnonix.cache.impl.ItemCacheImpl;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.util.EntityUtils;
import org.nutz.json.Json;
import org.nutz.lang.Strings;

public class DataSevice {
	private HttpClient httpClient;
	/**
	 * Memory entries hold already-parsed objects, while disk entries hold the raw reply text, both
	 * under the key from _makeKey.
	 */
	private Cache<String, _Entity> memeryCache;
	private Cache<String, DBEntity> diskCache;
	private DataSeviceConfig dataSeviceConfig;
	private static final String TAG = "DataSevice";

	public HttpClient getHttpClient() {
		return httpClient;
	}

	public DataSevice(DataSeviceConfig dataSeviceConfig, HttpClient httpClient, Context context) {
		this.dataSeviceConfig = dataSeviceConfig;
		Log.d(TAG, "数据服务初始化----");
		Log.d(TAG, this.dataSeviceConfig.toString());
		this.httpClient = httpClient;
		this.memeryCache = new ItemCacheImpl<_Entity>(this.dataSeviceConfig.getMemeryCacheSize());
		this.diskCache = new DBCacheImpl(context);
		Log.d(TAG, "数据服务初始化完成----");
	}

	public DataSeviceConfig getDataSeviceConfig() {
		return dataSeviceConfig;
	}

	/**
	 * Either cache may be null; _get, _set and _setDisk then skip that cache.
	 */
	public DataSevice(DataSeviceConfig dataSeviceConfig, HttpClient httpClient, Cache<String, _Entity> memeryCache, Cache<String, DBEntity> diskCache) {
		this.dataSeviceConfig = dataSeviceConfig;
		this.httpClient = httpClient;
		this.memeryCache = memeryCache;
		this.diskCache = diskCache;
	}

	/**
	 * isRefesh skips the memory read and, while online, the disk read; NO_CACHE keeps the reply
	 * out of both caches.
	 */
	public void submit(Context demo, OnAsk onAsk, String action, Params params) {
		Info info = new Info();
		info.demon = demo;
		info.onAsk = onAsk;
		info.action = action;
		info.params = params;
		info.isRefesh = true;
		info.cacheTime = Info.NO_CACHE;
		ask(info);
	}

	/**
	 * Skips cached reads like submit, but keeps the default AUTO_CACHE, so the fresh reply is
	 * stored again.
	 */
	public void refresh(Context demo, OnAsk onAsk, String action, Params params) {
		Info info = new Info();
		info.demon = demo;
		info.onAsk = onAsk;
		info.action = action;
		info.params = params;
		info.isRefesh = true;
		ask(info);
	}

	/**
	 * Uses the Info defaults: cached reads allowed and AUTO_CACHE lifetime.
	 */
	public void ask(Context demo, OnAsk onAsk, String action, Params params) {
		Info info = new Info();
		info.demon = demo;
		info.onAsk = onAsk;
		info.action = action;
		info.params = params;
		ask(info);
	}

	public void ask(Context demo, OnAsk onAsk, String action, Params params, boolean isRefesh, int cacheTime) {
		Info info = new Info();
		info.demon = demo;
		info.onAsk = onAsk;
		info.action = action;
		info.params = params;
		info.isRefesh = isRefesh;
		info.cacheTime = cacheTime;
		ask(info);
	}
	public void ask(Info info) {
		// 选择对应的域名
		String basPathforAction = info.action;
		// A blank action returns without calling any callback, not even onAskStart.
		if (Strings.isBlank(basPathforAction))
			return;
		if (!basPathforAction.startsWith("http://")) {
			basPathforAction = dataSeviceConfig.getDebughost();
			basPathforAction += info.action;
		}
		if (info.onAsk != null)
			info.onAsk.onAskStart(info.action);
		// A new task per call; doInBackground runs off the main thread and onPostExecute runs back
		// on it.
		new HttpRequestTask(info).execute(basPathforAction);
	}

	@SuppressWarnings("unchecked")
	private Object _get(String key, Info info) {
		Object object = null;
		// With caching off this returns null, so every request goes to the network.
		if (!dataSeviceConfig.isCacheable())
			return object;
		// 是否可以从内存中读取
		boolean isGetFromMemeryCache = memeryCache != null && !info.isRefesh;
		if (isGetFromMemeryCache) {
			_Entity cacheEntity = memeryCache.get(key);
			if (cacheEntity != null) {
				// An invalidTime of 0 (NO_LIMIT) never expires; otherwise the entry is valid only
				// before that moment.
				if (System.currentTimeMillis() < cacheEntity.invalidTime || 0 == cacheEntity.invalidTime) {
					object = cacheEntity.data;
					Log.d(TAG, "从内存得到:" + key);
				}
			}
		}
		// 是否可以从磁盘中读取
		if (object == null && diskCache != null) {
			boolean isGetFromDisk = TelnonixApplaction.app().isConnectionAvailable() && !info.isRefesh;
			// Disk is read when online and not refreshing, or when offline and offline support is
			// on, even for a refresh.
			isGetFromDisk = isGetFromDisk || (!TelnonixApplaction.app().isConnectionAvailable() && dataSeviceConfig.isOfflineable());
			DBEntity dbEntity = null;
			if (isGetFromDisk)
				dbEntity = diskCache.get(key);
			if (dbEntity != null) {
				// Online, the disk expiry is honoured; offline, stale data is returned regardless
				// of expiry.
				if (TelnonixApplaction.app().isConnectionAvailable()) {
					if (System.currentTimeMillis() < dbEntity.invalidTime || 0 == dbEntity.invalidTime) {
						object = dbEntity.data;
						Log.d(TAG, "从数据库得到:" + key + "\n" + Strings.trim(dbEntity.data));
					}
				} else {
					object = dbEntity.data;
					Log.d(TAG, "从数据库得到(offline):" + key + "\n" + Strings.trim(dbEntity.data));
				}

			}
		}
		return object;
	}
	private void _set(String key, Object object, Info info) {
		// 存储到内存
		if (dataSeviceConfig.isCacheable() && object != null && memeryCache != null && info.cacheTime != Info.NO_CACHE) {
			_Entity cacheEntity = new _Entity();
			cacheEntity.data = object;
			cacheEntity.invalidTime = info.invalidTime;
			memeryCache.put(key, cacheEntity);
		}
	}
	private void _setDisk(String key, String objectStr, Info info) {
		// 存到磁盘
		if (dataSeviceConfig.isCacheable() && diskCache != null && info.cacheTime != Info.NO_CACHE) {
			DBEntity dbEntity = new DBEntity();
			dbEntity.data = objectStr;
			long invalidTime = info.cacheTime;
			// Example: AUTO_CACHE with the default 60000 ms expires one minute from now; NO_LIMIT
			// keeps 0, which _get treats as never expiring; 5000 gives now + 5000 ms.
			if (invalidTime == Info.AUTO_CACHE)
				invalidTime = System.currentTimeMillis() + dataSeviceConfig.getDiskCommonCacheTime();
			else if (invalidTime == Info.NO_LIMIT)
				invalidTime = info.cacheTime;
			else {
				invalidTime = System.currentTimeMillis() + info.cacheTime;
			}
			dbEntity.invalidTime = invalidTime;
			// Copied into info so that _send's later _set gives the memory entry the same expiry.
			info.invalidTime = invalidTime;
			diskCache.put(key, dbEntity);
		}
	}
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void _send(Info info, String key, Object execResult) {
		OnAsk onAsk = info.onAsk;
		// 通过反射查找回调对象的onAskSuccess方法，按其参数个数填充参数
		Method overide = null;
		for (Method method : onAsk.getClass().getMethods()) {
			if (method.getName().equals("onAskSuccess")) {
				overide = method;
				break;
			}
		}
		if (overide == null) {
			Log.d(TAG, info.action + "的处理接口:" + onAsk.getClass().getName() + "\n没有找到方法[onAskSuccess]");
			// Without onAskSuccess the request ends with only a log line and no callback.
			return;
		}
		Class[] parasTypes = overide.getParameterTypes();
		Object[] _fillObjects = new Object[parasTypes.length];
		// A reply that does not parse into the callback's type and exceptions thrown inside the
		// callback are routed to onAskFail.
		try {
			if (parasTypes.length == 1) {
				Class clz = parasTypes[0];
				// A String is raw text from the network or disk and is parsed; anything else came
				// parsed from memory and passes through unchanged.
				if (execResult instanceof String) {
					_fillObjects[0] = Json.fromJson(clz, (String) execResult);
					_set(key, _fillObjects[0], info);
				} else
					_fillObjects[0] = execResult;
			}
			if (parasTypes.length == 2) {
				_fillObjects[0] = info.action;
				Class dataClass = parasTypes[1];
				if (execResult instanceof String) {
					_fillObjects[1] = Json.fromJson(dataClass, (String) execResult);
					_set(key, _fillObjects[1], info);
				} else
					_fillObjects[1] = execResult;
			}
			if (parasTypes.length == 3) {
				_fillObjects[0] = info.action;
				_fillObjects[1] = info.params;
				Class dataClass = parasTypes[2];

				if (execResult instanceof String) {
					_fillObjects[2] = Json.fromJson(dataClass, (String) execResult);
					_set(key, _fillObjects[2], info);
				} else
					_fillObjects[2] = execResult;
			}

			// Needed so invoke reaches a public method declared on a non-public class, such as an
			// anonymous callback.
			overide.setAccessible(true);
			overide.invoke(info.onAsk, _fillObjects);
		} catch (Exception e) {
			Log.d(TAG, info.action + "的处理接口:" + onAsk.getClass().getName() + "调用操失败。\n" + e.getMessage());
			if (info.onAsk != null)
				info.onAsk.onAskFail(info.action, e);
		}
	}

	/**
	 * Sends stored cookies and an osType header. A status other than 200 drains the body and
	 * throws. Cookies are taken from the Set-Cookie headers after a success.
	 */
	private String _exe(String basePath, List<NameValuePair> params) throws Exception {
		HttpPost request = new HttpPost(basePath);
		HttpUtil.addAllCookies(request);
		request.addHeader("osType", "Android");
		if (params != null) {
			// Fields are sent as a UTF-8 form body; with null params the POST has no body.
			UrlEncodedFormEntity formEntity = new UrlEncodedFormEntity(params, "UTF-8");
			request.setEntity(formEntity);
		}
		HttpResponse response = httpClient.execute(request);
		int httpStateCode = response.getStatusLine().getStatusCode();
		if (HttpStatus.SC_OK != httpStateCode) {
			response.getEntity().consumeContent();
			throw new Exception("HttpStatus:" + httpStateCode);
		}
		String data = EntityUtils.toString(response.getEntity());
		// Cookies are stored only after the body has been read successfully.
		HttpUtil.forHeader(response.getAllHeaders());
		Log.d(TAG, "从服务器得到:" + request.getURI() + "\n" + Strings.trim(data));
		return data;
	}

	/**
	 * Example: action "a" with params {x=1, y=2} gives "a?x=1&y=2" (pair order follows map
	 * iteration); an action already containing "?" gets "&" instead.
	 */
	private String _makeKey(String action, Params params) {
		String key = action;
		if (params == null)
			return key;
		if (!action.contains("?"))
			key += "?";
		else
			key += "&";
		Set<Entry<String, Object>> _kv = params.entrySet();
		for (Iterator<Entry<String, Object>> it = _kv.iterator(); it.hasNext();) {
			Entry<String, Object> item = it.next();
			key += item.getKey() + "=" + item.getValue() + "&";
		}
		// Drops the trailing "&", or the lone "?" or "&" when params is empty.
		key = key.substring(0, key.length() - 1);
		return key;
	}

	/**
	 * Background result; a non-null exception means the request failed.
	 */
	public static class _Rs {
		public Object data = null;
		public Exception exception = null;
	}

	/**
	 * invalidTime is an absolute time in milliseconds, with 0 meaning no expiry.
	 */
	public class _Entity {
		public Object data;
		public long invalidTime;
	}

	private class HttpRequestTask extends AsyncTask<Object, Void, _Rs> {
		private Info info;

		private String key;

		HttpRequestTask(Info info) {
			this.info = info;
			// The key is built on the calling thread, before the task starts.
			this.key = _makeKey(info.action, info.params);
		}

		@Override
		protected _Rs doInBackground(Object... params) {
			_Rs rs = new _Rs();
			if (params == null || params.length != 1)
				return rs;

			String url = (String) params[0];
			List<NameValuePair> formParams = Params.toParam(info.params);
			Log.d(TAG, "请求:" + key);
			// 缓存
			Object cacheData = _get(key, info);
			if (cacheData != null) {
				rs.data = cacheData;
			} else {

				try {
					String restxt = _exe(url, formParams);
					// A blank reply counts as failure and is not written to disk.
					if (Strings.isBlank(restxt)) {
						rs.exception = new Exception("空数据");
					} else {
						rs.data = restxt;
						_setDisk(key, restxt, info);
					}

				} catch (Exception e) {
					rs.exception = e;
				}
			}
			return rs;
		}
		@Override
		protected void onPostExecute(_Rs rs) {
			OnAsk onAsk = info.onAsk;
			Context demon = info.demon;

			// Nothing is delivered without a callback or context, nor to an Activity that is
			// finishing, so a closing screen is not touched.
			if (onAsk == null || demon == null)
				return;

			if (demon instanceof Activity) {
				Activity context = (Activity) demon;
				if (context.isFinishing())
					return;
			}
			if (rs.exception != null)
				onAsk.onAskFail(info.action, rs.exception);
			else
				_send(info, key, rs.data);
		}
	}
}
