package adapter

import androidx.recyclerview.widget.RecyclerView
import app.diff2.AbstractItemDelegate
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter

/**
 * A section's inner list: the grouped list adapter over the rows of [registry], whose items are
 * diffed in the background ([setItems]); the visible rows' animations start and stop together.
 */
class DiffableAdapter(
    registry: ViewHolderRegistry,
    delegates: Array<AbstractItemDelegate>,
) : GroupedAdapter(registry.registry, *delegates) {

    /**
     * Shows [items] (null: none) once the difference to the current list is worked out. Its JVM
     * name differs from the setter of the adapter's items property.
     */
    @JvmName("setItemsDiffed")
    fun setItems(items: List<DiffableItem>?) {
        submitItems(items)
    }

    // The JVM names differ from the grouped adapter's static helpers that these call.
    @JvmName("startRowAnimations")
    fun startAnimations(view: RecyclerView) {
        GroupedAdapter.startAnimations(view)
    }

    @JvmName("stopRowAnimations")
    fun stopAnimations(view: RecyclerView) {
        GroupedAdapter.stopAnimations(view)
    }
}
