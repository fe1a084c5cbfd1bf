package binding

/** A home module's bottom button state (the one type under the name the module's intent handler uses). */
typealias GroupDetailListBinding = app.binding.GroupDetailListBinding
