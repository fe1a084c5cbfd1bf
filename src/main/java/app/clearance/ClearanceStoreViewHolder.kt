package app.clearance

/**
 * The holder the loading observer's error branch (`SectionObserver`, kind 8) names: the mini
 * filter chip row [rentevan.PelvaTorCardViewHolder], which creates that observer with kind 8 and
 * keeps the pending error event it handles.
 */
typealias ClearanceStoreViewHolder = rentevan.PelvaTorCardViewHolder
