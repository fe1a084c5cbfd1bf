/*
 * Mutable width and height pair, defaulting to 1 by 1 and printed as width x height.
 */
package app.anim;

public final class Size2 {
    public float width;
    public float height;

    public Size2() {
        this(1f, 1f);
    }

    public Size2(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return width + "x" + height;
    }
}
