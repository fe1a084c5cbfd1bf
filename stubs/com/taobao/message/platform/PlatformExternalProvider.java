// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// messages kept outside the SDK's own store, which the platform reads, counts and removes with its own.
package com.taobao.message.platform;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.common.inter.service.model.CallContext;

import java.util.List;

public interface PlatformExternalProvider {
    /** Runs once after the platform's data sources are initialised. */
    void initExternal();

    boolean isExternalMessage(Code code);

    String getExternalNodeId(Code code);

    void removeExternalMessageListByMessageCodeList(List list, GetResultListener listener, CallContext callContext);

    void readExternalMessageListByMessageCodeList(List list, GetResultListener listener, CallContext callContext);

    Long getExternalNonReadNum(String identifier);
}
