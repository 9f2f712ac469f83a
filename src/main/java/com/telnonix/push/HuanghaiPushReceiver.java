/*
 * Extends the base push receiver and adds handling for two events after the base dispatch,
 * returning the base result unchanged: a bind event stores the bind info locally, and a message
 * event parses the first payload item as JSON and keeps it for the message screen.
 */
package com.telnonix.push;

import android.content.Context;

import com.telnonix.baidu.push.TelnonixPushReceiver;
import com.telnonix.baidu.push.PushInfo;
import com.telnonix.baidu.push.entity.PushMsg;
import com.telnonix.huanghai.MsgActivity;

import java.util.Map;

import org.nutz.json.Json;

/**
 * 黄海自定义推送实现类
 */
public class HuanghaiPushReceiver extends TelnonixPushReceiver {
    @Override
    protected int dispatchMessage(Context context, ReceiveType type, PushInfo pushInfo, Object... datas) {
        // The base class runs first, and its code is what this method returns.
        int code = super.dispatchMessage(context, type, pushInfo, datas);
        switch (type){
            case OnBind://绑定成功后，将pushInfo写入本地
                // Saved so Pushs.bindUserInfo can read it later.
                Pushs.writeLastBindInfo(pushInfo, context);
                break;
            case OnMessage://接收消息并解析
                // Only the first payload item is read, and its toString must be a JSON object.
                Object data = datas[0];
                Map<String, Object> map = (Map) Json.fromJson(data.toString());
                // A missing key gives the text "null", which goes to the else branch, the same as
                // any value other than "0".
                String msgType = String.valueOf(map.get("pushMsgType"));
                MsgActivity.keep(context, PushMsg.from(map));
                if("0".equals(msgType)){
                    //非订单状态修改
                }else{
                    //订单状态改变
                }
                break;
            default:
                break;
        }
        return code;
    }
}
