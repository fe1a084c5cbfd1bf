package app.homerecommend

/**
 * The state of the recommendation module's selected tab, which decides what the module shows under
 * its tab row (RecommendationComposables2): the tab's items ([IdleTabState], set when a tab is
 * picked and its items are asked for), nothing to show ([EmptyTabState]), or a failed load with a
 * retry button ([LoadingState]).
 */
sealed interface TabState

object IdleTabState : TabState

object EmptyTabState : TabState

class LoadingState : TabState
