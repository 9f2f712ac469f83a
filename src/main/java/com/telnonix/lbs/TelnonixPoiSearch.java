/*
 * Holds an activity and, once initPoiSearch runs, a TelnonixLocationClient built from it; as a
 * BDLocationListener it receives location and POI callbacks.
 */
package com.telnonix.lbs;

import android.app.Activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.search.poi.PoiSearch;

/**
 * 针对POI相关进行的二次封装类
 * 回调使用百度BDLocationListener接口
 */

public class TelnonixPoiSearch implements BDLocationListener {
    protected Activity mActivity;//上下文实体
    protected PoiSearch mPoiSearch = null;//poi查询类
    protected TelnonixLocationClient locationClient;//定位类

    public TelnonixPoiSearch(Activity mActivity) {
        this.mActivity = mActivity;
    }

    //初始化
    protected void initPoiSearch() {
        locationClient = new TelnonixLocationClient(this.mActivity);
    }

    /**
     * Left empty, so location results that reach this object are dropped.
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
    }

    /**
     * Left empty as well; POI results are dropped.
     */
    @Override
    public void onReceivePoi(BDLocation bdLocation) {
    }
}
