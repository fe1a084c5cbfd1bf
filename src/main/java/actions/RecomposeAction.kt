package actions

import androidx.compose.runtime.Composer
import app.dispatch.ComposeLambda

/**
 * The restart action a Java Compose holder's renderCompose leaves on its recompose scope (app/vip
 * ComposeItemView): when the scope is recomposed it re-enters renderCompose with the same model and
 * change flags. It runs the shared [ComposeLambda] of the same (target, payload, changed, kind) form,
 * whose kind bodies do the re-entry (11 re-renders ComposeItemView).
 */
class RecomposeAction(
    target: Any?,
    payload: Any?,
    changed: Int,
    kind: Int,
) : (Composer, Int) -> Unit {
    private val restart = ComposeLambda(target, payload, changed, kind)

    override fun invoke(composer: Composer, changed: Int) {
        restart.invoke(composer, changed)
    }
}
