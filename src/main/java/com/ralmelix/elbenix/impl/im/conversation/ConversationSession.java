package com.ralmelix.elbenix.impl.im.conversation;

import androidx.databinding.ObservableList;

import com.taobao.message.msgboxtree.tree.NodeConstant;
import com.taobao.message.platform.dataprovider.DefaultChatInfo;
import com.taobao.message.platform.dataprovider.SessionDataProvider;

/**
 * Wraps a SessionDataProvider + observable list.
 */
public final class ConversationSession {
    public final SessionDataProvider provider;
    public final ObservableList list;

    public ConversationSession(String sessionId) {
        // The chat info pairs the IM node code with the same sessionId that keys the provider.
        SessionDataProvider sessionDataProvider = new SessionDataProvider(sessionId, new DefaultChatInfo(NodeConstant.IM_NODE_CODE, sessionId), 0);
        // Reverse order and flag are set before getObservableList() is read, so the list comes
        // from the configured provider.
        sessionDataProvider.reverse(true);
        sessionDataProvider.replaceFlag(0);
        this.provider = sessionDataProvider;
        this.list = this.provider.getObservableList();
    }
}
