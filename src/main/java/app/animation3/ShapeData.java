/*
 * Groups three PointF values, a vertex and two control points, and prints them to two decimal
 * places.
 */
package app.animation3;

import android.graphics.PointF;

public final class ShapeData {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    /**
     * Each point gets its own new PointF at 0,0, so the three never share one instance.
     */
    public ShapeData() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    @Override // java.lang.Object
    public final String toString() {
        PointF vertex = this.vertex;
        Float vertexX = Float.valueOf(vertex.x);
        Float vertexY = Float.valueOf(vertex.y);
        PointF controlPoint1 = this.controlPoint1;
        Float controlPoint1X = Float.valueOf(controlPoint1.x);
        Float controlPoint1Y = Float.valueOf(controlPoint1.y);
        PointF controlPoint2 = this.controlPoint2;
        // Example: vertex (1, 2.5), cp1 (0, 0) and cp2 (3.333, 4) print v=1.00,2.50 cp1=0.00,0.00
        // cp2=3.33,4.00; the default locale picks the decimal separator.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", vertexX, vertexY, controlPoint1X, controlPoint1Y, Float.valueOf(controlPoint2.x), Float.valueOf(controlPoint2.y));
    }

    /**
     * Stores the given points as passed, so later changes to them show up in this shape.
     */
    public ShapeData(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }
}
