/*
 * Relays Baidu push callbacks to an optional listener, after logging each one and building a
 * PushInfo snapshot for it. onBind fills the shared baseInfo with binding details. The other
 * callbacks get it through getBaseInfo, which restores it from a private file or starts an empty
 * one. Each listener call receives the result of copy() rather than baseInfo itself, plus extra
 * arguments that depend on the event type. After an OnBind dispatch, baseInfo is written to
 * "baid.push.bindinfo.json" so later callbacks can recover it.
 */
package com.telnonix.baidu.push;

import android.content.Context;
import android.util.Log;

import com.baidu.frontia.api.FrontiaPushMessageReceiver;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.nutz.json.Json;
import org.nutz.lang.Streams;
import org.nutz.lang.Strings;

public class TelnonixPushReceiver extends FrontiaPushMessageReceiver {

    /** TAG to Log */
    public static final String TAG = TelnonixPushReceiver.class.getSimpleName();

    /**
     * Optional; while it is null, events are only logged, and OnBind still writes the binding
     * file.
     */
    protected TelnonixPushListener pushListener;

    /**
     * Binding state shared by every callback of this instance; set by onBind or restored lazily by
     * getBaseInfo.
     */
    private PushInfo baseInfo;

    public TelnonixPushListener getPushListener() {
        return pushListener;
    }

    public void setPushListener(TelnonixPushListener pushListener) {
        this.pushListener = pushListener;

    }

    @Override
    public void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId) {
        String responseString = "onBind errorCode=" + errorCode + " appid=" + appid + " userId=" + userId + " channelId=" + channelId
                + " requestId=" + requestId;
        Log.d(TAG, responseString);
        // The fields are set whatever errorCode is, so a failed bind also replaces the stored
        // values, and dispatchMessage then writes them to the file.
        if (baseInfo == null)
            baseInfo = new PushInfo();
        baseInfo.setAppid(appid);
        baseInfo.setUserId(userId);
        baseInfo.setChannelId(channelId);
        baseInfo.setRequestId(requestId);
        baseInfo.setErrorCode(errorCode);
        if (errorCode == 0)
            Utils.setBind(context, true);
        // The listener gets a copy, so changes it makes do not reach baseInfo.
        PushInfo copy = baseInfo.copy();
        dispatchMessage(context, ReceiveType.OnBind, copy);
    }

    @Override
    public void onDelTags(Context context, int errorCode, List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onDelTags errorCode=" + errorCode + " sucessTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId;
        Log.d(TAG, responseString);
        // The requestId is set only on the copy, so baseInfo keeps the one from the last bind;
        // params are sucessTags then failTags.
        PushInfo copy = this.getBaseInfo(ReceiveType.OnDelTags, context).copy(errorCode);
        copy.setRequestId(requestId);
        dispatchMessage(context, ReceiveType.OnDelTags, copy, sucessTags, failTags);
    }

    @Override
    public void onListTags(Context context, int errorCode, List<String> tags, String requestId) {
        String responseString = "onListTags errorCode=" + errorCode + " tags=" + tags;
        Log.d(TAG, responseString);
        PushInfo copy = this.getBaseInfo(ReceiveType.OnListTags, context).copy(errorCode);
        copy.setRequestId(requestId);
        dispatchMessage(context, ReceiveType.OnListTags, copy, tags);
    }

    @Override
    public void onMessage(Context context, String message, String customContentString) {
        String messageString = "透传消息 message=\"" + message + "\" " + "customContentString=" + customContentString;
        Log.d(TAG, messageString);

        String myvalue = null;
        if (!Strings.isBlank(customContentString)) {

            JSONObject customJson = null;
            // isNull is true both for a missing "mykey" and for a JSON null; malformed JSON only
            // prints the stack trace, leaving myvalue null, and the message is still dispatched.
            try {
                customJson = new JSONObject(customContentString);
                if (!customJson.isNull("mykey")) {
                    myvalue = customJson.getString("mykey");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        PushInfo info = this.getBaseInfo(ReceiveType.OnMessage, context);
        // params order: message, customContentString, myvalue.
        dispatchMessage(context, ReceiveType.OnMessage, info.copy(), message, customContentString, myvalue);
    }

    /**
     * Reads the file at most until baseInfo is set, then reuses it; if nothing could be read it
     * falls back to an empty PushInfo, so callers always get a non-null object.
     */
    private PushInfo getBaseInfo(ReceiveType type, Context context) {
        if (baseInfo == null) {
            baseInfo = read(context);
        }
        if (baseInfo == null)
            baseInfo = new PushInfo();
        return baseInfo;

    }

    @Override
    public void onNotificationClicked(Context context, String title, String description, String customContentString) {
        String notifyString = "通知点击 title=\"" + title + "\" description=\"" + description + "\" customContent=" + customContentString;
        Log.d(TAG, notifyString);

        String myvalue = null;
        if (!Strings.isBlank(customContentString)) {

            JSONObject customJson = null;
            try {
                customJson = new JSONObject(customContentString);
                if (!customJson.isNull("mykey")) {
                    myvalue = customJson.getString("mykey");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        PushInfo info = this.getBaseInfo(ReceiveType.OnNotification, context);
        // params order: title, description, customContentString, myvalue.
        dispatchMessage(context, ReceiveType.OnNotification, info.copy(), title, description, customContentString, myvalue);

    }

    @Override
    public void onSetTags(Context context, int errorCode, List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onSetTags errorCode=" + errorCode + " sucessTags=" + sucessTags + " failTags=" + failTags + " requestId="
                + requestId;
        Log.d(TAG, responseString);
        PushInfo copy = this.getBaseInfo(ReceiveType.OnSetTags, context).copy(errorCode);
        copy.setRequestId(requestId);
        dispatchMessage(context, ReceiveType.OnSetTags, copy, sucessTags, failTags);
    }

    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        String responseString = "onUnbind errorCode=" + errorCode + " requestId = " + requestId;
        Log.d(TAG, responseString);
        // Only a successful unbind clears the bound flag; baseInfo and the saved file are kept.
        if (errorCode == 0) {
            Utils.setBind(context, false);
        }
        PushInfo copy = this.getBaseInfo(ReceiveType.OnUnBind, context).copy(errorCode);
        copy.setRequestId(requestId);
        // A lone null passed as varargs is taken as the array itself, so the listener receives
        // params == null for OnUnBind.
        dispatchMessage(context, ReceiveType.OnUnBind, copy, null);
    }

    /**
     * Calls the listener first, then persists for OnBind; the shared baseInfo is what gets
     * written, not the pushInfo passed in. Always returns -1.
     */
    protected int dispatchMessage(Context context, ReceiveType type, PushInfo pushInfo, Object... params) {
        if (this.getPushListener() != null) {
            this.getPushListener().onReceive(context, type, pushInfo, params);
        }
        if (type == ReceiveType.OnBind)
            write(baseInfo, context);

        return -1;
    }

    public static void write(PushInfo pushbase, Context context) {
        if (pushbase != null)

        {
            FileOutputStream fo = null;
            try {
                // MODE_PRIVATE replaces any earlier contents. getBytes uses the default charset,
                // the same one read's new String uses. Failures are printed, not thrown.
                fo = context.openFileOutput("baid.push.bindinfo.json", Context.MODE_PRIVATE);
                fo.write(Json.toJson(pushbase).getBytes());

            } catch (Exception e) {
                e.printStackTrace();

            } finally {
                try {
                    Streams.safeClose(fo);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

            }
        }

    }

    public static PushInfo read(Context context) {
        String string = null;
        {
            FileInputStream ins = null;
            try {
                string = new String(Streams.readBytes(ins = context.openFileInput("baid.push.bindinfo.json")));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {

                try {
                    Streams.safeClose(ins);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                try {
                    // This return sits inside finally, so parsing is tried whether or not the read
                    // succeeded; the null below is reached only when fromJson throws.
                    return Json.fromJson(PushInfo.class, string);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }

        }
        return null;
    }

    public enum ReceiveType {

        OnBind, OnDelTags, OnListTags, OnMessage, OnNotification, OnSetTags, OnUnBind;

    }

    public interface TelnonixPushListener {

        void onReceive(Context context, ReceiveType type, PushInfo baseInfo, Object... params);

    }

}
