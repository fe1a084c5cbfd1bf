package app.home.model2

/**
 * A popular keyword's rank data as its row binding (CountBadgeBinding2) reads it: the keyword and
 * how far its rank moved (positive up, negative down, 0 unchanged), from the server's
 * [KeywordComponentModel].
 */
class KeywordRankData(private val model: KeywordComponentModel) {
    fun getKeyword(): String? = model.keyword

    fun getRankDiff(): Int = model.rankingFluctuation
}
