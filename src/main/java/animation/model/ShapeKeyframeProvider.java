package animation.model;

import animatable.BaseKeyframeProvider;

import java.util.List;

import keyframe.SimpleKeyframeAnimation;

/**
 * Always builds a SimpleKeyframeAnimation over the stored values, whatever kind was given.
 */
public final class ShapeKeyframeProvider extends BaseKeyframeProvider {
    @Override
    public final SimpleKeyframeAnimation createContent() {
        return new SimpleKeyframeAnimation((List) this.values);
    }

    public ShapeKeyframeProvider(Object values, int kind) {
        super(values, kind);
    }
}
