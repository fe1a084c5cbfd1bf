/*
 * Holds image-loading settings, with defaults set in the constructor and value-based toString,
 * hashCode and equals. useFullDiskCache, placeHolderDrawable and useAutoPlayBack exist only as
 * constants (false, null, false) inside toString and hashCode, so they never differ between
 * instances.
 */
package com.ebay.kr.mage.common.extension;

/**
 * Options for loading images with Glide.
 */
public final class GlideImageOptions {
    public boolean useFade;
    public boolean useMemoryCache;
    /**
     * Final and set to true by the only constructor, so it is true on every instance.
     */
    public final boolean useDiskCache;
    public boolean centerCrop;
    public int placeHolderImageResId;
    public int imageRadius;
    /**
     * Final and set to ALL by the only constructor, so every instance has ALL.
     */
    public final RoundedCornerType roundedCornerType;
    public int imageWidth;
    public int imageHeight;

    public GlideImageOptions() {

        RoundedCornerType type= RoundedCornerType.ALL;

        this.useFade = true;
        this.useMemoryCache = true;
        this.useDiskCache = true;
        this.centerCrop = false;
        this.placeHolderImageResId = 0;
        this.imageRadius = 0;
        this.roundedCornerType = type;
        this.imageWidth = 0;
        this.imageHeight = 0;
    }

    @Override
    public String toString()
    {

        // Fields print in declaration order, with the three constant settings spliced in at their
        // positions.
        StringBuilder sb = new StringBuilder();
        sb.append("GlideImageOptions(useFade=");
        sb.append(this.useFade);
        sb.append(", useMemoryCache=");
        sb.append(this.useMemoryCache);
        sb.append(", useDiskCache=");
        sb.append(this.useDiskCache);
        sb.append(", useFullDiskCache=false, centerCrop=");
        sb.append(this.centerCrop);
        sb.append(", placeHolderImageResId=");
        sb.append(this.placeHolderImageResId);
        sb.append(", placeHolderDrawable=null, useAutoPlayBack=false, imageRadius=");
        sb.append(this.imageRadius);
        sb.append(", roundedCornerType=");
        sb.append(this.roundedCornerType);
        sb.append(", imageWidth=");
        sb.append(this.imageWidth).append(", imageHeight=");
        sb.append(this.imageHeight);
        sb.append(')');

        return sb.toString();
    }

    @Override
    public int hashCode()
    {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        int result = (this.useFade ? 1231 : 1237);
        result = result * 31 + (this.useMemoryCache ? 1231 : 1237);
        result = result * 31 + (this.useDiskCache ? 1231 : 1237);
        // Constant false term for useFullDiskCache, which keeps the formula's shape.
        result = result * 31 + (false ? 1231 : 1237);
        result = result * 31 + (this.centerCrop ? 1231 : 1237);
        result = result * 31 + this.placeHolderImageResId;
        result = result * 31; // placeHolderDrawable is always null
        // Constant false term for useAutoPlayBack.
        result = result * 31 + (false ? 1231 : 1237);
        result = result * 31 + this.imageRadius;
        // Enum hashCode is identity-based, so this hash can differ between process runs; do not
        // persist it.
        result = result * 31 + this.roundedCornerType.hashCode();
        result = result * 31 + this.imageWidth;
        result = result * 31 + this.imageHeight;

        return result;
    }

    @Override
    public boolean equals(Object other)
    {
        if(this != other)
        {
            if (other instanceof GlideImageOptions)
            {
                GlideImageOptions that = (GlideImageOptions) other;
                // Compares exactly the fields that vary in hashCode, so equal objects always hash
                // equally; enum constants compare by reference.
                if (this.useFade == that.useFade &&
                        this.useMemoryCache == that.useMemoryCache &&
                        this.useDiskCache == that.useDiskCache &&
                        this.centerCrop == that.centerCrop &&
                        this.placeHolderImageResId == that.placeHolderImageResId &&
                        this.imageRadius == that.imageRadius &&
                        this.roundedCornerType == that.roundedCornerType &&
                        this.imageWidth == that.imageWidth &&
                        this.imageHeight == that.imageHeight)
                {return true;}
            }
            // Reached for null or any other type, since instanceof is false for null.
            return false;
        }
        else
        { return true;}
    }
}
