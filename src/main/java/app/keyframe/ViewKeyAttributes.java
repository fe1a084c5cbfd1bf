/*
 * Keyframe attribute holding view scale, translation, a variant type, a mode and a custom string,
 * each set through integer attribute ids. Each setter checks the id against its own switch and
 * returns false for ids it does not handle, so callers can try another type. Unset float values
 * stay NaN, and clone copies every scalar field into a fresh instance.
 */
package app.keyframe;

import java.util.HashSet;

public final class ViewKeyAttributes extends KeyAttribute {
    public int variantType = -1;
    public String customValue = null;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public int mode;
    public ViewKeyAttributes() {
        // NaN marks a float attribute as not set, as distinct from a real zero.
        scaleX = Float.NaN;
        scaleY = Float.NaN;
        translationX = Float.NaN;
        translationY = Float.NaN;
        mode = 0;
    }

    @Override
    public final boolean setIntValue(int attrId, int value) {
        switch (attrId) {
            case 100:
                framePosition = value;
                return true;
            case 508:
                variantType = value;
                return true;
            case 510:
                mode = value;
                return true;
        }
        return false;
    }

    @Override
    public final boolean setFloatValue(int attrId, float value) {
        switch (attrId) {
            case 503:
                scaleX = value;
                return true;
            case 504:
                scaleY = value;
                return true;
            // Id 505 is a uniform scale: one value is written to both scaleX and scaleY.
            case 505:
                scaleX = value;
                scaleY = value;
                return true;
            case 506:
                translationX = value;
                return true;
            case 507:
                translationY = value;
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setStringValue(int attrId, String value) {
        switch (attrId) {
            // Id 101 is accepted and reported as handled, but its value is not stored.
            case 101:
                return true;
            case 501:
                // The value must be non-null here, because toString is called on it.
                customValue = value.toString();
                return true;
        }
        return false;
    }

    @Override
    public final Object clone() {
        // Only the fields declared here and framePosition are copied; the customAttributes map is
        // not carried over.
        ViewKeyAttributes viewKeyAttributes = new ViewKeyAttributes();
        viewKeyAttributes.framePosition = framePosition;
        viewKeyAttributes.customValue = customValue;
        viewKeyAttributes.scaleX = scaleX;
        viewKeyAttributes.scaleY = scaleY;
        viewKeyAttributes.variantType = variantType;
        viewKeyAttributes.mode = mode;
        viewKeyAttributes.translationX = translationX;
        viewKeyAttributes.translationY = translationY;
        return viewKeyAttributes;
    }

    /**
     * Leaves the given set unchanged, so this type reports no attribute names.
     */
    @Override
    public final void getAttributeNames(HashSet attributes) {
    }
}
