/*
 * Abstract keyframe attribute that holds a frame position and an untyped custom-attribute map, and
 * leaves reporting attribute names to subclasses.
 */
package app.keyframe;

import java.util.HashMap;
import java.util.HashSet;

import values.AttributeValues;

abstract public class KeyAttribute implements AttributeValues {
    public int framePosition = -1;
    public HashMap customAttributes;

    public void applyCustomAttributes(HashMap attr) {
    }
    abstract public void getAttributeNames(HashSet attributes);
}
