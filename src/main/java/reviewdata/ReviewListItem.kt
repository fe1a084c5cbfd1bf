package reviewdata

/**
 * A review row of the review list with its position in the list: what the row's holder hands to
 * its item click callback (app.annotations.ClickDispatcher's last branch, ReviewItemViewHolder).
 */
class ReviewListItem(
    @JvmField val item: Any?,
    @JvmField val position: Int,
)
