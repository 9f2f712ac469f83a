/*
 * Base class for services that gives subclasses debug and error logging under a tag the subclass
 * sets; values other than strings are written as JSON and null as an empty string.
 */
package com.telnonix.service;

import android.app.Service;
import android.util.Log;

import org.nutz.json.Json;

/**
 * Service基类
 */
public abstract class TelnonixService extends Service {
    /**安卓调试的TAG*/
    protected String tag;
    /**
     * Log日志输出
     * @param mix
     */
    protected void d(Object mix) {
        Log.d(tag, getMsg(mix));
    }

    /**
     * Log错误日志输出
     * @param mix
     */
    protected void e(Object mix) {
        // Logs with no throwable attached.
        e(mix, null);
    }

    protected void e(Object mix, Throwable err) {
        if (err != null)
            Log.e(tag, getMsg(mix), err);
        else
            Log.e(tag, getMsg(mix));
    }

    /**
     * 获取调试信息
     * @param o 输入参数
     * @return 输出字符串
     */
    protected String getMsg(Object o){
        // For example, "ok" is logged as ok, a map is logged as its JSON text, and null as an
        // empty string.
        return o != null
                ? (o instanceof String
                        ? o.toString()
                        : Json.toJson(o))
                : "";
    }
}
