package skeleton

import androidx.compose.animation.core.KeyframesSpec

/**
 * The keyframes of MessagingHelper.SkeletonShimmer's sweep: the progress runs from 0 to 1 over
 * [durationMillis], each sweep waiting [delayMillis] first; the skeleton remembers one builder per
 * duration and delay.
 */
class ShimmerKeyframesBuilder(
    @JvmField val durationMillis: Int,
    @JvmField val delayMillis: Int,
) : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        config.durationMillis = durationMillis
        config.delayMillis = delayMillis
        with(config) {
            0f at 0
            1f at durationMillis
        }
    }
}
