@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package heading

import androidx.compose.runtime.Composer
import app.compose.support.AppUtils2
import ui.heading.ModuleTitleHeaderData

/**
 * The restart block of [AppUtils2.ImageHeading]: composes it again with the same title, modifier
 * and actions (the prefix and title-icon actions as substituted), the caller's changed flags marked
 * forced and its defaults mask.
 */
class ImageHeadingUpdater(
    @JvmField val moduleTitle: ModuleTitleHeaderData,
    @JvmField val modifier: androidx.compose.ui.Modifier.Companion?,
    @JvmField val onTitleClicked: () -> Unit,
    @JvmField val onSuffixClicked: () -> Unit,
    @JvmField val onPrefixClicked: (() -> Unit)?,
    @JvmField val onTitleIconClicked: (() -> Unit)?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils2.ImageHeading(
            moduleTitle, modifier, onTitleClicked, onSuffixClicked, onPrefixClicked, onTitleIconClicked,
            composer, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults,
        )
    }
}
