package app.qna.header

/**
 * The header row's click listener as the header binding branch (`DetailBindingFunction` kind 27) names it: the review
 * header's [app.review.ui.ReviewTabClickListener], which takes the same holder, data and index (0 the premium tab,
 * 1 the general tab, 2 the popularity sort, 3 the latest sort) and selects that review type.
 */
typealias HeaderClickListener = app.review.ui.ReviewTabClickListener
