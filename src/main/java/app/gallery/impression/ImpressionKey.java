/*
 * Immutable value key that tells gallery impressions apart by module sequence and component index;
 * two keys are equal exactly when both numbers match.
 */
package app.gallery.impression;

import app.ui3.UiHelpers;

public final class ImpressionKey {
    public final int componentIndex;
    public final int moduleSeq;

    /**
     * Takes moduleSeq first, although componentIndex is declared first.
     */
    public ImpressionKey(int moduleSeq, int componentIndex) {
        this.moduleSeq = moduleSeq;
        this.componentIndex = componentIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImpressionKey)) {
            return false;
        }
        ImpressionKey impressionKey = (ImpressionKey) obj;
        return this.moduleSeq == impressionKey.moduleSeq && this.componentIndex == impressionKey.componentIndex;
    }

    public final int hashCode() {
        // For example, moduleSeq 2 and componentIndex 5 give 2*31+5 = 67.
        return (this.moduleSeq * 31) + this.componentIndex;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MultiGalleryX2ImpressionKey(moduleSeq=");
        sb.append(this.moduleSeq);
        sb.append(", componentIndex=");
        return UiHelpers.appendIntAndChar(sb, this.componentIndex, ')');
    }
}
