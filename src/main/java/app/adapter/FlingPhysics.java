package app.adapter;

/**
 * The physics of a fling's deceleration, as a spline-based decay computes it: the scroll friction
 * and the physical coefficient (gravity times inches per meter times the screen's density in dpi
 * times 0.84) that the shared adapter sets from the density. kind tells the callers apart.
 */
public final class FlingPhysics {
    public final int kind;
    public float friction;
    public float coefficient;

    public FlingPhysics(int kind) {
        this.kind = kind;
    }
}
