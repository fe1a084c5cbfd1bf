/*
 * Declares three hooks that can return a replacement parameter before it is saved locally, sent
 * remotely, or used to update remote data.
 */
package com.taobao.message.ripple.datasource.impl.sendmessage;

import java.util.Map;

public interface ISendMessageHook<PARAM, CONTEXT> {
    PARAM hookBeforeSaveToLocalDB(PARAM t, CONTEXT callContext, Map<String, Object> extParamMap);

    PARAM hookBeforeSendRemote(PARAM t, CONTEXT callContext, Map<String, Object> extParamMap);

    PARAM hookBeforeUpdateRemoteData(PARAM t, CONTEXT callContext, Map<String, Object> extParamMap);
}
