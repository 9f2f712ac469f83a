/*
 * Loads images into Views and lets views that want the same image share one download. display
 * fills in defaults and builds a BitmapRequest. request registers the task under its view in
 * tasks, or parks it in wait with a placeholder if a running task has the same uuid. When a task
 * succeeds, its BitmapResponse sets the image and waitTask starts the waiters with that uuid
 * unless stopped; on failure those waiters are dropped unstarted. tasks and wait are plain
 * HashMaps shared by these paths.
 */
package com.telnonix.ants.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.telnonix.BurroDebug;
import com.telnonix.ants.IBitmap;
import com.telnonix.ants.ICache;
import com.telnonix.ants.IConvert;
import com.telnonix.ants.INetService;
import com.telnonix.ants.ITask;
import com.telnonix.ants.cache.Cache;
import com.telnonix.ants.impl.task.BitmapTask;
import com.telnonix.ants.request.AntsRequest;
import com.telnonix.ants.response.AntsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.apache.http.impl.client.AbstractHttpClient;
import org.nutz.lang.Strings;

public class AntsBitmap implements INetService, IBitmap, ICache {

	/**
	 * This is the manual stop flag, set by stop() and cleared by start(); isStop() also reports
	 * stopped when the Damon owner is ending.
	 */
	private boolean isStop;
	private String host;
	private NetSeviceConfig netSeviceConfig;
	private Cache<String, Object> cache;
	private Cache<String, Object> diskCache;
	private Executor executor;
	/**
	 * isStop() checks whether this is an Activity or support Fragment.
	 */
	private Damon damon;
	private IConvert convert;
	private AbstractHttpClient httpClient;

	/** 默认图片 **/
	private int defaultImage;
	/** 加载动画 **/
	private int loadAnim;

	/** 正在发送请求队列:解决同地址不同请求效果 **/
	private Map<View, ITask> tasks = new HashMap<View, ITask>();

	/** 等待自己的队列:解决不同view, 同地址问题 View owner. **/
	private Map<View, ITask> wait = new HashMap<View, ITask>();

	/**
	 * At most one task per uuid is ever in tasks, and a view owns at most one running or waiting
	 * task, because older entries for the same view are cleared before the new one is filed.
	 */
	@Override
	public <T> AntsRequest.Controller request(AntsRequest antsRequest,
			AntsResponse<T> antsResponse) {

		// A blank action means no URL, so nothing starts and no controller is returned.
		if (antsRequest == null || Strings.isBlank(antsRequest.action))
			return null;

		// Only BitmapRequest is accepted, and other AntsRequest types fail this cast.
		BitmapRequest request = (BitmapRequest) antsRequest;

		ITask task = new BitmapTask(antsRequest, antsResponse, this);

		boolean isRequest = false;
		// 存在相同的View? 在同一View请求中,取消之前的
		if (tasks.containsKey(request.view)) {
			// 取消之前请求, once the views waiting on it have started their own loads (a stopped
			// task reports a failure, which would drop them)
			ITask stopped = tasks.get(request.view);
			waitTask(request.view);
			stopped.stop();
		}

		// 存在相同的wait? 在同一wait中
		if (wait.containsKey(request.view)) {
			// A view reused for another URL must not be started later by the old image's
			// completion.
			wait.remove(request.view);
		}

		// 存在相同的action? 在同一任务中
		for (Map.Entry<View, ITask> entry : tasks.entrySet()) {
			// 存在同一个任务,进入等待
			if (task.getUuid().equals(entry.getValue().getUuid())) {
				// Example: two list rows show the same URL, and the second row's task finds the
				// first's uuid here and waits instead of downloading again.
				isRequest = true;
				break;
			}
		}

		// The waiting task is not started, so the placeholder is set here directly.
		if (isRequest) {
			// 任务正在请求中,进入等待队列
			wait.put(request.view, task);
			// 额外增加默认图片
			if (request.defalutIamge > 0) {
				if (request.view instanceof ImageView) {
					ImageView iv = (ImageView) request.view;
					iv.setImageResource(request.defalutIamge);
				} else
					request.view.setBackgroundResource(request.defalutIamge);
			}
		} else {
			tasks.put(request.view, task);
			// Only tasks filed in tasks start here; waiters start from waitTask.
			task.goodJob();
		}

		// A queued task is returned too, so the caller can control it before it starts.
		return task;
	}

	protected void waitTask(View owner) {
		// Called when the owner's task succeeds or is stopped: starts each waiter for the same uuid,
		// which after a success should be served from cache.
		ITask task = tasks.remove(owner);
		// Removing the owner first means later requests for this uuid start their own task instead
		// of waiting on a finished one.
		if (task == null || wait.isEmpty()) {
			return;
		}
		String uuid = task.getUuid();
		// Views are collected and removed after the loop, because removing from a HashMap while
		// iterating its entrySet throws ConcurrentModificationException.
		List<View> waitQueue = new ArrayList<View>();
		// ####### 其他等待图片注入
		for (Map.Entry<View, ITask> entry : wait.entrySet()) {
			if (uuid.equals(entry.getValue().getUuid())) {
				// While stopped, matching waiters are neither started nor removed, so they stay in
				// wait.
				if (!isStop()) {
					entry.getValue().goodJob();
					waitQueue.add(entry.getKey());
				}
			}
		}
		// ####### 清理等待队列
		for (View view : waitQueue) {
			wait.remove(view);
		}
		waitQueue.clear();
	}

	@Override
	public Cache<String, Object> getCache() {
		return cache;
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
		// With no Damon set this returns true, so waitTask starts no waiters until setDamon is
		// called.
		boolean flag = true;
		if (damon != null) {
			// 检测绑定者状态
			if (!isStop) {
				if (damon instanceof Activity) {
					Activity activity = (Activity) damon;
					if (activity != null && activity.isFinishing()) {
						return flag;
					}
				}
				if (damon instanceof Fragment) {
					Fragment fragment = (Fragment) damon;
					// Only the support-library Fragment is matched, as imported.
					if (fragment != null && (fragment.isRemoving() || fragment.isDetached())) {
						return flag;
					}
				}
			}
			// The owner is still active here, so the manual flag decides.
			flag = isStop;
		}
		return flag;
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

	@Override
	public AntsRequest.Controller display(View view, String url) {
		return display(view, url, 0, 0, null);
	}

	@Override
	public AntsRequest.Controller display(View view, String url, int defalutIamge) {
		return display(view, url, defalutIamge, 0, null);
	}

	@Override
	public AntsRequest.Controller display(View view, String url, int defalutIamge,
			int loadAnim) {
		return display(view, url, defalutIamge, loadAnim, null);
	}

	@Override
	public AntsRequest.Controller display(View view, String url, int defalutIamge,
			int loadAnim, BitmapDisplay imageDisplay) {
		if (view == null)
			return null;

		// A blank URL shows only the default image passed in, since the configured fallback below
		// has not run yet.
		if (view != null && Strings.isBlank(url)) {
			if (defalutIamge > 0) {
				if (view instanceof ImageView) {
					ImageView iv = (ImageView) view;
					iv.setImageResource(defalutIamge);
				} else
					view.setBackgroundResource(defalutIamge);
			}
			return null;
		}

		// Zero means unset, so each value falls back to what configDefalutImage or
		// configDefalutLoadAnim stored.
		if (defalutIamge == 0)
			defalutIamge = this.defaultImage;
		if (loadAnim == 0)
			loadAnim = this.loadAnim;

		BitmapRequest bitmapRequest = new BitmapRequest();
		bitmapRequest.action = url;
		bitmapRequest.view = view;
		bitmapRequest.defalutIamge = defalutIamge;
		bitmapRequest.loadAnim = loadAnim;
		bitmapRequest.bitmapDisplay = imageDisplay;

		// The response keeps the request so its callbacks know which view to update.
		return request(bitmapRequest, new BitmapResponse(bitmapRequest));
	}

	@Override
	public void configDefalutImage(int defalutIamge) {
		this.defaultImage = defalutIamge;
	}

	@Override
	public void configDefalutLoadAnim(int loadAnim) {
		this.loadAnim = loadAnim;
	}

	/**
	 * Applies one request's outcome to its view and keeps tasks and wait in step.
	 */
	private class BitmapResponse implements AntsResponse<Bitmap> {

		private BitmapRequest bitmapRequest;

		public BitmapResponse(BitmapRequest bitmapRequest) {
			this.bitmapRequest = bitmapRequest;
		}

		@Override
		public boolean isProgress() {
			return false;
		}

		@Override
		public void onStart(String action) {
			// Resource id 0 means no placeholder.
			if (bitmapRequest.view == null || bitmapRequest.defalutIamge == 0)
				return;
			if (bitmapRequest.view instanceof ImageView) {
				ImageView iv = (ImageView) bitmapRequest.view;
				iv.setImageResource(bitmapRequest.defalutIamge);
			} else
				bitmapRequest.view
						.setBackgroundResource(bitmapRequest.defalutIamge);
		}

		@Override
		public void onLoading(long total, long current) {

		}

		@Override
		public void onSuccess(String action, Bitmap bitmap) {

			if (bitmapRequest.view == null || bitmap == null)
				return;

			// Views other than ImageView get the bitmap as their background.
			if (bitmapRequest.view instanceof ImageView) {
				ImageView iv = (ImageView) bitmapRequest.view;
				iv.setImageBitmap(bitmap);
			} else
				bitmapRequest.view.setBackgroundDrawable(new BitmapDrawable(bitmap));

			if (bitmapRequest.loadAnim > 0) {
				// 内存中已有的图片不做加载动画
				Object object = bitmapRequest.getHttpContext().getAttribute(
						"Ants_Memery_Has");
				// Only the value Y on the request's HTTP context suppresses the animation, and any
				// other value, including null, plays it.
				if (!"Y".equals(object))
					bitmapRequest.view.startAnimation(AnimationUtils
							.loadAnimation(bitmapRequest.view.getContext(),
									bitmapRequest.loadAnim));
			}
			// This runs after the view is updated, whether or not it animated, and also removes
			// this view from tasks.
			AntsBitmap.this.waitTask(bitmapRequest.view);
		}

		@Override
		public void onFailure(String action, Throwable t) {
			// This mirrors waitTask but drops matching waiters without starting them, so views
			// sharing the failed URL keep whatever they show.
			ITask task = tasks.remove(bitmapRequest.view);
			if (task != null && !wait.isEmpty()) {
				String uuid = task.getUuid();
				List<View> waitQueue = new ArrayList<View>();
				// ####### 收集同任务的等待者
				for (Map.Entry<View, ITask> entry : wait.entrySet()) {
					if (uuid.equals(entry.getValue().getUuid())) {
						// As in waitTask, waiters stay queued while stopped.
						if (!isStop()) {
							waitQueue.add(entry.getKey());
						}
					}
				}
				// ####### 清理等待队列
				for (View view : waitQueue) {
					wait.remove(view);
				}
				waitQueue.clear();
			}

			BurroDebug.data("[Fail]:%s cause %s", action, t.getMessage());
			t.printStackTrace();
		}
	}
}
