/*
 * Binds a search-result header card that shows a catalog title, optional help text with a help
 * icon and popup, a trophy image and a horizontal row of catalog tabs, all painted in one
 * background color. The constructor hands the holder to the data binding and sets up the tab list
 * once. Each bindItem call then applies the color, header texts and tabs from the item's container
 * data, and refreshes the popup contents. The tab adapter, popup binding and popup window are
 * lazy, so each is built on first use and then reused across binds. Every tab item gets
 * viewModel.catalogTabState, so tab selection state is held in the view model rather than in this
 * holder.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import color.ColorParser
import app.image.loadImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ItemCardCatalogHeaderBinding
import com.ebay.kr.gmarket.databinding.PopupHeaderBinding
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.gone
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.ralmelix.feature.common.tab.scrollToItem
import com.ebay.kr.mage.common.extension.show
import com.ebay.kr.mage.common.extension.showIf
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView
import com.ebay.kr.main.domain.search.result.data.CatalogTab
import com.ebay.kr.main.domain.search.result.data.CatalogTabItem
import com.ebay.kr.main.domain.search.result.data.ItemCardCatalogHeaderItem
import app.listing.ItemCardWithCatalogContainerData
import com.ebay.kr.main.domain.search.result.viewholders.tracking.SearchBaseTrackingViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import decoration.SpacingItemDecoration
import intent.IntentSender

class ItemCardCatalogHeaderViewHolder(
    parent: ViewGroup,
    private val viewModel: SrpViewModel,
    intentSender: IntentSender,
    viewLifecycleOwner: LifecycleOwner,
    binding: ItemCardCatalogHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_card_catalog_header, parent, false)
) : SearchBaseTrackingViewHolder<ItemCardCatalogHeaderItem, ItemCardCatalogHeaderBinding>(binding, viewLifecycleOwner, intentSender) {

    private val intentSender = intentSender

    /**
     * Rows reach CatalogTabViewHolder only when CatalogItemFilter accepts them, that is, when they
     * are CatalogTabItem instances.
     */
    private val catalogAdapter: MageAdapter by lazy {
        MageAdapter(
            viewTypeRegistry = ViewHolderFactory().apply {
                map<ListItem<*>, CatalogTabViewHolder>(
                        additionalChecker = CatalogItemFilter(),
                        factory = { parentView ->
                            CatalogTabViewHolder(
                                parentView,
                                viewModel
                            )
                        }
                    )
            }
        )
    }

    private val popupBinding: PopupHeaderBinding by lazy {
        PopupHeaderBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater
        )
    }
    /**
     * The popup is full width and as tall as its content; focusable plus outside-touchable lets a
     * tap outside or the back key dismiss it.
     */
    private val popupWindow: PopupWindow by lazy {
        PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isFocusable = true
            isTouchable = true
            isOutsideTouchable = true
        }
    }

    init {
        // Passes this holder to the binding while the constructor is still running, which is why
        // the leak warning is suppressed; the list setup after it runs once per holder, not once
        // per bind.
        @Suppress("LeakingThis")
        binding.setViewHolder(this)
        setupCatalogList()
    }

    /**
     * Runs on every bind but only rewrites text and the close listener on the one popup view this
     * holder owns.
     */
    private fun setupPopupContent() {
        val popupBinding = popupBinding
        popupBinding.tvDescription.text = context.getString(R.string.catalog_popup_description)

        val closeButton = popupBinding.ivClose
        closeButton.contentDescription = context.resources.getString(R.string.catalog_popup_close_button)
        closeButton.setOnClickListener {
            popupWindow.dismiss()
        }
    }

    /**
     * Opens the popup directly below the help icon.
     */
    fun showPopup(anchor: View) {
        popupWindow.showAsDropDown(binding.ivHelp)
    }

    /**
     * A null or unparseable color string falls back to R.color.default_text; the same color fills
     * the container and both tab backgrounds and tints the two curve images so they blend with it.
     */
    private fun applyBackgroundColor(bgColor: String?) {
        val color = if(bgColor != null) ColorParser.ColorResolver.parseOrNull(bgColor) else null
        val finalColor = color ?: ContextCompat.getColor(context, R.color.default_text)
        binding.container.setBackgroundColor(finalColor)
        binding.tabBackground.setBackgroundColor(finalColor)
        binding.tabBackgroundEnd.setBackgroundColor(finalColor)
        ImageViewCompat.setImageTintList(binding.ivCurveStart, ColorStateList.valueOf(finalColor))
        ImageViewCompat.setImageTintList(binding.ivCurveEnd, ColorStateList.valueOf(finalColor))
    }

    private fun setupCatalogList() {
        // Pixels come from the system display density: at density 3.0, top and bottom become 6px
        // and left and right 48px.
        with(binding.rvCatalogTab) {
            // Spacing values are given in dp and converted to pixels
            addItemDecoration(
                SpacingItemDecoration(
                    top = (Resources.getSystem().displayMetrics.density * 2f).toInt(),
                    bottom = (2f * Resources.getSystem().displayMetrics.density).toInt(),
                    left = (Resources.getSystem().displayMetrics.density * 16f).toInt(),
                    right = (16f * Resources.getSystem().displayMetrics.density).toInt()
                )
            )
            // With no item animator, replacing the tabs on rebind changes them without animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = catalogAdapter
        }
    }

    /**
     * Tabs with a null or empty title text are dropped; a null tabList yields an empty list, which
     * hides the tab row.
     */
    private fun bindCatalogTabs(tabList: List<CatalogTab>?) {
        val tabViewModelList = tabList?.filter {
            it.title?.text.isNotNullOrEmpty()
        }
            ?.map {
                CatalogTabItem(
                    it,
                    viewModel.catalogTabState
                )
            } ?: emptyList()

        binding.rvCatalogTab.showIf(tabViewModelList.isNotEmpty()) {
            catalogAdapter.setItems(tabViewModelList)
            // Scroll to the first selected tab
            var positionToScroll = -1
            // Picks the first selected tab, so for tabs A, B (selected) and C (selected) the index
            // is 1.
            for ((i, item) in tabViewModelList.withIndex()) {
                if (item.tab.isSelected) {
                    positionToScroll = i
                    break
                }
            }

            // Index -1 means no tab is selected, so no scroll happens; the upper bound keeps the
            // index inside the adapter's current count.
            if (positionToScroll > -1 && positionToScroll < catalogAdapter.itemCount) {
                it.scrollToItem(positionToScroll)
            }
        }
    }

    private fun bindCatalogHeader(itemCardWithCatalogContainerData: ItemCardWithCatalogContainerData) {
        // The title view is shown only when the title list is non-null and non-empty.
        binding.tvTitle.showIf(itemCardWithCatalogContainerData.title.isNullOrEmpty().not()) {
            updateTitleDescription(
                itemCardWithCatalogContainerData,
                binding,
                it
            )
        }

        // Non-null help text shows both tvHelp and ivHelp, and null hides both; the help area's
        // description is set only when at least one segment has text, and a fixed suffix is
        // appended to it.
        val catalogInfo = itemCardWithCatalogContainerData.helpText
        if (catalogInfo != null) {
            with(binding.tvHelp) {
                show()
                setDisplayTexts(catalogInfo, true)
                if(catalogInfo.any { d -> d.text.isNotNullOrEmpty() }) {
                    binding.helpArea.contentDescription = catalogInfo.toCharSequence(context).toString() + ", 도움말"
                }
            }

            binding.ivHelp.show()
        } else {
            binding.tvHelp.gone()
            binding.ivHelp.gone()
        }
        binding.ivTrophy.loadImage("img/trophy_smileee.png")
    }

    override fun bindItem(item: ItemCardCatalogHeaderItem) {
        // When catalogContainerData is null, no header view is updated and only the popup content
        // is set.
        item.catalogContainerData?.let {
            applyBackgroundColor(it.backgroundColor)
            bindCatalogHeader(it)
            bindCatalogTabs(it.tabList)
        }
        setupPopupContent()
    }

    override fun getIntentSender(): IntentSender = intentSender

    companion object {
        /**
         * The root's content description is set only if some title segment has non-empty text,
         * e.g. segments "" and "Sale" produce a description built from the joined segments.
         */
        private fun updateTitleDescription(
            itemCardWithCatalogContainerData: ItemCardWithCatalogContainerData,
            binding: ItemCardCatalogHeaderBinding,
            it: ImageDisplayTextView
        ) {
            val title = itemCardWithCatalogContainerData.title ?: return
            it.setDisplayTexts(title, true)
            if (title.isEmpty()) return
            if(title.any { d -> d.text.isNotNullOrEmpty() }) {
                binding.root.contentDescription = title.toCharSequence(it.context).toString()
            }
        }
    }

    /**
     * Function object used as the adapter's additionalChecker for the tab view type.
     */
    class CatalogItemFilter : (ListItem<*>) -> Boolean {
        override fun invoke(input: ListItem<*>) = input is CatalogTabItem
    }

}
