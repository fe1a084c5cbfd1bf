/*
 * Runs a keyword entry screen whose single list switches between autocomplete suggestions while
 * text is typed and, when the box is blank, hot keywords plus recently searched keywords read
 * through a Room DAO. Subclasses implement getAutoCompleteValue and initHotKeyword. onRefreshView
 * rebuilds every list item from autoCompleteKeywordList, hotKeywordListModel, recentKeywordList
 * and the isAutoCompleting flag as they stand when it runs. Keyword picks from the list, the
 * header's search button and the keyboard's search action all end in goSearch, which trims the
 * keyword, reports it, opens the results screen and finishes this activity. A shared-preferences
 * flag decides whether recent keywords are listed. DAO changes run on an IO coroutine and refresh
 * back on the UI thread.
 */
package com.ebay.kr.gmarket.welmetec

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity
import com.ebay.kr.gmarket.common.ListItemDecoration
import com.ebay.kr.ralmelix.dao.GMKTRoomDatabase
import com.ebay.kr.gmarket.databinding.SearchableBinding
import com.ebay.kr.gmarketui.common.header.viewholders.SearchHeaderViewHolder
import com.ebay.kr.main.domain.search.common.FilterTabType
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.ViewUtils
import com.ebay.kr.mage.common.extension.hideKeyboard
import com.ebay.kr.mage.common.extension.hideKeyboardFrom
import com.ebay.kr.mage.common.extension.parseHtml
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.mage.core.tracker.PageViewTracker
import com.ebay.kr.mage.ui.googletag.GoogleTagTracker
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.OriginBuilder
import com.ebay.kr.montelena.UniqueNameBuilder
import com.ebay.kr.welmetec.api.response.WelmeTecAutoCompleteModel
import com.ebay.kr.welmetec.search.model.WelmeTecHotKeywordListModel
import com.ebay.kr.welmetec.search.model.WelmeTecRecentKeyword
import com.ebay.kr.welmetec.search.model.WelmeTecRecentKeywordToolLayoutModel
import com.ebay.kr.smiledelivery.search.viewholders.SmileDeliveryAutoCompleteViewHolder
import com.ebay.kr.smiledelivery.search.viewholders.SmileDeliveryHotKeywordListViewHolder
import com.ebay.kr.smiledelivery.search.viewholders.SmileDeliveryRecentKeywordToolLayoutViewHolder
import com.ebay.kr.smiledelivery.search.viewholders.SmileDeliveryRecentKeywordViewHolder
import kotlinx.coroutines.launch
import searchevent.SearchItemClickListener
import searchevent.SearchItemEvent
import searchtracking.SearchTracking

abstract class WelmeTecSearchActivity : GMKTBaseActivity() {
    private lateinit var binding: SearchableBinding

    /**
     * Initial search text from the launching intent. When innerKeyword is also given, the cursor
     * is placed just after innerKeyword's first occurrence inside it.
     */
    private var keyword: String? = null
    private var innerKeyword: String? = null
    private var searchActionType: String? = null
    protected var hotKeywordListModel: com.ebay.kr.welmetec.search.model.WelmeTecHotKeywordListModel? =
        null
    private var appHeaderHolder: SearchHeaderViewHolder? = null
    /**
     * Lazy, so getSharedPreferences runs on first use after the activity has a context, not while
     * the property initializers run at construction.
     */
    private val searchPref by lazy { getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE) }
    /**
     * A getter, so the DAO is fetched from GMKTRoomDatabase on every access rather than being held
     * in a field.
     */
    internal val recentKeywordDao: WelmeTecRecentKeyword.Dao get() = GMKTRoomDatabase.welmeTecRecentKeywordDao()

    /**
     * Handles every event raised by the list's view holders. Events of any other type are ignored.
     * commit writes synchronously, which the lint suppression allows.
     */
    @SuppressLint("ApplySharedPref")
    private val searchListItemClickListener = SearchItemClickListener {
        when (it) {
            is SearchItemEvent.KeywordClick -> {
                goSearch(it.item.keyword, null)
            }

            is SearchItemEvent.AutoSaveOff -> {
                // Turning auto save off only hides the recent list: stored keywords stay in the
                // DAO. The following refresh takes the branch that shows binding.root instead.
                searchPref.edit()
                    .putBoolean(SHARED_PREF_KEY_DISPLAY_RECENT_KEYWORD, false)
                    .commit()
                onRefreshView()
            }

            is SearchItemEvent.DeleteAllRecentKeywords -> {
                // The DAO is used off the main thread, then the list is re-read with at most
                // RECENT_KEYWORD_MAX_COUNT entries. onRefreshView touches views, so it is posted
                // back with runOnUiThread.
                lifecycleScope.launch(AppDispatchers.ioDispatcher) {
                    recentKeywordDao.deleteAll()
                    recentKeywordList = recentKeywordDao.getKeywordsWithCount(RECENT_KEYWORD_MAX_COUNT)
                    runOnUiThread {
                        onRefreshView()
                    }
                }
            }

            is SearchItemEvent.AutoCompleteClick -> {
                // An autocomplete item with a null keyword is dropped without the empty-keyword
                // toast that goSearch would show.
                it.item.keyword?.run {
                    goSearch(this, categoryCode = it.item.categoryCode)
                }
            }

            is SearchItemEvent.FillSearchText -> {
                // Copies the keyword into the header and moves the cursor to its end, for example
                // to 5 for "shoes", without starting a search.
                it.keyword?.run {
                    appHeaderHolder?.setSearchText(this)
                    appHeaderHolder?.setCursorPosition(length)
                }
            }

            is SearchItemEvent.SearchKeyword -> {
                goSearch(it.keyword, null)
            }

            is SearchItemEvent.DeleteRecentKeyword -> {
                lifecycleScope.launch(AppDispatchers.ioDispatcher) {
                    recentKeywordDao.delete(it.item)
                    recentKeywordList = recentKeywordDao.getKeywordsWithCount(RECENT_KEYWORD_MAX_COUNT)
                    runOnUiThread {
                        onRefreshView()
                    }
                }
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Each map picks a view holder by the runtime model type, through additionalChecker, and hands
     * it the shared click listener, so the same adapter can show any mix of the four item kinds
     * that onRefreshView produces.
     */
    private val welmeTecSearchListAdapter: MageAdapter = ViewHolderFactory().apply {
        map<ListItem<*>, SmileDeliveryHotKeywordListViewHolder>(
                additionalChecker = { it is WelmeTecHotKeywordListModel },
                factory = { SmileDeliveryHotKeywordListViewHolder(it, searchListItemClickListener) }
            )
        map<ListItem<*>, SmileDeliveryRecentKeywordToolLayoutViewHolder>(
                additionalChecker = { it is WelmeTecRecentKeywordToolLayoutModel },
                factory = { SmileDeliveryRecentKeywordToolLayoutViewHolder(it, searchListItemClickListener) }
            )
        map<ListItem<*>, SmileDeliveryAutoCompleteViewHolder>(
                additionalChecker = { it is WelmeTecAutoCompleteModel },
                factory = { SmileDeliveryAutoCompleteViewHolder(it, searchListItemClickListener) }
            )
        map<ListItem<*>, SmileDeliveryRecentKeywordViewHolder>(
                additionalChecker = { it is WelmeTecRecentKeyword },
                factory = { SmileDeliveryRecentKeywordViewHolder(it, searchListItemClickListener) }
            )
    }.run {
        MageAdapter(this)
    }

    /**
     * True while the header holds non-blank text. It is set by the text watcher before the
     * autocomplete request, so the next onRefreshView chooses the suggestion branch.
     */
    @Volatile
    private var isAutoCompleting: Boolean = false

    /**
     * Replaced as a whole by DAO reads on the IO dispatcher. A null value is tolerated and leaves
     * the empty-state views as they were.
     */
    protected var recentKeywordList: List<WelmeTecRecentKeyword>? = arrayListOf()
    protected var autoCompleteKeywordList: List<WelmeTecAutoCompleteModel> = arrayListOf()

    /**
     * Builds a fresh item list on each call and hands it to the adapter. Example: idle, a hot
     * model with 3 items, auto save on and 2 stored keywords give [hot model, tool layout, k1,
     * k2]. If hotKeywordListModel is null while idle, nothing is added, no visibility changes, and
     * the adapter receives an empty list.
     */
    @Synchronized
    protected fun onRefreshView() {
        val dataList = arrayListOf<Any>()

        if (isAutoCompleting) {
            binding.c.visibility = View.VISIBLE
            dataList.addAll(autoCompleteKeywordList)

            binding.e.visibility = View.GONE
            binding.root.visibility = View.GONE
        } else {
            // Index 0 here is the same as appending, since dataList is empty at this point.
            hotKeywordListModel?.let {
                if (it.itemList.isNotEmpty()) {
                    dataList.add(0, it)
                }

                // Defaults to true, so recent keywords show until the user turns auto save off.
                if (searchPref.getBoolean(SHARED_PREF_KEY_DISPLAY_RECENT_KEYWORD, true)) {
                    dataList.add(WelmeTecRecentKeywordToolLayoutModel())
                    binding.root.visibility = View.GONE

                    binding.c.visibility = View.VISIBLE
                    recentKeywordList?.run {
                        if (isNotEmpty()) {
                            binding.e.visibility = View.GONE
                            dataList.addAll(this)
                        } else {
                            binding.e.visibility = View.VISIBLE
                            binding.e.setText(R.string.welmetec_autocomplete_search_empty)
                        }
                    }
                } else {
                    binding.c.visibility = View.GONE
                    binding.e.visibility = View.VISIBLE
                    binding.e.setText(R.string.welmetec_autocomplete_not_in_recent_list)
                    binding.root.visibility = View.VISIBLE
                }
            }
        }

        // Runs in every branch, so the old items are always replaced, even with an empty list.
        welmeTecSearchListAdapter.updateItems(dataList)
    }

    /**
     * A null or empty keyword shows a toast and returns without leaving the screen. Otherwise the
     * trimmed keyword is tracked, the results screen is opened and this activity finishes.
     */
    private fun goSearch(keyword: String?, categoryCode: String?)
    {
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(this, getString(R.string.gmkt_search_keyword_null_msg), Toast.LENGTH_SHORT)
                .show()
            return
        }

        // Trimming by <= ' ' also strips control characters, so "  shoes\n" becomes "shoes".
        val trimmedKeyword = keyword.orEmpty().trim { it <= ' ' }

        GoogleTagTracker.sendSearchKeyword(
            trimmedKeyword,
            GoogleTagTracker.Category.search()
        )

        // searchActionType passes through unchanged from the intent that opened this screen.
        NewWelmeTecSRPActivity.open(this@WelmeTecSearchActivity, trimmedKeyword, categoryCode, searchActionType)

        // Finishing removes this screen from the back stack, so returning from the results does
        // not come back here.
        finish()
    }

    /**
     * Shared by the header search button and the keyboard search action. The typed text is
     * searched first, then the same text goes out in the tracking origin.
     */
    private fun searchKeywordWithinAreaCode(v: View) {
        val inputText = appHeaderHolder?.searchText().orEmpty()

        goSearch(inputText, null)
        val eventObject = SearchTracking.createTrackingParams(inputText, filterType = FilterTabType.WelmeTec.ordinal)
        MontelenaTracker(v).apply {
            setUniqueName(UniqueNameBuilder { "200004365" })
            setOrigin(OriginBuilder { eventObject })
            send()
        }
    }

    abstract fun getAutoCompleteValue(keyword: String?)
    abstract fun initHotKeyword()

    @SuppressLint("ApplySharedPref")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.searchable)

        intent?.also {
            keyword = it.getStringExtra(KEYWORD)
            innerKeyword = it.getStringExtra(INNER_KEYWORD)
            searchActionType = it.getStringExtra(SEARCH_ACTION_TYPE)
        }

        // The header holder is fetched by the given id and cast. If the cast fails,
        // appHeaderHolder stays null, none of the listeners below are attached, and every later
        // appHeaderHolder call is skipped.
        appHeaderHolder = (appHeader?.getHeaderHolder(27) as? SearchHeaderViewHolder)?.apply {
            setOnHeaderClickListener(onHeaderClickListener)

            this.searchEditText().addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                    when {
                        // Blank or whitespace-only text returns to the idle list right away. No
                        // autocomplete request is made.
                        p0.toString().trim { it <= ' ' }.isEmpty() -> {
                            this@WelmeTecSearchActivity.isAutoCompleting = false
                            setClearButtonVisible(false)
                            onRefreshView()
                        }

                        else -> {
                            this@WelmeTecSearchActivity.isAutoCompleting = true
                            setClearButtonVisible(true)
                            // The untrimmed text is passed, so leading or trailing spaces reach
                            // the subclass.
                            getAutoCompleteValue(p0.toString())
                        }
                    }
                }

                override fun afterTextChanged(p0: Editable?) {}
            })

            // Returning true for every action consumes them all, so keyboard actions other than
            // search do nothing here.
            this.searchEditText().setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeywordWithinAreaCode(v)
                }

                true
            }

            bindActivity(this@WelmeTecSearchActivity)
        }

        with(binding.c) {
            addItemDecoration(ListItemDecoration())

            DividerItemDecoration(context, requestedOrientation).also { decoration ->
                ResourcesCompat.getDrawable(resources, R.drawable.search_item_divider, null)?.also {
                    decoration.setDrawable(it)
                }
                addItemDecoration(decoration)
            }
            // With no item animator, the full replacement made by each refresh redraws without
            // animation.
            itemAnimator = null
            adapter = welmeTecSearchListAdapter
        }

        // binding.root carries the auto-save-off message. Clicking it turns auto save back on,
        // refreshes and sends a click event.
        binding.root.run {
            text = parseHtml(getString(R.string.welmetec_autocomplete_auto_save_off_2))
            setOnClickListener {
                searchPref.edit()
                    .putBoolean(SHARED_PREF_KEY_DISPLAY_RECENT_KEYWORD, true)
                    .commit()
                onRefreshView()

                val eventObject = SearchTracking.createClickTrackingParams("자동저장 켜기", 3, FilterTabType.WelmeTec.ordinal)
                MontelenaTracker(it).apply {
                    setUniqueName(UniqueNameBuilder { "20004372" })
                    setOrigin(OriginBuilder { eventObject })
                    send()
                }
            }
        }

        // Called before the first onRefreshView, so a subclass can fill hotKeywordListModel before
        // the idle list is drawn.
        initHotKeyword()

        // Drops entries older than a month and loads the rest without a count limit. No refresh
        // follows, so this list appears at the next onRefreshView.
        lifecycleScope.launch(AppDispatchers.ioDispatcher) {

            recentKeywordDao.deleteOlderThanMonth()
            recentKeywordList = recentKeywordDao.getKeywords()
        }

        // With no keyword extras, the idle list is drawn at once. Otherwise the header gets the
        // keyword. For keyword "red shoes" and innerKeyword "red", indexOf gives 0 and the cursor
        // goes to 0 + 3 = 3.
        if (TextUtils.isEmpty(keyword) && TextUtils.isEmpty(innerKeyword)) {
            onRefreshView()
        } else {
            keyword?.also {
                appHeaderHolder?.setKeyword(it)
                if (innerKeyword.isNullOrEmpty() == false) {
                    val innerKeywordIdx = it.indexOf(innerKeyword ?: "")
                    val cursorIdx = innerKeywordIdx + (innerKeyword ?: "").length
                    appHeaderHolder?.setCursorPosition(cursorIdx)
                }
            }
        }

        binding.b.also {
            // A click on binding.b hides the soft keyboard.
            it.setOnClickListener { view -> hideKeyboardFrom(view) }
            ViewUtils.initView(it)
        }

        // Sent as a page view in onResume, which runs after onCreate.
        pageViewPath = "/WelmeTec/inputkwd"
    }

    /**
     * Declared after onCreate, but property initializers run when the activity is constructed, so
     * it is set before onCreate passes it to the header.
     */
    private val onHeaderClickListener = View.OnClickListener { v ->
        appHeaderHolder?.also {
            val eventObject = SearchTracking.createTrackingParams(
                filterType = FilterTabType.WelmeTec.ordinal
            )

            // Branches on which header view was clicked. Any other id does nothing.
            when (v.id) {
                it.searchEditText().id -> {
                    MontelenaTracker(v).apply {
                        setUniqueName(UniqueNameBuilder { "200004363" })
                        setOrigin(OriginBuilder { eventObject })
                        send()
                    }
                }

                it.searchButton().id -> {
                    searchKeywordWithinAreaCode(v)
                }

                // Clears the text and hides the clear button directly, then sends the clear event.
                it.clearButton().id -> {
                    it.setSearchText("")
                    it.setClearButtonVisible(false)
                    MontelenaTracker(v).apply {
                        setUniqueName(UniqueNameBuilder { "200004364" })
                        setOrigin(OriginBuilder { eventObject })
                        send()
                    }
                }

                // The back event is sent before finish.
                it.backButton().id -> {
                    MontelenaTracker(v).apply {
                        setUniqueName(UniqueNameBuilder { "200004366" })
                        setOrigin(OriginBuilder { eventObject })
                        send()
                    }
                    finish()
                }

                it.headerLayout().id -> hideKeyboard(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning to this screen counts again.
        PageViewTracker.getInstance().sendPageView(pageViewPath, true)
    }

    /**
     * The first three keys name the intent extras read in onCreate. RECENT_KEYWORD_MAX_COUNT caps
     * the re-read after a delete at 20 entries.
     */
    companion object {
        const val KEYWORD = "keyword"
        const val INNER_KEYWORD = "innerKeyword"
        const val SEARCH_ACTION_TYPE = "searchActionType"

        const val SHARED_PREFERENCE_NAME = "SEARCH_PREF"
        const val SHARED_PREF_KEY_DISPLAY_RECENT_KEYWORD = "DISPLAY_RECENT_KEYWORD"

        const val RECENT_KEYWORD_MAX_COUNT = 20
    }
}
