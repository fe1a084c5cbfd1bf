/*
 * Holds one animation segment: start and end values, a start frame with an optional end frame, and
 * up to three interpolators. getStartProgress and getEndProgress map frames onto the 0 to 1 span
 * of the composition's frame range, computing each value on first request and caching it.
 * getEndProgress builds on getStartProgress, so both use the same range. Keyframes built without a
 * composition report a fixed 0 to 1 span.
 */
package app.anim;

import android.graphics.PointF;
import android.view.animation.BaseInterpolator;


import com.airbnb.lottie.LottieComposition;

public class Keyframe {
    public final LottieComposition composition;
    public final Object startValue;
    public Object endValue;
    public final float startFrame;
    /**
     * endValue and endFrame are not final, but getEndProgress reads endFrame only on its first
     * computation, so a later change does not reach a cached endProgress.
     */
    public Float endFrame;

    /**
     * Each constructor sets some of these three and leaves the rest null; hasNoInterpolator checks
     * all three.
     */
    public final BaseInterpolator interpolator;
    public final BaseInterpolator xInterpolator;
    public final BaseInterpolator yInterpolator;

    // Float.MIN_VALUE marks a progress value that has not been computed yet.
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    public PointF startPathPoint = null;
    public PointF endPathPoint = null;


    public float cachedStartProgressRaw = -3.9876458E6F;
    public float cachedEndProgressRaw = -3.9876458E6F;
    public int cachedStartValueRaw = 784923401;
    public int cachedEndValueRaw = 784923401;

    public float getStartProgress() {
        // Without a composition there is no frame range, so the segment starts at progress 0.
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // With a start frame of 0 and an end frame of 60, startFrame 15 gives 15 / 60 = 0.25.
            // Equal start and end frames divide by zero.
            startProgress = (startFrame - composition.getStartFrame()) / (composition.getEndFrame() - composition.getStartFrame());
        }
        return startProgress;
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }

        if (endProgress == Float.MIN_VALUE) {
            // A null end frame stretches the segment to the end of the composition, progress 1.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float durationFrames = composition.getEndFrame() - composition.getStartFrame();
                // The segment length in frames becomes a fraction of the duration added to the
                // start progress: with a range of 0 to 60, startFrame 15 and endFrame 30, the
                // result is 0.25 + 15 / 60 = 0.5.
                double endProgressFromStartProgress = (double) (endFrame - startFrame);
                endProgress = (float) (getStartProgress() + endProgressFromStartProgress / durationFrames);
            }
        }

        return endProgress;
    }

    public boolean hasNoInterpolator() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, BaseInterpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, BaseInterpolator interpolator, BaseInterpolator interpolator2, BaseInterpolator interpolator3, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = interpolator2;
        this.yInterpolator = interpolator3;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Leaves endFrame null, so with a composition getEndProgress returns 1.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, BaseInterpolator xInterpolator, BaseInterpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * With no composition the progress getters return 0 and 1 whatever the frames hold, so
     * Float.MIN_VALUE and Float.MAX_VALUE never reach the division.
     */
    public Keyframe(Object startValue, Object endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * A constant segment: one value serves as both start and end.
     */
    public Keyframe(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    @Override
    public final String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame="
                + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }
}
