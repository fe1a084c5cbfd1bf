/*
 * Wraps a value together with an alpha and exposes them through the Brush interface: opacity
 * reports the alpha, shader returns the wrapped value, and equality, hashing and the text form are
 * built from both. Merging is handed to j0_2.l with this brush as the first argument.
 */
package app.brush

import androidx.compose.ui.graphics.Q_2
import androidx.compose.ui.graphics.r_2
import androidx.compose.ui.graphics.v_2
import com.google.android.gms.measurement.internal.j0_2

class BrushStyle(value: Q_2, alpha: Float) :
    Brush {
    val value: Q_2
    val alpha: Float
    override fun opacity(): Float {
        return alpha
    }

    override fun intrinsicSize(): Long {
        return v_2.i
    }

    /**
     * Returns this brush unless it equals UnspecifiedBrush; only in that case is other invoked to
     * supply the replacement.
     */
    override fun takeOrElse(other: Function0<Brush>): Brush {
        return if (!equals(UnspecifiedBrush)) this else other.invoke()
    }

    override fun shader(): r_2 {
        return value
    }

    override fun merge(other: Brush): Brush {
        return j0_2.l(this, other)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false
        if (value != other.value) return false
        if (alpha.compareTo(other.alpha) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=" + value + ", alpha=" + alpha + ')'
    }

    init {
        this.value = value
        this.alpha = alpha
    }
}
