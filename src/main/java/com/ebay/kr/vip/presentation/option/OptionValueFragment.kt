/*
 * Shows the values of one option group in a sheet over the option list, and hides it again. When
 * the parent is ExtraOptionFragment the fragment observes extraOptionValues, otherwise
 * optionValues. Each emission goes to showOptionValues, which shows the sheet for a non-empty
 * group and hides and clears it for anything else. While the sheet is open, the parent's list and
 * bottom layouts are kept from accessibility services, and tapping the background closes it.
 */
package com.ebay.kr.vip.presentation.option

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.ebay.kr.mage.common.setExpandButtonRole
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.vip.presentation.option.viewmodels.OptionValueGroup
import app.ui.binding.OptionValueLayoutBinding
import app.home.decor.SectionItemDecoration
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import optionitem.OptionDividerItem
import optionitem.OptionExtraItem
import com.ebay.kr.vip.presentation.option.viewmodels.OptionValueItem
import com.ebay.kr.vip.presentation.option.viewholders.optionvalue.OptionValueViewHolder

/** 옵션에 대한 값을 보여주는 화면 */
class OptionValueFragment :
    Hilt_OptionValueFragment<ItemOptionViewModel>() {

    private val optionViewModel: ItemOptionViewModel
            by activityViewModels()

    private val detailViewModel: DetailViewModel
            by activityViewModels()

    // 옵션값을 선택하는 화면이 나타나는 Layout
    private val binding by lazy {
        // Bound from the root view on first read; lazy keeps that first result, including null if
        // it is read before the view exists.
        view?.let { OptionValueLayoutBinding.bind(it) }
    }

    private val hasNewLayout by lazy {
        // Decides at first read which view model stream observeViewModel subscribes to.
        parentFragment is ExtraOptionFragment
    }

    /** Whether this sheet sits in the extra option sheet, as the close button's click handler reads it. */
    @JvmField
    val recyclerAdapter: Lazy<Boolean> = lazy { parentFragment is ExtraOptionFragment }

    /**
     * Exposes the activity-scoped option view model under the JVM getter name itemOptionViewModel;
     * getViewModel returns the same instance.
     */
    @get:JvmName("itemOptionViewModel")
    val viewModel get() = optionViewModel
    override fun getViewModel(): ItemOptionViewModel = viewModel

    override fun createAdapter(): GroupedAdapter {
        // Each entry pairs a type test on the item with the view holder factory used for it, so
        // the adapter can render value, divider and extra rows.
        val registry = ItemRegistry()
        registry.addEntry(CallbackPair({ it is OptionValueItem }, { parent -> OptionValueViewHolder(parent, this) }))
        registry.addEntry(CallbackPair({ it is OptionDividerItem }, { parent -> OptionDividerViewHolder(parent, this) }))
        registry.addEntry(CallbackPair({ it is OptionExtraItem }, { parent -> OptionExtraViewHolder(parent, this) }))
        return GroupedAdapter(registry)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rv = super.onCreateView(inflater, container, savedInstanceState)
        // Read after super.onCreateView, once the base class may have created the recycler view;
        // if it is still null, no decoration is added.
        recyclerView?.addItemDecoration(SectionItemDecoration(3))
        return rv
    }

    // 접근성이랑 관련된 hide..
    fun setParentAccessibilityHidden(hidden: Boolean) {
        (parentFragment as? ExtraOptionFragment)?.binding?.run {
            // 4 is View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS and 1 is
            // IMPORTANT_FOR_ACCESSIBILITY_YES; nothing happens unless the parent is an
            // ExtraOptionFragment with a binding.
            val value = if(hidden) 4 else 1
            optionListLayout.importantForAccessibility = value
            bottomLayout.importantForAccessibility = value
        }
    }

    fun showOptionValues(group: OptionValueGroup?) {
        binding?.run {
            // The type check also rejects null, so null and an empty group both fall through to
            // the hide path.
            if (group is OptionValueGroup && group.items.isNotEmpty()) {
                setParentAccessibilityHidden(true)
                this@OptionValueFragment.view?.let { it.visibility = View.VISIBLE }
                contentLayout.visibility = View.VISIBLE
                titleText.text = group.title
                titleText.contentDescription = group.title
                closeButton.contentDescription = "닫기"
                adapter.submitItems(group.items)
                viewModel.sheetState.changeState(DEFAULT_PERCENT)
                return
            }

            setParentAccessibilityHidden(false)
            this@OptionValueFragment.view?.let { it.visibility = View.GONE }
            // Submitting null clears the adapter's rows.
            adapter.submitItems(null)
            contentLayout.visibility = View.GONE
        }
    }

    /** Shows a provider's rows (its title and the values it builds) in the sheet, as [showOptionValues] shows a group; null hides the sheet. */
    fun showOptionItems(provider: com.ebay.kr.vip.presentation.option.viewmodels.OptionItemsProvider2?) {
        @Suppress("UNCHECKED_CAST")
        showOptionValues(provider?.let { OptionValueGroup(it.title, it.buildItems() as List<app.diff2.DiffableItem>) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.backgroundView?.run {
            // A tap on the background closes the sheet through the same hide path as a null group.
            setOnClickListener { showOptionValues(null) }
            setExpandButtonRole(true)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        if (hasNewLayout) {
            viewModel.extraOptionValues.observe(this) { showOptionValues(it) }
        } else {
            viewModel.optionValues.observe(this) { showOptionValues(it) }
        }
    }

    companion object {
        private const val DEFAULT_PERCENT = 3
    }
}
