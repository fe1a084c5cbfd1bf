package Lb

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * The project's merged lambda class under this shrunk name, in the kind ImReadinessChecker.LabelImage
 * uses (3): the label image's graphics layer, turned to the [angle] rotation animation's value
 * while [rotate] is set, upright otherwise.
 */
class g_2(@JvmField val kind: Int, @JvmField val angle: Any?, @JvmField val rotate: Any?) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        @Suppress("UNCHECKED_CAST")
        val rotation = angle as State<Float>?
        scope.rotationZ = if (rotate == true && rotation != null) rotation.value else 0f
    }
}
