package com.ebay.kr.main.domain.home.content.section.composable.v2module

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import app.home.V2HomeModuleUiData
import com.ebay.kr.ralmelix.feature.vip.composable.VipComposeContent

/**
 * The content area of a V2 home module section (V2ModuleComposables.renderSectionContent, under the
 * module's title area): the module's item cards over the full width, in the module grid
 * (VipComposeContent's module grid: as many rows as the layout takes, item widths from the width
 * available) over [gridState], or over a grid state kept per item list when the caller has none;
 * the layout's item spacing runs along the rows and its edge spacing between them, and item events
 * go to [onAction]. [density] and [listState] are the section's, kept for its list-based layouts.
 */
class ItemFunction4(
    private val moduleData: V2HomeModuleUiData,
    @Suppress("unused") private val density: Density,
    private val onAction: Function1<Any?, Any?>,
    @Suppress("unused") private val listState: LazyListState?,
    private val gridState: LazyGridState?,
) : Function3<ColumnScope, Composer, Int, Unit> {

    private val body: @Composable ColumnScope.() -> Unit = {
        val state = gridState ?: remember(moduleData.items) { LazyGridState(0, 0) }
        val layout = moduleData.layout
        val grid = VipComposeContent(moduleData, Modifier, state, layout.itemSpacing, layout.edgePadding, onAction)
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            grid.invoke(this, currentComposer, 0)
        }
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The body is the Compose compiler's ComposableLambda (scope, composer, changed flags). A cast to Function3
        // would fail Kotlin's arity check, which takes a ComposableLambda for a Function2 first.
        (body as ComposableLambda).invoke(scope, composer, changed)
    }
}
