/*
 * Immutable pair of flags, showsSenderHeader and showsTime, with value equality over both.
 */
package com.ralmelix.elbenix.im.message.detail;

public final class MessageGroupPosition {
    public final boolean showsSenderHeader;
    public final boolean showsTime;

    public MessageGroupPosition(boolean showsSenderHeader, boolean showsTime) {
        this.showsSenderHeader = showsSenderHeader;
        this.showsTime = showsTime;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode gives for true and false. For example, (true,
        // false) gives 1231 * 31 + 1237 = 39398.
        return (this.showsSenderHeader ? 1231 : 1237) * 31 + (this.showsTime ? 1231 : 1237);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageGroupPosition)) {
            return false;
        }
        MessageGroupPosition other = (MessageGroupPosition) obj;
        if (this.showsSenderHeader != other.showsSenderHeader) {
            return false;
        }
        return this.showsTime == other.showsTime;
    }

    @Override
    public final String toString() {
        return "MessageGroupPosition(showsSenderHeader=" + this.showsSenderHeader + ", showsTime=" + this.showsTime + ")";
    }
}
