/*
 * Mutable per-request record, shared by DataSevice.ask, its background task and the callback
 * dispatch; _setDisk replaces invalidTime's -3.
 */
package com.telnonix.isu;

import android.content.Context;

public class Info {
	public static final  int AUTO_CACHE = -2;
	public static final  int NO_CACHE   = -1;
	public static final  int NO_LIMIT   = 0;
	
	public String action;
	public Params params;
	public OnAsk onAsk;
	public Context demon;
	public boolean isRefesh ;
	public int cacheTime = AUTO_CACHE;//0,-1,-2  无限制，不缓存,自动缓存(数据服务获取系统设置的缓存时间)
	public long invalidTime = -3;//缓存的失效时间
}
