package app.component

/**
 * The app's shared component as [app.compose.support.AppUtils.component] types it; the review header's tab clicks
 * (app.review.ui.ReviewTabClickListener) read it before they track, and use no member of it.
 */
interface SharedComponent
