package app.qna.header

/**
 * The review list's header row as the header binding branch (`DetailBindingFunction` kind 27)
 * names it: [app.review.ui.ReviewListHolder], which hands itself over with that kind.
 */
typealias QnaHeaderViewHolder = app.review.ui.ReviewListHolder
