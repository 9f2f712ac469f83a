/*
 * Acts as the general data service: each request entry point builds a request object and hands it
 * to a DataTask created with this service, then starts the task with goodJob and returns it as the
 * caller's Controller. The converter, host, executor, HTTP client, and memory and disk caches are
 * held here for the task to read through the getters, so they should be set before any request is
 * made. get and refresh build DataRequest objects that carry commonCacheTime, while post builds a
 * plain AntsRequest. isStop reports true once stop() is called or once the attached host is
 * finishing, removing or detached.
 */
package com.telnonix.ants.impl;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.telnonix.ants.ICache;
import com.telnonix.ants.IConvert;
import com.telnonix.ants.IData;
import com.telnonix.ants.INetService;
import com.telnonix.ants.cache.Cache;
import com.telnonix.ants.impl.task.DataTask;
import com.telnonix.ants.request.AntsParams;
import com.telnonix.ants.request.AntsRequest;
import com.telnonix.ants.response.AntsResponse;

import java.util.concurrent.Executor;

import org.apache.http.impl.client.AbstractHttpClient;
import org.nutz.lang.Strings;

public class AntsHttp implements INetService, IData, ICache {

    private IConvert convert;
    private String host;
    private INetService.Damon damon;
    private NetSeviceConfig netSeviceConfig;
    /**
     * Manual flag set by stop() and cleared by start(); isStop() can still return true while this
     * is false.
     */
    private boolean isStop;

    private Executor executor;
    private AbstractHttpClient httpClient;

    private Cache<String, Object> cache;
    private Cache<String, Object> diskCache;
    /**
     * Copied into each DataRequest when it is built, so configCommonCacheTime affects only
     * requests made after the call.
     */
    private int commonCacheTime = 60000;	// 默认读缓存时间

    @Override
    public <T> AntsRequest.Controller request(AntsRequest antsRequest,
                                  AntsResponse<T> antsResponse) {
        // A null request or blank action creates no task and returns null, so callers must handle
        // a null Controller.
        if (antsRequest == null || Strings.isBlank(antsRequest.action))
            return null;

        // The task receives this service, so it uses whatever host, client, converter and caches
        // are set at that moment.
        DataTask<T> dataTask = new DataTask<T>(antsRequest, antsResponse, this);
        dataTask.goodJob();
        return dataTask;
    }

    @Override
    public AntsRequest.Controller get(String action, AntsParams params,
                          AntsResponse<? extends Object> antsResponse) {
        DataRequest antsRequest = new DataRequest();
        antsRequest.action = action;
        antsRequest.params = params;
        // Only GET and refresh requests get a cache time; post leaves it unset.
        antsRequest.cacheTime = commonCacheTime;
        return request(antsRequest, antsResponse);
    }

    @Override
    public AntsRequest.Controller get(String action,
                          AntsResponse<? extends Object> antsResponse) {
        // Delegates with null params, so the action string is used exactly as given.
        return get(action, null, antsResponse);
    }

    @Override
    public AntsRequest.Controller get(String action,
                          AntsResponse<? extends Object> antsResponse, Object... params) {
        // The action is a String.format pattern, so get("user/%s", response, 42) requests
        // "user/42"; a blank pattern returns null before formatting.
        if (!Strings.isBlank(action))
            return get(String.format(action, params), antsResponse);
        else
            return null;
    }

    @Override
    public Cache<String, Object> getCache() {
        return cache;
    }

    @Override
    public void configCommonCacheTime(int commonCacheTime){
        this.commonCacheTime = commonCacheTime;
    }

    @Override
    public IConvert getConvert() {
        return convert;
    }

    @Override
    public Damon getDamon() {
        return damon;
    }

    @Override
    public Cache<String, Object> getDiskCache() {
        return diskCache;
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public AbstractHttpClient getHttpClient() {
        return httpClient;
    }

    @Override
    public NetSeviceConfig getNetSeviceConfig() {
        return netSeviceConfig;
    }

    @Override
    public boolean isStop() {
        // 没有宿主时视为已停止
        if (damon == null)
            return true;
        // The host lifecycle is checked only while the manual flag is clear; after stop() the
        // method returns true directly.
        if (!isStop) {
            if (damon instanceof Activity) {
                Activity activity = (Activity) damon;
                // A finishing Activity counts as stopped, so callbacks are not delivered to a
                // closing screen.
                if (activity != null && activity.isFinishing())
                    return true;
            }
            if (damon instanceof Fragment) {
                Fragment fragment = (Fragment) damon;
                // A Fragment that is being removed or is detached also counts as stopped.
                if (fragment != null
                        && (fragment.isRemoving() || fragment.isDetached()))
                    return true;
            }
        }
        return isStop;
    }

    @Override
    public AntsRequest.Controller post(String action, AntsParams params,
                           AntsResponse<String> antsResponse) {
        // Post uses a plain AntsRequest rather than a DataRequest, so no cache time or refresh
        // flag is carried, and the response type is fixed to String.
        AntsRequest antsRequest = new AntsRequest();
        antsRequest.action = action;
        antsRequest.params = params;
        antsRequest.type = AntsRequest.RequestType.Post;
        return request(antsRequest, antsResponse);
    }

    @Override
    public AntsRequest.Controller refresh(String action, AntsParams params,
                              AntsResponse<? extends Object> antsResponse) {
        DataRequest antsRequest = new DataRequest();
        antsRequest.action = action;
        antsRequest.params = params;
        // Differs from get only by setting isRefresh; how that flag is used is left to the task.
        antsRequest.isRefresh = true;
        antsRequest.cacheTime = commonCacheTime;
        return request(antsRequest, antsResponse);
    }

    @Override
    public void setCache(Cache<String, Object> cache) {
        this.cache = cache;
    }

    @Override
    public void setConvert(IConvert convert) {
        this.convert = convert;
    }

    @Override
    public void setDamon(Damon damon) {
        this.damon = damon;
    }

    @Override
    public void setDiskCache(Cache<String, Object> diskCache) {
        this.diskCache = diskCache;
    }

    @Override
    public void setExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void setHttpClient(AbstractHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    @Override
    public void setNetSeviceConfig(NetSeviceConfig netSeviceConfig) {
        this.netSeviceConfig = netSeviceConfig;
    }

    @Override
    public void start() {
        // start() clears only the manual flag; a missing or finishing host still makes isStop()
        // return true.
        isStop = false;
    }

    @Override
    public void stop() {
        isStop = true;
    }

    @Override
    public String getHost() {
        return host;
    }

    @Override
    public void setHost(String host) {
        this.host = host;
    }
}
