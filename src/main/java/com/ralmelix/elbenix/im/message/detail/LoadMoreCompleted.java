/*
 * An event that carries whether more items remain after a load-more. equals compares hasMore
 * alone, and hashCode returns 1231 or 1237 as Boolean.hashCode does, so equal events hash alike.
 */
package com.ralmelix.elbenix.im.message.detail;

public final class LoadMoreCompleted implements MessageDetailEvent {
    public final boolean hasMore;

    public LoadMoreCompleted(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LoadMoreCompleted) && this.hasMore == ((LoadMoreCompleted) obj).hasMore;
    }

    @Override
    public final int hashCode() {
        if (this.hasMore) {
            return 1231;
        }
        return 1237;
    }

    @Override
    public final String toString() {
        return "LoadMoreCompleted(hasMore=" + this.hasMore + ")";
    }
}
