/*
 * Holds an option's position together with the index of its chosen value, as an immutable pair.
 * Equality, hash code and text form all depend on both fields.
 */
package app.option;

import app.ui3.UiHelpers;

public final class OptionValues {
    public final int optionPosition;
    public final int optionValueIndex;

    public OptionValues(int optionPosition, int optionValueIndex) {
        this.optionPosition = optionPosition;
        this.optionValueIndex = optionValueIndex;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptionValues)) {
            return false;
        }
        OptionValues optionValues = (OptionValues) other;
        // Two instances are equal only when both the position and the index match.
        if (this.optionPosition != optionValues.optionPosition) {
            return false;
        }
        return this.optionValueIndex == optionValues.optionValueIndex;
    }

    public final int hashCode() {
        // For example, (2, 3) hashes to 65, and so does (0, 65); equal hashes do not imply equal
        // values. Large positions overflow and wrap silently.
        return (this.optionPosition * 31) + this.optionValueIndex;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OptionValues(optionPosition=");
        sb.append(this.optionPosition);
        sb.append(", optionValueIndex=");
        // UiHelpers.appendAndBuild() adds the index and the closing ')' and returns the finished
        // text.
        return UiHelpers.appendAndBuild(sb, this.optionValueIndex, ')');
    }
}
