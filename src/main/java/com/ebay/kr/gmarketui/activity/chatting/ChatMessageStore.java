/*
 * Stores the failed message ids as one string set in app-private SharedPreferences behind a single
 * shared instance. Each change copies the stored set into a new HashSet before editing it, because
 * the set returned by getStringSet must not be modified, then writes it back with apply, which
 * saves in the background. All methods that touch the set are synchronized on the instance, so
 * read-copy-write steps do not interleave.
 */
package com.ebay.kr.gmarketui.activity.chatting;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ebay.kr.gmarketui.activity.chatting.model.ChatMessage;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers which sent messages failed, by message id, so a restored chat shows them as failed
 * again until they are resent or deleted. init must run before getInstance.
 */
class ChatMessageStore {
    private static final String PREFS_NAME = "chatting_message_store";
    private static final String KEY_FAILED_IDS = "failed_message_ids";

    private static ChatMessageStore instance;

    private final SharedPreferences prefs;

    private ChatMessageStore(Context context) {
        // The application context keeps the instance from holding on to a screen.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    static synchronized void init(Context context) {
        // Later calls keep the first instance; getInstance returns null until this has run.
        if (instance == null) {
            instance = new ChatMessageStore(context);
        }
    }

    static ChatMessageStore getInstance() {
        return instance;
    }

    synchronized void markFailed(ChatMessage message) {
        // A message without an id cannot be matched later, so it is not recorded.
        if (TextUtils.isEmpty(message.getMessageId())) return;
        Set<String> ids = new HashSet<String>(prefs.getStringSet(KEY_FAILED_IDS, new HashSet<String>()));
        ids.add(message.getMessageId());
        prefs.edit().putStringSet(KEY_FAILED_IDS, ids).apply();
    }

    synchronized void delete(ChatMessage message) {
        if (TextUtils.isEmpty(message.getMessageId())) return;
        Set<String> ids = new HashSet<String>(prefs.getStringSet(KEY_FAILED_IDS, new HashSet<String>()));
        // The preferences are rewritten only when the id was actually stored.
        if (ids.remove(message.getMessageId())) {
            prefs.edit().putStringSet(KEY_FAILED_IDS, ids).apply();
        }
    }

    synchronized boolean isFailed(String messageId) {
        return !TextUtils.isEmpty(messageId)
                && prefs.getStringSet(KEY_FAILED_IDS, new HashSet<String>()).contains(messageId);
    }
}
