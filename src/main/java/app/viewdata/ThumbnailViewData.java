/*
 * Immutable value that holds a thumbnail's type, size, ad badge code and tag width, plus a flag
 * computed at construction that tells whether the size is one of seven supported sizes. copy
 * builds a new instance from an existing one. equals and hashCode compare all four constructor
 * fields but not the derived flag, which follows from size anyway.
 */
package app.viewdata;

import androidx.camera.camera2.internal.C_2;

import com.ralmelix.gds.component.model.ThumbnailViewData$Size;
import com.ralmelix.gds.component.model.ThumbnailViewData$Type;

public final class ThumbnailViewData {

    public final ThumbnailViewData$Type type;
    public final ThumbnailViewData$Size size;
    public final int adBadgeType;
    public final float tagWidth;
    public final boolean sizeSupported;

    public ThumbnailViewData(ThumbnailViewData$Type type, ThumbnailViewData$Size size, int adBadgeType, float tagWidth) {
        this.type = type;
        this.size = size;
        this.adBadgeType = adBadgeType;
        this.tagWidth = tagWidth;
        // sizeSupported is true only when size is one of these seven constants. A null size is not
        // in the list, so it gives false.
        ThumbnailViewData$Size[] sizeArray = new ThumbnailViewData$Size[7];
        sizeArray[0] = ThumbnailViewData$Size.Xlarge;
        sizeArray[1] = ThumbnailViewData$Size.Large;
        sizeArray[2] = ThumbnailViewData$Size.Medium;
        sizeArray[3] = ThumbnailViewData$Size.Small;
        sizeArray[4] = ThumbnailViewData$Size.xSmall;
        sizeArray[5] = ThumbnailViewData$Size.xxSmall;
        sizeArray[6] = ThumbnailViewData$Size.fillWidth;
        this.sizeSupported = kotlin.collections.CollectionsKt.listOf(sizeArray).contains(size);
    }

    // Bit 2 of the mask keeps the current size; the tag width is always replaced.
    public static ThumbnailViewData copy(ThumbnailViewData instance, ThumbnailViewData$Size newSize, float newTagWidth, int mask) {
        // Type and adBadgeType are always carried over from the instance and cannot be changed
        // through copy.
        ThumbnailViewData$Type type2 = instance.type;

        // With the 2 bit set, the newSize argument is discarded and the instance's size is kept.
        // For example, mask 3 keeps the old size, while mask 1 uses newSize.
        if ((mask & 2) != 0) {
            newSize = instance.size;
        }

        int adBadgeInt = instance.adBadgeType;

        return new ThumbnailViewData(type2, newSize, adBadgeInt, newTagWidth);
    }

    @Override
    public final String toString() {
        return C_2.B(new StringBuilder("ThumbnailViewData(type=").append(type).append(", size=").append(size).append(", adBadgeType=").append(adBadgeType).append(", tagWidth="), tagWidth, ')');
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((type*31 + size)*31 + adBadgeType)*31 + the bits of tagWidth. A
        // null type or size throws NullPointerException here.
        int typeHash = type.hashCode() * 31;
        int sizeHash = (size.hashCode() + typeHash) * 31;
        return Float.floatToIntBits(tagWidth) + ((sizeHash + adBadgeType) * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ThumbnailViewData)) {
            return false;
        }

        ThumbnailViewData otherData = (ThumbnailViewData) other;

        if (this.type != otherData.type) {
            return false;
        }
        if (this.size != otherData.size) {
            return false;
        }

        if (this.adBadgeType != otherData.adBadgeType) {
            return false;
        }

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with floatToIntBits in hashCode.
        return Float.compare(this.tagWidth, otherData.tagWidth) == 0;
    }
}
