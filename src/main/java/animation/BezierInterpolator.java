/*
 * Evaluates a cubic Bezier easing curve from (0,0) to (1,1). The constructor takes the first
 * control point (d, d2) and the x of the second (d3), whose y is fixed at 1. getInterpolation
 * solves x(t) = input for t by Newton's method, then returns y(t).
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public final class BezierInterpolator implements Interpolator {
    /**
     * These fields hold the coefficients a, b and c of x(t) = ((a·t + b)·t + c)·t, and the same
     * for y. Every call rewrites them, so one instance must not be used from two threads at once.
     */
    public final PointF coefficientC;
    public final PointF coefficientD;
    public final PointF coefficientE;
    public final PointF endPoint;
    public final PointF startPoint;

    /**
     * Only the x values are range-checked. A first control point y outside [0, 1] lets the output
     * leave [0, 1].
     */
    public BezierInterpolator(double d, double d2, double d3) {
        PointF pointF = new PointF((float) d, (float) d2);
        PointF pointF2 = new PointF((float) d3, 1.0f);
        this.coefficientC = new PointF();
        this.coefficientD = new PointF();
        this.coefficientE = new PointF();
        float f = pointF.x;
        if (f < 0.0f || f > 1.0f) {
            throw new IllegalArgumentException("startX value must be in the range [0, 1]");
        }
        float f2 = pointF2.x;
        if (f2 < 0.0f || f2 > 1.0f) {
            throw new IllegalArgumentException("endX value must be in the range [0, 1]");
        }
        this.startPoint = pointF;
        this.endPoint = pointF2;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        // Newton starts from t = input and takes at most 13 evaluations (i runs from 1 to 13). It
        // stops early once |x(t) − input| < 0.001.
        float f2 = f;
        int i = 1;
        PointF pointF;
        PointF pointF2;
        PointF pointF3;
        PointF pointF4;
        PointF pointF5;
        // Newton's method: find the curve parameter whose x equals the input
        while (true) {
            pointF = this.coefficientC;
            pointF2 = this.endPoint;
            pointF3 = this.coefficientD;
            pointF4 = this.startPoint;
            pointF5 = this.coefficientE;
            if (i >= 14) {
                break;
            }
            // Example: start (0.25, y), end x 0.25 gives c = 0.75, b = 3·0 − 0.75 = −0.75 and a =
            // 1 − 0.75 + 0.75 = 1, so x(1) = 1.
            float f3 = 3;
            float f4 = pointF4.x * f3;
            pointF5.x = f4;
            float f5 = ((pointF2.x - pointF4.x) * f3) - f4;
            pointF3.x = f5;
            float f6 = (1 - pointF5.x) - f5;
            pointF.x = f6;
            float f7 = ((((f6 * f2) + pointF3.x) * f2) + pointF5.x) * f2 - f;
            if (Math.abs((double) f7) < 0.001d) {
                break;
            }
            // The step divides the error by the slope x'(t) = 3a·t² + 2b·t + c.
            f2 -= f7 / ((((f3 * pointF.x * f2) + (2 * pointF3.x)) * f2) + pointF5.x);
            i++;
        }
        // Evaluate y at the found parameter
        float f3 = 3;
        float f4 = pointF4.y * f3;
        pointF5.y = f4;
        float f5 = ((pointF2.y - pointF4.y) * f3) - f4;
        pointF3.y = f5;
        float f6 = (1 - pointF5.y) - f5;
        pointF.y = f6;
        // Same Horner form as x, so y(0) = 0 and y(1) = 1.
        return ((((f6 * f2) + pointF3.y) * f2) + pointF5.y) * f2;
    }
}
