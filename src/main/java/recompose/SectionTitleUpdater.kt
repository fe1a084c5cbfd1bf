@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package recompose

import androidx.compose.runtime.Composer
import app.compose.support.AppUtils2
import app.keyword.TopRelatedKeywordItemViewData

/**
 * The restart block of [AppUtils2.showSectionTitle] (the shrunk androidx.compose.foundation.text.b_2
 * its scope was given): composes the keyword chip again with the same item, font size and click
 * callback and the caller's changed flags marked forced.
 */
class SectionTitleUpdater(
    @JvmField val item: TopRelatedKeywordItemViewData,
    @JvmField val fontSize: Long,
    @JvmField val onKeywordClick: (TopRelatedKeywordItemViewData) -> Unit,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils2.showSectionTitle(
            item, fontSize, onKeywordClick, composer,
            androidx.compose.runtime.updateChangedFlags(changed or 1),
        )
    }
}
