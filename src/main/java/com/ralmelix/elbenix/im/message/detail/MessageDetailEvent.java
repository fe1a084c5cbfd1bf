/*
 * Marker type for message detail events. It declares no members, and MessagesUpdated implements
 * it.
 */
package com.ralmelix.elbenix.im.message.detail;

public interface MessageDetailEvent {
}
