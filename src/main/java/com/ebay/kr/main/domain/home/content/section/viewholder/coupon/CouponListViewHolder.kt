/*
 * Shows a home coupon section as a nested list of coupons taken from the section's first tab.
 * bindItem keeps only coupons whose action button has a coupon id or link URL, then chooses
 * between an action button and an expand/collapse bottom button, then submits the visible coupons.
 * Expansion state is stored on the bound CouponSectionItem, not on the holder, so it survives
 * rebinding. While the holder is attached it observes the lifecycle, so every resume sends the
 * header and first-tab impressions again. Coupon download clicks go to ContentViewModel.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.coupon

import action.ActionRegistry
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ItemHomeCouponListBinding
import com.ebay.kr.gmarketui.common.viewholder.BaseViewHolder2
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.visibleIf
import com.ebay.kr.mage.common.focus
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel
import com.ebay.kr.main.domain.home.content.section.data.CouponItemData
import com.ebay.kr.main.domain.home.content.section.data.CouponItemModel
import com.ebay.kr.main.domain.home.content.section.data.CouponSectionItem
import app.home.model2.CouponTemplateModel
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import itemdecoration.SpacingItemDecoration
import linkhandler.createAction

class CouponListViewHolder(
    parent: ViewGroup,
    private val contentViewModel: ContentViewModel,
    private val lifecycleOwner: LifecycleOwner,
    override val binding: ItemHomeCouponListBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.item_home_coupon_list,
        parent,
        false
    )
) : BaseViewHolder2<CouponSectionItem, ItemHomeCouponListBinding>(binding.root), DefaultLifecycleObserver {
    /**
     * Number of coupons shown while collapsed; the bottom button is offered only when the filtered
     * list is longer than this.
     */
    private val maxCollapsedCount: Int = 3
    private val adapter: MageAdapter
    private val itemDecoration = SpacingItemDecoration(
        bottom = 0f,
        middle = 0f,
        crossAxis = 8f
    )

    /**
     * Filtered coupons of the first tab, or null when the template has no tabs or items; set by
     * bindItem before anything reads it.
     */
    private var couponItems: List<CouponItemModel>? = null

    init {
        val couponRegistry = ViewHolderFactory()
        // Only CouponItemData entries get a CouponItemViewHolder, and each of those holders
        // reports clicks to onItemClick.
        couponRegistry.map<ListItem<*>, CouponItemViewHolder>(
                CouponItemFilter()
            ) { parent ->
                CouponItemViewHolder(parent, ::onItemClick)
            }
        
        adapter = MageAdapter(
            couponRegistry,
            plugins = emptyArray()
        )
        binding.setViewHolder(this)
        setupRecyclerView()
    }

    private class CouponItemFilter : (ListItem<*>) -> Boolean {
        override fun invoke(item: ListItem<*>): Boolean {
            return item is CouponItemData
        }
    }

    /**
     * With 5 coupons, the collapsed view gets the first 3 and the expanded view gets all 5; with 2
     * coupons, both views get both. A null list submits null.
     */
    private fun submitVisibleItems(isExpanded: Boolean) {
        val items = if (isExpanded) {
            couponItems
        } else {
            if ((couponItems?.size ?: 0) > maxCollapsedCount) {
                couponItems?.subList(0, maxCollapsedCount)
            } else {
                couponItems
            }
        }

        // Each coupon is wrapped in CouponItemData so that it matches CouponItemFilter in the
        // adapter registry.
        val wrapped = items?.map { CouponItemData(originItem = it) }
        adapter.setItems(wrapped)
    }

    private fun setupRecyclerView() {
        binding.rvCoupon.run {
            addItemDecoration(itemDecoration)
            // With no item animator, expanding or collapsing swaps the rows at once instead of
            // animating them.
            itemAnimator = null
            adapter = this@CouponListViewHolder.adapter
        }
    }

    /**
     * A null model does nothing and never calls callBack. On success callBack(true, model) runs
     * before the view model stores the updated coupon; on failure it gets false and null.
     */
    fun onItemClick(
        data: ActionButtonComponentModel?,
        callBack: (Boolean, ActionButtonComponentModel?) -> Unit
    ) {
        data?.let {
            contentViewModel.downloadCoupon(
                context,
                it,
                callback = { model ->
                    if (model != null) {
                        callBack(true, model)
                        contentViewModel.updateCoupon(model)
                    } else {
                        callBack(false, model)
                    }
                }
            )
        }
    }

    private fun trackHeaderImpression() {
        // Each impression is sent only if the header or the first tab carries impression data.
        currentItem.template.header?.impressionUts?.let {
            contentViewModel.sendImpression(it)
        }
        currentItem.template.tabs?.getOrNull(0)?.impressionUts?.let {
            contentViewModel.sendImpression(it)
        }
    }

    private fun bindBottomButton(button: TabComponentModel.BottomButtonComponentModel) {
        binding.bottomButton.apply {
            setExpanded(currentItem.isExpanded)
            visibility = View.VISIBLE
            setBottomButtonComponent(button)
            setClickCallback {
                // Flips the state stored on the item, resubmits the list for the new state, then
                // updates the button's own look to match.
                currentItem.isExpanded = !currentItem.isExpanded
                submitVisibleItems(currentItem.isExpanded)
                this.setExpanded(currentItem.isExpanded)
            }
        }
    }

    private fun bindButtons(data: CouponTemplateModel) {
        // Both buttons are hidden first, so a recycled holder does not keep the button shown for a
        // previous section.
        binding.bottomButton.visibility = View.GONE
        binding.actionButton.visibility = View.GONE
        val actionData = data.actionButton
        // An action button takes precedence. The bottom button appears only without one, and only
        // when the first tab defines it and there are more than three coupons.
        if (actionData != null) {
            binding.actionButton.visibleIf(canShow = actionData.buttonText != null) {
                setCouponApiHelper(contentViewModel)
                // The current section id is written into the action model before it is handed to
                // the button.
                actionData.sectionId = currentItem.sectionId
                setActionButtonComponent(actionData)
                setUseBottomPadding(false)
            }
        } else {
            val tabData = data.tabs?.getOrNull(0)
            val bottomButton = tabData?.bottomButton
            if (tabData != null && bottomButton != null && (couponItems?.size ?: 0) > maxCollapsedCount) {
                bindBottomButton(bottomButton)
            }
        }
    }

    override fun onAttached() {
        super.onAttached()
        // Paired with the removal in onDetached, so only attached holders receive onResume.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDetached() {
        super.onDetached()
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onMoreClick(view: View) {
        // The click is tracked even when the more button has no landing URL.
        currentItem.template.moreButton?.let {
            it.landingUrl?.let { url ->
                contentViewModel.postUrl(url)
            }
            sendUTSClick(view, it.uts)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        trackHeaderImpression()
    }

    override fun onTitleClick(view: View) {
        // A title without a landing URL ignores the click and sends no tracking.
        currentItem.template.header?.landingUrl?.let {
            ActionRegistry.createAction(
                context,
                it
            ).execute(context)

            sendUTSClick(
                view,
                currentItem.template.header?.clickUts
            )
        }
    }

    override fun bindItem(data: CouponSectionItem) {
        // couponItems must be set here before bindButtons and submitVisibleItems, because both
        // depend on its size.
        couponItems = data.template.tabs
            ?.getOrNull(0)
            ?.items
            ?.filter { it.actionButton?.couponId != null || it.actionButton?.linkUrl != null }

        bindButtons(data = data.template)
        binding.apply {
            this.data = data.template
            setHasTitle(data.template.header?.title?.isNotEmpty() == true || data.template.header?.subTitle?.isNotEmpty() == true)
            // The tab area counts as present whenever the tabs list is non-empty, even though only
            // the first tab is used.
            setHasTab((data.template.tabs?.size ?: 0) != 0)
            submitVisibleItems(data.isExpanded)
            // Moves focus to the header layout only when the header has no icon.
            if (data.template.header?.icon == null) {
                focus(binding.layoutHeader.root)
            }
        }
    }
}
