package searchevent

import com.ebay.kr.welmetec.api.response.WelmeTecAutoCompleteModel
import com.ebay.kr.welmetec.search.model.WelmeTecRecentKeyword

/** Receives what the rows of the smile delivery search list report ([SearchItemEvent]). */
fun interface SearchItemClickListener {
    fun onEvent(event: SearchItemEvent)
}

/** What a row of the smile delivery search list reports to its screen. */
sealed class SearchItemEvent {
    /** A recent keyword row was tapped: search it. */
    data class KeywordClick(val item: WelmeTecRecentKeyword) : SearchItemEvent()

    /** The recent-keyword tools asked to stop saving keywords. */
    object AutoSaveOff : SearchItemEvent()

    /** The recent-keyword tools asked to delete every saved keyword. */
    object DeleteAllRecentKeywords : SearchItemEvent()

    /** An autocomplete suggestion was tapped: search it (in its category). */
    data class AutoCompleteClick(val item: WelmeTecAutoCompleteModel) : SearchItemEvent()

    /** A suggestion's keyword is to be copied into the search box, not searched yet. */
    data class FillSearchText(val keyword: String?) : SearchItemEvent()

    /** A keyword (a hot keyword) was tapped: search it. */
    data class SearchKeyword(val keyword: String?) : SearchItemEvent()

    /** The delete button of a recent keyword row was tapped: [item] is its keyword. */
    data class DeleteRecentKeyword(val item: String) : SearchItemEvent()
}
