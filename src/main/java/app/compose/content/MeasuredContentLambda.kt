package app.compose.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.Density

/**
 * The content slot of ComposeContentLambda variant 0: calls [content] with the reference height
 * the cache holds, as a Dp of the measuring scope's density (kind 2 is the only kind built).
 */
@OptIn(androidx.compose.runtime.ExperimentalComposeApi::class, androidx.compose.runtime.InternalComposeApi::class)
class MeasuredContentLambda(
    @JvmField val content: ComposableLambda,
    @JvmField val scope: Density,
    @JvmField val cache: MeasureCache,
    @JvmField val kind: Int,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val height = with(scope) { cache.maxHeight.toDp() }
            content.invoke(height, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
