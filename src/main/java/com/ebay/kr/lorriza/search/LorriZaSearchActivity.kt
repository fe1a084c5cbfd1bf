/*
 * Hosts the express-shop search screen: it puts a LorriZaSearchFragment in the layout and wires
 * the app header's search box to it. Text typed in the header is debounced through a main-thread
 * Handler and passed to the fragment with setKeyword, while the IME search action and the search
 * button run submitSearch, which calls the fragment's goSearch. The fragment calls back through
 * SearchActivityListener to rewrite the header text or close the screen. Header button clicks also
 * send tracking events, and setupSearchUi must run before the initial keyword from the launching
 * Intent is applied, because that step reads searchHeader.
 */
package com.ebay.kr.lorriza.search

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ebay.kr.expressshop.search.fragment.LorriZaSearchFragment
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ExpressShopSearchBinding
import com.ebay.kr.gmarketui.common.header.viewholders.SearchHeaderViewHolder
import com.ebay.kr.mage.common.extension.preventDoubleClick
import com.ebay.kr.main.domain.search.common.SearchType
import com.ebay.kr.montelena.EventCodeProvider
import com.ebay.kr.montelena.EventParamsProvider
import com.ebay.kr.montelena.MontelenaTracker
import dagger.hilt.android.AndroidEntryPoint

/**
 * Express Shop 검색 전용 Activity
 *
 * Fragment를 직접 관리하며, 검색어 변경 시 debounce를 적용합니다.
 */
@AndroidEntryPoint
class LorriZaSearchActivity : Hilt_LorriZaSearchActivity() {

    /**
     * Callback the fragment uses to push a keyword into the header or to ask the activity to
     * finish.
     */
    interface SearchActivityListener {
        fun onKeywordChanged(keyword: String)
        fun onClose()
    }

    private lateinit var binding: ExpressShopSearchBinding
    /**
     * Assigned in setupSearchUi during onCreate; the header callbacks and submitSearch use it
     * without a null check, so it must exist before any input arrives.
     */
    private lateinit var searchFragment: LorriZaSearchFragment

    /**
     * Stays null if the header bar has no SearchHeaderViewHolder, and then every keyword read or
     * write is skipped.
     */
    private var searchHeader: SearchHeaderViewHolder? = null
    private var messageHandler: Handler? = null

    /**
     * Message code shared by the posting side in onTextChanged and the check in the Handler
     * callback.
     */
    private val searchMessageWhat = 100
    private val debounceDelayMs = 300L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // VIC 대응 처리
            val backgroundColor = ContextCompat.getColor(this, R.color.white_FFFFFFFF)
            // Masking with 0x00FFFFFF drops the alpha byte so the color formats as six hex digits,
            // for example 0xFFFFFFFF becomes "#FFFFFF".
            setStatusBarColor(String.format("#%06X", backgroundColor and 0x00FFFFFF))
        }

        binding = ExpressShopSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSearchUi()

        // open() adds this extra only for a non-empty keyword, so an empty launch gives null here
        // and leaves the header unchanged.
        val initialKeyword = intent.getStringExtra(EXTRA_KEYWORD)
        if (initialKeyword != null) {
            searchHeader?.let { header -> setHeaderKeyword(header, initialKeyword) }
        }

        binding.bottomButton.setOnClickListener { v -> v.preventDoubleClick() }

        sendPageView("/lorriza", true)
    }

    private fun setupSearchUi() {
        // The listener is set before the fragment is committed, so callbacks from the fragment can
        // reach the header.
        searchFragment = LorriZaSearchFragment.create().apply {
            setHeaderListener(object : SearchActivityListener {
                override fun onKeywordChanged(keyword: String) {
                    searchHeader?.let { header -> setHeaderKeyword(header, keyword) }
                }

                override fun onClose() {
                    finish()
                }
            })
        }
        replaceFragment(binding.fragmentContainer.id, searchFragment)

        // 입력이 멈춘 뒤 검색어를 Fragment로 전달
        messageHandler = Handler(Looper.getMainLooper()) { msg ->
            if (msg.what == searchMessageWhat) {
                searchHeader?.getKeyword()?.let { keyword ->
                    searchFragment.setKeyword(keyword)
                }
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            false
        }

        // Reads searchHeader only inside its callbacks, which run after the field is assigned at
        // the end of this method.
        val header = (appHeaderBar?.getViewHolder(24) as? SearchHeaderViewHolder)
        header?.setListeners(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    searchHeader?.setClearVisible(s.isNotEmpty())
                    // Each keystroke removes the pending message and posts a new one, so only the
                    // last change in a burst reaches the fragment: typing "a", "b", "c" 100 ms
                    // apart sends one setKeyword("abc") 300 ms after "c".
                    messageHandler?.run {
                        removeMessages(searchMessageWhat)
                        sendEmptyMessageDelayed(searchMessageWhat, debounceDelayMs)
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            },
            { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchHeader?.getKeyword()?.let { keyword -> submitSearch(keyword) }
                }
                // Returns true for every action id, so the listener consumes IME actions other
                // than search as well.
                true
            },
            { v ->
                val params = hashMapOf<String, Any>("type" to SearchType.LorriZa.ordinal)
                when (v.id) {
                    R.id.btnBack -> {
                        MontelenaTracker(v)
                            .eventCode(object : EventCodeProvider {
                                override fun build(): String = "200004366"
                            })
                            .params(object : EventParamsProvider {
                                override fun build(): HashMap<String, Any> = params
                            })
                            .send()
                        // The event is sent before finish so the view is still attached when
                        // tracking runs.
                        finish()
                    }
                    R.id.btnClear -> {
                        clearKeyword()
                        MontelenaTracker(v)
                            .eventCode(object : EventCodeProvider {
                                override fun build(): String = "200004364"
                            })
                            .params(object : EventParamsProvider {
                                override fun build(): HashMap<String, Any> = params
                            })
                            .send()
                    }
                    R.id.btnSearch -> {
                        // If the header yields no keyword, the button neither searches nor sends
                        // its event.
                        searchHeader?.getKeyword()?.let { keyword ->
                            submitSearch(keyword)
                            params["keyword"] = keyword
                            MontelenaTracker(v)
                                .eventCode(object : EventCodeProvider {
                                    override fun build(): String = "200004365"
                                })
                                .params(object : EventParamsProvider {
                                    override fun build(): HashMap<String, Any> = params
                                })
                                .send()
                        }
                    }
                    R.id.btnVoice -> {
                        MontelenaTracker(v)
                            .eventCode(object : EventCodeProvider {
                                override fun build(): String = "200004363"
                            })
                            .params(object : EventParamsProvider {
                                override fun build(): HashMap<String, Any> = params
                            })
                            .send()
                    }
                }
            }
        )
        header?.bindActivity(this)

        searchHeader = header
    }

    private fun replaceFragment(containerId: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commit()
    }

    private fun submitSearch(keyword: String) {
        // The emptiness check runs on the untrimmed text and trimming happens only on the way to
        // the fragment, for example " shoes " leads to goSearch("shoes").
        if (keyword.isNotEmpty()) {
            trackEvent(TrackEvent.Builder().apply {
                eventCode = "200001897"
                category = "utility"
                params = TrackEvent.Params()
            }.build())
            searchFragment.goSearch(keyword.trim())
        } else {
            Toast.makeText(this, getString(R.string.search_ment_imput_keyword), Toast.LENGTH_SHORT).show()
        }
    }

    private fun clearKeyword() {
        // The header is cleared before the event is built, so the keyword param is read from the
        // already cleared header.
        searchHeader?.let { header -> setHeaderKeyword(header, "") }
        trackEvent(TrackEvent.Builder().apply {
            eventCode = "200001899"
            category = "utility"
            params = TrackEvent.Params().apply {
                keyword = searchHeader?.getKeyword() ?: ""
            }
        }.build())
    }

    private fun setHeaderKeyword(header: SearchHeaderViewHolder, keyword: String) {
        header.setKeyword(keyword)
        // Puts the cursor after the last character so further typing appends to the keyword.
        header.setCursorPosition(keyword.length)
    }


    companion object {
        private const val EXTRA_KEYWORD = "keyword"

        @JvmOverloads
        fun open(context: Context, keyword: String = "") {
            val intent = Intent(context, LorriZaSearchActivity::class.java).apply {
                if (keyword.isNotEmpty()) putExtra(EXTRA_KEYWORD, keyword)
            }
            context.startActivity(intent)
        }
    }
}
