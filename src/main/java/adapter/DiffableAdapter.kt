package adapter

import app.diff2.AbstractItemDelegate
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter

/**
 * A section's inner list: the grouped list adapter over the rows of [registry], whose items are
 * diffed in the background ([setItems]); the visible rows' animations start and stop together
 * (the grouped adapter's startAnimations and stopAnimations).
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
}
