// The restart passes the caller's changed flags through Compose's internal updateChangedFlags, as the compiled code does.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package dc

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.AnnotatedString
import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker
import com.ralmelix.gds.compose.common.ImagePosition

/** ImReadinessChecker.ImageAnnotatedText's restart: the same call again with the arguments it had. */
class b_2(
    @JvmField val text: AnnotatedString,
    @JvmField val image: app.image5.ImageData?,
    @JvmField val spacing: Float,
    @JvmField val position: ImagePosition?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        ImReadinessChecker.ImageAnnotatedText(text, image, spacing, position, composer, updateChangedFlags(changed or 1), defaults)
    }
}
