package adapter

import app.diff2.ItemRegistry

/**
 * The row types of a [DiffableAdapter], in the order they are tried; the first binder whose check
 * accepts an item builds its row. It fills the grouped list's [ItemRegistry].
 */
class ViewHolderRegistry {
    val registry = ItemRegistry()

    fun add(binder: ViewHolderBinder) {
        registry.addEntry(binder.toCallbackPair())
    }
}
