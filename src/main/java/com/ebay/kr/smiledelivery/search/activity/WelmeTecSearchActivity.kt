/*
 * Implements a search-entry screen whose single list switches between autocomplete suggestions and
 * a hot-keyword plus recent-keyword view. Confirmed keywords are handed to NewWelmeTecSRPActivity.
 * onCreate wires the app header's input, buttons and editor action, the list adapter and the
 * auto-save toggle, then loads recent keywords through the Room DAO. Text changes set
 * isAutoCompleting and either call the subclass's getAutoCompleteValue or rebuild the list.
 * Subclasses implement initHotKeyword and getAutoCompleteValue, store results in
 * hotKeywordListModel and autoCompleteKeywordList, and call onRefreshView. Every search path ends
 * in goSearch, which opens the result screen and finishes this one.
 */
package com.ebay.kr.smiledelivery.search.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity
import com.ebay.kr.gmarket.common.j0_2
import com.ebay.kr.gmarket.common.s_2
import com.ebay.kr.ralmelix.dao.GMKTRoomDatabase
import com.ebay.kr.gmarket.databinding.h30
import com.ebay.kr.gmarket.welmetec.NewWelmeTecSRPActivity
import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel
import com.ebay.kr.gmarketui.common.header.viewholders.v0_2
import com.ebay.kr.mage.arch.list.d
import com.ebay.kr.mage.common.c_2
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.welmetec.api.response.WelmeTecAutoCompleteModel
import com.ebay.kr.welmetec.search.model.WelmeTecHotKeywordListModel
import com.ebay.kr.welmetec.search.model.WelmeTecRecentKeyword
import com.ebay.kr.welmetec.search.model.WelmeTecRecentKeywordToolLayoutModel
import com.ebay.kr.smiledelivery.search.viewholders.a0_2
import com.ebay.kr.smiledelivery.search.viewholders.b0_2
import com.ebay.kr.smiledelivery.search.viewholders.f0_2
import com.ebay.kr.smiledelivery.search.viewholders.y_2
import com.ebay.kr.smiledelivery.search.viewholders.z_2
import d3.e_2
import d3.j_2
import kotlinx.coroutines.i_2

/** 스마일배송 검색 화면 **/
abstract class WelmeTecSearchActivity : GMKTBaseActivity() {
    /**
     * KEYWORD, INNER_KEYWORD and SEARCH_ACTION_TYPE are the Intent extra keys read in onCreate.
     * RECENT_KEYWORD_MAX_COUNT is the limit used only when the recent list is reloaded after a
     * deletion.
     */
    companion object {
        /** 검색 SharedPreferences 이름 */
        const val SHARED_PREFERENCE_NAME = "SEARCH_PREF"

        /** 최근 검색어 표시 여부 키 */
        const val SHARED_PREF_KEY_DISPLAY_RECENT_KEYWORD = "DISPLAY_RECENT_KEYWORD"

        /** 검색 키워드 */
        const val KEYWORD = "keyword"

        /** 내부 키워드 */
        const val INNER_KEYWORD = "innerKeyword"

        /** 검색 액션 유형(SearchActionType) */
        const val SEARCH_ACTION_TYPE = "searchActionType"

        /** 최근 검색어 최대 개수 */
        const val RECENT_KEYWORD_MAX_COUNT = 20
    }

    /** Activity 들어올 때 Intent 로 받은 넘겨져온 값 - 검색어 **/
    private var keyword: String? = null

    /** Activity 들어올 때 Intent 로 받은 넘겨져온 값 - 내부 키워드 **/
    private var innerKeyword: String? = null

    /** Activity 들어올 때 Intent 로 받은 넘겨져온 값 - 검색 액션 유형(SearchActionType) **/
    private var searchActionType: String? = null

    /**
     * Opened on first use and shared by the list click handler, the auto-save button and
     * onRefreshView, so a value written by either of the first two is what onRefreshView reads
     * next.
     */
    private val searchPref: SharedPreferences by lazy {
        getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Assigned by setContentView in onCreate; as a lateinit property, any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: h30

    @SuppressLint("ApplySharedPref")
    private val searchListItemClickListener: e_2 =
        object : e_2 {
            // Dispatches on the event subtype. Three subtypes route a keyword into goSearch, one
            // turns recent-keyword display off, two delete stored keywords and reload the list,
            // and one passes text to the header.
            override fun a(event: j_2) {
                if (event is j_2.c_2) {
                    goSearch(event.a().keyword)
                } else if (event is j_2.a_2) {
                    // onRefreshView reads this key with a default of true, so recent keywords show
                    // until false is written here; commit writes synchronously before the refresh.
                    searchPref.edit().putBoolean(SHARED_PREF_KEY_DISPLAY_RECENT_KEYWORD, false)
                        .commit()
                    onRefreshView()
                } else if (event is j_2.g_2) {
                    // Clears all stored keywords and re-reads at most RECENT_KEYWORD_MAX_COUNT of
                    // them; only after that is onRefreshView posted with runOnUiThread, because it
                    // changes views.
                    i_2.e(lifecycleScope, com.ebay.kr.mage.concurrent.a_2.a_6.b()) {
                        recentKeywordDao.deleteAll()
                        recentKeywordList =
                            recentKeywordDao.getKeywordsWithCount(RECENT_KEYWORD_MAX_COUNT)

                        runOnUiThread {
                            onRefreshView()
                        }
                    }
                } else if (event is j_2.b) {
                    // Searches only when the keyword is non-null and forwards the event's
                    // categoryCode to the result screen.
                    event.a().keyword?.let {
                        goSearch(it, event.a().categoryCode)
                    }
                } else if (event is j_2.d) {
                    // Passes the text and its length to the header; for "shoes" that is T("shoes")
                    // then U(5). Nothing happens when the text or the header is null.
                    event.a()?.let {
                        appHeaderHolder?.let { ahh ->
                            ahh.T(it)
                            ahh.U(it.length)
                        }
                    }
                } else if (event is j_2.e_2) {
                    goSearch(event.a())
                } else if (event is j_2.f_2) {
                    // Same sequence as the delete-all branch, but removes only the entry carried
                    // by the event before reloading.
                    i_2.e(lifecycleScope, com.ebay.kr.mage.concurrent.a_2.a_6.b()) {
                        recentKeywordDao.delete(event.a())
                        recentKeywordList =
                            recentKeywordDao.getKeywordsWithCount(RECENT_KEYWORD_MAX_COUNT)

                        runOnUiThread {
                            onRefreshView()
                        }
                    }
                }
            }
        }

    /**
     * The adapter selects a holder by the item's runtime type. Its five registrations match the
     * model types onRefreshView adds, and every holder except z_2 receives
     * searchListItemClickListener, so their events reach the handler above.
     */
    private val welmeTecSearchListAdapter: d = d(
        com.ebay.kr.mage.arch.list.i_2().apply {
            d(a_2(
                a0_2::class,
                { item -> item is WelmeTecHotKeywordListModel },
                { parent: ViewGroup -> a0_2(parent, searchListItemClickListener) })
            )

            d(a_2(
                f0_2::class,
                { item -> item is WelmeTecRecentKeywordToolLayoutModel },
                { parent: ViewGroup -> f0_2(parent, searchListItemClickListener) })
            )

            d(a_2(
                y_2::class,
                { item -> item is WelmeTecAutoCompleteModel },
                { parent: ViewGroup -> y_2(parent, searchListItemClickListener) })
            )

            d(a_2(
                b0_2::class,
                { item -> item is WelmeTecRecentKeyword },
                { parent: ViewGroup -> b0_2(parent, searchListItemClickListener) })
            )

            d(a_2(
                z_2::class,
                { item -> item is SearchResultModel.SmartFinderItemResult },
                { parent: ViewGroup -> z_2(parent) })
            )
        }
    )

    /**
     * Starts empty and is replaced by DAO reads. onRefreshView skips the recent-keyword rows and
     * the empty message entirely when this is null.
     */
    internal var recentKeywordList: List<WelmeTecRecentKeyword>? = arrayListOf()

    /** WelmeTec 최근 검색어 Dao **/
    internal val recentKeywordDao: WelmeTecRecentKeyword.Dao
        get() = GMKTRoomDatabase.a_6.a()

    /**
     * Set in onCreate through a safe cast, so it stays null when the header is absent or of
     * another type; every header-dependent step is then skipped.
     */
    private var appHeaderHolder: v0_2? = null
    /**
     * Tracking params are built with a null keyword. The clicked view's id is compared with the
     * ids of five header views. The N() branch searches, the P() branch logs and then finishes,
     * and the K() branch hands this activity to j0_2.f.
     */
    private val onHeaderClickListener = View.OnClickListener { v ->
        appHeaderHolder?.also { ahh ->
            val params = z2.a_2.a.createTrackingParams(
                null,
                null,
                com.ebay.kr.main.domain.search.common.d.WelmeTec.ordinal
            )

            when (v.id) {
                ahh.L().id -> {
                    MontelenaTracker(v).apply {
                        x { "200004363" }
                        j { params }
                    }.q()
                }

                ahh.N().id -> {
                    searchKeywordWithinAreaCode(v)
                }

                ahh.M().id -> {
                    ahh.T("")
                    ahh.R(false)

                    MontelenaTracker(v).apply {
                        x { "200004364" }
                        j { params }
                    }.q()
                }

                ahh.P().id -> {
                    MontelenaTracker(v).apply {
                        x { "200004366" }
                        j { params }
                    }.q()

                    finish()
                }

                ahh.K().id -> {
                    j0_2.f(this)
                }
            }
        }
    }

    @Volatile
    private var isAutoCompleting: Boolean = false

    /**
     * Trims every character up to ' ' from both ends, so "  shoes\t" becomes "shoes". A null or
     * blank input becomes "", which shows the toast and returns before anything is opened.
     */
    private fun goSearch(_keyword: String?, categoryCode: String? = null) {
        val keyword = _keyword.orEmpty().trim { it <= ' ' }

        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(this, getString(R.string.search_keyword_empty), Toast.LENGTH_SHORT).show()
            return
        }

        com.ebay.kr.mage.ui.googletag.a_2.a.j(
            keyword,
            com.ebay.kr.mage.ui.googletag.a_2.d.a.i()
        )

        // searchActionType is forwarded unchanged from the launching Intent. The finish() call
        // afterwards removes this screen from the back stack.
        NewWelmeTecSRPActivity.open(
            this,
            keyword,
            categoryCode,
            searchActionType
        )

        finish()
    }

    /** 검색어 입력칸을 기준으로 검색 **/
    private fun searchKeywordWithinAreaCode(v: View) {
        // Reads the header's input through O(); with no header the keyword is "" and goSearch
        // shows the empty-keyword toast.
        val keyword =
            appHeaderHolder?.O() ?: ""

        goSearch(keyword)

        // Tracking runs after goSearch, including when goSearch returned early on an empty
        // keyword.
        z2.a_2.a.createTrackingParams(
            keyword,
            null,
            com.ebay.kr.main.domain.search.common.d.WelmeTec.ordinal
        ).also { params ->
            MontelenaTracker(v).apply {
                x { "200004365" }
                j { params }
            }.q()
        }
    }

    @SuppressLint("ApplySharedPref")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come first, because every later step reads binding.
        binding =
            DataBindingUtil.setContentView(this, R.layout.smile_delivery_search_activity)

        // The extras are stored before header setup; keyword and innerKeyword decide the initial
        // state below.
        intent?.also {
            keyword = it.getStringExtra(KEYWORD)
            innerKeyword = it.getStringExtra(INNER_KEYWORD)
            searchActionType = it.getStringExtra(SEARCH_ACTION_TYPE)
        }

        appHeaderHolder = getAppHeader()?.m(
            27
        ) as? v0_2

        appHeaderHolder?.let { ahh ->
            ahh.S(onHeaderClickListener)

            // Whitespace-only text ends autocomplete and rebuilds the default view. Any other
            // text, untrimmed, goes to getAutoCompleteValue; for example, " a" is sent as " a".
            ahh.L().addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val keyword: String = s.toString()

                    if (TextUtils.isEmpty(keyword.trim { it <= ' ' })) {
                        isAutoCompleting = false
                        ahh.R(false)
                        onRefreshView()
                    } else {
                        isAutoCompleting = true
                        ahh.R(true)
                        getAutoCompleteValue(keyword)
                    }
                }

                override fun afterTextChanged(s: Editable) {
                }
            })

            // Returns true for every actionId, so all editor actions count as handled, but only
            // IME_ACTION_SEARCH starts a search.
            ahh.L().setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeywordWithinAreaCode(v)
                }

                true
            }

            ahh.Q(this)
        }

        // binding.c is the RecyclerView that holds every list item; its visibility is switched in
        // onRefreshView.
        binding.c.apply {
            addItemDecoration(s_2())

            DividerItemDecoration(context, requestedOrientation).apply {
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.smile_delivery_general_item_divider,
                    null
                )?.also {
                    setDrawable(it)
                }
            }.also {
                addItemDecoration(it)
            }

            // 자동검색목록 아이템 변경시 애니메이션을 적용하지 않는다.
            itemAnimator = null

            adapter = welmeTecSearchListAdapter
        }

        // This button is shown only when auto-save is off. Clicking it writes true, rebuilds the
        // list and logs the click.
        binding.d.apply {
            text = j0_2.i(getString(R.string.auto_save_off))
            setOnClickListener { view ->
                searchPref.edit()
                    .putBoolean(SHARED_PREF_KEY_DISPLAY_RECENT_KEYWORD, true)
                    .commit()

                onRefreshView()

                val params = z2.a_2.a.b(
                    "자동저장 켜기",
                    3,
                    com.ebay.kr.main.domain.search.common.d.WelmeTec.ordinal
                )

                MontelenaTracker(view).apply {
                    x { "20004372" }
                    j { params }
                }.q()
            }
        }

        // Abstract; the subclass loads hot keywords and is expected to fill hotKeywordListModel.
        initHotKeyword()

        // Purges entries older than a month, then loads all remaining keywords with no count
        // limit. The list is shown at the next onRefreshView call.
        i_2.e(lifecycleScope, com.ebay.kr.mage.concurrent.a_2.a_6.b()) {
            recentKeywordDao.deleteOlderThanMonth()
            recentKeywordList = recentKeywordDao.getKeywords()
        }

        // When keyword is null but innerKeyword is non-empty, this branch does nothing and
        // onRefreshView is not called here.
        if ((keyword != null && keyword!!.isNotEmpty()) || (innerKeyword != null && innerKeyword!!.isNotEmpty())) {
            keyword?.let {
                appHeaderHolder?.C(it)

                innerKeyword?.let { iKeyword ->
                    if (iKeyword.isNotEmpty()) {
                        // Places the position after the inner keyword: for keyword "red shoes" and
                        // innerKeyword "shoes", indexOf gives 4, plus 5, giving 9.
                        appHeaderHolder?.U(it.indexOf(iKeyword) + iKeyword.length)
                    }
                }
            }
        } else {
            onRefreshView()
        }

        binding.b.setOnClickListener {
            j0_2.s(it)
        }

        c_2.i(binding.b)

        // Read in onResume for page-view tracking, so it must be set before the activity resumes.
        pageViewPath = "/WelmeTec/inputkwd"
    }

    /** 인기검색어를 조회한다.   **/
    abstract fun initHotKeyword()

    /**
     * 자동완성 검색어를 조회하고 표시 해주어야 한다.
     *
     * @param keyword 검색어
     */
    abstract fun getAutoCompleteValue(keyword: String?)

    /**
     * 검색창 입력값에 따라 화면 상태를 바꿔준다.
     * 1. 자동완성 중일떄
     *  - 자동완성목록을 보여준다.
     * 2. 자동완성 중이 아닐때
     *  - 인기검색어 보여줌
     *      - 최근 검색어 보여줌
     *          - 최근 검색어 없음 표시
     *      - 최근 검색어 숨김 표시
     */
    @Synchronized
    protected fun onRefreshView() {
        // Items are added in display order: hot keywords first, then the recent-keyword tool row,
        // then recent keywords.
        val items = ArrayList<Any>()

        // 자동완성 중
        if (isAutoCompleting) {
            binding.c.visibility = View.VISIBLE

            items.addAll(autoCompleteKeywordList)

            binding.e.visibility = View.GONE
            binding.d.visibility = View.GONE
        } else {
            // The whole default view depends on a non-null hotKeywordListModel. When it is null,
            // items stays empty and the visibility of c, d and e is left as it was.
            hotKeywordListModel?.also { hModel ->
                if (hModel.itemList.isNotEmpty()) {
                    // The hot keyword model is added only when its itemList is non-empty.
                    items.add(0, hModel)
                }

                // 최근 검색어 표시 설정
                if (searchPref.getBoolean(SHARED_PREF_KEY_DISPLAY_RECENT_KEYWORD, true)) {
                    // 최근검색어 툴 영역 표시
                    items.add(WelmeTecRecentKeywordToolLayoutModel())

                    // 자동저장 켜기 버튼 숨김
                    binding.d.visibility = View.GONE

                    // 최근 검색어 리스트 표시
                    binding.c.visibility = View.VISIBLE

                    // A null list leaves binding.e untouched. An empty list shows the "no recent
                    // keywords" text instead of rows.
                    recentKeywordList?.also { rkList ->
                        // 최근 검색어 있음
                        if (rkList.isNotEmpty()) {
                            binding.e.visibility = View.GONE
                            items.addAll(rkList)
                        } else {
                            // 빈 메세지 표시
                            binding.e.visibility = View.VISIBLE
                            binding.e.setText(R.string.not_exist_recent_search_word)
                        }
                    }
                } else {
                    // 최근 검색어 리스트 숨김
                    binding.c.visibility = View.GONE

                    // 빈 메세지 표시
                    binding.e.visibility = View.VISIBLE
                    binding.e.setText(R.string.search_word_auto_save)

                    // 자동저장 켜기 버튼 표시
                    binding.d.visibility = View.VISIBLE
                }
            }
        }

        // Always called, so even an empty items list replaces the previous content.
        welmeTecSearchListAdapter.setList(items)
    }

    /**
     * Sends pageViewPath on every resume, not only on first display.
     */
    override fun onResume() {
        super.onResume()

        com.ebay.kr.mage.core.tracker.a_2.e.c()
            .w(pageViewPath, true)
    }

    /** 자동완성 검색어 목록 */
    protected var autoCompleteKeywordList: List<WelmeTecAutoCompleteModel> = arrayListOf()

    /** 인기검색어 정보 */
    protected var hotKeywordListModel: WelmeTecHotKeywordListModel? = null

}
