/*
 * Builds a list adapter by handing its superclass d_2 an i_2 instance configured in an apply
 * block. The block makes twelve calls to d. Each call gets one a_2 value built from three
 * arguments: a view holder class, a predicate that tests a list item with an `is` check on one
 * view data type, and a lambda that constructs that holder from a parent. Each view data type
 * appears in exactly one predicate, and each holder class appears in exactly one entry. No state
 * is kept here; the configured i_2 is passed once, at construction.
 */
package com.ebay.kr.ralmelix.welmetec

import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecAddressViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecEmptyItemViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecEmptySpaceForSmallCategoryViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecFilterViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecFooterViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecFreeBannerViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecGoodsItemViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecMinishopBannerViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecMoreViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecNoSearchResultViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecPromotionBannerViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecSearchResultNotiViewData
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecAddressViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecEmptySpaceForSmallCategoryViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecEmptyViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecFilterToolViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecFooterViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecFreeBannerViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecGoodsItemViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecMiniShopBannerViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecMoreViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecNoSearchResultViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecPromotionBannerViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecSearchResultNotiViewHolder
import com.ebay.kr.mage.arch.list.d_2
import com.ebay.kr.mage.arch.list.i_2

/**
 * The i_2 instance is built inline inside the constructor call, so the whole configuration is
 * complete before d_2 receives it. The adapter declares no members of its own.
 */
class NewWelmeTecCategoryListAdapter : d_2(
    i_2().apply {
        /**
         * Every predicate gets the item as `it`. It returns true for WelmeTecAddressViewData and
         * also for any subclass of it, because Kotlin's `is` accepts subtypes.
         */
        d(
            a_2(
                WelmeTecAddressViewHolder::class,
                { it is WelmeTecAddressViewData },
                { parent ->
                    WelmeTecAddressViewHolder(parent)
                }
            )
        )

        /**
         * The filter data class is paired with a holder named FilterTool. Holder names here do not
         * always mirror data names, so read each pairing from the predicate rather than from the
         * class names.
         */
        d(
            a_2(
                WelmeTecFilterToolViewHolder::class,
                { it is WelmeTecFilterViewData },
                { parent ->
                    WelmeTecFilterToolViewHolder(parent)
                }
            )
        )

        d(
            a_2(
                WelmeTecSearchResultNotiViewHolder::class,
                { it is WelmeTecSearchResultNotiViewData },
                { parent ->
                    WelmeTecSearchResultNotiViewHolder(parent)
                }
            )
        )

        /**
         * The goods item factory passes the parent straight to the holder constructor with no
         * other arguments, as every entry in this block does.
         */
        d(
            a_2(
                WelmeTecGoodsItemViewHolder::class,
                { it is WelmeTecGoodsItemViewData },
                { parent ->
                    WelmeTecGoodsItemViewHolder(parent)
                }
            )
        )

        d(
            a_2(
                WelmeTecNoSearchResultViewHolder::class,
                { it is WelmeTecNoSearchResultViewData },
                { parent ->
                    WelmeTecNoSearchResultViewHolder(parent)
                }
            )
        )

        d(
            a_2(
                WelmeTecMoreViewHolder::class,
                { it is WelmeTecMoreViewData },
                { parent ->
                    WelmeTecMoreViewHolder(parent)
                }
            )
        )

        d(
            a_2(
                WelmeTecFooterViewHolder::class,
                { it is WelmeTecFooterViewData },
                { parent ->
                    WelmeTecFooterViewHolder(parent)
                }
            )
        )

        d(
            a_2(
                WelmeTecFreeBannerViewHolder::class,
                { it is WelmeTecFreeBannerViewData },
                { parent ->
                    WelmeTecFreeBannerViewHolder(parent)
                }
            )
        )

        d(
            a_2(
                WelmeTecPromotionBannerViewHolder::class,
                { it is WelmeTecPromotionBannerViewData },
                { parent ->
                    WelmeTecPromotionBannerViewHolder(parent)
                }
            )
        )

        /**
         * The data class is spelled Minishop while the holder is spelled MiniShop. Both names are
         * used exactly as their imports declare them.
         */
        d(
            a_2(
                WelmeTecMiniShopBannerViewHolder::class,
                { it is WelmeTecMinishopBannerViewData },
                { parent ->
                    WelmeTecMiniShopBannerViewHolder(parent)
                }
            )
        )

        /**
         * This data type is separate from WelmeTecEmptyItemViewData below, and each has its
         * own holder. Items of one type do not pass the other type's test unless one class
         * inherits from the other.
         */
        d(
            a_2(
                WelmeTecEmptySpaceForSmallCategoryViewHolder::class,
                { it is WelmeTecEmptySpaceForSmallCategoryViewData },
                { parent ->
                    WelmeTecEmptySpaceForSmallCategoryViewHolder(parent)
                }
            )
        )

        /**
         * This last entry pairs WelmeTecEmptyViewHolder with WelmeTecEmptyItemViewData. A further
         * item type would follow the same shape: one more d call whose a_2 value carries its own
         * holder class, data type check and factory.
         */
        d(
            a_2(
                WelmeTecEmptyViewHolder::class,
                { it is WelmeTecEmptyItemViewData },
                { parent ->
                    WelmeTecEmptyViewHolder(parent)
                }
            )
        )
    }
)
