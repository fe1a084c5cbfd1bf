package androidx.camera.core.impl.utils.executor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.itemcard2.ItemCardData

/**
 * The home item card body ([ItemInfoSection], the shrunk executor.g_2.f) in the plain form the
 * decompiled-style Kotlin calls it by, with the caller's composer and changed flags last (as
 * com.ebay.kr.ralmelix.feature.vip.composable.VipComposables does for the item page): the call is
 * built as a composable lambda and invoked with that composer. Every argument is passed, so the
 * default mask the compiled call carried is not needed.
 */
object ItemInfoSections {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun itemInfoSection(
        item: ItemCardData?,
        modifier: Modifier,
        isCompact: Boolean,
        onMediaClick: (() -> Unit)?,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            ItemInfoSection(item, modifier, isCompact, onMediaClick, onClick)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
