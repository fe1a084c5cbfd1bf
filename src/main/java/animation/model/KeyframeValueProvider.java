/*
 * Keyframe list provider whose kind picks which keyframe animation createContent builds over the
 * same values.
 */
package animation.model;

import animatable.BaseKeyframeProvider;

import java.util.List;

import keyframe.KeyframeAnimation;
import keyframe.ListKeyframeAnimation;
import keyframe.ModalKeyframeAnimation;
import keyframe.TypedKeyframeAnimation;

public final class KeyframeValueProvider extends BaseKeyframeProvider {
    public final int kind;

    public KeyframeValueProvider(int kind, List values) {
        super(values, 15);
        this.kind = kind;
    }

    @Override
    public final KeyframeAnimation createContent() {
        // Kinds 0 and 2 build TypedKeyframeAnimation with 0 and 1, kinds 1, 3 and 4 build
        // ModalKeyframeAnimation with 0, 1 and 2, and kind 5 builds a list animation. Any other
        // kind falls back to TypedKeyframeAnimation with 2; kind 3, for example, yields
        // ModalKeyframeAnimation(1, values).
        switch (this.kind) {
            case 0:
                return new TypedKeyframeAnimation(0, (List) this.values);
            case 1:
                return new ModalKeyframeAnimation(0, (List) this.values);
            case 2:
                return new TypedKeyframeAnimation(1, (List) this.values);
            case 3:
                return new ModalKeyframeAnimation(1, (List) this.values);
            case 4:
                return new ModalKeyframeAnimation(2, (List) this.values);
            case 5:
                return new ListKeyframeAnimation((List) this.values);
            default:
                return new TypedKeyframeAnimation(2, (List) this.values);
        }
    }
}
