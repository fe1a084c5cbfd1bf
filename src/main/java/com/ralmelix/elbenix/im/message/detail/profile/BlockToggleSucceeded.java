/*
 * Immutable ProfileEvent that wraps one boolean. Value equality on that flag means two success
 * events with the same flag are equal and hash alike.
 */
package com.ralmelix.elbenix.im.message.detail.profile;

/** 차단/해제 요청 성공. */
public final class BlockToggleSucceeded implements ProfileEvent {
    public final boolean isBlocked;

    public BlockToggleSucceeded(boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    @Override
    public final int hashCode() {
        if (isBlocked) {
            return 1231;
        }
        return 1237;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlockToggleSucceeded)) {
            return false;
        }
        BlockToggleSucceeded other = (BlockToggleSucceeded) o;
        return isBlocked == other.isBlocked;
    }

    @Override
    public final String toString() {
        // Produces text such as BlockToggleSucceeded(isBlocked=true), naming the class and its
        // only field.
        return "BlockToggleSucceeded(isBlocked=" + isBlocked + ")";
    }
}
