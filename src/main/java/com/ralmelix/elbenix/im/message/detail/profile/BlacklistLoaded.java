/*
 * Immutable ProfileEvent holding a single boolean; equals, hashCode and toString are all derived
 * from that flag alone, so two instances with the same flag are interchangeable as map keys or in
 * comparisons.
 */
package com.ralmelix.elbenix.im.message.detail.profile;

/** 차단 목록 조회 결과. */
public final class BlacklistLoaded implements ProfileEvent {
    public final boolean isBlocked;

    public BlacklistLoaded(boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    @Override
    public final int hashCode() {
        // These are the constants Boolean.hashCode uses: 1231 for true and 1237 for false. Equal
        // flags therefore always hash alike, which keeps hashCode consistent with equals.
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
        if (!(o instanceof BlacklistLoaded)) {
            return false;
        }
        BlacklistLoaded other = (BlacklistLoaded) o;
        return isBlocked == other.isBlocked;
    }

    @Override
    public final String toString() {
        return "BlacklistLoaded(isBlocked=" + isBlocked + ")";
    }
}
