package dc

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

/**
 * The project's class under this shrunk name: the image of a label (ImReadinessChecker.LabelImage,
 * and the texts it sits beside). A drawable resource id [a] wins over a network [c]; [b] tints it
 * (the content colour when null); [d] describes it; [e] is its height (dp) and [f] its width (its
 * height only when null); [g], when set, turns it endlessly (a loading image); [h] scales the
 * network image.
 */
class a_2(
    @JvmField val a: Long? = null,
    val b: Color? = null,
    @JvmField val c: String? = null,
    @JvmField val d: String? = null,
    @JvmField val e: Float = 16f,
    val f: Dp? = null,
    @JvmField val g: Boolean? = null,
    @JvmField val h: ContentScale = ContentScale.Fit,
)
