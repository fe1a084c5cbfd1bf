/*
 * Binds a catalog group card in search results and opens the catalog link when the card is tapped.
 * bindItem sets the binding data, loads the catalog image blurred, and shows or hides the delivery
 * tags. A tap sends the aut click tracking when present, then the UTS click, and then runs a link
 * handler for linkUrl.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import action.ActionRegistry
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.LpSrpCatalogGroupBinding
import com.ebay.kr.mage.common.extension.hide
import com.ebay.kr.mage.common.extension.show
import app.listing.CatalogEpinInfo
import com.ebay.kr.main.domain.search.result.data.PelvaTorCatalogGroupViewModel
import com.ebay.kr.main.domain.search.result.viewholders.tracking.SearchBaseTrackingViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import deliverytag.DeliveryTags
import action.ActionRegistry.createLinkHandler
import intent.IntentSender

@StabilityInferred(parameters = 0)
class PelvaTorCatalogGroupViewHolder(
    parent: ViewGroup,
    private val viewModel: SrpViewModel,
    viewLifecycleOwner: LifecycleOwner,
    aTrackingIntentSender: IntentSender?,
    binding: LpSrpCatalogGroupBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.lp_srp_catalog_group,
        parent,
        false,
    ),
) : SearchBaseTrackingViewHolder<PelvaTorCatalogGroupViewModel, LpSrpCatalogGroupBinding>(
    binding,
    viewLifecycleOwner,
    aTrackingIntentSender,
) {
    init {
        // Registers this holder as the binding's handler so the layout's click expression can
        // reach onCatalogClick.
        binding.setHandler(this)
    }

    /**
     * The link handler is created and executed only after both tracking calls have been sent.
     */
    fun onCatalogClick(view: View) {
        item.catalogInfo.linkInfo?.tracking?.click?.let {
            trackAut(context, it)
        }

        viewModel.sendUTSClickPelvaTor(
            view = view,
            aTrackingData = item.catalogInfo.linkInfo,
        )
        ActionRegistry.createLinkHandler(
            context,
            item.catalogInfo.linkInfo?.linkUrl,
        ).execute(context)
    }

    override fun bindItem(item: PelvaTorCatalogGroupViewModel) {
        binding.apply {
            data = item.catalogInfo
            // The catalog image is loaded with blur enabled.
            catalogImageView.setImage(item.catalogInfo.imageInfo?.url, blur = true)
        }
        bindEpinDeliveryTags(item.catalogInfo)
    }

    /**
     * The tag view is hidden when fromEpin returns null and shown again otherwise. Setting
     * visibility on both branches keeps a recycled row from carrying over another catalog's tag
     * state.
     */
    private fun bindEpinDeliveryTags(catalogEpinInfo: CatalogEpinInfo) {
        val view = binding.deliveryTagsView
        val tagsInfo = DeliveryTags.fromEpin(catalogEpinInfo.deliveryTags)
        if (tagsInfo == null) {
            view.hide()
        } else {
            view.setDeliveryTags(tagsInfo)
            view.show()
        }
    }
}
