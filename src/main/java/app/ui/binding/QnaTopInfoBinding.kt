package app.ui.binding

/**
 * The Q&A top-info row's views as the binding branch names them: the row's view binding
 * [TabState] (notice layout, text and button, the tab layout and its two tabs), which
 * `QnaItemViewHolder` hands to `DetailBindingFunction` kind 23.
 */
typealias QnaTopInfoBinding = TabState
