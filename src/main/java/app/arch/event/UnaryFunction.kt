package app.arch.event

/** A one-argument callback as the live data helpers take it (LiveDataUpdater). */
typealias UnaryFunction = (Any?) -> Any?
