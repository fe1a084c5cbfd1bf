package app.homerecommend

/**
 * A tab of the home recommendation module. The class stands twice; the copy in the home section's
 * recommendation view data (chip colours as composable lambdas, styled title) is the one built, and
 * the app.homerecommend copy stays out (README, "Files that stay out of the build").
 */
typealias HomeRecommendedTabViewData =
    com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.viewdata.HomeRecommendedTabViewData
