// updateChangedFlags is internal to the Compose runtime, as the Compose compiler calls it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package imagesection

import androidx.camera.core.AppUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * The restart block of AppUtils.ImageSection: a recomposition of its scope reruns it with the same
 * section, modifier and defaults. [kind] is the merged lambda's branch; 0 is the only one.
 */
class ImageSectionRestart(
    private val changed: Int,
    private val section: ImageSectionData,
    private val modifier: Modifier?,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.ImageSection(section, modifier, composer, updateChangedFlags(changed or 1), defaults)
    }
}
