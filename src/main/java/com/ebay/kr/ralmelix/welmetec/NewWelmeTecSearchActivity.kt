/*
 * Fills the search screen's hot keyword list and autocomplete suggestions from an injected
 * repository, and provides static helpers that start this activity. Each fetch runs as a coroutine
 * in the activity's own scope, stores its result in properties not declared here, then calls
 * onRefreshView so the screen redraws. Failures thrown inside those coroutines are passed to
 * ExceptionLogger instead of crashing the app. onDestroy cancels the shared job, which stops
 * fetches still in flight.
 */
package com.ebay.kr.ralmelix.welmetec

import com.ebay.kr.gmarket.welmetec.WelmeTecSearchActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.ebay.kr.ralmelix.welmetec.repository.WelmeTecSearchRepository
import com.ebay.kr.mage.concurrent.MageDispatchers
import com.ebay.kr.welmetec.search.model.WelmeTecHotKeywordListModel
import com.ebay.kr.welmetec.api.response.WelmeTecAutoCompleteModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.ExceptionLogger

@AndroidEntryPoint
class NewWelmeTecSearchActivity : Hilt_NewWelmeTecSearchActivity(), CoroutineScope {

    @Inject
    lateinit var welmeTecSearchRepository: WelmeTecSearchRepository

    /**
     * Coroutine 실행 컨텍스트 요소.
     */
    private val job: Job = SupervisorJob()

    /**
     * 실행될 기본 Dispatcher
     */
    override val coroutineContext: CoroutineContext
        get() = MageDispatchers.dispatcher() + job + CoroutineExceptionHandler { _, throwable ->
            ExceptionLogger.log(throwable)
        }

    override fun initHotKeyword() {
        launch {
            // The hot keyword list is only replaced after the call returns; onRefreshView then
            // redraws with it.
            val list = welmeTecSearchRepository.getHotKeywords()
            setHotKeywordListModel(WelmeTecHotKeywordListModel(list))
            onRefreshView()
        }
    }

    override fun getAutoCompleteValue(keyword: String?) {
        // A null or empty keyword sends no request and keeps the suggestions already shown.
        if (keyword.isNullOrEmpty()) return
        launch {
            val list = welmeTecSearchRepository.getSuggestionKeywords(keyword)
            setAutoCompleteKeywordList(list)
            onRefreshView()
        }
    }

    /** Shows [model] as the hot keywords on the next refresh. */
    private fun NewWelmeTecSearchActivity.setHotKeywordListModel(model: WelmeTecHotKeywordListModel) {
        hotKeywordListModel = model
    }

    /** Shows [list] as the autocomplete keywords on the next refresh; no answer leaves the shown list. */
    private fun NewWelmeTecSearchActivity.setAutoCompleteKeywordList(list: List<WelmeTecAutoCompleteModel>?) {
        if (list != null) autoCompleteKeywordList = list
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops pending fetches, so no result is written to a destroyed screen;
        // launches made afterwards on this scope do not run.
        job.cancel()
    }

    companion object {

        @JvmStatic
        fun open(context: Context, keyword: String?) {
            // With no action type given, "first" is sent, as in the no-keyword overload.
            open(context, keyword, null, "first")
        }

        @JvmStatic
        fun open(context: Context, keyword: String?, searchActionType: String?) {
            open(context, keyword, null, searchActionType)
        }

        @JvmStatic
        fun open(
            context: Context,
            keyword: String?,
            innerKeyword: String?,
            searchActionType: String?
        ) {
            // The context is resolved to its activity first, so callers may pass a wrapped
            // context.
            val activity = FragmentComponentManager.findActivity(context)
            val intent = Intent(activity, NewWelmeTecSearchActivity::class.java)
            // Empty or null values are left out of the intent, so the activity sees the extra as
            // absent rather than empty.
            if (!TextUtils.isEmpty(keyword)) {
                intent.putExtra("keyword", keyword)
            }
            if (!TextUtils.isEmpty(innerKeyword)) {
                intent.putExtra("innerKeyword", innerKeyword)
            }
            if (!TextUtils.isEmpty(searchActionType)) {
                intent.putExtra("searchActionType", searchActionType)
            }
            activity.startActivity(intent)
            // Passing 0 for both animations turns off the transition, and this is only done when
            // the resolved context is an Activity.
            if (activity is Activity) {
                activity.overridePendingTransition(0, 0)
            }
        }

        @JvmStatic
        fun open(context: Context) {
            open(context, null, null, "first")
        }
    }
}
