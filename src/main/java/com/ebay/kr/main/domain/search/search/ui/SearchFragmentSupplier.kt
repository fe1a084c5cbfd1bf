/*
 * Returns a different value for SearchFragment per index, so callers must cast the Any result by
 * the index they asked for. Index 0 builds a GroupedAdapter from a two-entry ItemRegistry and
 * routes its loading status into the fragment. Indexes 1 and 2 read fragment arguments with
 * defaults, and 1 also sets the view model's hasKeyword flag. Index 3 resolves a hint item with a
 * fallback, and any other index inflates a detached SearchTabBinding.
 */
package com.ebay.kr.main.domain.search.search.ui

import android.os.Build
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.arch.event.EventObserver
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.ui.binding.SearchTabBinding
import com.ebay.kr.ralmelix.common.IntentBundleUtil
import com.ebay.kr.ralmelix.feature.vip.composable.ComposeLambdaDispatcher
import com.ebay.kr.main.domain.search.search.data.SAPHintTextItem

class SearchFragmentSupplier(val fragment: SearchFragment, val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                val registry = ItemRegistry()
                registry.addEntry(CallbackPair(ItemViewTypeFactory(3), ViewHolderFactory(fragment, 0)))
                registry.addEntry(CallbackPair(ItemViewTypeFactory(4), ViewHolderFactory(fragment, 1)))
                val groupedAdapter = GroupedAdapter(registry)

                // Uses the view lifecycle owner, so index 0 only works while the fragment's view
                // exists; Android throws if it is read before the view is created or after it is
                // destroyed.
                groupedAdapter.loadingStatusMapped.observe(
                    fragment.viewLifecycleOwner,
                    EventObserver(fragment, ComposeLambdaDispatcher(fragment, 21))
                )

                groupedAdapter
            }

            1 -> {
                // Null arguments and a missing key both give an empty keyword, so hasKeyword
                // becomes false; "shoes" would set it true.
                val keyword = fragment.arguments?.getString("keyword") ?: ""
                fragment.viewModel.hasKeyword = keyword.length > 0
                keyword
            }

            2 -> {
                // getInt covers a missing key and the elvis operator covers null arguments, so
                // both cases yield the Keyword ordinal.
                val type = fragment.arguments?.getInt(
                    "type",
                    SearchFragment.SearchTabType.Keyword.ordinal
                ) ?: SearchFragment.SearchTabType.Keyword.ordinal
                type
            }

            3 -> {
                var hintTextItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fragment.arguments?.let {
                        IntentBundleUtil.getHintTextItem(it) as SAPHintTextItem?
                    }
                } else {
                    // Before API 33 the untyped getSerializable is used, and the safe cast gives
                    // null for a value of another type.
                    fragment.arguments?.getSerializable("hintTextItem") as? SAPHintTextItem
                }
                // A missing or invalid item is replaced by a default hint read from a string
                // resource. The replacement keeps the invalid item's spmData when there was one.
                if (hintTextItem == null || (hintTextItem.isValid() == false)) {
                    hintTextItem = SAPHintTextItem(hint = fragment.getString(2131887314), spmData = hintTextItem?.spmData)
                }
                hintTextItem
            }

            else -> {
                // Inflated with no parent and not attached, so whoever takes the binding must add
                // its root view.
                DataBindingUtil.inflate<SearchTabBinding>(
                    LayoutInflater.from(fragment.context),
                    2131558905,
                    null,
                    false
                )
            }
        }
    }

}
