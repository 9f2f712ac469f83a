/*
 * Provides the base for one network request run as an AsyncTask. The constructor resolves the URI
 * against the service host. goodJob first tries the memory cache on the calling thread and
 * otherwise starts doInBackground. The background step checks memory, then disk, then performs the
 * HTTP call with retries, converts the result, stores it in the caches and reports through
 * publishProgress. onProgressUpdate, which AsyncTask runs on the UI thread, turns each status code
 * into an AntsResponse callback. Subclasses provide response reading and conversion and may enable
 * the cache hooks, which are off by default.
 */
package com.telnonix.ants.impl.task;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;

import com.telnonix.BurroDebug;
import com.telnonix.ants.AntsException;
import com.telnonix.ants.INetService;
import com.telnonix.ants.ITask;
import com.telnonix.ants.request.AntsRequest;
import com.telnonix.ants.response.AntsResponse;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.AbstractHttpClient;

public abstract class AbstractTask<T> extends AsyncTask<String, Object, Object>
        implements ITask {

    /**
     * Status codes are sent as the first publishProgress value; LOADING must be followed by two
     * values that can be parsed as long, SUCCESS by the result, and FAILURE by a Throwable.
     */
    public static final int START = 0;
    public static final int LOADING = 1;
    public static final int FAILURE = 2;
    public static final int SUCCESS = 4;

    protected AntsResponse<T> antsResponse;
    protected AntsRequest antsRequest;
    protected INetService netService;
    /**
     * Holds the full URL for GET requests only and stays null otherwise; it serves as the cache
     * key and as the execute argument.
     */
    protected String uuId;
    protected URI uri;
    /**
     * Task-level stop flag, separate from the service's stop state; both are checked before
     * network work and before success is delivered.
     */
    private boolean isStop;

    /**
     * 构造函数
     *
     * @param antsRequest  传入Request对象
     * @param antsResponse 传入Response对象（需要注意对象中的泛型，不同类型的数据使用其他对象进行特殊处理，
     *                     此对象将接受这个处理过的数据
     * @param netService   传入数据服务对象
     */
    public AbstractTask(AntsRequest antsRequest, AntsResponse<T> antsResponse,
                        INetService netService) {
        super();
        this.antsRequest = antsRequest;
        this.antsResponse = antsResponse;
        this.netService = netService;

        // makeUri runs inside the constructor, so a subclass override runs before that subclass's
        // own field initializers.
        makeUri();
    }

    /**
     * 判断是否终止
     */
    public boolean isStop() {
        return isStop;
    }

    /**
     * 停止
     */
    @Override
    public void stop() {
        isStop = true;
        // Cancelling with interruption also marks the task stopped; the caller is then told about
        // a "user stop" failure unless the whole service is stopped.
        this.cancel(true);

        if (antsResponse != null && !netService.isStop()) {
            antsResponse.onFailure(antsRequest.action, new AntsException(
                    "user stop"));
        }
    }

    @Override
    public String getUuid() {
        return uuId;
    }

    @SuppressLint("NewApi")
    @Override
    public void goodJob() {
        // uri is null when the request has no URL or the URL was malformed; in that case nothing
        // runs.
        if (antsRequest == null || netService == null || uri == null) {
            return;
        }
        // A memory hit is delivered synchronously on the calling thread and no AsyncTask is
        // started.
        if (this.isNeedReadCache()) {
            // 先从缓存中读取，有数据则不执行其他内容
            Object entity = checkEntityFromCache();
            if (null != entity) {
                dispatchSuccess(entity);
                return;
            }
        }
        // executeOnExecutor needs API 11 or later; otherwise, or when no executor is set,
        // AsyncTask's default execute is used.
        if (netService.getExecutor() != null
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            executeOnExecutor(netService.getExecutor(), uuId);
        else
            execute(uuId);
    }

    @Override
    protected Object doInBackground(String... params) {

        // 普通请求
        try {
            // 调试信息
            BurroDebug.data("[%s]:%s Uuid:%s", antsRequest.type.name(),
                    uri.toString(), uuId);
            // Params are logged for every type except GET.
            if (antsRequest.type != AntsRequest.RequestType.Get && antsRequest.params != null) {
                BurroDebug.data("[Params]:%s", antsRequest.params.toString());
            }
            publishProgress(START);
            Object result = null;

            // 在Cache中读取
            if (isNeedReadCache()) {
                // 从缓存读取
                result = checkEntityFromCache();
                // 内存读取没有的话，从磁盘寻找
                if (null == result) {
                    // 读文件缓存
                    Object entity = checkDataFromDiskCache();
                    if (null != entity) {
                        result = convertData(entity);
                        // A disk hit is converted and then promoted into the memory cache, so the
                        // next call is answered by goodJob.
                        if (result != null && isNeedCacheData()) {// 数据缓存
                            BurroDebug.data("[Get]:%s fromDisk", uuId);
                            dataToCache(result);
                        }
                    }
                } else
                    BurroDebug.data("[Get]:%s fromCache", uuId);
            }

            // 从缓存读到数据，不再执行
            if (result != null) {
                publishProgress(SUCCESS, result);
            } else { // 从网络获取数据
                // May return null when no client is set or the task was stopped; that null becomes
                // the "Maybe empty Request." failure.
                Object entity = doRequest();

                // 数据转化
                if (entity != null) {
                    result = convertData(entity);
                }
                // The cache hooks run even when conversion produced null, so overrides must accept
                // a null result.
                if (isNeedCacheData()) {// 数据缓存
                    // 记录内存缓存
                    dataToCache(result);

                    // 将原始数据保存到文件，model通过实现dataToDiskCache方法，根绝自行逻辑调用
                    dataToDiskCache(entity);
                }

                if (result != null) {
                    // 执行成功
                    publishProgress(SUCCESS, result);
                } else {
                    // 执行异常
                    publishProgress(FAILURE, new AntsException("Maybe empty Request."));
                }
            }
        } catch (Exception e) {
            // 执行异常
            publishProgress(FAILURE, e);
        }

        // Results go only through publishProgress; the return value carries nothing.
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onProgressUpdate(Object... values) {
        // values[0] is parsed through its string form, so any value that prints as one of the
        // status numbers is accepted.
        int processId = Integer.valueOf(String.valueOf(values[0]));
        switch (processId) {
            case START:
                if (antsResponse != null) {
                    antsResponse.onStart(antsRequest.action);
                }
                break;
            case LOADING: // 读取进度，文件下载适用
                if (antsResponse != null) {
                    antsResponse.onLoading(
                            Long.valueOf(String.valueOf(values[1])),
                            Long.valueOf(String.valueOf(values[2])));
                }
                break;
            case FAILURE:
                // A failure is suppressed when the service is stopped, but not when only this task
                // is stopped.
                if (antsResponse != null && !netService.isStop()) {
                    antsResponse.onFailure(antsRequest.action,
                            (Throwable) values[1]);
                }
                break;
            case SUCCESS:
                dispatchSuccess(values[1]);
                break;
            default:
                break;
        }
        super.onProgressUpdate(values);
    }

    protected void dispatchSuccess(Object result) {
        // Success requires that neither the task nor the service is stopped; an exception thrown
        // from onSuccess, including a cast error, is passed to onFailure.
        if (antsResponse != null && !isStop() && !netService.isStop())
            try {
                antsResponse.onSuccess(this.antsRequest.action, (T) result);
            } catch (Exception e) {
                antsResponse.onFailure(antsRequest.action, e);
            }
    }

    @SuppressWarnings("unchecked")
    protected void dataToCache(Object result) {

    }

    /**
     * 记录文件缓存接口，需要数据缓存的model进行实现
     */
    protected void dataToDiskCache(Object result) {

    }

    /**
     * 根据Entity生成数据接口
     */
    protected abstract Object convertData(Object entity);

    /**
     * 执行服务请求，并将返回的HttpResponse对象处理，得到的数据就是convertData对象里面的数据类型 一般IO操作（文件下载，网络流数据读取），为了减少内存消耗。
     * 可以实现写入文件的方式，需要转换的不做改动
     */
    protected abstract Object adapterHttpResponse(HttpResponse response)
            throws IOException;

    /**
     * 判断是否读取缓存，当此接口返回true时执行 checkEntityFromCache()
     * checkDataFromDiskCache()方法
     */
    protected boolean isNeedReadCache() {
        return false;
    }

    protected boolean isNeedCacheData() {
        return false;
    }

    protected Object checkEntityFromCache() {
        return null;
    }

    /**
     * 检查硬盘缓存
     */
    protected Object checkDataFromDiskCache() {
        return null;
    }

    @SuppressWarnings("incomplete-switch")
    protected HttpUriRequest makeHttpRequest()
            throws UnsupportedEncodingException {
        HttpUriRequest httpRequest = null;
        // Only Get and Post produce a request; other types leave it null.
        switch (antsRequest.type) {
            case Get:
                httpRequest = new HttpGet(uri);
                break;
            case Post:
                HttpPost httpPost = new HttpPost(uri);
                // Post takes its body from params.getEntity(), so a Post request needs params.
                httpPost.setEntity(antsRequest.params.getEntity());
                httpRequest = httpPost;
                break;
        }
        if (httpRequest != null)
            httpRequest.setHeaders(antsRequest.getHeaders());

        return httpRequest;
    }

    /**
     * 添加http上下文
     */
    protected void configHttpContex() {
        antsRequest.getHttpContext().setAttribute("d", "");
    }

    protected void makeUri() {
        String url = antsRequest.getUrlString();
        if (url != null) {
            if (!url.startsWith("http")) {
                url = netService.getHost() + url;
            }

            // 获得URI
            if (antsRequest.type == AntsRequest.RequestType.Get) {
                uuId = url;
            }
            try {
                uri = new URI(url);
            } catch (URISyntaxException e) {
                // A malformed URL reports failure at construction time, and uri stays null, so
                // goodJob later does nothing.
                if (antsResponse != null)
                    antsResponse.onFailure(antsRequest.action, e);
            }
        }
    }

    /**
     * 底层执行网络请求的方法，如果此方法不能满足，可以直接重写doInBackground方法
     */
    private Object doRequest() throws Exception {
        // Without a configured client no request is made and null is returned.
        AbstractHttpClient httpClient = netService.getHttpClient();
        if (httpClient != null) {
            boolean retry = true;
            HttpRequestRetryHandler retryHandler = httpClient.getHttpRequestRetryHandler();
            IOException exception = null;

            // 允许重试
            int execCount = 0;
            while (retry) {
                try {
                    // A stop before sending returns null without contacting the server.
                    if (!isStop() && !netService.isStop()) {
                        HttpUriRequest httpRequest = makeHttpRequest();
                        HttpResponse httpResponse = httpClient.execute(httpRequest, antsRequest.getHttpContext());
                        if (!isStop() && !netService.isStop()) {
                            return adapterHttpResponse(httpResponse);
                        }
                        // When the task was stopped while the call was running, the body is
                        // consumed so the connection is released instead of being read.
                        httpResponse.getEntity().consumeContent();
                    }
                    return null;
                } catch (UnknownHostException e) {
                    throw e;
                } catch (AntsException e) {
                    throw e;
                } catch (IOException e) {
                    exception = e;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    // HttpClient内部的NPE按网络异常处理
                    exception = new IOException("NPE in HttpClient" + e.getMessage());
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    exception = new IOException("Exception" + e.getMessage());
                }

                // 由重试策略决定是否再次请求，没有策略则不重试
                retry = retryHandler != null
                        && retryHandler.retryRequest(exception, ++execCount, antsRequest.getHttpContext());
            }

            if (exception != null)
                throw exception;

            throw new IOException("未知网络错误");
        }
        return null;
    }

}
