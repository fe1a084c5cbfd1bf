/*
 * Event carrying a message list. Equality and hash code follow the list's contents, so two events
 * with equal lists compare equal.
 */
package com.ralmelix.elbenix.im.message.detail;

import java.util.ArrayList;

public final class MessagesUpdated implements MessageDetailEvent {
    public final ArrayList messages;

    /**
     * messages must not be null: equals, hashCode and toString all use it.
     */
    public MessagesUpdated(ArrayList messages) {
        this.messages = messages;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MessagesUpdated) {
            return this.messages.equals(((MessagesUpdated) obj).messages);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.messages.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "MessagesUpdated(messages=" + this.messages + ")";
    }
}
