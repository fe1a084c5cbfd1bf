/*
 * Value-like list item for the read marker: its fixed item id, hash and text make any two
 * instances equal and interchangeable.
 */
package app.chat.render;

public final class ReadMarkerRender implements Renderable {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends only on the type, because the class has no fields.
        if (!(other instanceof ReadMarkerRender)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getItemId() {
        return "read_marker";
    }

    @Override
    public final int hashCode() {
        return -776903933;
    }

    @Override
    public final String toString() {
        return "ReadMarkerRender(itemId=read_marker)";
    }
}
