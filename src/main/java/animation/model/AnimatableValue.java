package animation.model;

import java.util.List;

import keyframe.KeyframeAnimation;

/**
 * Composite implementations may throw from getKeyframes, as SplitDimensionPathValue always does.
 */
public interface AnimatableValue {
    KeyframeAnimation createContent();

    List getKeyframes();

    boolean isStatic();
}
