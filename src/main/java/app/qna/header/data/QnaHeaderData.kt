package app.qna.header.data

/**
 * The header row's data as the header binding branch (`DetailBindingFunction` kind 27) names it:
 * [review.ReviewHeaderViewData], which `ReviewListHolder` hands over with that kind.
 */
typealias QnaHeaderData = review.ReviewHeaderViewData
