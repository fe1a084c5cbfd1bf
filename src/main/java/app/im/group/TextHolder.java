/*
 * Immutable holder for one String value, set at construction.
 */
package app.im.group;

public final class TextHolder {
    public TextHolder(String value) {
        this.value = value;
    }

    public final String value;
}
