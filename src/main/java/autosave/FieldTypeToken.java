/*
 * Represents ArrayList of one element type as a reflective parameterized type, which Gson can be
 * given to read a JSON array into that list.
 */
package autosave;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The type of an auto-saved ArrayList field, ArrayList of its element type, that Gson reads the
 * field's saved JSON as (AppHelper.restoreAutoSavedFields).
 */
public final class FieldTypeToken implements ParameterizedType {
    private final Type elementType;

    public FieldTypeToken(Type elementType) {
        this.elementType = elementType;
    }

    @Override
    public Type[] getActualTypeArguments() {
        // A new array on each call keeps callers from altering the stored element type.
        return new Type[]{elementType};
    }

    @Override
    public Type getRawType() {
        return ArrayList.class;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType that = (ParameterizedType) other;
        // Matches any owner-less ArrayList type with the same argument. For example, Gson's own
        // type for ArrayList<String> equals new FieldTypeToken(String.class).
        return that.getOwnerType() == null && ArrayList.class.equals(that.getRawType())
                && Arrays.equals(getActualTypeArguments(), that.getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        // Uses the usual arguments-XOR-raw-type formula, with the null owner adding nothing, so
        // equal types from other implementations hash alike.
        return Arrays.hashCode(getActualTypeArguments()) ^ ArrayList.class.hashCode();
    }

    @Override
    public String toString() {
        return "java.util.ArrayList<" + elementType.getTypeName() + ">";
    }
}
