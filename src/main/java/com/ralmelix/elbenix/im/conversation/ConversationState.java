/*
 * Empty marker type implemented by conversation states such as LoadMoreCompleted.
 */
package com.ralmelix.elbenix.im.conversation;

public interface ConversationState {}
