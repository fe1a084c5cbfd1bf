/*
 * A function object whose type value decides whether it dismisses a
 * StaticModuleBottomSheetFragment or supplies one of its values: the connection key argument, one
 * of three cart event headers, or a GroupedAdapter for the sheet's list. The header branches read
 * fragment.arguments on each call, using IntentBundleUtil on API 33 and later and a keyed
 * getParcelable below that. The two adapter branches differ only in which four
 * SectionItemPredicate numbers and ViewHolderFactory types they register.
 */
package com.ebay.kr.vip.presentation.detail.ui

import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import android.os.Build
import com.ebay.kr.ralmelix.common.IntentBundleUtil
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.CartProgressViewHolder
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ImpressionViewHolder2
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ItemListViewHolder2
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ProductImpressionViewHolder
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ProductListViewHolder
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.VipSectionViewHolder
import com.ebay.kr.gmarketui.activity.cart.entity.ANNACartResponse
import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse
import app.vip.tracking.DetailSectionViewHolder
import app.vip.tracking.TitleAndItemsViewHolder

// type selects which value of the bottom sheet this instance provides
class StaticModuleBottomSheetProvider(
    val fragment: StaticModuleBottomSheetFragment,
    val type: Int
) : () -> Any? {

    /**
     * Callers receive Any? and must cast it to the type their branch produces: Unit for 0, a
     * String for 1, a nullable event for 2 to 4 and a GroupedAdapter otherwise.
     */
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                // dismiss() is called for its effect, and Unit is returned so this branch still
                // fits the shared Any? result.
                fragment.dismiss()
                Unit
            }

            1 -> {
                // An empty string comes back when arguments are missing or lack connectionKey, so
                // this branch never returns null.
                fragment.arguments?.getString("connectionKey") ?: ""
            }

            2 -> {
                // On API 33 and later the header comes from IntentBundleUtil and is cast to the
                // nullable smile-fresh type. Older versions look up smileFreshEventHeaderData
                // directly. Both paths give null when arguments are absent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fragment.arguments?.let {
                        IntentBundleUtil.getSmileFreshEventHeader(it) as ANNACartResponse.AddCartEvent.ANNASmileFreshEvent?
                    }
                } else {
                    fragment.arguments?.getParcelable<ANNACartResponse.AddCartEvent.ANNASmileFreshEvent>("smileFreshEventHeaderData")
                }
            }

            3 -> {
                // Same version split as branch 2, for the general event stored under
                // generalEventHeaderData.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fragment.arguments?.let {
                        IntentBundleUtil.getGeneralEventHeader(it) as BaseCartResponse.AddCartEvent.GeneralEvent?
                    }
                } else {
                    fragment.arguments?.getParcelable<BaseCartResponse.AddCartEvent.GeneralEvent>("generalEventHeaderData")
                }
            }

            4 -> {
                // Same version split again, for the Selecti event stored under
                // selectiEventHeaderData.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fragment.arguments?.let {
                        IntentBundleUtil.getSelectiEventHeader(it) as ANNACartResponse.AddCartEvent.ANNASelectiEvent?
                    }
                } else {
                    fragment.arguments?.getParcelable<ANNACartResponse.AddCartEvent.ANNASelectiEvent>("selectiEventHeaderData")
                }
            }

            5 -> {
                // Each call builds a new ItemRegistry and wraps it in a new GroupedAdapter, so
                // repeated calls never return the same adapter instance.
                ItemRegistry().apply {
                    ImpressionViewHolder2::class
                    // Each entry pairs a SectionItemPredicate number with a ViewHolderFactory type.
                    // This branch uses predicates 16 to 19 with types 4 to 7.
                    addEntry(CallbackPair(SectionItemPredicate(16), ViewHolderFactory(fragment, 4)))
                    CartProgressViewHolder::class
                    addEntry(
                        CallbackPair(
                            SectionItemPredicate(17),
                            ViewHolderFactory(fragment, 5),
                        ),
                    )
                    ProductImpressionViewHolder::class
                    addEntry(
                        CallbackPair(
                            SectionItemPredicate(18),
                            ViewHolderFactory(fragment, 6),
                        ),
                    )
                    DetailSectionViewHolder::class
                    addEntry(
                        CallbackPair(
                            SectionItemPredicate(19),
                            ViewHolderFactory(fragment, 7),
                        ),
                    )
                }.let { GroupedAdapter(it) }
            }

            else -> {
                // Any type outside 0 to 5 lands here, using predicates 12 to 15 with
                // ViewHolderFactory types 0 to 3.
                ItemRegistry().apply {
                    // As in branch 5, the predicate numbers and factory types rise together: 12
                    // pairs with 0, 13 with 1, 14 with 2 and 15 with 3.
                    ProductListViewHolder::class
                    addEntry(
                        CallbackPair(
                            SectionItemPredicate(12),
                            ViewHolderFactory(fragment, 0),
                        ),
                    )

                    VipSectionViewHolder::class
                    addEntry(
                        CallbackPair(
                            SectionItemPredicate(13),
                            ViewHolderFactory(fragment, 1),
                        ),
                    )
                    ItemListViewHolder2::class
                    addEntry(
                        CallbackPair(
                            SectionItemPredicate(14),
                            ViewHolderFactory(fragment, 2),
                        ),
                    )
                    TitleAndItemsViewHolder::class
                    addEntry(
                        CallbackPair(
                            SectionItemPredicate(15),
                            ViewHolderFactory(fragment, 3),
                        ),
                    )
                }.let { GroupedAdapter(it) }
            }
        }
    }
}
