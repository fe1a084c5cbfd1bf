package com.ebay.kr.main.domain.search.search.viewmodel

import app.search.SapSearchBar
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.TrackingListener
import app.ats.AtsProcessorHost
import coroutine.config.AppCoroutines
import app.search.PdsDataParam
import app.search.RecentKeyword
import app.search.RecentKeywordListItem
import app.search.RecommendKeywordListItem
import app.search.SAPDisplayAdBannerListItem
import app.search.SearchKeywordLayer
import app.search.SearchKeywordLayerItem
import app.search.compose.KeywordClickedEvent
import app.search.compose.SearchAction
import app.search.compose.SearchKeywordEvent
import app.search.compose.UrlLandingAction
import app.tracking3.UtExposureTracker
import com.ebay.kr.ralmelix.auth.AuthManager
import com.ebay.kr.ralmelix.common.PrefsStore
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.home.content.section.viewmodels.AnalyticsIntentReceiver
import com.ebay.kr.main.domain.search.search.repository.SearchRepository
import app.search.AutoCompleteRequest
import com.ebay.kr.mage.common.extension.updateValue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import plugin.ComponentAction
import plugin.ExtendedInitializer
import plugin.ExtendedInitializerSupport
import com.ebay.kr.main.domain.search.search.event.SearchEvent
import com.ebay.kr.main.domain.search.search.event.SearchEvents
import util.hasText
import keyword.SearchKeyword

/**
 * Search screen state. The methods below launch on viewModelScope, not on this class's own
 * coroutineContext.
 */
class SearchViewModel(internal val repository: SearchRepository) : ViewModel(), CoroutineScope,
    ExtendedInitializer {
    var isLoaded = false

    /** Whether the sheet was opened with a keyword typed in. */
    var hasKeyword = false
    private val job: CompletableJob = SupervisorJob()
    @JvmField
    val eventLiveData = MutableLiveData<SearchEvents?>()
    val keywordLiveData = MutableLiveData<String?>()

    /**
     * The keyword tab's rows (recent and suggested keywords) that KeywordFragment lists; a stream of
     * its own, apart from the typed keyword text that keywordLiveData carries to SearchFragment.
     */
    val keywordListLiveData = MutableLiveData<List<app.diff2.DiffableItem>?>()
    val categoryLiveData = MutableLiveData<List<app.diff2.DiffableItem>?>()
    val layerLiveData = MutableLiveData<Boolean?>()
    private val autoSaveFlagLiveData = MutableLiveData<Boolean?>(true)
    /**
     * Starts as an empty list rather than null. The handler treats null as nothing to delete.
     */
    val keywordsFlow = MutableStateFlow<List<RecentKeyword>?>(emptyList())
    val keywords = keywordsFlow.asStateFlow()
    private val categoryCodeFlow = MutableStateFlow<String?>(null)
    val categoryCode = categoryCodeFlow.asStateFlow()
    val abTestLoadingLiveData = MutableLiveData<Boolean?>()
    val loadingLiveData = MutableStateFlow(false)

    /** The loading state ([loadingLiveData]), as the keyword list's observer reads it before submitting keywords. */
    val loadingFlow: MutableStateFlow<Boolean>
        get() = loadingLiveData
    val eventBroadcaster = UtExposureTracker()
    /**
     * Each kind passed here must match a branch in SearchViewModelEventHandler: SearchAction is 0,
     * KeywordClickedEvent 1, SearchKeywordEvent 2, and UrlLandingAction 3 (the else branch).
     * Changing a number changes which actions are handled.
     */
    private val handlers: Map<Class<*>, Any?> = mapOf(
        TrackingListener::class.java to eventBroadcaster,
        AtsProcessorHost::class.java to AnalyticsIntentReceiver(2),
        KeywordClickedEvent::class.java to SearchViewModelEventHandler(this, 1),
        SearchAction::class.java to SearchViewModelEventHandler(this, 0),
        SearchKeywordEvent::class.java to SearchViewModelEventHandler(this, 2),
        UrlLandingAction::class.java to SearchViewModelEventHandler(this, 3),
    )

    override fun configure(event: ComponentAction, context: Context) {}

    override fun initialize(event: ComponentAction, context: Context) {
        ExtendedInitializerSupport.initialize(this, event, context)
    }

    /**
     * Combines the app dispatcher with job. Only coroutines launched directly on this scope run
     * under job.
     */
    override val coroutineContext: CoroutineContext
        get() = AppCoroutines.ioDispatcher + job

    fun addKeyword(keyword: String) {
        viewModelScope.launch {
            repository.addKeyword(keyword)
        }
    }

    fun postEvent(event: SearchEvents?) {
        eventLiveData.updateValue(event)
    }

    /** Posts an event of [type] that carries nothing else (a thumbnail zone click). */
    fun createSearchEvent(type: SearchEvent) {
        postEvent(SearchEvents(type))
    }

    fun addCategoryCode(keyword: String) {
        viewModelScope.launch {
            repository.addCategoryCode(keyword)
        }
    }

    override fun onCleared() {
        job.cancel(null)
        // The last token error is dropped every time this view model is cleared.
        AuthManager.clearTokenError()
        eventLiveData.updateValue(null)
        keywordLiveData.updateValue(null)
        autoSaveFlagLiveData.updateValue(null)
        layerLiveData.updateValue(null)
    }

    override fun getExtras(): Map<Class<*>, Any?> = handlers

    private var autoCompleteJob: Job? = null

    fun getAutoCompleteKeywords(keyword: String, option: String) {
        autoCompleteJob?.cancel()
        autoCompleteJob = viewModelScope.launch {
            val result = repository.getAutoCompleteKeywords(mapOf("keyword" to keyword, "option" to option), AutoCompleteRequest())
            // The sheet's list (SearchFragmentObserver kind 0 on categoryLiveData): the suggested
            // shops, then the suggested keywords, each with the text they were suggested for.
            categoryLiveData.updateValue(
                result.suggestMiniShopList.orEmpty().map { app.search.AutoCompleteMiniShopItem(it, keyword) } +
                    result.suggestedKeywordList.orEmpty().map { app.search.AutoCompleteKeywordItem(it, keyword) }
            )
        }
    }

    /** Whether the typed keyword's list is showing (SearchObserver sets it as the text changes). */
    @JvmField
    val keywordVisible = MutableStateFlow(false)

    /**
     * Set while a keyword request waits for the search screen: SearchObserver's text branch sends
     * none then, and its replay branch clears the flag and sends the screen's current keyword.
     */
    @JvmField
    var pendingRequest = false

    /** Requests the auto-complete keywords for [keyword] with the screen's option ([getAutoCompleteKeywords]). */
    fun requestKeyword(keyword: String?, option: String) = getAutoCompleteKeywords(keyword.orEmpty(), option)

    /**
     * onDeleted runs on completion, after repository.deleteKeywords returns. It is skipped if that
     * call throws.
     */
    fun deleteKeywords(keywords: List<PdsDataParam>, onDeleted: () -> Unit) {
        viewModelScope.launch {
            repository.deleteKeywords(keywords)
            onDeleted()
        }
    }

    fun changeAutoSaveFlag() {
        viewModelScope.launch {
            // Each call turns the saving of recent keywords the other way.
            val on = autoSaveFlagLiveData.value != true
            if (repository.setKeywordSaveOnOff(if (on) "on" else "off")) {
                autoSaveFlagLiveData.updateValue(on)
            } else {
                postEvent(SearchEvents.autoSaveChangeFailed())
            }
        }
    }

    /**
     * The save on/off state is always fetched. The keyword layer is fetched only when hasListener
     * is true, and a null tpid is sent as "".
     */
    fun loadKeywordState(
        tpid: String?,
        additionalParams: HashMap<String, Any?>?,
        hasListener: Boolean
    ) {
        viewModelScope.launch {
            autoSaveFlagLiveData.updateValue(repository.getKeywordSaveOnOff())
        }
        if (hasListener) {
            val keyword = tpid ?: ""
            viewModelScope.launch {
                val layer = repository.getSearchKeywordLayer(keyword, additionalParams)
                categoryCodeSapSearchBar.value = layer?.sapSearchBar
                keywordListLiveData.updateValue(layer?.let { keywordRows(it) })
            }
        }
    }

    /**
     * The keyword page's rows of [layer], as KeywordFragment's registry lists them: its ad banners, the recent
     * keywords, the recommended keywords and the rank keywords (the kinds it has).
     */
    private fun keywordRows(layer: SearchKeywordLayer): List<app.diff2.DiffableItem> =
        layer.sapADBannerData.orEmpty().map { SAPDisplayAdBannerListItem(it) } +
            listOfNotNull(
                layer.recentKeywords?.let { RecentKeywordListItem(it) },
                layer.recommendKeywords?.takeIf { it.isNotEmpty() }?.let { RecommendKeywordListItem(it) },
                layer.rankKeywordsInfo?.takeIf { !it.keywords.isNullOrEmpty() }?.let { SearchKeywordLayerItem(it) },
            )

    /**
     * The search bar of the last keyword layer loaded: its keyword and button tracking, the search
     * landing url its button builds and the image search's tracking; null until a layer arrives.
     */
    val categoryCodeSapSearchBar = MutableStateFlow<SapSearchBar?>(null)

    /** The search bar's server data as a state (HomeWidgetLambda kind 3 reads its image search tracking). */
    class SapSearchBarState(val stateFlow: kotlinx.coroutines.flow.StateFlow<SapSearchBar?>)

    val sapSearchBarState = SapSearchBarState(categoryCodeSapSearchBar)

    /** Set while the search box's text is being replaced by the screen itself (a prefill), before its watcher fires. */
    val isClearingFLow = MutableStateFlow(false)

    /**
     * The keyword tab's load under the names it passes: the page's spm B code as the layer's id,
     * its tracking parameters as the request's extra parameters, and whether the tab order changed
     * (the keyword layer is requested only then).
     */
    @JvmName("loadKeywordStateForTab")
    fun loadKeywordState(spmB: String, trackingParams: HashMap<String, String>, isChangedSearchTabOrder: Boolean) =
        loadKeywordState(spmB, HashMap<String, Any?>(trackingParams), isChangedSearchTabOrder)

    /**
     * The recent keywords picked for deletion in the keyword list's edit mode; the delete work sends
     * them and clears the selection once the request has run.
     */
    private val selectedKeywords = ArrayList<SearchKeyword>()

    fun getSelectedKeywords(): ArrayList<SearchKeyword> = selectedKeywords

    /** Whether searched keywords are saved: the server's auto-save flag, on until it says otherwise. */
    fun isKeywordSaveOn(): Boolean = autoSaveFlagLiveData.value != false

    /**
     * Brings the local auto-save flag in line once the server accepted a switch: with [reload] it is
     * read back from the server, otherwise it is turned the other way, as the switch request asked
     * (the opposite of [isKeywordSaveOn]).
     */
    suspend fun updateKeywordSaveOnOff(reload: Boolean) {
        if (reload) {
            autoSaveFlagLiveData.updateValue(repository.getKeywordSaveOnOff())
        } else {
            autoSaveFlagLiveData.updateValue(!isKeywordSaveOn())
        }
    }

    /** Reloads the recent keywords from the server into [keywordsFlow] (null entries dropped). */
    suspend fun loadRecentKeywords() {
        keywordsFlow.value = repository.getRecentKeywords().recentKeywords?.filterNotNull()
    }

    val abTestStateFlow = MutableStateFlow(AbTestLoadState(AbTestLoadState.INITIAL))

    val abTestState = abTestStateFlow.asStateFlow()

    /**
     * The "searchpopup" test's variation url moves the state to fetching and is fetched when
     * hasText accepts it. If the test is absent or its url fails hasText, the state becomes "no
     * test" with no request. Either way the pages load (AbTestLoadState.isLoading).
     */
    fun updateABTestVariation() {
        abTestLoadingLiveData.updateValue(false)
        val variation = PrefsStore.appInfo?.abTests?.firstOrNull { it.target == "searchpopup" }?.url
        if (variation != null && hasText(variation)) {
            abTestStateFlow.update { AbTestLoadState(AbTestLoadState.FETCHING) }
            viewModelScope.launch {
                repository.getABTestVariation(variation)
            }
            return
        }
        abTestStateFlow.update { AbTestLoadState(AbTestLoadState.NO_TEST) }
    }

    companion object {
        /**
         * Joins with dots. For example, namespace "search", spmc "a" and spmd "b" give
         * "gmktapp.search.a.b". An empty namespace gives "gmktapp". spmd is used only when spmc is
         * non-empty, and empty parts are skipped.
         */
        fun buildTrackingTag(
            data: AUTData,
            tagNamespace: String
        ): String {
            val parts = ArrayList<String>()
            parts.add("gmktapp")
            if (tagNamespace.length == 0) {
                return parts.joinToString(".")
            }
            parts.add(tagNamespace)
            val spmc = data.spmc
            if (spmc != null && spmc.length != 0) {
                parts.add(spmc)
                val spmd = data.spmd?.takeIf { it.length > 0 }
                if (spmd != null) {
                    parts.add(spmd)
                }
                return parts.joinToString(".")
            }
            return parts.joinToString(".")
        }

        fun buildTrackingTagWithDefault(
            viewModel: SearchViewModel,
            tagNamespace: String,
            data: AUTData?
        ): String {
            // Null data is replaced by a default AUTData carrying "searchpopup" as its third
            // argument.
            val trackingData = data ?: AUTData(null, null, "searchpopup", null, null, null, null, null)
            return buildTrackingTag(trackingData, tagNamespace)
        }
    }
}

/**
 * The search popup's A/B test step: [INITIAL] before it runs, [FETCHING] while the test's variation is
 * fetched, [NO_TEST] when there is none. The sheet's pages load ([isLoading]) once it ran, with or without a test.
 */
data class AbTestLoadState(val step: Int) {
    val isLoading: Boolean
        get() = step != INITIAL

    companion object {
        const val INITIAL = 7
        const val FETCHING = 6
        const val NO_TEST = 5
    }
}
