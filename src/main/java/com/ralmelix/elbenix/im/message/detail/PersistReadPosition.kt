/*
 * Records one conversation's last read message in a stored map keyed by conversation id, keeps at
 * most the 300 newest entries, then serializes the map and saves it as a Base64 string.
 */
package com.ralmelix.elbenix.im.message.detail

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

/**
 * Persists the latest read position for [convId] to [ReadMessageIdStore]:
 * upserts the entry, prunes to 300 entries by occurrence time, and rewrites
 * the encoded payload.
 *
 * Storage value format: `"<occurTime>|<messageId>"`.
 */
internal class PersistReadPosition(
    private val viewModel: BuyerMessageListViewModel,
    private val messageId: String,
    private val millis: Long,
    private val convId: String,
) {

    suspend fun run() {
        val store = viewModel.readMessageIdStore
        // Blank ids leave the store untouched.
        if (convId.isBlank() || messageId.isBlank()) return
        // Copies the loaded map so it can be edited before writing back.
        val mutable = HashMap(store.loadReadMessageIds())
        mutable[convId] = "$millis|$messageId"
        // With 301 entries the oldest occurTime is dropped; values whose part before '|' is not a
        // number are dropped too.
        if (mutable.size > 300) {
            val sorted = mutable.entries
                .mapNotNull { (id, value) -> value.substringBefore("|").toLongOrNull()?.let { Triple(id, value, it) } }
                .sortedByDescending { it.third }
                .take(300)
            mutable.clear()
            sorted.forEach { (id, value, _) -> mutable[id] = value }
        }
        // Serialization and storage errors are swallowed by runCatching, so the call returns
        // normally.
        runCatching {
            val bytes = ByteArrayOutputStream().use { bos ->
                ObjectOutputStream(bos).use { oos -> oos.writeObject(mutable) }
                bos.toByteArray()
            }
            store.storage.putString(
                "gim.chat.readMessageId",
                Base64.encodeToString(bytes, Base64.NO_WRAP),
            )
        }
    }
}
