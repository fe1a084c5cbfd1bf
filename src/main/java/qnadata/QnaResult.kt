package qnadata

/**
 * The outcome of sending a question (renewal item page's Q&A, QnaViewModel.sendRequest): whether it
 * was registered and, when not, the exception the request failed with (the question sheet shows it).
 */
data class QnaResult(
    val isSuccess: Boolean,
    val exception: Exception? = null,
)
