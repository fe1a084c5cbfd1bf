/*
 * Composable body that builds the same image and text layout as
 * OptionFullScreenImageConstraintContent, but it watches scope.b instead of registering an anchor
 * action. It reads scope.b before scope.e() and the layout calls. If the value differs afterwards,
 * it hands onHelpersChanged to g_2.q in that pass. Passes with no change in scope.b register
 * nothing, and a skipped pass never reads scope.b at all.
 */
package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.g_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.q_2
import androidx.compose.material3.e2_2
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.j_2
import androidx.constraintlayout.compose.k_2
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import refs.ReferenceHolder
import textstyle.TextAlignValue
import typography.TypographyData
import typography.TypographyDataImpl
import app.device.CommonUtils

class OptionFullScreenImageHelpersContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: k_2,
    private val onHelpersChanged: () -> Unit,
    private val settledText: MutableState<String>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.skipping) {
            contentTracker.value = Unit
            // Read before scope.e() so the comparison at the end covers everything this pass does
            // to the scope.
            val previous = scope.b
            scope.e()
            composer.startReplaceGroup(1874185005)
            // A ReferenceHolder cached in scope.e is reused; a new one is built and stored only
            // when it is null.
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
            // Reading settledText during composition subscribes this body to it, so a new value
            // reruns the pass and updates the text.
            val text = settledText.value
            val style = TextStyle.a(
                (GDSDataFactoryImpl.instance.create(TypographyData::class.java) as TypographyDataImpl)
                    .textStyle(true, composer),
                CommonUtils.resolveColor(composer, 2131099856),
                0L, null, null, 0L, null, 0L, null, null, 0, 16777214,
            )
            val imageChanged = composer.changed(itemImg)
            var textConstraints = composer.rememberedValue()
            if (imageChanged || textConstraints === Composer.Empty) {
                textConstraints = GoodsItemMarginConstraints(itemImg, 0)
                composer.updateRememberedValue(textConstraints)
            }
            e2_2.b(
                text, j_2(itemText, textConstraints as (Any?) -> Unit), 0L, 0L, null, null, 0L, null,
                TextAlignValue(3), 0L, 2, false, 2, 0, style, composer, 0, 24960, 109564,
            )
            composer.endReplaceGroup()
            // Compared with !=, so values that are equal by equals() count as unchanged.
            if (scope.b != previous) {
                g_2.q(onHelpersChanged, composer)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
