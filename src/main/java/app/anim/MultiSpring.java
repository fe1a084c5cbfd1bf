package app.anim;

import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;

/**
 * One spring per dimension of an animation vector: the springs a vectorized spring spec runs, one
 * for each index of the vector it animates (all share density and stiffness, each its own
 * visibility threshold). The springs are set by whoever builds it, before the first get.
 */
public final class MultiSpring implements Animations {
    public FloatSpringSpec[] springs;

    /**
     * The spring that animates the given index of the vector.
     */
    @Override
    public FloatAnimationSpec get(int index) {
        return springs[index];
    }
}
