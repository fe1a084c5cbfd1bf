/*
 * An immutable value of text size, text color and RollingTextType with value equality. Two
 * instances are equal only when all three fields match, and the enum field is compared by
 * identity.
 */
package com.ebay.kr.gmarketui.widget;

public final class RollingTextViewData {
    public final int textSize;
    public final int textColor;
    public final RollingTextType textType;

    public RollingTextViewData(int textSize, int textColor, RollingTextType textType) {
        this.textSize = textSize;
        this.textColor = textColor;
        this.textType = textType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RollingTextViewData)) {
            return false;
        }
        RollingTextViewData that = (RollingTextViewData) other;
        if (this.textSize != that.textSize) {
            return false;
        }
        return this.textColor == that.textColor && this.textType == that.textType;
    }

    @Override
    public final int hashCode() {
        // With textSize 14 and textColor 0 the result is (31*14+0)*31 + textType.hashCode() =
        // 13454 + textType.hashCode(). textType must be non-null here. The enum's identity hash
        // can differ between processes.
        int h = this.textSize;
        h = (31 * h) + this.textColor;
        h = (31 * h) + this.textType.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "RollingTextViewData(textSize=" + this.textSize + ", textColor=" + this.textColor + ", textType=" + this.textType + ")";
    }
}
