package holder

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder

/**
 * A list row drawn by Compose. The content view, a ComposeView, draws [RowContent] with the bound
 * item; binding another item recomposes it. Before the first bind it draws nothing.
 */
abstract class BaseComposeViewHolder(contentView: ViewGroup) : GroupedViewHolder(contentView) {
    private val boundItem = mutableStateOf<DiffableItem?>(null)

    init {
        (contentView as? ComposeView)?.apply {
            // The composition lives while the row's window does; a recycled row keeps it.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                boundItem.value?.let { RowContent(it) }
            }
        }
    }

    override fun bindData(item: DiffableItem) {
        boundItem.value = item
    }

    /** Draws the row for [item]; Kotlin holders override this, Java holders [bindContent]. */
    @Composable
    open fun RowContent(item: DiffableItem) {
        bindContent(item, currentComposer)
    }

    /** Draws the row for [item] with the given composer: by default through [ItemContent]. */
    open fun bindContent(item: DiffableItem, composer: Composer) {
        ItemContent(item, composer)
    }

    /** Draws the row for [item]; the Java holders that name this hook ItemContent override it. */
    open fun ItemContent(item: DiffableItem, composer: Composer) {
        renderItem(item, composer)
    }

    /** Draws the row for [item]; the Java holders that name this hook renderItem override it. */
    open fun renderItem(item: DiffableItem, composer: Composer) {
        content(item, composer)
    }

    /** Draws the row for [item]; the Java holders that name this hook content override it. */
    open fun content(item: DiffableItem, composer: Composer) {
        bindItem(item, composer)
    }

    /** Draws the row for [item]; the Java holders that name this hook bindItem override it. By default a [plugin.ComposeItem] goes on to [bind]; anything else draws nothing. */
    open fun bindItem(item: DiffableItem, composer: Composer) {
        if (item is plugin.ComposeItem) bind(item, composer)
    }

    /** Draws the [plugin.ComposeItem] row [item]; the Java holders that name this hook bind override it. By default through [bindCompose]. */
    open fun bind(item: plugin.ComposeItem, composer: Composer) {
        bindCompose(item, composer)
    }

    /** Draws the [plugin.ComposeItem] row [item]; the Java holders that name this hook bindCompose override it. Draws nothing by default. */
    open fun bindCompose(item: plugin.ComposeItem, composer: Composer) {
    }
}
