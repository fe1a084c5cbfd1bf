package searchview

/**
 * The mini filter's depth row holder that SectionClickListener kind 20 gets as its target: the
 * holder app.search.view.MiniFilterDepthViewHolder passes itself.
 */
typealias MiniFilterDepthViewHolder = app.search.view.MiniFilterDepthViewHolder
