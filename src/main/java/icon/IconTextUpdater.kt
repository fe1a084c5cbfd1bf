@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package icon

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.support.AppUtils2

/**
 * The restart block of [AppUtils2.showIconText] (its endRestartGroup scope's update): composes it
 * again with the same arguments and the caller's changed flags marked forced (kind 1 is the only
 * kind built).
 */
class IconTextUpdater(
    @JvmField val modifier: Modifier,
    @JvmField val iconUrl: String,
    @JvmField val contentDescription: String,
    @JvmField val drawableHeight: Float,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils2.showIconText(
            modifier, iconUrl, contentDescription, drawableHeight, composer,
            androidx.compose.runtime.updateChangedFlags(changed or 1),
        )
    }
}
