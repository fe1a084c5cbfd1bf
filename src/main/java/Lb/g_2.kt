package Lb

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * The project's merged lambda class under this shrunk name, in the kind ImReadinessChecker.LabelImage
 * uses (3): the label image's graphics layer, turned by the [a] rotation animation's angle while [b]
 * (rotate) is set, upright otherwise.
 */
class g_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        @Suppress("UNCHECKED_CAST")
        val rotation = a as State<Float>?
        scope.rotationZ = if (b == true && rotation != null) rotation.value else 0f
    }
}
