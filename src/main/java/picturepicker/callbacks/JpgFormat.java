/*
 * Describes the JPG output format with its ".jpg" extension; DEFAULT is the shared instance.
 */
package picturepicker.callbacks;

public final class JpgFormat {
    public final String extension;
    public static final JpgFormat DEFAULT = new JpgFormat(".jpg", 0.3d);

    public JpgFormat(String extension, double ratio) {
        this.extension = extension;
    }

    @Override
    public boolean equals(Object other) {
        // Any two JpgFormat objects compare equal whatever their extension, which matches the
        // constant hash code.
        return this == other || other instanceof JpgFormat;
    }

    @Override
    public int hashCode() {
        return -257150210;
    }

    @Override
    public String toString() {
        return "JPG";
    }
}
