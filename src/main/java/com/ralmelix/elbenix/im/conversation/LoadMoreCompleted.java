/*
 * Immutable state reporting whether more items remain after a load-more. Equality, hash and text
 * all derive from that single flag.
 */
package com.ralmelix.elbenix.im.conversation;

public final class LoadMoreCompleted implements ConversationState {
    public final boolean hasMore;

    public LoadMoreCompleted(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses, so this matches
        // Boolean.valueOf(hasMore).hashCode().
        return this.hasMore ? 1231 : 1237;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // instanceof also rejects null.
        if (!(other instanceof LoadMoreCompleted)) {
            return false;
        }

        return this.hasMore == ((LoadMoreCompleted) other).hasMore;
    }

    @Override
    public String toString() {
        return "LoadMoreCompleted(hasMore=" + this.hasMore + ")";
    }
}
