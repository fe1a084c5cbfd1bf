/*
 * Immutable message-detail event carrying whether the buyer is blocked. Equality, hashing and the
 * string form depend only on that one flag, so two events with the same flag are interchangeable,
 * for example in sets or when comparing emitted states.
 */
package com.ralmelix.elbenix.im.message.detail;

public final class BuyerBlockChanged implements MessageDetailEvent {
    public final boolean isBlocked;

    public BuyerBlockChanged(boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    @Override 
    public int hashCode() {
        return Boolean.hashCode(isBlocked);
    }

    @Override 
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for null, so equals(null) never throws.
        if (!(other instanceof BuyerBlockChanged)) {
            return false;
        }
        
        BuyerBlockChanged that = (BuyerBlockChanged) other;
        return isBlocked == that.isBlocked;
    }

    @Override 
    public String toString() {
        return "BuyerBlockChanged(isBlocked=" + isBlocked + ")";
    }
}
