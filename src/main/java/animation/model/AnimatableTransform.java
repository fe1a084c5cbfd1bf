/*
 * Holds the nine animatable parts of a transform, each as a keyframe provider or value, and acts
 * as an AnimationFactory that produces no content of its own. Construction only stores the given
 * references, and nothing is built until a consumer reads the fields.
 */
package animation.model;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.v_2;

import app.registry.ObjectSpreadList;

import content.ShapeContent;

import factory.AnimationFactory;

import layer.LayerModel;

public final class AnimatableTransform implements AnimationFactory {
    public final ObjectSpreadList anchorPoint;
    public final AnimatableValue rotation;
    public final KeyframeValueProvider position;
    public final ShapeKeyframeProvider scale;
    public final KeyframeValueProvider skew;
    public final ShapeKeyframeProvider opacity;
    public final ShapeKeyframeProvider startRotation;
    public final ShapeKeyframeProvider endOpacity;
    public final ShapeKeyframeProvider startOpacity;
    public boolean released = false;

    /**
     * 构造空的AnimatableTransform实例。
     * Constructs an empty AnimatableTransform instance.
     */
    public AnimatableTransform() {
        // Every part is null here, so consumers must treat each field as optional.
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * 构造AnimatableTransform实例。
     * Constructs an AnimatableTransform instance.
     */
    public AnimatableTransform(ObjectSpreadList anchorPoint, AnimatableValue rotation, KeyframeValueProvider position, ShapeKeyframeProvider scale, KeyframeValueProvider skew, ShapeKeyframeProvider opacity, ShapeKeyframeProvider startRotation, ShapeKeyframeProvider endOpacity, ShapeKeyframeProvider startOpacity) {
        // References are stored as given, not copied, so later changes to a shared provider show
        // through.
        this.anchorPoint = anchorPoint;
        this.rotation = rotation;
        this.position = position;
        this.scale = scale;
        this.skew = skew;
        this.opacity = opacity;
        this.startRotation = startRotation;
        this.endOpacity = endOpacity;
        this.startOpacity = startOpacity;
    }

    @Override
    public final ShapeContent createAnimation(v_2 lottieDrawable, LottieComposition lottieComposition, LayerModel baseLayer) {
        // Returns null for every input, so callers get no ShapeContent from a transform.
        return null;
    }
}
