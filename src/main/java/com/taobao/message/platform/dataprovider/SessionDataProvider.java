/*
 * Shows a session tree as conversations: a NodeDataProvider limited to session nodes holds the
 * tree's data, and an ObserverListBinder mirrors its observable node list into a list of
 * ConversationDO, converting each node with toConversation. Commands such as start, reverse,
 * loadMore and deletion pass straight to the node provider. Its events come back through onEvent
 * and go on to the listener given to setEventListener. toConversation stores each conversation it
 * builds on its node, so later calls return that stored object, and removeConversions relies on
 * this to match conversations back to their nodes.
 */
package com.taobao.message.platform.dataprovider;

import androidx.compose.foundation.draganddrop.a_2;
import androidx.databinding.ObservableList;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.event.EventListener;
import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.common.inter.service.model.pdo.ConversationDO;
import com.taobao.message.msgboxtree.engine.DefaultScheduler;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.msgboxtree.tree.NodeConstant;
import com.taobao.message.orm_common.model.SessionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversation-level view over a NodeDataProvider of session nodes: the screen's list holds one
 * ConversationDO per session node, and load-more, deletion and events go through the node
 * provider (the conversation list's counterpart of MessageDataProvider).
 */
public class SessionDataProvider implements EventListener, IDataProvider {
    private final String mIdentifier;
    private final NodeDataProvider mNodeDataProvider;
    /**
     * Written only by the binder from the node list; callers read it through getObservableList.
     */
    private final ObservableArrayListEx<ConversationDO> mConversationList = new ObservableArrayListEx<>();
    private EventListener mEventListener;

    public SessionDataProvider(String identifier, IChatInfo chatInfo, int appendMode) {
        mIdentifier = identifier;
        mNodeDataProvider = new NodeDataProvider(identifier, chatInfo, appendMode, NodeConstant.TYPE_SESSION, new DefaultScheduler());
        // Only session nodes pass this filter, so toConversation sees nodes of that kind.
        mNodeDataProvider.setNodeFilter(new NodeChecker() {
            @Override
            public boolean check(ContentNode node) {
                return node.isSessionNode();
            }
        });
        // Routes the node provider's events into onEvent, which forwards them to mEventListener.
        mNodeDataProvider.setEventListener(this);
        ObserverListBinder<ContentNode, ConversationDO> binder =
                new ObserverListBinder<ContentNode, ConversationDO>(mNodeDataProvider.getObservableList(), mConversationList) {
                    @Override
                    public ConversationDO convert(ContentNode node) {
                        return toConversation(node);
                    }
                };
        // Registering the binder as the node list's change callback keeps the conversation list in
        // step with the nodes; without it the list returned by getObservableList would never
        // change.
        mNodeDataProvider.getObservableList().addOnListChangedCallback(binder);
    }

    /** The node's ConversationDO, made from its SessionModel when the node carries none. */
    private ConversationDO toConversation(ContentNode node) {
        if (node == null) {
            return null;
        }
        // A node that was converted before returns its stored conversation.
        if (node.getDoData() instanceof ConversationDO) {
            return (ConversationDO) node.getDoData();
        }
        if (node.getEntityData() instanceof SessionModel) {
            ConversationDO conversation = a_2.convertToConversation((SessionModel) node.getEntityData(), mIdentifier);
            // Stores the conversation on the node so the next call returns this object, letting
            // the contains check in removeConversions match it.
            node.setDoData(conversation);
            return conversation;
        }
        return null;
    }

    public void reverse(boolean reverse) {
        mNodeDataProvider.reverse(reverse);
    }

    public void replaceFlag(int flag) {
        mNodeDataProvider.replaceFlag(flag);
    }

    public void setLoadingDataType(NodeDataProvider.LoadingDataType type) {
        mNodeDataProvider.setLoadingDataType(type);
    }

    public ObservableList getObservableList() {
        return mConversationList;
    }

    public void setEventListener(EventListener listener) {
        mEventListener = listener;
    }

    public void start() {
        mNodeDataProvider.start();
    }

    public void enter() {
    }

    public void leave() {
    }

    public void destory() {
        mNodeDataProvider.destory();
        // With the listener cleared, onEvent drops any event the node provider still delivers.
        mEventListener = null;
    }

    /** Loads the next (older) page of [sellerId]'s conversations; a null or empty seller loads all. */
    public void loadMore(GetResultListener<List<Code>, Void> listener, String sellerId) {
        // An empty and a null seller id both become null, so "" clears the seller filter just as
        // null does.
        mNodeDataProvider.setSellerIdFilter(sellerId == null || sellerId.isEmpty() ? null : sellerId);
        mNodeDataProvider.loadMore(listener, true, null);
    }

    /** Deletes the given conversations' session nodes; [listener] hears the outcome. */
    public void removeConversions(List<ConversationDO> conversations, final GetResultListener listener) {
        // Only nodes in the node provider's current data list are matched, so a conversation that
        // has not been loaded is not deleted; when nothing matches, an empty list still goes to
        // deleteData.
        List<ContentNode> nodes = new ArrayList<>();
        for (ContentNode node : mNodeDataProvider.getDataList()) {
            ConversationDO conversation = toConversation(node);
            if (conversation != null && conversations.contains(conversation)) {
                nodes.add(node);
            }
        }
        mNodeDataProvider.deleteData(nodes, new OperationListener() {
            @Override
            public void onSuccess(Object result, Object extra) {
                if (listener != null) {
                    // A success reports nulls, so the node provider's result and extra are not
                    // passed on; an error passes code, message and extra through unchanged.
                    listener.onSuccess(null, null);
                }
            }

            @Override
            public void onError(String code, String message, Object extra) {
                if (listener != null) {
                    listener.onError(code, message, extra);
                }
            }
        });
    }

    @Override
    public void onEvent(Event<?> event) {
        // Events arriving while no listener is set are dropped.
        if (mEventListener != null) {
            mEventListener.onEvent(event);
        }
    }

    @Override
    public void notifyDataSetChanged(List<ContentNode> presentationModelList) {
        // These two methods work on nodes, not conversations, so IDataProvider callers see the
        // node provider's own list.
        mNodeDataProvider.notifyDataSetChanged(presentationModelList);
    }

    @Override
    public List<ContentNode> getDataList() {
        return mNodeDataProvider.getDataList();
    }
}
