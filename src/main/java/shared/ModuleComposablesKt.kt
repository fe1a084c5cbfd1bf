package shared

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.support.AppUtils2
import ui.heading.ModuleTitleHeaderData

/**
 * The home v2 module's title area as the merged compose dispatcher (kind 18) calls it, in the
 * decompiled-call form (composer, changed, defaults).
 */
object ModuleComposablesKt {
    /**
     * The module's title heading (AppUtils2.ImageHeading): its title, suffix, prefix and title-icon
     * clicks go to the four callbacks in that order. A module without a title draws nothing.
     */
    fun ModuleItemList(
        moduleTitle: ModuleTitleHeaderData?,
        modifier: Modifier.Companion?,
        onTitleClicked: () -> Unit,
        onSuffixClicked: () -> Unit,
        onPrefixClicked: () -> Unit,
        onTitleIconClicked: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        if (moduleTitle == null) {
            return
        }
        AppUtils2.ImageHeading(
            moduleTitle, modifier, onTitleClicked, onSuffixClicked, onPrefixClicked, onTitleIconClicked,
            composer, changed, defaults
        )
    }
}
