/*
 * Immutable ProfileEvent that carries one boolean. Equality, hash and text form are computed only
 * from that flag, so events with the same flag compare equal.
 */
package com.ralmelix.elbenix.im.message.detail.profile;

/**
 * 차단/해제 적용분을 롤백.
 */
public final class BlockToggleRolledBack implements ProfileEvent {
    public final boolean isBlocked;

    public BlockToggleRolledBack(boolean isBlocked) {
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
        // The instanceof test also returns false for null. Because the class is final, no subclass
        // can make equals asymmetric.
        if (!(o instanceof BlockToggleRolledBack)) {
            return false;
        }
        BlockToggleRolledBack other = (BlockToggleRolledBack) o;
        return isBlocked == other.isBlocked;
    }

    @Override
    public final String toString() {
        return "BlockToggleRolledBack(isBlocked=" + isBlocked + ")";
    }
}
