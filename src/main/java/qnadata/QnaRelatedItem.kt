package qnadata

/** A related item shown under a question, with its position in the list (app.annotations.ClickDispatcher 27). */
class QnaRelatedItem(
    @JvmField val item: Any?,
    @JvmField val position: Int,
)
