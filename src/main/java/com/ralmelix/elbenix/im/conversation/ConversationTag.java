/*
 * Empty marker interface; implementing it adds no methods or behaviour.
 */
package com.ralmelix.elbenix.im.conversation;

public interface ConversationTag {}
