/*
 * Keeps push-switch settings per identifier in an in-memory map, backed by
 * MessageSettingPreference as a JSON array under the key identifier + "_setting_data_key", and
 * syncs them with two remote mtop APIs whose names come from the config. getPushSwitchData first
 * returns cached data through onCache, then fetches the server list. switchSettingBtn sends one
 * switch change and returns the merged cache. Both merge server results through saveCacheDatas,
 * which getPushStatusBySwitchType later reads from. Errors before the request use the 40x codes
 * below, while mtop failures pass the response's own code and message.
 */
package com.taobao.message.platform.service.impl.action.messagesetting;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.taobao.message.common.inter.service.listener.GetResultCacheListener;
import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.common.inter.service.model.pdo.MessageSettingDO;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.network.ConnectionAdapterManager;
import com.taobao.message.kit.util.Env;
import com.taobao.message.platform.mtop.getswitchlist.GetSwitchListRequest;
import com.taobao.message.platform.mtop.getswitchlist.GetSwitchListResponse;
import com.taobao.message.platform.mtop.getswitchlist.GetSwitchListResponseData;
import com.taobao.message.platform.mtop.pushswitch.PushSwitchListRequest;
import com.taobao.message.platform.mtop.pushswitch.PushSwitchListResponse;
import com.taobao.message.platform.mtop.pushswitch.PushSwitchListResponseData;
import com.taobao.tao.remotebusiness.IRemoteListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.util.MtopConvert;

public class MessageSettingAction {
    private static final String ERROR_CODE_NO_LOGIN = "400";
    private static final String ERROR_CODE_NET_ERROR = "401";
    private static final String ERROR_CODE_API_NOT_REGISTERED = "402";
    private static final String ERROR_CODE_NO_IDENTIFIER = "403";
    private static final String ERROR_MSG_NO_LOGIN = "You need login first";
    private static final String ERROR_MSG_NET_ERROR = "Network response error";
    private static final String ERROR_MSG_API_NOT_REGISTERED = "Api not registered";
    private static final String ERROR_MSG_NO_IDENTIFIER = "You need set identifier in CallContext";
    public static final String ALL_SWITCH_TYPE = "all";
    /**
     * Lists in this map are held by reference: saveCacheDatas changes them in place, and
     * getMemCacheObject returns this map itself.
     */
    private Map<String, List<MessageSettingDO>> memCacheDatas = new HashMap<>();

    private List<MessageSettingDO> getLocalDatas(String identifier) {
        String dataJSONStr = MessageSettingPreference.getString(Env.getApplication(), identifier + "_setting_data_key", null);
        // A missing key yields null, so the method falls through and returns null.
        if (!TextUtils.isEmpty(dataJSONStr)) {
            try {
                List<MessageSettingDO> datas = JSON.parseArray(dataJSONStr, MessageSettingDO.class);
                // A successful parse also fills the memory cache, so later reads skip the
                // preferences.
                memCacheDatas.put(identifier, datas);
                return datas;
            } catch (Exception e) {
                // On a parse failure the memory cache stays empty, so the next read parses the
                // preferences again.
                e.printStackTrace();
            }
        }
        return null;
    }

    private List<MessageSettingDO> getMemCacheDatas(String identifier) {
        return memCacheDatas.get(identifier);
    }

    /**
     * Returns the first entry with the same switchType; TextUtils.equals treats two null types as
     * equal.
     */
    private MessageSettingDO getSwitchTypeEqualData(MessageSettingDO pushSwitch, List<MessageSettingDO> source) {
        for (MessageSettingDO target : source) {
            if (TextUtils.equals(pushSwitch.switchType, target.switchType)) {
                return target;
            }
        }
        return null;
    }

    private void saveCacheDatas(List<MessageSettingDO> newData, String identifier) {
        List<MessageSettingDO> existContent = memCacheDatas.get(identifier);
        // On the first save for an identifier, the incoming list itself becomes the cached list
        // and is persisted whole.
        if (existContent == null) {
            memCacheDatas.put(identifier, newData);
            try {
                MessageSettingPreference.putString(Env.getApplication(), identifier + "_setting_data_key", JSON.toJSONString(newData));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            boolean update = false;
            for (MessageSettingDO notifyPush : newData) {
                MessageSettingDO sameSwitchTypeDO = getSwitchTypeEqualData(notifyPush, existContent);
                if (sameSwitchTypeDO == null) {
                    // An unknown switch type is appended to the end of the cached list.
                    existContent.add(notifyPush);
                    update = true;
                    continue;
                }
                // An entry is skipped only when it is not "all" and is older; for example, against
                // a cached version 5, version 4 is skipped, version 5 or 6 replaces it, and "all"
                // replaces it at any version.
                if(!TextUtils.equals(ALL_SWITCH_TYPE, notifyPush.switchType)&&!(notifyPush.version>=sameSwitchTypeDO.version)) {
                    continue;
                }
                // The old entry is removed and the new one inserted at the same index, so list
                // order is kept.
                int index = existContent.indexOf(sameSwitchTypeDO);
                existContent.remove(sameSwitchTypeDO);
                existContent.add(index, notifyPush);
                update = true;
            }
            // Preferences are rewritten only if something changed; the in-memory list is already
            // updated even if the write fails.
            if (update) {
                try {
                    MessageSettingPreference.putString(Env.getApplication(), identifier + "_setting_data_key", JSON.toJSONString(existContent));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public Map<String, List<MessageSettingDO>> getMemCacheObject() {
        return memCacheDatas;
    }

    /**
     * Reads memory first and then the preferences, returns the first matching entry's pushStatus,
     * and falls back to defaultValue when there is no data or no match.
     */
    public boolean getPushStatusBySwitchType(String switchType, boolean defaultValue, CallContext callContext) {
        String identifier = callContext.getIdentifier();

        List<MessageSettingDO> data = getMemCacheDatas(identifier);
        if (data == null) {
            data = getLocalDatas(identifier);
        }
        if (data != null && !data.isEmpty()) {
            for (MessageSettingDO item : data) {
                if (TextUtils.equals(switchType, item.switchType)) {
                    return item.pushStatus;
                }
            }
        }
        return defaultValue;
    }

    public void getPushSwitchData(final GetResultCacheListener<List<MessageSettingDO>, Object> messageSettingListener, final CallContext callContext) {
        final String identifier = callContext.getIdentifier();
        // The identifier is checked before any cache access, so on this error onCache is never
        // called.
        if (TextUtils.isEmpty(identifier)) {
            messageSettingListener.onError(ERROR_CODE_NO_IDENTIFIER
                    , ERROR_MSG_NO_IDENTIFIER
                    , callContext);
            return;
        }
        List<MessageSettingDO> data = getMemCacheDatas(identifier);
        if (data == null) {
            data = getLocalDatas(identifier);
        }
        // onCache is called even when data is null, and before the API check, so a listener may
        // get onCache followed by onError.
        messageSettingListener.onCache(data, callContext);
        String api = (String) ConfigManager.getInstance().getEnvParamsProvider().getRemoteApis().get("message_setting_list_switch_api_key");
        if (TextUtils.isEmpty(api)) {
            messageSettingListener.onError(ERROR_CODE_API_NOT_REGISTERED
                    , ERROR_MSG_API_NOT_REGISTERED
                    , callContext);
            return;
        }
        GetSwitchListRequest inputDO = new GetSwitchListRequest();

        inputDO.setAPI_NAME(api);
        MtopRequest request = MtopConvert.inputDoToMtopRequest(inputDO);
        ConnectionAdapterManager.instance().getConnection(1).asyncRequest(request, GetSwitchListResponse.class, new IRemoteListener() {
            @Override public void onError(int i, MtopResponse mtopResponse, Object o) {
                messageSettingListener.onError(mtopResponse.getRetCode()
                        , mtopResponse.getRetMsg(), callContext);
            }

            @Override public void onSuccess(int i, MtopResponse mtopResponse, BaseOutDo baseOutDo, Object o) {
                if (baseOutDo instanceof GetSwitchListResponse) {
                    GetSwitchListResponseData responseData = (GetSwitchListResponseData) baseOutDo.getData();
                    if (responseData != null && responseData.result != null && !responseData.result.isEmpty()) {
                        // The listener gets the server list before it is merged; on the first save
                        // that same list object becomes the cached list.
                        messageSettingListener.onSuccess(responseData.result, callContext);
                        saveCacheDatas(responseData.result, identifier);
                        return;//absolute success return
                    }
                }
                // A response of another type, or with a null or empty result, is reported as code
                // 401.
                messageSettingListener.onError(ERROR_CODE_NET_ERROR, ERROR_MSG_NET_ERROR, callContext);

            }
        });
    }

    /**
     * Replaces the whole list for the identifier in memory only, with no write to the preferences.
     */
    public void setMemCacheDatas(String identifier, List<MessageSettingDO> memCacheDatas) {
        if (this.memCacheDatas != null) {
            this.memCacheDatas.put(identifier, memCacheDatas);
        }
    }

    public void switchSettingBtn(String switchType, boolean newPushStatus, long version, final GetResultListener<List<MessageSettingDO>, Object> messageSettingListener, final CallContext callContext) {
        // The API name is checked before the identifier here, which is the reverse of the order in
        // getPushSwitchData.
        String api = (String) ConfigManager.getInstance().getEnvParamsProvider().getRemoteApis().get("message_setting_switch_api_key");
        if (TextUtils.isEmpty(api)) {
            messageSettingListener.onError(ERROR_CODE_API_NOT_REGISTERED
                    , ERROR_MSG_API_NOT_REGISTERED
                    , callContext);
            return;
        }
        final String identifier = callContext.getIdentifier();
        if (TextUtils.isEmpty(identifier)) {
            messageSettingListener.onError(ERROR_CODE_NO_IDENTIFIER
                    , ERROR_MSG_NO_IDENTIFIER
                    , callContext);
            return;
        }
        PushSwitchListRequest inputDO = new PushSwitchListRequest();
        inputDO.setAPI_NAME(api);
        inputDO.setSwitchType(switchType);
        // The boolean status is sent as a long, 1 for on and 0 for off.
        inputDO.setPushStatus(newPushStatus ? 1L : 0L);
        inputDO.setVersion(version);
        MtopRequest request = MtopConvert.inputDoToMtopRequest(inputDO);
        ConnectionAdapterManager.instance().getConnection(1).asyncRequest(request, PushSwitchListResponse.class, new IRemoteListener() {
            @Override public void onError(int i, MtopResponse mtopResponse, Object o) {
                messageSettingListener.onError(mtopResponse.getRetCode()
                        , mtopResponse.getRetMsg(), callContext);
            }

            @Override public void onSuccess(int i, MtopResponse mtopResponse, BaseOutDo baseOutDo, Object o) {
                if (baseOutDo instanceof PushSwitchListResponse) {
                    PushSwitchListResponseData responseData = ((PushSwitchListResponse) baseOutDo).getData();
                    if (responseData != null && responseData.result != null && !responseData.result.isEmpty()) {
                        // The merged cache is returned, not just the response; for example, with
                        // three cached types and one returned type, the listener receives all
                        // three.
                        saveCacheDatas(responseData.result, identifier);
                        messageSettingListener.onSuccess(getMemCacheDatas(identifier), callContext);
                        return;
                    }
                }
                messageSettingListener.onError(ERROR_CODE_NET_ERROR, ERROR_MSG_NET_ERROR, callContext);

            }
        });
    }

}
