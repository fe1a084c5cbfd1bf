/*
 * Extends Android's TextPaint with cached drawing state, and most setters apply a value only when
 * it differs from the last one recorded. A wrapper created lazily around this paint receives blend
 * mode, shader and stroke settings. Color, shadow, decoration and fill style go straight to
 * TextPaint. A brush and a solid color exclude each other, because setting one clears the other's
 * cached fields. A shader brush gets a new derived shader state only when the brush or its size
 * changes.
 */
package text.paint

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.C_2
import androidx.compose.ui.graphics.Q_2
import androidx.compose.ui.graphics.S_2
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.r_2
import androidx.compose.ui.graphics.v_2
import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker
import geometry.PackedSize
import kotlin.NoWhenBranchMatchedException
import textstyle.TextDecoration

class StyledTextPaint(flags: Int) : TextPaint(flags) {

    @JvmField
    var composePaint: androidx.compose.ui.graphics.g_2? = null

    @JvmField
    var blendMode: Int = 0

    @JvmField
    var textDecoration: TextDecoration? = null

    @JvmField
    var shadow: S_2? = null

    @JvmField
    var solidColor: v_2? = null

    @JvmField
    var brush: r_2? = null

    @JvmField
    var shaderState: State? = null

    @JvmField
    var brushSize: PackedSize? = null

    @JvmField
    var drawStyle: androidx.compose.ui.graphics.drawscope.d_2? = null

    /**
     * Creates the wrapper on first use and reuses it afterwards; every setter here reaches it
     * through this method.
     */
    fun getComposePaint(): androidx.compose.ui.graphics.g_2 {
        composePaint?.let { return it }
        val newPaint = androidx.compose.ui.graphics.g_2(this)
        composePaint = newPaint
        return newPaint
    }

    fun setBlendMode(blendMode: Int) {
        // The field starts at 0, so a first call with 0 is skipped and never reaches the wrapper.
        if (blendMode == this.blendMode) return
        getComposePaint().d(blendMode)
        this.blendMode = blendMode
    }

    /**
     * Sets the current brush.
     *
     * @param b The brush that is going to be used to draw.
     * @param size Size the shader of a shader brush is created for.
     * @param alpha Opacity to apply to the brush.
     */
    fun setBrush(b: r_2?, size: Long, alpha: Float) {
        // Clears the brush, shader state, size and platform shader, but leaves solidColor and the
        // paint color untouched.
        if (b == null) {
            shaderState = null
            brush = null
            brushSize = null
            setShader(null)
        } else {
            if (b is SolidColor) {
                // The alpha and the brush color go through modulateColor, and the result is
                // applied through setSolidColor, which skips an unchanged color.
                setSolidColor(ImReadinessChecker.modulateColor(alpha, b.a))
            } else if (b is Q_2) {
                val currentSize = brushSize
                // The shader state is rebuilt when the brush differs, no size is cached yet, or
                // the cached size differs; otherwise the existing state is reused.
                if (brush != b || currentSize == null || !PackedSize.sameSize(currentSize.packedValue, size)) {
                    // need a new shader, unless the size is unspecified
                    if (size != 9205357640488583168L) {
                        brush = b
                        brushSize = PackedSize(size)
                        shaderState = androidx.compose.runtime.derivedStateOf(BrushShaderLambda(b, 0, size))
                    }
                }
                // Runs on every call, so a reused shader is applied again; with no state yet, as
                // on a first call with the unspecified size, null is passed.
                getComposePaint().i(shaderState?.value as Shader?)
                // Clearing the cached color lets a later setSolidColor with the same color apply
                // again.
                solidColor = null
                TextPaintSupport.applyAlpha(this, alpha)
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    fun setSolidColor(color: Long) {
        // 16L is the unspecified color
        if (solidColor?.a != color && color != 16L) {
            solidColor = v_2(color)
            setColor(C_2.A(color))
            brush = null
            shaderState = null
            brushSize = null
            setShader(null)
        }
    }

    fun setDrawStyle(style: androidx.compose.ui.graphics.drawscope.d_2?) {
        // A null style is ignored, so the previous style stays in effect.
        if (style != null && drawStyle != style) {
            drawStyle = style
            if (style == androidx.compose.ui.graphics.drawscope.g_2.b) {
                setStyle(Paint.Style.FILL)
            } else if (style is androidx.compose.ui.graphics.drawscope.h_2) {
                val paint = getComposePaint()
                // stroke painting style
                paint.m(1)
                paint.l(style.b)
                getComposePaint().a.strokeMiter = style.c
                getComposePaint().k(style.e)
                getComposePaint().j(style.d)
                getComposePaint().h(style.f)
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    fun setShadow(shadow: S_2?) {
        if (shadow != null && this.shadow != shadow) {
            this.shadow = shadow
            if (shadow == S_2.d) {
                clearShadowLayer()
            } else {
                val radius = shadow.c
                val shadowRadius =
                    if (radius == (0.0f)) Float.MIN_VALUE else radius
                // The packed offset holds the raw float bits of x in the high 32 bits and of y in
                // the low 32 bits; for example, 0x3F800000_40000000 gives x 1.0 and y 2.0.
                setShadowLayer(
                    shadowRadius,
                    Float.fromBits((shadow.b shr 32).toInt()),
                    Float.fromBits((shadow.b and 0xFFFFFFFF).toInt()),
                    C_2.A(shadow.a)
                )
            }
        }
    }

    fun setTextDecoration(textDecoration: TextDecoration?) {
        if (textDecoration != null && this.textDecoration != textDecoration) {
            this.textDecoration = textDecoration
            // bit 0x1 marks underline, bit 0x2 marks line-through
            isUnderlineText = (textDecoration.mask or 0x1) == textDecoration.mask
            isStrikeThruText = (textDecoration.mask or 0x2) == textDecoration.mask
        }
    }
}
