/*
 * Holds eight composable lambdas with a LazyItemScope receiver, each calling one show preview
 * function and nothing else. Since they are vals on an object, each lambda is built once and the
 * same instance is returned on every read.
 */
package com.ralmelix.gds.compose.component.chip

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Shared lazy-list item contents, one per chip label preview.
object `ComposableSingletons$BasicChipLabelContentKt` {

    /**
     * The number in each property name matches the number of the show function it calls; this
     * first pair carries no number.
     */
    val basicChipLabelContentPreviewItem: @Composable LazyItemScope.() -> Unit = {
        showBasicChipLabelContentPreview()
    }

    val basicChipLabelContentPreview2Item: @Composable LazyItemScope.() -> Unit = {
        showBasicChipLabelContentPreview2()
    }

    val basicChipLabelContentPreview3Item: @Composable LazyItemScope.() -> Unit = {
        showBasicChipLabelContentPreview3()
    }

    val basicChipLabelContentPreview4Item: @Composable LazyItemScope.() -> Unit = {
        showBasicChipLabelContentPreview4()
    }

    val basicChipLabelContentPreview5Item: @Composable LazyItemScope.() -> Unit = {
        showBasicChipLabelContentPreview5()
    }

    val basicChipLabelContentPreview6Item: @Composable LazyItemScope.() -> Unit = {
        showBasicChipLabelContentPreview6()
    }

    val basicChipLabelContentPreview7Item: @Composable LazyItemScope.() -> Unit = {
        showBasicChipLabelContentPreview7()
    }

    val basicChipLabelContentPreview8Item: @Composable LazyItemScope.() -> Unit = {
        showBasicChipLabelContentPreview8()
    }
}
