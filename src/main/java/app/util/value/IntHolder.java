/*
 * Wraps a single int that is fixed once the holder is built.
 */
package app.util.value;

public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }

}
