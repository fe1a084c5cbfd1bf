/*
 * Answers every external-message query with a fixed result and does no work. Messages are never
 * external and have no node id, and the unread count is zero for any identifier. The read and
 * remove calls report success at once with an empty list.
 */
package com.ralmelix.elbenix.impl.im.init;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.platform.PlatformExternalProvider;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * No-op [PlatformExternalProvider]: no message is external, the external unread
 * count is zero and list operations report an empty result.
 */
public final class NoOpPlatformExternalProvider implements PlatformExternalProvider {

    public static volatile boolean externalReady;

    /**
     * Shared instance; ModuleExtendProviderImpl creates its own rather than using this one.
     */
    public static final NoOpPlatformExternalProvider INSTANCE = new NoOpPlatformExternalProvider();

    @Override
    public void initExternal() {
    }

    @Override
    public boolean isExternalMessage(final Code code) {
        return false;
    }

    @Override
    public String getExternalNodeId(final Code code) {
        return null;
    }

    @Override
    public void removeExternalMessageListByMessageCodeList(final List list,
                                                           final GetResultListener listener,
                                                           final CallContext callContext) {
        // The listener runs synchronously on the caller's thread before this method returns, with
        // the caller's callContext passed through; a null listener means nothing happens.
        if (listener != null) {
            listener.onSuccess(EmptyList.INSTANCE, callContext);
        }
    }

    @Override
    public void readExternalMessageListByMessageCodeList(final List list,
                                                         final GetResultListener listener,
                                                         final CallContext callContext) {
        if (listener != null) {
            listener.onSuccess(EmptyList.INSTANCE, callContext);
        }
    }

    @Override
    public Long getExternalNonReadNum(final String identifier) {
        // Boxed zero for any identifier, including null.
        return 0L;
    }
}
