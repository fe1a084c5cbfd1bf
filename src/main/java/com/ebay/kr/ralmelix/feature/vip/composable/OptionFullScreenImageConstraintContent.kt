/*
 * Composable body that lays out one image element and one text element inside the constraint scope
 * k_2, then registers an OptionFullScreenImageAnchorAction through g_2.q. Each executed pass
 * writes contentTracker, moves compositionSource from Unknown to Content, and shows the current
 * settledText with its constraints tied to the image reference. The layout calls sit in a replace
 * group. The anchor action is remembered after that group, keyed on the scope and channel
 * instances, and it carries start, end and channel as given.
 */
package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.q_2
import androidx.compose.material3.e2_2
import androidx.compose.ui.node.r0_2
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.j_2
import androidx.constraintlayout.compose.k_2
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import kotlinx.coroutines.channels.g_2
import refs.ReferenceHolder
import textstyle.TextAlignValue
import typography.TypographyData
import typography.TypographyDataImpl
import app.device.CommonUtils

class OptionFullScreenImageConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: r0_2,
    private val scope: k_2,
    private val channel: g_2,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val settledText: MutableState<String>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the low two bits of changed equal 2 and the composer is skipping; e.g.
        // changed = 6 gives 6 and 3 = 2, so a skipping composer jumps to the group end.
        if ((changed and 3) != 2 || !composer.skipping) {
            contentTracker.value = Unit
            if (compositionSource.a == CompositionSource.Unknown) {
                compositionSource.a = CompositionSource.Content
            }
            scope.e()
            composer.startReplaceGroup(1874185005)
            // The holder is created once and cached in scope.e, so later passes reuse the same
            // one.
            val refs = scope.e ?: ReferenceHolder(scope, 29).also { scope.e = it }
            val helpers = refs.scope as k_2
            val itemImg = helpers.d()
            val itemText = helpers.d()
            var imageConstraints = composer.rememberedValue()
            if (imageConstraints === Composer.Empty) {
                imageConstraints = GoodsItemConstraints
                composer.updateRememberedValue(imageConstraints)
            }
            q_2.a(
                e_2.j((j_2(itemImg, imageConstraints as (Any?) -> Unit)).fillMaxWidth(1.0f), 1.0f),
                composer,
                0,
            )
            val text = settledText.value
            val style = TextStyle.a(
                (GDSDataFactoryImpl.instance.create(TypographyData::class.java) as TypographyDataImpl)
                    .textStyle(true, composer),
                CommonUtils.resolveColor(composer, 2131099856),
                0L, null, null, 0L, null, 0L, null, null, 0, 16777214,
            )
            val imageChanged = composer.changed(itemImg)
            var textConstraints = composer.rememberedValue()
            // The margin constraints capture itemImg, so they are rebuilt whenever that reference
            // changes rather than reusing a block tied to the old one.
            if (imageChanged || textConstraints === Composer.Empty) {
                textConstraints = GoodsItemMarginConstraints(itemImg, 0)
                composer.updateRememberedValue(textConstraints)
            }
            e2_2.b(
                text, j_2(itemText, textConstraints as (Any?) -> Unit), 0L, 0L, null, null, 0L, null,
                TextAlignValue(3), 0L, 2, false, 2, 0, style, composer, 0, 24960, 109564,
            )
            composer.endReplaceGroup()
            // or evaluates both changedInstance calls on every pass; with ||, a true first result
            // would skip the second call and shift the remembered slots that follow.
            val keysChanged = composer.changedInstance(scope) or composer.changedInstance(channel)
            var anchorAction = composer.rememberedValue()
            if (keysChanged || anchorAction === Composer.Empty) {
                anchorAction = OptionFullScreenImageAnchorAction(scope, start, end, channel)
                composer.updateRememberedValue(anchorAction)
            }
            androidx.compose.runtime.g_2.q(anchorAction as () -> Unit, composer)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
