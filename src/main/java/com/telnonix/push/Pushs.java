/*
 * Links a device's push registration to a logged-in user on the server. On a bind event the bind
 * info is stored as JSON in the default SharedPreferences. bindUserInfo reads it back, tags the
 * push channel with the user's community name and asks the server for any existing relation for
 * that user. The reply goes to the one shared BindUserClass, which inserts a relation if none
 * exists or updates it if the channel, push user or community differs. bindUserInfo needs the bind
 * info to be stored first, or the callback has no push info to compare.
 */
package com.telnonix.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.baidu.frontia.Frontia;
import com.telnonix.baidu.push.PushInfo;
import com.telnonix.huanghai.HuangHaiApplaction;
import com.telnonix.huanghai.UserInfo;
import com.telnonix.isu.DataSevice;
import com.telnonix.isu.OnAsk;
import com.telnonix.isu.Params;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.nutz.json.Json;
import org.nutz.lang.Strings;

/**
 * 处理黄海推送类
 */
public class Pushs {
    /**
     * 最后一条有效的推送信息的存储key
     */
    public static final String TELNONIX_PUSH_INFO_KEY = "com.telnonix.huanghai.push_info";

    /**
     * 存储最后一条有效的推送信息
     * @param pushInfo
     * @param context
     */
    public static void writeLastBindInfo(PushInfo pushInfo, Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = sp.edit();
        // The whole PushInfo is stored as a JSON string, so each bind replaces the previous one.
        edit.putString(TELNONIX_PUSH_INFO_KEY, Json.toJson(pushInfo));
        edit.commit();
    }

    /**
     * 获取最后一条有效的推送信息
     * @param context
     * @return
     */
    public static PushInfo getLastBindInfo(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String pushInfoStr = sp.getString(TELNONIX_PUSH_INFO_KEY, null);
        // A missing or blank entry gives null, not an empty PushInfo.
        return Strings.isBlank(pushInfoStr) ? null : Json.fromJson(PushInfo.class, pushInfoStr);
    }

    /**
     * A single instance shared by all calls; each bindUserInfo call overwrites its user and push
     * info, so a reply is handled with the most recent values.
     */
    private static BindUserClass _bindUserClass;//处理关联绑定动作的回调类
    /**
     * 关联推送同用户相关信息，以及小区ID相关信息
     * @param userInfo
     * @param context
     */
    public static void bindUserInfo(UserInfo userInfo, Context context) {
        if (userInfo != null) {
            PushInfo lastBindInfo = Pushs.getLastBindInfo(context);
            DataSevice dataSevice = HuangHaiApplaction.app().getDataSevice();
            // Built once; later calls reuse it through the setters below.
            if (_bindUserClass == null) {
                _bindUserClass = new BindUserClass(lastBindInfo, userInfo, context);
            }
            _bindUserClass.setUserInfo(userInfo);
            _bindUserClass.setPushInfo(lastBindInfo);
            List<String> tagList = new ArrayList<>();
            // The tag list holds one item, the community name, and setTags is given only this
            // list.
            tagList.add(userInfo.getCommunityName());
            Frontia.getPush().setTags(tagList);

            // The query filters by the app user id; its reply arrives in
            // BindUserClass.onAskSuccess.
            dataSevice.submit(context, _bindUserClass, "/main/tiPushRela/easyUiDatas", Params.formStrings("app_user_id", userInfo.getUserId()));
        }
    }

    /**
     * 关联绑定处理
     */
    private static class BindUserClass implements OnAsk {
        private PushInfo pushInfo;//推送相关信息
        private UserInfo userInfo;//用户相关信息
        private Context context;//上下文实体

        public BindUserClass(PushInfo pushInfo, UserInfo userInfo, Context context) {
            this.pushInfo = pushInfo;
            this.userInfo = userInfo;
            this.context = context;
        }

        public PushInfo getPushInfo() {
            return pushInfo;
        }

        public void setPushInfo(PushInfo pushInfo) {
            this.pushInfo = pushInfo;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        public Context getContext() {
            return context;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        /**
         * The reply map needs a numeric "total" and, when it is above zero, a "rows" list. For
         * example, total 1 with a stored channelId that differs from the current one sends an
         * update keyed by that row's relaId, while a row that matches on channel, user and
         * community sends nothing.
         */
        public void onAskSuccess(String action, Params params, Map<String, Object> map) {
            Log.d("bindUser", action);
            try {
                // A missing or non-numeric total throws here and is handled by the catch below.
                int total = Integer.parseInt(String.valueOf(map.get("total")));
                if (total == 0) {
                    //还未绑定,进行绑定操作
                    _bindUser(userInfo, pushInfo, context);
                } else {
                    // Only the first row is compared, even if the server returns several.
                    List rows = (List) map.get("rows");
                    Map rowMap = (Map) rows.get(0);
                    // A null pushInfo throws here and is only printed by the catch below.
                    if (!pushInfo.getChannelId().equals(rowMap.get("channelId"))) {
                        //更新
                        _updateUser(userInfo, pushInfo, String.valueOf(rowMap.get("relaId")), context);
                    } else if (!pushInfo.getUserId().equals(rowMap.get("userId"))) {
                        //更新
                        _updateUser(userInfo, pushInfo, String.valueOf(rowMap.get("relaId")), context);
                    } else if (userInfo.getCommunitId() != null && !userInfo.getCommunitId().equals(rowMap.get("otherId"))) {
                        //更新
                        _updateUser(userInfo, pushInfo, String.valueOf(rowMap.get("relaId")), context);
                    }
                }
            } catch (Exception e) {
                // Any failure while reading the reply is printed and nothing is sent.
                e.printStackTrace();
            }
        }

        /**
         * No action when the request starts.
         */
        @Override
        public void onAskStart(String action) {

        }

        /**
         * A failed query is not logged or retried.
         */
        @Override
        public void onAskFail(String action, Exception e) {

        }
    }

    /**
     * 进行绑定处理
     *
     * @param userInfo
     * @param pushInfo
     * @param context
     */
    private static void _bindUser(UserInfo userInfo, PushInfo pushInfo, Context context) {
        // An insert needs user info, push info and a non-blank community id; otherwise it only
        // logs.
        if (userInfo != null && pushInfo != null && !Strings.isBlank(userInfo.getCommunitId())) {
            //插入绑定操作
            DataSevice dataSevice = HuangHaiApplaction.app().getDataSevice();
            Params params = Params.formStrings(
                    "appId", "YOUR_PUSH_APP_ID"
                    , "userId", pushInfo.getUserId()
                    , "channelId", pushInfo.getChannelId()
                    , "appUserId", userInfo.getUserId()
                    , "otherId", userInfo.getCommunitId()
            );
            // No callback, so the insert result is not checked.
            dataSevice.submit(context, null, "/main/tiPushRela/insert", params);
        } else {
            Log.d("bindUser", "小区ID为空");
        }
    }

    /**
     * 进行用户更新处理
     * */
    private static void _updateUser(UserInfo userInfo, PushInfo pushInfo
            , String relaId, Context context) {
        if (userInfo != null && pushInfo != null && !Strings.isBlank(userInfo.getCommunitId())) {
            // The relation id picks the row to change; a blank one stops the update.
            if (Strings.isBlank(relaId)) {
                Log.d("bindUser", "关联ID为空");
                return;
            }
            //插入绑定操作
            DataSevice dataSevice = HuangHaiApplaction.app().getDataSevice();
            Params params = Params.formStrings(
                    "appId", "YOUR_PUSH_APP_ID"
                    , "relaId", relaId
                    , "userId", pushInfo.getUserId()
                    , "channelId", pushInfo.getChannelId()
                    , "appUserId", userInfo.getUserId()
                    , "otherId", userInfo.getCommunitId()
            );
            // Goes to the same endpoint as _bindUser and differs only in carrying relaId.
            dataSevice.submit(context, null, "/main/tiPushRela/insert", params);
        } else {
            Log.d("bindUser", "小区ID为空");
        }
    }

    public static boolean hasBindUser(String userId) {
        return false;
    }

}
