package animation.model;

import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

import java.util.List;

/**
 * Always builds a SimpleKeyframeAnimation over the stored values, whatever kind was given.
 */
public final class ShapeKeyframeProvider extends AnimatableFloatValue {
    public final FloatKeyframeAnimation createContent() {
        return new FloatKeyframeAnimation((List) getKeyframes());
    }

    public ShapeKeyframeProvider(Object values, int kind) {
        // The values are the float keyframes; kind does not change what is built.
        super((List) values);
    }
}
