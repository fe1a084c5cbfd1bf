/*
 * Intent asking for a block state change, carrying a single isBlocked flag. Equality and hash
 * depend only on that flag, so two requests with the same flag are equal.
 */
package com.ralmelix.elbenix.im.message.detail.profile;

/**
 * 사용자 차단/해제 토글.
 */
public final class ToggleBlock implements ProfileIntent {
    public final boolean isBlocked;

    public ToggleBlock(boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    @Override
    public final int hashCode() {
        // Uses Boolean.hashCode's constants, 1231 for true and 1237 for false, keeping the hash
        // consistent with equals.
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
        if (!(o instanceof ToggleBlock)) {
            return false;
        }
        ToggleBlock other = (ToggleBlock) o;
        return isBlocked == other.isBlocked;
    }

    @Override
    public final String toString() {
        return "ToggleBlock(isBlocked=" + isBlocked + ")";
    }
}
