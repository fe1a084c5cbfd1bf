package app.state

/**
 * What the recent keyword section shows (RecentKeywordKt's section picks it from its arguments):
 * [Disabled] when saving recent keywords is switched off (it wins over an empty list), [Empty] when
 * it is on but no keyword is stored, [Filled] when there are keywords to list.
 */
sealed interface RecentKeywordState

/** Saving recent keywords is switched off. */
data object Disabled : RecentKeywordState

/** Saving is on, but no keyword is stored. */
data object Empty : RecentKeywordState

/** There are recent keywords to list. */
data object Filled : RecentKeywordState
