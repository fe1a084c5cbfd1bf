package app.common

import app.diff.SameItemLayerOptionListItem

/**
 * An item-type check of a list registry (the first of a CallbackPair): [kind] names the type it
 * accepts. Kind 9 accepts the same-image card's option groups (SameItemLayerOptionListItem).
 */
class ItemTypeCheck(@JvmField val kind: Int) : (Any) -> Boolean {

    override fun invoke(item: Any): Boolean =
        when (kind) {
            9 -> item is SameItemLayerOptionListItem
            else -> false
        }
}
