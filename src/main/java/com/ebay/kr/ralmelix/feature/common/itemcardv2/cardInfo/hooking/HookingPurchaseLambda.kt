package com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.camera.camera2.internal.C_2
import androidx.compose.foundation.layout.E0_2
import androidx.compose.foundation.layout.J0_2
import androidx.compose.foundation.lazy.grid.o_2
import androidx.compose.foundation.lazy.grid.q_2
import androidx.compose.foundation.lazy.grid.u_2
import androidx.compose.foundation.pager.i_2
import androidx.compose.material3.j1_2
import androidx.compose.material3.o1_2
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.z_2
import androidx.compose.ui.unit.LayoutDirection
import com.ebay.kr.ralmelix.feature.vip.composable.VipDimens
import com.ebay.kr.main.domain.home.content.section.composable.v2module.ModuleItem
import com.ebay.kr.mage.ui.widget.compose.lazy.KeyedItem
import androidx.databinding.ViewDataBinding.IncludedLayouts
import drawing.CanvasTransform
import layout.SizeRatio
import listing.ListingItem
import module.ModuleEntry

/**
 * Single-argument lambdas shared by several composables, selected by [index].
 */
class HookingPurchaseLambda(marker: Byte, @JvmField val index: Int) : (Any?) -> Any? {

    // Always selects case 17, whatever the argument.
    constructor(ignored: Int) : this(0, 17)

    /**
     * Each index casts o to its own type, so an argument of the wrong type for the index throws
     * ClassCastException. Unknown indexes fall to else, which matches case 6.
     */
    override fun invoke(o: Any?): Any? {
        return when (index) {
            0 -> (o as Modifier).fillMaxWidth(1.0f)
            // Same result as case 0.
            1 -> (o as Modifier).fillMaxWidth(1.0f)
            2 -> Unit
            3 -> Unit
            4 -> {
                val scope = o as androidx.compose.ui.graphics.drawscope.DrawScope
                j1_2.a
                val color = v_2.h
                // The low 32 bits of h() are read as a float. Case 19 also reads the high 32 bits.
                val minSize = Math.min(scope.a0(0f), Float.fromBits((scope.h() and 0xffffffffL).toInt()))
                var radius = scope.a0(o1_2.c)
                // The radius is capped at half of (low-half value minus minSize), e.g. 20 and 8
                // cap it at 6.
                val maxRadius = (Float.fromBits((0xffffffffL and scope.h()).toInt()) - minSize) / 2
                if (!(maxRadius > radius)) {
                    radius = maxRadius
                }
                // In RTL, the same call is drawn under a horizontal flip (scale -1, 1) about the
                // center. The finally block runs even if drawing throws.
                if (scope.layoutDirection == LayoutDirection.Rtl) {
                    val center = scope.q0()
                    val drawContext: w_2 = scope.e0()
                    val size = drawContext.K()
                    drawContext.B().a()
                    try {
                        (drawContext.b as CanvasTransform).scale(-1.0f, 1.0f, center)
                        j1_2.a(scope, 0f, color, minSize, radius)
                    } finally {
                        C_2.M(drawContext, size)
                    }
                } else {
                    j1_2.a(scope, 0f, color, minSize, radius)
                }
                Unit
            }
            5 -> {
                VipDimens.spacing
                Unit
            }
            6 -> {
                z_2.c(o as SemanticsPropertyReceiver)
                Unit
            }
            7 -> {
                VipDimens.spacing
                Unit
            }
            8 -> {
                val scope = o as androidx.constraintlayout.compose.e_2
                val firstAnchor = scope.d
                val parent = scope.c
                E0_2.u(firstAnchor, parent.c, 0.0f, 6)
                E0_2.v(scope.e, parent.d, 0.0f, 6)
                Unit
            }
            9 -> {
                // Identical to case 8.
                val scope = o as androidx.constraintlayout.compose.e_2
                val firstAnchor = scope.d
                val parent = scope.c
                E0_2.u(firstAnchor, parent.c, 0.0f, 6)
                E0_2.v(scope.e, parent.d, 0.0f, 6)
                Unit
            }
            10 -> (o as androidx.compose.foundation.lazy.v_2).a
            11 -> (o as q_2).a
            12 -> androidx.compose.foundation.lazy.grid.c_2(o_2.a(u_2.b))
            13 -> (o as ListingItem).data.key
            14 -> (o as ListingItem)::class
            15 -> androidx.compose.foundation.lazy.grid.c_2(o_2.a(u_2.b))
            16 -> (o as KeyedItem).key
            17 -> Unit
            18 -> (o as i_2).a
            19 -> {
                val scope = o as androidx.compose.ui.graphics.drawscope.DrawScope
                val canvas = scope.e0().B()
                val paint = androidx.compose.ui.graphics.Paint()
                // The same 8f value sets both the shadow blur and the corner radii. The shadow is
                // offset only vertically, by 2.
                val cornerRadius = 8f
                val blur = scope.a0(cornerRadius)
                val dx = scope.a0(0f)
                val dy = scope.a0(2f)
                val shadowColor = androidx.compose.ui.graphics.C_2.A(v_2.b(0.08f, v_2.b))
                paint.a.setShadowLayer(blur, dx, dy, shadowColor)
                canvas.u(
                    0.0f,
                    0.0f,
                    Float.fromBits((scope.h() shr 32).toInt()),
                    Float.fromBits((0xffffffffL and scope.h()).toInt()),
                    scope.a0(cornerRadius),
                    scope.a0(cornerRadius),
                    paint
                )
                Unit
            }
            // A null argument throws NullPointerException.
            20 -> o!!.hashCode()
            21 -> (o as androidx.compose.foundation.lazy.v_2).a
            22 -> o!!.hashCode()
            23 -> (o as ModuleItem).key
            24 -> J0_2.q(o as Modifier, androidx.compose.ui.Alignment.Top, 2)
            25 -> androidx.compose.foundation.lazy.grid.c_2(o_2.a(u_2.b))
            // Index 0 gets 3:4, every other index 1:1.
            26 -> if ((o as Int) == 0) SizeRatio(3, 4) else SizeRatio(1, 1)
            // Index 0 gets 2:2, every other index 1:1.
            27 -> if ((o as Int) == 0) SizeRatio(2, 2) else SizeRatio(1, 1)
            28 -> {
                val entryKey = (o as ModuleEntry).entryKey
                // Joined with no separator, e.g. group "ab" and name "c" give "abc".
                entryKey.group + entryKey.name
            }
            else -> {
                z_2.c(o as SemanticsPropertyReceiver)
                Unit
            }
        }
    }
}
