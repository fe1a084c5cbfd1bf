@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package recompose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.compose.support.AppUtils2

/**
 * The restart block of [AppUtils2.showContextMenu]: composes it again with the same modifier, local
 * and content and the caller's changed flags marked forced (kind 7 is the only kind built).
 */
class ContextMenuUpdater(
    @JvmField val modifier: Modifier,
    @JvmField val localProvider: ProvidableCompositionLocal<*>,
    @JvmField val content: ComposableLambda,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils2.showContextMenu(
            modifier, localProvider, content, composer,
            androidx.compose.runtime.updateChangedFlags(changed or 1),
        )
    }
}
