package com.telnonix.ants.impl.task;

import com.telnonix.ants.AntsException;
import com.telnonix.ants.ICache;
import com.telnonix.ants.IData;
import com.telnonix.ants.INetService;
import com.telnonix.ants.cache.Cache;
import com.telnonix.ants.cache.CacheEntity;
import com.telnonix.ants.request.AntsRequest;
import com.telnonix.ants.response.AntsResponse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.util.EntityUtils;
import org.nutz.json.Json;

/**
 * Data task: a GET reply is kept in the memory cache (converted) and the disk cache (its text) by
 * uuId for the request's cacheTime; a refresh skips the read; a POST is never cached. The reply
 * text is converted through the service's IConvert to the type the response takes.
 */
public class DataTask<T> extends AbstractTask<T> {

	/** Expiry of an entry read from disk, kept when it is put back in memory. */
	private long diskInvalidTime;

	public DataTask(AntsRequest antsRequest, AntsResponse<T> antsResponse,
			INetService netService) {
		super(antsRequest, antsResponse, netService);
	}

	/**
	 * Plain AntsRequests have no cacheTime, so they count as 0 and are never cached.
	 */
	private int cacheTime() {
		return antsRequest instanceof IData.DataRequest ? ((IData.DataRequest) antsRequest).cacheTime
				: 0;
	}

	@Override
	protected boolean isNeedReadCache() {
		// A refresh skips only the read; its reply is still written when cacheTime is positive.
		return antsRequest.type == AntsRequest.RequestType.Get
				&& !(antsRequest instanceof IData.DataRequest && ((IData.DataRequest) antsRequest).isRefresh);
	}

	@Override
	protected boolean isNeedCacheData() {
		return antsRequest.type == AntsRequest.RequestType.Get && cacheTime() > 0;
	}

	/** The data of a live entry, or null. */
	private CacheEntity liveEntry(Cache<String, Object> cache) {
		// Anything that is not a live CacheEntity, including an expired one, counts as a miss.
		Object entity = cache == null ? null : cache.get(uuId);
		if (entity instanceof CacheEntity && !((CacheEntity) entity).isInvalid())
			return (CacheEntity) entity;
		return null;
	}

	@Override
	protected Object checkEntityFromCache() {
		CacheEntity entity = liveEntry(((ICache) netService).getCache());
		return entity == null ? null : entity.getData();
	}

	@Override
	protected Object checkDataFromDiskCache() {
		CacheEntity entity = liveEntry(((ICache) netService).getDiskCache());
		if (entity == null)
			return null;
		// Kept so the memory copy expires when the disk entry does, not cacheTime later.
		diskInvalidTime = entity.getInvalidTime();
		return entity.getData();
	}

	private void put(Cache<String, Object> cache, Object data, long invalidTime) {
		if (cache == null || data == null)
			return;
		CacheEntity entity = new CacheEntity();
		entity.setData(data);
		entity.setInvalidTime(invalidTime);
		cache.put(uuId, entity);
	}

	@Override
	protected void dataToCache(Object result) {
		// E.g. a disk entry due at t=5000 refilled at t=4000 stays due at 5000; a network reply at
		// t=4000 with cacheTime 60000 is due at 64000.
		put(((ICache) netService).getCache(), result, diskInvalidTime > 0 ? diskInvalidTime
				: System.currentTimeMillis() + cacheTime());
	}

	@Override
	protected void dataToDiskCache(Object result) {
		put(((ICache) netService).getDiskCache(), result, System.currentTimeMillis() + cacheTime());
	}

	@Override
	protected Object adapterHttpResponse(HttpResponse response) throws IOException {
		if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
			// Consuming the body frees the pooled connection before the error is thrown.
			EntityUtils.consume(response.getEntity());
			throw new AntsException(response.getStatusLine().toString());
		}
		return EntityUtils.toString(response.getEntity(), "UTF-8");
	}

	/** The reply text as is for a String response, else its JSON converted to the response's type. */
	@Override
	protected Object convertData(Object entity) {
		Class<?> clazz = resultType();
		// A String response gets the raw text without JSON parsing.
		if (clazz == String.class)
			return entity;
		Object src = Json.fromJson(entity.toString());
		// With Object as type or no converter, the parsed JSON is handed on as is.
		if (src == null || clazz == Object.class || netService.getConvert() == null)
			return src;
		return netService.getConvert().converFrom(src, clazz);
	}

	/**
	 * Reads T from the interfaces the response's own class implements, e.g. new
	 * AntsResponse<List<Record>>() {...} gives List. A subclass of such a class, or a type
	 * variable, gives Object.class.
	 */
	private Class<?> resultType() {
		if (antsResponse != null)
			for (Type type : antsResponse.getClass().getGenericInterfaces())
				if (type instanceof ParameterizedType
						&& ((ParameterizedType) type).getRawType() == AntsResponse.class) {
					Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
					if (arg instanceof ParameterizedType)
						arg = ((ParameterizedType) arg).getRawType();
					if (arg instanceof Class)
						return (Class<?>) arg;
				}
		return Object.class;
	}
}
