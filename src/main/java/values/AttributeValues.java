package values;

/**
 * A keyframe's attributes set by id (the motion keyframes of app.keyframe): each setter stores the
 * value under the attribute id it handles and returns false, changing nothing, for an id it does
 * not handle.
 */
public interface AttributeValues {
    boolean setIntValue(int attrId, int value);

    boolean setFloatValue(int attrId, float value);

    boolean setStringValue(int attrId, String value);
}
