package navigation

/**
 * The shared navigation tracker the item page's detail rows take at construction (INSTANCE). The
 * rows keep it only; nothing in the tree calls a member of it yet, so it declares none.
 */
object NavigationTracker
