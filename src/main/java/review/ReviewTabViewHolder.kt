package review

/**
 * The review list's header row as the review-type observer (`MultiLambda` kind 10) names it:
 * [app.review.ui.ReviewListHolder].
 */
typealias ReviewTabViewHolder = app.review.ui.ReviewListHolder
