/*
 * Animatable path value made from two separate float providers, one per axis, whose animations are
 * combined into one split-dimension path animation.
 */
package animation.model;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;

public final class SplitDimensionPathValue implements AnimatableValue {
    public final ShapeKeyframeProvider xDimension;
    public final ShapeKeyframeProvider yDimension;

    public SplitDimensionPathValue(ShapeKeyframeProvider xDimension, ShapeKeyframeProvider yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public final BaseKeyframeAnimation createContent() {
        return new SplitDimensionPathKeyframeAnimation(this.xDimension.createContent(), this.yDimension.createContent());
    }

    @Override
    public final List getKeyframes() {
        // There is no single keyframe list to return, so callers must use createContent or the
        // axis providers instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // Static only when both axes are static; one moving axis makes the whole path animate.
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
