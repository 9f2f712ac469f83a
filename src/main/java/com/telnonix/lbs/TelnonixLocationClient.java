package com.telnonix.lbs;

import android.app.Activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

/**
 *
 * 定位操作,和获取POI
 */
public class TelnonixLocationClient implements BDLocationListener{
    protected LocationClient client;
    protected Activity mActivity;
    protected BDLocationListener bdLocationListener;

    //构造器
    public TelnonixLocationClient(Activity mActivity) {
        this.mActivity = mActivity;
        initClient();
    }

    //初始化
    protected void initClient(){
        client = new LocationClient(mActivity);
        // Registered during construction, before any listener is set, so this is this object:
        // its callbacks pass results on to the listener that setBdLocationListener sets later.
        client.registerLocationListener(getBdLocationListener());
    }


    public BDLocationListener getBdLocationListener() {
        // Falls back to this object when no listener has been set.
        return bdLocationListener == null ? this : bdLocationListener;
    }

    public void setBdLocationListener(BDLocationListener bdLocationListener) {
        this.bdLocationListener = bdLocationListener;
    }

    //停止定位
    public void stop() {
        // The null guard covers a subclass whose initClient leaves the client unset.
        if (client != null)
            client.stop();
    }

    /**
     * 定位
     */
    public synchronized void start() {
        if (client != null)
            client.start();
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if (bdLocationListener != null)
            bdLocationListener.onReceiveLocation(bdLocation);
    }
    @Override
    public void onReceivePoi(BDLocation bdLocation) {
        if (bdLocationListener != null)
            bdLocationListener.onReceivePoi(bdLocation);
    }
}
