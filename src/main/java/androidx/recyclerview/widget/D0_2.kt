package androidx.recyclerview.widget

/**
 * The project's own holder (its class was lost under this shrunk name), chosen by [a]. Kind 19 is
 * the item card thumbnail's image frame as ThumbnailView looks it up: the frame layout [b], the
 * text over the image [c], the overlay view [d] and the image view [e].
 */
class D0_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val a: Int,
)
