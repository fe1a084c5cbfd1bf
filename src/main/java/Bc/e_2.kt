// The restart passes the caller's changed flags through Compose's internal updateChangedFlags, as the compiled code does.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Bc

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker

/** ImReadinessChecker.SizedBadge's restart: the same call again with the arguments it had. */
class e_2(
    @JvmField val text: CharSequence,
    @JvmField val colorHex: String?,
    @JvmField val height: Float,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        ImReadinessChecker.SizedBadge(text, colorHex, height, composer, updateChangedFlags(changed or 1))
    }
}
