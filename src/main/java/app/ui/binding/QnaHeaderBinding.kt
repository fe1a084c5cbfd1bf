package app.ui.binding

/**
 * The header row's binding as the header binding branch (`DetailBindingFunction` kind 27) names
 * it: [ReviewRatingBinding], the binding `ReviewListHolder` passes to that branch.
 */
typealias QnaHeaderBinding = ReviewRatingBinding
