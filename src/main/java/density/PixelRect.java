package density;

/**
 * A rectangle in whole pixels by its four edges (AppUtils.toIntRect rounds a FloatRect to one).
 */
public final class PixelRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PixelRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "PixelRect(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
