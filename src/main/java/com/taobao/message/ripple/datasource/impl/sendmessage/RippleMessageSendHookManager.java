/*
 * Holds one process-wide registry that maps integer ids to send-message hooks working on message
 * lists and a call context. Registering the same id again replaces the earlier hook.
 */
package com.taobao.message.ripple.datasource.impl.sendmessage;

import android.util.SparseArray;

import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.orm_common.model.MessageModel;

import java.util.List;

public final class RippleMessageSendHookManager {
    private static volatile RippleMessageSendHookManager instance;
    private SparseArray<ISendMessageHook<List<MessageModel>, CallContext>> sendMessageHooks = new SparseArray();

    private RippleMessageSendHookManager() {
    }

    /**
     * Uses double-checked locking; the volatile field makes the fully constructed instance visible
     * to other threads.
     */
    public static RippleMessageSendHookManager getInstance() {
        if(null == instance) {
            synchronized(RippleMessageSendHookManager.class) {
                if(null == instance) {
                    instance = new RippleMessageSendHookManager();
                }
            }
        }

        return instance;
    }

    public ISendMessageHook<List<MessageModel>, CallContext> getSendMessageHook(Integer id) {
        // The id is unboxed, so a null id throws; an id with nothing registered returns null.
        return this.sendMessageHooks.get(id.intValue());
    }

    public void registerSendMessageHook(Integer id, ISendMessageHook<List<MessageModel>, CallContext> sendMessageHook) {
        this.sendMessageHooks.put(id.intValue(), sendMessageHook);
    }
}
