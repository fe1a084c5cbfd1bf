/*
 * Shows a sponsored banner block on the item detail list: header and text fields, three buttons
 * and a horizontal RecyclerView of banner items. All item rows go through one MageAdapter whose
 * child holders open links through linkHandler. bindItem fills the views and restores the row's
 * scroll position, which onRecycled saves back onto the same DetailItem. The holder observes the
 * owner's lifecycle only while attached to a window, so that onResume can redraw the visible rows.
 */
package com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.common.UrlSchemeChecker
import com.ebay.kr.gmarket.databinding.CpcBannerBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.hide
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import com.ebay.kr.mage.common.extension.show
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.renewal_vip.presentation.detail.data.DetailItem
import com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders.itemholders.CpcBannerItemHolder

import cpc.CpcBannerData

import decoration.SpacingItemDecoration

class CPCViewHolder(parent: ViewGroup, private val lifecycleOwner: LifecycleOwner) : BindingViewHolder<DetailItem, CpcBannerBinding>(parent, R.layout.rv_vip_holder_cpcbanner), DefaultLifecycleObserver {

    /**
     * Only CpcBannerData.Item entries match, so the factory builds CpcBannerItemHolder for those
     * entries alone.
     */
    private class ViewTypeFilter : (ListItem<*>?) -> Boolean {
        override fun invoke(item: ListItem<*>?): Boolean {
            return item is CpcBannerData.Item
        }
    }

    /**
     * The binding is made from itemView on the first getBinding call, which happens in init, and
     * is then reused.
     */
    private val bindingLazy = lazy { DataBindingUtil.bind<CpcBannerBinding>(itemView) }

    private var linkHandler: (String) -> Unit = { UrlSchemeChecker.openLink(context, it, "ANIM_TYPE_PUSH") }

    private val adapter: MageAdapter = let {
        val builder = ViewHolderFactory()
        // The lambda reads linkHandler each time a child holder is created, so child holders
        // created after a reassignment get the new handler.
        builder.map<ListItem<*>, CpcBannerItemHolder>(
                ViewTypeFilter()) { parent -> CpcBannerItemHolder(parent, linkHandler) }
        
        MageAdapter(builder)
    }

    init {
        getBinding()?.let {
            it.recyclerView.let {  cpcRecycler ->
                cpcRecycler.layoutManager = LinearLayoutManager(cpcRecycler.context, LinearLayoutManager.HORIZONTAL, false)
                // The dp values are scaled by the system display density. For example, at a
                // density of 3 items get 12px on each inner side, and the first and last items get
                // 48px at the outer edges.
                cpcRecycler.addItemDecoration(
                    SpacingItemDecoration(
                        leftPadding = (Resources.getSystem().displayMetrics.density * 4).toInt(),
                        rightPadding = (4 * Resources.getSystem().displayMetrics.density).toInt(),
                        firstItemLeftPadding = (Resources.getSystem().displayMetrics.density * 16).toInt(),
                        lastItemRightPadding = (16 * Resources.getSystem().displayMetrics.density).toInt(),
                    ),
                )
                cpcRecycler.adapter = adapter
            }
        }
    }

    override fun bindItem(item: DetailItem) {
        // With no cpcBanner the views keep whatever an earlier bind put there.
        val cpcVipData = (item.cpcBanner ?: return)

        getBinding()?.let {
            it.setHeaderTitle(cpcVipData.header?.title)
            it.setTitle(cpcVipData.texts?.title)
            it.setSubtitle(cpcVipData.texts?.subtitle)
            it.setCaption(cpcVipData.texts?.caption)
            // Each bind starts collapsed with the info panel hidden. The primary and secondary
            // buttons open the panel and the tertiary button closes it.
            it.setIsExpanded(false)

            adapter.setList(cpcVipData.itemList)
            // recyclerview saveinstanstate를 사용해서 recycler가 리셋될 경우 상태를 유지해야 한다.
            val lastItemState = item.scrollState
            val layoutManager = it.recyclerView.layoutManager
            if (lastItemState != null && layoutManager != null) {
                layoutManager.onRestoreInstanceState(lastItemState)
            } else {
                it.recyclerView.scrollToPosition(0)
            }

            it.infoLayout.hide()

            it.primaryButton.setOnClickListener { v ->
                onPrimaryButtonClick(cpcVipData, it, it.infoLayout, v)
            }

            it.secondaryButton.setOnClickListener { v ->
                onSecondaryButtonClick(cpcVipData, it, it.infoLayout, v)
            }

            it.tertiaryButton.setOnClickListener { v ->
                onTertiaryButtonClick(cpcVipData, it.infoLayout, v)
            }
        }

        // Sent only once for each ImpressionInfo, because trackImpression marks it tracked.
        trackImpression(cpcVipData.actions?.impression)
    }

    override fun getBinding(): CpcBannerBinding? = bindingLazy.value

    fun getLifecycleOwner(): LifecycleOwner {
        return lifecycleOwner
    }

    override fun onAttachedToWindow() {
        // Registered only while attached, so only on-screen holders refresh on resume, and the
        // lifecycle stops holding the holder once it is detached.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onRecycled() {
        // Saved onto the current item so that a later bindItem of that item can restore it.
        item.scrollState = getBinding()?.recyclerView?.layoutManager?.onSaveInstanceState()
    }

    override fun onResume(owner: LifecycleOwner) {
        // Rebinds every child row when the owner resumes.
        adapter.notifyDataSetChanged()
    }

    /**
     * Impression 추적
     */
    private fun trackImpression(impression: CpcBannerData.ImpressionInfo?) {
        impression?.let {
            // The flag lives on the data object, so rebinding the same data does not resend the
            // impression.
            if (!it.isTracked) {
                Tracker.getInstance().sendImpression(it.trackingKey, it.trackingValue)
                it.isTracked = true
            }
        }
    }

    companion object {
        /**
         * The primary and secondary handlers do the same work: they track linkUrl, send a delayed
         * accessibility event on the tertiary button and reveal the info layout.
         */
        private fun onPrimaryButtonClick(vipVipItemStr: CpcBannerData, binding: CpcBannerBinding, layout: ConstraintLayout, v: View) {
            v.sendTracking(vipVipItemStr.actions?.linkUrl)
            binding.tertiaryButton.sendAccessibilityEventDelay()
            layout.show()
        }

        private fun onSecondaryButtonClick(vipVipItemStr: CpcBannerData, binding: CpcBannerBinding, layout: ConstraintLayout, v: View) {
            v.sendTracking(vipVipItemStr.actions?.linkUrl)
            binding.tertiaryButton.sendAccessibilityEventDelay()
            layout.show()
        }

        private fun onTertiaryButtonClick(vipVipItemStr: CpcBannerData, layout: ConstraintLayout, v: View) {
            // Tracks tertiaryLinkUrl, not linkUrl, then hides the info layout again.
            v.sendTracking(vipVipItemStr.actions?.tertiaryLinkUrl)
            layout.hide()
        }
    }
}
