package adapter

/**
 * One entry of a holder registry: the matcher that says whether an item belongs to it and the
 * factory that makes its view holder (the registry's CallbackPair, under the name the compose
 * dispatchers use).
 */
typealias ItemBinding = app.diff2.CallbackPair
