package itemcard

/**
 * What binds an item card's data to its views. MigrationDispatcher's (binder, network initializer)
 * constructor takes one and keeps nothing of it (that callback, kind 22, only answers Unit).
 */
interface ItemCardBinder
