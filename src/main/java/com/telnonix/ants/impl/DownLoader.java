/*
 * Acts as the file download service: every download overload ends in the five-argument variant,
 * which builds a FileRequest with the destination file and resume flag. request then wraps that
 * request in a DownLoadTask created with this service, starts it with goodJob and returns it as
 * the Controller. Configuration such as host, executor, HTTP client and converter is stored here
 * for the task to read. Stop state is the same as the data service: a manual flag combined with
 * the host Activity or Fragment lifecycle. No caches are kept.
 */
package com.telnonix.ants.impl;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.telnonix.ants.IConvert;
import com.telnonix.ants.IDownLoader;
import com.telnonix.ants.INetService;
import com.telnonix.ants.ITask;
import com.telnonix.ants.impl.task.DownLoadTask;
import com.telnonix.ants.request.AntsParams;
import com.telnonix.ants.request.AntsRequest;
import com.telnonix.ants.response.AntsResponse;

import java.io.File;
import java.util.concurrent.Executor;

import org.apache.http.impl.client.AbstractHttpClient;
import org.nutz.lang.Strings;

/**
 * 下载器
 */
public class DownLoader implements INetService, IDownLoader {
    private IConvert convert;
    private String host;
    private Damon damon;
    private NetSeviceConfig netSeviceConfig;
    /**
     * Manual stop flag toggled by start() and stop(); isStop() also looks at the host.
     */
    private boolean isStop;

    private Executor executor;
    private AbstractHttpClient httpClient;

    @Override
    public AntsRequest.Controller download(String action, AntsParams params, File dest,
                               AntsResponse<File> antsResponse) {
        // Omitting isResume means a fresh download, not a resumed one.
        return this.download(action, params, dest, false, antsResponse);
    }

    @Override
    public AntsRequest.Controller download(String action, AntsParams params, File dest,
                               boolean isResume, AntsResponse<File> antsResponse) {
        FileRequest antsRequest = new FileRequest();
        antsRequest.action = action;
        antsRequest.params = params;
        // The destination file travels on the request, so the task can write the body to it.
        antsRequest.dest = dest;
        antsRequest.isResume = isResume;
        return request(antsRequest, antsResponse);
    }

    @Override
    public AntsRequest.Controller download(String action, File dest,
                               AntsResponse<File> antsResponse) {
        // Overloads without params pass null, so the action is used unchanged.
        return this.download(action, null, dest, false, antsResponse);
    }

    @Override
    public AntsRequest.Controller download(String action, File dest, boolean isResume,
                               AntsResponse<File> antsResponse) {
        return this.download(action, null, dest, isResume, antsResponse);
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
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public String getHost() {
        return host;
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
        // After stop() the manual flag decides on its own; otherwise a finishing Activity or a
        // removing or detached Fragment counts as stopped.
        if (!isStop) {
            if (damon instanceof Activity) {
                Activity activity = (Activity) damon;
                if (activity != null && activity.isFinishing())
                    return true;
            }
            if (damon instanceof Fragment) {
                Fragment fragment = (Fragment) damon;
                if (fragment != null
                        && (fragment.isRemoving() || fragment.isDetached()))
                    return true;
            }
        }
        return isStop;
    }

    @Override
    public <T> AntsRequest.Controller request(AntsRequest antsRequest, AntsResponse<T> antsResponse) {
        // A null request or blank action creates no task and returns null rather than a
        // Controller.
        if (antsRequest == null || Strings.isBlank(antsRequest.action))
            return null;
        // The task gets this service as its INetService, so it reads the host and client from
        // here.
        ITask task = new DownLoadTask<>(antsRequest, antsResponse, this);
        // goodJob starts the task, and the same object is returned so the caller can stop it.
        task.goodJob();
        return task;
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
    public void setExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void setHost(String host) {
        this.host = host;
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
        isStop = false;
    }

    @Override
    public void stop() {
        isStop = true;
    }
}
