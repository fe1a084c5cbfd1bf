package app.homerecommend

/**
 * The recommended module's page count as its view data derives it for the current tab
 * (HomeRecommendBaseViewData.derivedMaxPages); a new view data starts with an empty one.
 */
class PageCountState
