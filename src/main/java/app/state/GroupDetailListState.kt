package app.state

/** A home module's bottom button state (the one type under the name its button actions use). */
typealias GroupDetailListBinding = app.binding.GroupDetailListBinding
