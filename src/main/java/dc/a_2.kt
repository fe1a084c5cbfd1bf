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
) {
    /**
     * The Java form the decompiled composables build (new a_2(res, tint, url, description, height,
     * width, rotating, mask), as app.image5.ImageData has it; tint and width come boxed, typed Any):
     * a set bit i of mask gives argument i its default above; [h] keeps its default.
     */
    constructor(a: Int?, b: Any?, c: String?, d: String?, e: Float, f: Any?, g: Boolean?, mask: Int) : this(
        if (mask and 1 != 0) null else a?.toLong(),
        if (mask and 2 != 0) null else b as Color?,
        if (mask and 4 != 0) null else c,
        if (mask and 8 != 0) null else d,
        if (mask and 16 != 0) 16f else e,
        if (mask and 32 != 0) null else f as Dp?,
        if (mask and 64 != 0) null else g,
    )
}
