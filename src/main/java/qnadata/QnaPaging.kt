package qnadata

/**
 * The paging pieces of the renewal item page's Q&A tabs (QnaViewModel's page states): each page
 * [Response] carries its [Entries.Entry] rows, and the final one carries the list's [Meta] instead
 * (the view model stops paging that tab when [Response.meta] is set or a page is empty).
 */
class QnaPaging {
    /** One page of a Q&A tab: its rows, or, on the final response, the list's meta. */
    data class Response(
        val meta: Meta? = null,
        val entries: List<Entries.Entry> = emptyList(),
    )

    /** The rows of a page. */
    class Entries {
        /** One Q&A row (the list builder draws it): the server's question and its reply. */
        class Entry(val detail: app.qna.data.QnaDetails.QnaDetail)
    }

    /** What the final response says about the whole list (the list builder draws it below the rows). */
    class Meta
}
