/*
 * Turns a pushed payload into a PushMsg, but only when it carries both pushId and pushMsgType. The
 * String form first checks the raw text, then parses it to a map and hands that to the Map form,
 * which checks the values and fills the fields.
 */
package com.telnonix.baidu.push.entity;

import java.util.Date;
import java.util.Map;

import org.nutz.json.Json;
import org.nutz.lang.Lang;

public class PushMsg {

    private String         pushId;

    private String         pushMsg;

    private String         pushType;

    private String         pushMsgType;

    private String         pushTags;

    private Date           inDate;

    /**
     * 1. 如果pushMsg中是json数据
     *    2.json中包含pushId与pushMsgType，则返回消息对象
     *    3.否则 返回null;
     * @param pushMsg json 串
     * @return 消息对象或null
     */
    @SuppressWarnings("unchecked")
    public static PushMsg from(String pushMsg) {
        // A cheap substring test before parsing: the names may appear anywhere, even inside a
        // value. {"pushId":"1"} has no pushMsgType, so it returns null without parsing. pushMsg
        // must be non-null, since indexOf is called on it.
        if (pushMsg.indexOf("pushId") != -1 && pushMsg.indexOf("pushMsgType") != -1) {
            return from((Map<String, Object>) Json.fromJson(pushMsg));
        } else {
            return null;
        }
    }

    public static PushMsg from(Map<String, Object> pushMsg) {
        // Both values must be non-null; map2Object then copies the map entries onto fields of the
        // same name.
        if (pushMsg.get("pushId") != null && pushMsg.get("pushMsgType") != null) {
            return Lang.map2Object(pushMsg, PushMsg.class);

        } else {
            return null;
        }
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getPushMsg() {
        return pushMsg;
    }

    public void setPushMsg(String pushMsg) {
        this.pushMsg = pushMsg;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getPushMsgType() {
        return pushMsgType;
    }

    public void setPushMsgType(String pushMsgType) {
        this.pushMsgType = pushMsgType;
    }

    public String getPushTags() {
        return pushTags;
    }

    public void setPushTags(String pushTags) {
        this.pushTags = pushTags;
    }

    public Date getInDate() {
        return inDate;
    }

    public void setInDate(Date inDate) {
        this.inDate = inDate;
    }

}
