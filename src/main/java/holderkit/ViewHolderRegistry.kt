package holderkit

/**
 * The view types of a result row's nested list (ActionInvoker kinds 6 and 7 build one per list):
 * app.diff2's ItemRegistry, whose entries pair an item test with a holder maker.
 */
typealias ViewHolderRegistry = app.diff2.ItemRegistry

/** One view type of a [ViewHolderRegistry]: an item test and a holder maker (app.diff2's CallbackPair). */
typealias ViewHolderEntry = app.diff2.CallbackPair

/** A header or footer delegate a [ViewHolderManager] draws around its items (app.diff2's AbstractItemDelegate). */
typealias ViewHolderDecorator = app.diff2.AbstractItemDelegate
