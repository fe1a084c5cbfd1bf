package app.delivery.child

/** The delivery banner's single-block row, under the name the banner holder gives it. */
typealias FreshAChildSingleBlockViewHolder = fresh.ServiceItemViewHolder

/** The delivery banner's multi-block row, under the name the banner holder gives it. */
typealias FreshAChildMultiBlockViewHolder = fresh.ServiceReserveViewHolder
