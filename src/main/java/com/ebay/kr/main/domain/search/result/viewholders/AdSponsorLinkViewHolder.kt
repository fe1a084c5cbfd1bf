/*
 * Shows the sponsored-link section of search results and a dropdown popup that lists its links.
 * bindItem gives the section and this holder to the layout binding, builds a nested adapter whose
 * rows are AdSponsorLinkItemViewHolder, and fills in the popup's title and close button. The popup
 * view is inflated when the holder is created. The PopupWindow that wraps it is created only on
 * the first onClick, which shows it below the given view.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.AdSponsorLinkBinding
import com.ebay.kr.gmarket.databinding.AdSponsorPopupBinding
import com.ebay.kr.main.domain.search.result.data.AdSponsorSection
import com.ebay.kr.main.domain.search.result.data.SponsorLinkItem
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.arch.list.MageViewHolder

class AdSponsorLinkViewHolder(parent: ViewGroup, val viewModel: SrpViewModel) :
    MageViewHolder<AdSponsorSection>(parent, R.layout.ad_sponsor_link) {

    private val popupWindow by lazy {
        createPopupWindow()
    }
    /**
     * Inflated eagerly so that bindItem can fill in the title and close button before the popup
     * window exists; the lazy popupWindow later wraps this same view.
     */
    private val popupBinding = AdSponsorPopupBinding.inflate(LayoutInflater.from(context))

    private val binding by lazy { DataBindingUtil.bind<AdSponsorLinkBinding>(itemView) }

    fun onClick(view: View) {
        showPopup(view)
    }

    private fun createPopupWindow(): PopupWindow {
        return PopupWindow(popupBinding.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            // With focus and outside touch both enabled, a tap outside the popup or the back key
            // dismisses it.
            isFocusable = true
            isTouchable = true
            isOutsideTouchable = true
        }
    }

    private fun showPopup(anchorView: View) {
        popupWindow.showAsDropDown(anchorView)
    }

    override fun bindItem(item: AdSponsorSection) {
        binding?.run {
            setData(item)
            setViewHolder(this@AdSponsorLinkViewHolder)

            item.sponsorLink?.let { sponsorLinkResult ->
                val items = mutableListOf<SponsorLinkItem>()
                // Each item gets its index plus one, so three links carry 1, 2 and 3.
                sponsorLinkResult.items?.forEachIndexed { index, linkData ->
                    items.add(SponsorLinkItem(linkData, index + 1))
                }
                // Each sponsor link row is rendered by AdSponsorLinkItemViewHolder
                val factory = ViewHolderFactory()
                factory.add(
                    factory.Mapping(
                        AdSponsorLinkItemViewHolder::class,
                        { it is SponsorLinkItem },
                        { AdSponsorLinkItemViewHolder(it, viewModel) }
                    )
                )
                // Every bind builds a new factory and adapter, which replace any adapter the list
                // already held.
                val adapter = MageAdapter(factory)
                adapter.setItems(items)
                sponsorLinkList.adapter = adapter

                popupBinding.titleText.text = sponsorLinkResult.title?.text
                popupBinding.titleText.contentDescription = sponsorLinkResult.title?.text

                popupBinding.closeButton.setOnClickListener {
                    popupWindow.dismiss()
                }

                popupBinding.closeButton.contentDescription = context.resources.getString(R.string.CLPC00002_78)


            }

        }
    }
}
