/*
 * Immutable event holding one visibility flag, with value-based equals, hashCode and toString, so
 * two instances with the same flag compare equal.
 */
package com.ralmelix.elbenix.im.message.detail;

public final class AnswerPreparingChanged implements DetailEvent {
    public final boolean visible;

    public AnswerPreparingChanged(boolean visible) {
        this.visible = visible;
    }

    /**
     * 1231 and 1237 are the values Boolean.hashCode gives for true and false, so this matches
     * Boolean.hashCode(visible).
     */
    @Override
    public int hashCode() { return visible ? 1231 : 1237; }
    @Override
    public String toString() {
        return "AnswerPreparingChanged(visible=" + visible + ")";
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnswerPreparingChanged)) return false;
        return visible == ((AnswerPreparingChanged) other).visible;
    }
}
