package app.banner.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralmelix.gds.compose.component.chip.BasicChipLabelContent
import com.ralmelix.gds.compose.component.chip.ChipType
import com.ralmelix.gds.compose.component.chip.GDSChip
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The content of the banner's constrained tab row (the LazyRow block the shrinker had merged as
 * foundation.text.I_2, kind 1): one GDS chip per entry of [items], labelled with the entry's text,
 * the chip at [selected]'s index marked. A click on an [enabled] chip moves [selected] to its index,
 * tells [onTabClick] (index, entry) and launches [scrollTo] with the index in [scope] so the list
 * under the row follows the tab. Built as the home deal-live section's tab row is (chips in a lazy
 * row; a click sets the selected page index and scrolls its card list from a coroutine).
 */
class ChipTabRowContent(
    private val items: ImmutableList<*>,
    private val enabled: Boolean,
    private val onTabClick: (Int, Any?) -> Unit,
    private val scope: CoroutineScope,
    private val scrollTo: suspend (Int) -> Unit,
    private val selected: MutableIntState,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        listScope.items(items.size) { index ->
            val entry = items[index]
            val onClick = remember(index, entry, scope, selected) {
                {
                    selected.intValue = index
                    onTabClick(index, entry)
                    scope.launch { scrollTo(index) }
                    Unit
                }
            }
            GDSChip(
                type = ChipType.BasicType.Basic(),
                selected = selected.intValue == index,
                enabled = enabled,
                label = BasicChipLabelContent(entry?.toString().orEmpty(), Modifier),
                onClick = onClick,
            )
        }
    }
}
