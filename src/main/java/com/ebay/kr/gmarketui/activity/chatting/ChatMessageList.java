/*
 * Keeps the chat screen's rows in one ItemList and, after each change that leaves rows behind,
 * recomputes every row's group-header and show-time flags before telling the listener. setInfo
 * replaces the rows with the restored history, add appends one row and reports only that row, and
 * remove, removeLoading and removeTyping report the whole list. The flags depend on each row's
 * neighbours, so they are always recomputed over the full list.
 */
package com.ebay.kr.gmarketui.activity.chatting;

import android.text.TextUtils;

import com.ebay.kr.gmarketui.activity.chatting.model.ChatInfo;
import com.ebay.kr.gmarketui.activity.chatting.model.ChatMessage;
import com.ebay.kr.gmarketui.activity.chatting.model.ChatMessageFactory;
import com.ebay.kr.gmarketui.activity.chatting.model.MessageViewType;

import core.common.lib.util.ItemList;

import java.util.List;

/**
 * The rows of the chat screen. Consecutive messages of one sender form a group: the first row of a
 * group shows the sender, and only the last row of a group within the same minute shows the time.
 * Every change is reported to the listener.
 */
class ChatMessageList {

    interface ChangeListener {
        void onListChanged(List<ChatMessage> items);

        void onItemAdded(ChatMessage item);

        void onItemChanged(ChatMessage item);
    }

    /**
     * The same list object is handed to the screen by getItems and passed to onListChanged.
     */
    private final ItemList<ChatMessage> items = new ItemList<ChatMessage>();
    private ChangeListener listener;

    ItemList<ChatMessage> getItems() {
        return items;
    }

    void setListener(ChangeListener listener) {
        this.listener = listener;
    }

    /** Shows the chat's earlier history in place of the current rows. */
    void setInfo(ChatInfo info) {
        // Only the history is shown here; each message passes through restore, which clears its
        // pending flag.
        items.clear();
        for (ChatMessage message : info.getHistory()) {
            items.add(ChatMessageFactory.restore(message));
        }
        updateGroups();
        if (listener != null) listener.onListChanged(items);
    }

    void add(ChatMessage message) {
        items.add(message);
        // The new row can change the flags of the row before it: two sent texts from one sender
        // both at "오후 3:05" make the earlier one stop showing its time.
        updateGroups();
        if (listener != null) listener.onItemAdded(message);
    }

    void remove(ChatMessage message) {
        // A message not in the list changes nothing and sends no callback.
        if (items.remove(message)) {
            updateGroups();
            if (listener != null) listener.onListChanged(items);
        }
    }

    void removeLoading() {
        removeType(MessageViewType.PROGRESS);
    }

    void removeTyping() {
        removeType(MessageViewType.TYPING);
    }

    void clear() {
        // Nothing is left to group, so updateGroups is not needed.
        items.clear();
        if (listener != null) listener.onListChanged(items);
    }

    private void removeType(MessageViewType type) {
        boolean removed = false;
        // Going from the end keeps the indices of rows not yet checked valid after a removal.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getViewTypeId() == type.ordinal()) {
                items.remove(i);
                removed = true;
            }
        }
        if (removed) {
            updateGroups();
            if (listener != null) listener.onListChanged(items);
        }
    }

    private void updateGroups() {
        for (int i = 0; i < items.size(); i++) {
            ChatMessage message = items.get(i);
            ChatMessage previous = i > 0 ? items.get(i - 1) : null;
            ChatMessage next = i + 1 < items.size() ? items.get(i + 1) : null;
            // A row opens a group when it is first or differs from the row above in kind or
            // sender.
            message.setGroupHeader(previous == null || !sameGroup(previous, message));
            // The time shows on the last row of a group, or where the next row of the group has a
            // different minute text.
            message.setShowDate(next == null || !sameGroup(message, next)
                    || !TextUtils.equals(message.getDateText(), next.getDateText()));
        }
    }

    private static boolean sameGroup(ChatMessage a, ChatMessage b) {
        // A sent text followed by a sent image from the same sender counts as two groups, since
        // their kinds differ.
        return a.getViewTypeId() == b.getViewTypeId() && TextUtils.equals(a.getSenderName(), b.getSenderName());
    }
}
