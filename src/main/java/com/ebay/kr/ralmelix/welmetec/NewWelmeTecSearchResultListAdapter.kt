/*
 * Builds an adapter class by extending d_2 with an i_2 instance that is filled, inside apply,
 * through eleven calls to d. Each call passes an a_2 made of three parts: a view holder class, a
 * predicate that tests an item's runtime type with `is`, and a lambda that constructs that holder
 * from its single argument. The result is one mapping per view data type, set up once when the
 * adapter is constructed, with no state of its own beyond what the superclass keeps.
 */
package com.ebay.kr.ralmelix.welmetec

import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecAddressViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecDummyFilterViewData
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
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecDummyFilterViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecFilterToolViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecFooterViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecFreeBannerViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecGoodsItemViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecMiniShopBannerViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecMoreViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecNoSearchResultViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecPromotionBannerViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecSearchResultNotiViewHolder
import com.ebay.kr.mage.arch.list.a_2
import com.ebay.kr.mage.arch.list.d_2
import com.ebay.kr.mage.arch.list.f_2
import com.ebay.kr.mage.arch.list.i_2

/**
 * The class has no body, so all its behaviour comes from d_2 and from the registrations passed to
 * its constructor. Supporting a new row type means adding one more d call inside the apply block
 * below.
 */
class NewWelmeTecSearchResultListAdapter :
    d_2<a_2<*>, f_2<*>>(
        i_2<a_2<*>, f_2<*>>().apply {

            d(
                a_2(WelmeTecAddressViewHolder::class, { it is WelmeTecAddressViewData }) {
                    WelmeTecAddressViewHolder(it)
                },
            )

            /**
             * The data type is WelmeTecFilterViewData, but the holder is
             * WelmeTecFilterToolViewHolder. The names differ by design of the existing
             * classes.
             */
            d(
                a_2(WelmeTecFilterToolViewHolder::class, { it is WelmeTecFilterViewData }) {
                    WelmeTecFilterToolViewHolder(it)
                },
            )

            d(
                a_2(WelmeTecSearchResultNotiViewHolder::class, { it is WelmeTecSearchResultNotiViewData }) {
                    WelmeTecSearchResultNotiViewHolder(it)
                },
            )

            d(
                a_2(WelmeTecGoodsItemViewHolder::class, { it is WelmeTecGoodsItemViewData }) {
                    // The factory lambda forwards its one argument unchanged to the holder
                    // constructor, and every registration in this block uses the same shape.
                    WelmeTecGoodsItemViewHolder(it)
                },
            )

            d(
                a_2(WelmeTecNoSearchResultViewHolder::class, { it is WelmeTecNoSearchResultViewData }) {
                    WelmeTecNoSearchResultViewHolder(it)
                },
            )

            d(
                a_2(WelmeTecMoreViewHolder::class, { it is WelmeTecMoreViewData }) {
                    WelmeTecMoreViewHolder(it)
                },
            )

            d(
                a_2(WelmeTecFooterViewHolder::class, { it is WelmeTecFooterViewData }) {
                    WelmeTecFooterViewHolder(it)
                },
            )

            d(
                a_2(WelmeTecFreeBannerViewHolder::class, { it is WelmeTecFreeBannerViewData }) {
                    WelmeTecFreeBannerViewHolder(it)
                },
            )

            d(
                a_2(WelmeTecPromotionBannerViewHolder::class, { it is WelmeTecPromotionBannerViewData }) {
                    WelmeTecPromotionBannerViewHolder(it)
                },
            )

            /**
             * The spelling differs between the data class, WelmeTecMinishopBannerViewData, and the
             * holder, WelmeTecMiniShopBannerViewHolder, so a search for one name will not find the
             * other.
             */
            d(
                a_2(WelmeTecMiniShopBannerViewHolder::class, { it is WelmeTecMinishopBannerViewData }) {
                    WelmeTecMiniShopBannerViewHolder(it)
                },
            )

            d(
                a_2(WelmeTecDummyFilterViewHolder::class, { it is WelmeTecDummyFilterViewData }) {
                    // Like every entry above, this one names the holder class twice: once as the
                    // first argument and once in the factory. Changing one without the other would
                    // leave them naming different holders.
                    WelmeTecDummyFilterViewHolder(it)
                },
            )
        }
    )
