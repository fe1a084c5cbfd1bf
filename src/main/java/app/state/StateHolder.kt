package app.state

/**
 * A holder of screen state, as the lazy suppliers hand it out (`DispatchingSupplier` kind 5 gives
 * its target back under this type). Its users read no member of it.
 */
interface StateHolder
