/*
 * Decides when a message groups with the one before it, and defines a static composition local for
 * the grouping policy.
 */
@file:JvmName("MessageGrouper")

package com.ralmelix.elbenix.im.message.detail

import app.chat.render.MessageRender
import chat.DateSeparator
import com.ebay.kr.picturepicker.editor.AppInitSupplier
import com.ralmelix.elbenix.im.message.detail.bubble.isLocalSession

val groupingPolicy = androidx.compose.runtime.staticCompositionLocalOf(AppInitSupplier(12))

/**
 * A null predecessor, a date separator on either side, or a deleted-versus-live mismatch means no
 * group.
 */
fun isSameGroup(prev: MessageRender?, current: MessageRender): Boolean {
    if (prev == null) return false
    if (prev is DateSeparator || current is DateSeparator) return false
    if (prev.isDeleted() != current.isDeleted()) return false
    
    // Both stamps must be positive and fall in the same minute: 120000 and 179999 both divide to
    // 2, but 180000 gives 3.
    val prevTs = prev.getTimestamp()
    val currentTs = current.getTimestamp()
    // Both messages must be local or both remote; a remote pair also needs an equal, non-blank
    // file name and equal thumbnail and image URLs.
    val currentIsLocal = isLocalSession(current.getSessionId())

    // Both messages must carry a timestamp within the same minute.
    return prevTs > 0 && currentTs > 0 && (prevTs / 60_000L == currentTs / 60_000L) &&
           (currentIsLocal == isLocalSession(prev.getSessionId())) &&
           (currentIsLocal || (current.getFileName().isNotBlank() && prev.getFileName() == current.getFileName() && prev.getThumbnailUrl() == current.getThumbnailUrl() && prev.getImageUrl() == current.getImageUrl()))
}
