/*
 * Animatable property contract: builds its keyframe animation, lists keyframes, reports static
 * values.
 */
package animation.model;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public interface AnimatableValue {
    BaseKeyframeAnimation createContent();

    List getKeyframes();

    boolean isStatic();
}
