// Case 4 copies material3's stop indicator drawing, which reads the library's internal
// StopIndicatorTrailingSpace as the compiled code does.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.pager.PageInfo
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.StopIndicatorTrailingSpace
import androidx.compose.ui.graphics.drawscope.DrawContext
import app.internals.LibraryStatics
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.toArgb
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.constraintlayout.compose.ConstrainScope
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
     * Branches on the fixed index. Each case casts the argument to the type it needs, so a wrong
     * type throws ClassCastException. Any index outside 0..28, such as 29 or -1, falls to the
     * heading case at the end.
     */
    override fun invoke(o: Any?): Any? {
        return when (index) {
            // Cases 0 and 1 both stretch the modifier to the full available width.
            0 -> (o as Modifier).fillMaxWidth(1.0f)
            1 -> (o as Modifier).fillMaxWidth(1.0f)
            // Cases 2, 3 and 17 ignore the argument and return Unit.
            2 -> Unit
            3 -> Unit
            4 -> {
                val scope = o as androidx.compose.ui.graphics.drawscope.DrawScope
                ProgressIndicatorDefaults
                val color = Color.Transparent
                // A Compose Size packs its height in the low 32 bits, so minSize is the smaller of
                // 0 dp in pixels and the height, which is 0 for any non-negative height.
                val minSize = Math.min(with(scope) { 0f.dp.toPx() }, Float.fromBits((scope.size.packedValue and 0xffffffffL).toInt()))
                var radius = with(scope) { StopIndicatorTrailingSpace.toPx() }
                val maxRadius = (Float.fromBits((0xffffffffL and scope.size.packedValue).toInt()) - minSize) / 2
                // The radius starts at the library's trailing space and is capped at half the
                // height left after minSize; with a 4 px height, maxRadius is 2, so any larger
                // radius becomes 2.
                if (!(maxRadius > radius)) {
                    radius = maxRadius
                }
                // In right-to-left layouts the drawing is mirrored horizontally around the center;
                // the finally block restores the canvas and the draw size even if the draw call
                // throws.
                if (scope.layoutDirection == LayoutDirection.Rtl) {
                    val center = scope.center
                    val drawContext: DrawContext = scope.drawContext
                    val size = drawContext.size
                    drawContext.canvas.save()
                    try {
                        drawContext.transform.scale(-1.0f, 1.0f, center)
                        LibraryStatics.call<Unit>("androidx.compose.material3.ProgressIndicatorDefaults", "drawStopIndicator_EgI2THU\$drawIndicator", scope, 0, color.value.toLong(), minSize, radius)
                    } finally {
                        drawContext.canvas.restore()
                        drawContext.size = size
                    }
                } else {
                    LibraryStatics.call<Unit>("androidx.compose.material3.ProgressIndicatorDefaults", "drawStopIndicator_EgI2THU\$drawIndicator", scope, 0, color.value.toLong(), minSize, radius)
                }
                Unit
            }
            5 -> {
                // Cases 5 and 7 only read VipDimens.spacing and return Unit.
                VipDimens.spacing
                Unit
            }
            // Marks the node as a heading in semantics.
            6 -> {
                (o as SemanticsPropertyReceiver).heading()
                Unit
            }
            7 -> {
                VipDimens.spacing
                Unit
            }
            8 -> {
                // Cases 8 and 9 both link the element's start and top to its parent's, placing it
                // in the parent's top-start corner.
                val scope = o as ConstrainScope
                val parent = scope.parent
                scope.start.linkTo(parent.start)
                scope.top.linkTo(parent.top)
                Unit
            }
            9 -> {
                val scope = o as ConstrainScope
                val parent = scope.parent
                scope.start.linkTo(parent.start)
                scope.top.linkTo(parent.top)
                Unit
            }
            // Cases 10, 11, 18 and 21 return the position index of the list item, grid item or
            // page.
            10 -> (o as LazyListItemInfo).index
            11 -> (o as LazyGridItemInfo).index
            // Cases 12, 15 and 25 span the whole line, e.g. a maxLineSpan of 2 in a two-column
            // grid gives GridItemSpan(2).
            12 -> GridItemSpan((o as LazyGridItemSpanScope).maxLineSpan)
            13 -> (o as ListingItem).data.key
            // Returns the runtime class, so all items of one subclass give the same value.
            14 -> (o as ListingItem)::class
            15 -> GridItemSpan((o as LazyGridItemSpanScope).maxLineSpan)
            16 -> (o as KeyedItem).key
            17 -> Unit
            18 -> (o as PageInfo).index
            19 -> {
                // Draws a rounded rectangle over the full size with a shadow: 8 dp blur and
                // corners, a 2 dp downward offset, and black at 8% alpha. At density 3.0 that is a
                // 24 px blur and corners with a 6 px offset.
                val scope = o as androidx.compose.ui.graphics.drawscope.DrawScope
                val canvas = scope.drawContext.canvas
                val paint = androidx.compose.ui.graphics.Paint()
                val cornerRadius = 8f
                val blur = with(scope) { cornerRadius.dp.toPx() }
                val dx = with(scope) { 0f.dp.toPx() }
                val dy = with(scope) { 2f.dp.toPx() }
                val shadowColor = Color.Black.copy(alpha = 0.08f).toArgb()
                paint.asFrameworkPaint().setShadowLayer(blur, dx, dy, shadowColor)
                canvas.drawRoundRect(
                    0.0f,
                    0.0f,
                    scope.size.width,
                    scope.size.height,
                    with(scope) { cornerRadius.dp.toPx() },
                    with(scope) { cornerRadius.dp.toPx() },
                    paint
                )
                Unit
            }
            // Cases 20 and 22 throw NullPointerException on a null argument.
            20 -> o!!.hashCode()
            21 -> (o as LazyListItemInfo).index
            22 -> o!!.hashCode()
            23 -> (o as ModuleItem).key
            24 -> (o as Modifier).wrapContentHeight(androidx.compose.ui.Alignment.Top)
            25 -> GridItemSpan((o as LazyGridItemSpanScope).maxLineSpan)
            // For 0, case 26 returns 3:4 and case 27 returns 2:2; any other Int gives 1:1 in both.
            26 -> if ((o as Int) == 0) SizeRatio(3, 4) else SizeRatio(1, 1)
            27 -> if ((o as Int) == 0) SizeRatio(2, 2) else SizeRatio(1, 1)
            28 -> {
                val entryKey = (o as ModuleEntry).entryKey
                // Combines the entry key's group and name with +.
                entryKey.group + entryKey.name
            }
            else -> {
                (o as SemanticsPropertyReceiver).heading()
                Unit
            }
        }
    }
}
