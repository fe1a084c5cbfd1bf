package com.ebay.kr.expressshop.search.repository

import android.content.SharedPreferences
import app.compose.support.ComposeUtils.Companion.ofMillis
import com.ebay.kr.expressshop.search.data.CategoryKeywordItem
import com.ebay.kr.expressshop.search.data.KeywordItem
import com.ebay.kr.expressshop.search.data.RecentKeywordItem
import com.ebay.kr.expressshop.search.data.SuggestionItem
import com.ebay.kr.expressshop.search.data.TitleItem
import com.ebay.kr.lorriza.common.LorriZaSettingHelper
import com.ebay.kr.mage.arch.data.CacheContract
import com.ebay.kr.mage.arch.data.MageRepository
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.ralmelix.main.repository.RalmelixMainEndpoints
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The express shop search list's data (LorriZaSearchViewModel): with no text typed, the recent
 * keywords (kept in the shop's search preferences, newest first, at most [MAX_RECENT]) under their
 * title and tool row; with text typed ([applyKeyword]), the server's suggestions for it. Nothing
 * is cached: each fetch reads the keywords and the server afresh.
 */
@Singleton
class ExpressShopSearchRepository private constructor(private val state: SearchState) :
    MageRepository<Unit, List<ListItem<*>>>(state, ofMillis(0)) {

    @Inject
    constructor() : this(SearchState())

    /** The text typed; the next fetch lists its suggestions (the recent keywords when empty). */
    suspend fun applyKeyword(keyword: String) {
        state.inputKeyword = keyword.trim()
    }

    /**
     * The keyword searched: saved first among the recent keywords (when saving is on), and made
     * the text whose suggestions the next fetch lists.
     */
    suspend fun loadSuggestions(keyword: String) {
        val trimmed = keyword.trim()
        if (trimmed.isNotEmpty() && LorriZaSettingHelper.isSaveKeywordEnabled) {
            state.saveRecent(listOf(trimmed to System.currentTimeMillis()) + state.readRecent().filter { it.first != trimmed })
        }
        state.inputKeyword = trimmed
    }

    /** Drops what a fetch kept, so the next one reads everything again. */
    suspend fun refresh() {
        cache.clear()
    }

    /** Deletes every recent keyword. */
    suspend fun clearHistory() {
        state.saveRecent(emptyList())
        cache.clear()
    }

    /** Turns the saving of searched keywords on or off. */
    suspend fun setFilterEnabled(isEnabled: Boolean) {
        LorriZaSettingHelper.setSaveKeywordEnabled(isEnabled)
    }

    /** Deletes [keyword] from the recent keywords. */
    suspend fun removeKeyword(keyword: String) {
        state.saveRecent(state.readRecent().filter { it.first != keyword })
        cache.clear()
    }

    /** The text typed and the recent keywords, and the list a fetch makes of them. */
    class SearchState : CacheContract<Unit, List<ListItem<*>>> {
        @Volatile
        var inputKeyword: String = ""

        private val service: ExpressShopSearchFluxService by lazy {
            Retrofit.Builder()
                .baseUrl(RalmelixMainEndpoints.stargateUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ExpressShopSearchFluxService::class.java)
        }

        private val prefs: SharedPreferences
            get() = LorriZaSettingHelper.sharedPreferences

        /** The recent keywords with their saving times, newest first. */
        fun readRecent(): List<Pair<String, Long>> {
            val array = runCatching { JSONArray(prefs.getString(RECENT_KEY, "[]") ?: "[]") }.getOrElse { JSONArray() }
            return (0 until array.length()).mapNotNull { index ->
                array.optJSONObject(index)?.let { it.optString("keyword") to it.optLong("date") }
            }.filter { it.first.isNotEmpty() }
        }

        fun saveRecent(keywords: List<Pair<String, Long>>) {
            val array = JSONArray()
            keywords.take(MAX_RECENT).forEach { (keyword, date) ->
                array.put(JSONObject().put("keyword", keyword).put("date", date))
            }
            prefs.edit().putString(RECENT_KEY, array.toString()).commit()
        }

        override suspend fun load(id: Any?, useChache: Boolean): Any? {
            val input = inputKeyword
            val rows = mutableListOf<ListItem<*>>()
            if (input.isEmpty()) {
                val recent = readRecent()
                val saving = LorriZaSettingHelper.isSaveKeywordEnabled
                rows.add(TitleItem("최근 검색어"))
                rows.add(SuggestionItem(saving, recent.isNotEmpty()))
                recent.forEach { (keyword, date) -> rows.add(RecentKeywordItem(keyword, date)) }
            } else {
                val suggestions = service.getSuggestionKeywords(input).orEmpty()
                if (suggestions.isNotEmpty()) rows.add(TitleItem("추천 검색어"))
                suggestions.forEach { model ->
                    val keyword = model.keyword ?: return@forEach
                    if (model.type == "C") {
                        rows.add(CategoryKeywordItem(keyword, model.categoryCode, model.exposeText ?: keyword, input))
                    } else {
                        rows.add(KeywordItem(keyword, input))
                    }
                }
            }
            return rows
        }
    }

    private companion object {
        const val RECENT_KEY = "ES_SEARCH_RECENT_KEYWORDS"
        const val MAX_RECENT = 20
    }
}
