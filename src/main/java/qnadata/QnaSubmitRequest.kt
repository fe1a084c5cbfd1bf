package qnadata

/**
 * A question sent from the renewal item page's question sheet (QnaBottomSheetDialogFragment.submit,
 * handed to QnaViewModel.sendRequest): the goods [productId], the question [content], the chosen
 * question type [option] (empty when none is chosen), [useYn] "Y"/"N" whether the question is private,
 * and [forcePush] to resend after the server asked for confirmation (error code 8000).
 */
data class QnaSubmitRequest(
    val productId: String,
    val content: String,
    val option: String = "",
    val useYn: String = "N",
    val forcePush: Boolean = false,
)
