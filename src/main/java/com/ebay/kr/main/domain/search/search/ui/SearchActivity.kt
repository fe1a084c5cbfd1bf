/*
 * Hosts the search screen. The companion launch helpers start this activity with an Intent that
 * can carry a search type, stored as an enum ordinal, and a keyword. onCreate reads those extras
 * and shows a SearchFragment over the activity layout, and it does this only on a fresh start.
 */
package com.ebay.kr.main.domain.search.search.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel
import com.ebay.kr.ralmelix.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class SearchActivity : Hilt_SearchActivity() {

    /**
     * Passed between screens by ordinal (AllService=0, Keyword=1, Category=2), so reordering
     * entries changes what an existing int means.
     */
    enum class SearchType {
        AllService,
        Keyword,
        Category,
    }

    companion object {
        const val EXTRA_TYPE = "type"
        const val EXTRA_KEYWORD = "keyword"
        const val TAG_SEARCH_FRAGMENT = "searchFragment"

        @JvmStatic
        fun launch(context: Context?) {
            // A null context makes each launcher a silent no-op.
            context ?: return
            val launchIntent = Intent(context, SearchActivity::class.java)
            context.startActivity(launchIntent)
        }

        @JvmStatic
        fun launchWithType(context: Context?, type: SearchType) {
            context ?: return
            val launchIntent = Intent(context, SearchActivity::class.java).apply {
                putExtra(EXTRA_TYPE, type.ordinal)
            }
            context.startActivity(launchIntent)
        }

        @JvmStatic
        fun launchWithKeyword(context: Context?, keyword: String? = null) {
            context ?: return
            val launchIntent = Intent(context, SearchActivity::class.java).apply {
                putExtra(EXTRA_KEYWORD, keyword)
            }
            context.startActivity(launchIntent)
        }
    }

    private var handler: Handler? = null
    /**
     * Created lazily on first access and scoped to this activity, so it outlives configuration
     * changes.
     */
    val viewModel: SearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_activity_search)

        handler = Handler()

        val keyword = intent.getStringExtra(EXTRA_KEYWORD)

        // Skipped on recreation so that a second fragment is not added under the same tag.
        if (savedInstanceState == null) {
            // A missing type extra falls back to Keyword. For example, launch() yields type 1 and
            // a null keyword.
            val searchFragment = SearchFragment.newInstance(
                intent.getIntExtra(EXTRA_TYPE, SearchType.Keyword.ordinal),
                keyword
            )

            searchFragment.show(
                supportFragmentManager,
                TAG_SEARCH_FRAGMENT
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
