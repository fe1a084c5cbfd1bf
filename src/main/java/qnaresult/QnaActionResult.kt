package qnaresult

import com.ebay.kr.ralmelix.api.ApiResultType

/**
 * The outcome of a question sheet's action as its result observer (ComposeLambdaDispatcher kind 26)
 * receives it: what the screen should do ([resultType]) and the title and message of the dialog it
 * shows for it.
 */
data class QnaActionResult(
    val resultType: ApiResultType = ApiResultType.Default,
    val title: String? = null,
    val message: String? = null,
)
