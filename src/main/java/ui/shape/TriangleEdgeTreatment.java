/*
 * Draws one edge segment scaled by width times height: it starts at that product with angles 180
 * and 90, then draws a line to (sin 90° × h × w, sin 0° × h × w), which is (h × w, 0). For
 * example, width 0.5 and height 20 start at 10 and end at (10, 0).
 */
package ui.shape;

public final class TriangleEdgeTreatment extends androidx.camera.core.c_2 {
    @Override
    public final void v(BaseRecyclerBinding baseRecyclerBinding, float width, float height) {
        baseRecyclerBinding.startAt(height * width, 180.0f, 90.0f);
        baseRecyclerBinding.lineTo((float) (Math.sin(Math.toRadians(90.0f)) * (double) height * (double) width), (float) (Math.sin(Math.toRadians(0.0f)) * (double) height * (double) width));
    }
}
