package com.telnonix.ants.response;

/**
 * Receives the outcome of a request on the UI thread. The type T is what the reply is converted
 * to.
 */
public interface AntsResponse<T> {

	/** Whether onLoading is wanted. */
	public boolean isProgress();

	public void onStart(String action);

	/**
	 * DownLoadTask publishes this only when isProgress() is true; total is -1 when the size is
	 * unknown.
	 */
	public void onLoading(long total, long current);

	public void onSuccess(String action, T t);

	public void onFailure(String action, Throwable t);
}
