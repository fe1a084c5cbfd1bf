/*
 * Renders the review list header: premium and general tabs with counts, two premium sub-tabs
 * (popularity and newest), a title and an optional tooltip popover. bindItem copies the item's
 * parts into the binding, works out whether each tab is empty, and wires click listeners that send
 * tracking and then ask the view model to reload for a review type. Tab appearance is not set by
 * clicks directly. It is redrawn whenever the observed reviewType emits, through bindTab and then
 * setTabSelection. The premiumEmpty and generalEmpty flags are written in bindItem and read by
 * setTabSelection, so bindItem must run before the first emission is rendered.
 */
package com.ebay.kr.vip.presentation.review.ui.viewholders

import bindingholder.BindingHolder
import app.ui.theme.ThemeColors
import reviewitem.ReviewHeaderItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ReviewHeaderBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.formatCount
import com.ebay.kr.mage.common.extension.isAccessibilityEnabled
import com.ebay.kr.mage.common.setAsRadioButton
import com.ebay.kr.mage.common.setTabSelected
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.montelena.util.sendTracking
import com.ebay.kr.vip.presentation.review.data.ReviewType
import com.ebay.kr.vip.presentation.review.ui.ReviewViewModel
import com.ralmelix.gds.component.PopoverView
import com.ralmelix.gds.component.model.PopoverViewData

class ReviewHeaderViewHolder(
    parent: ViewGroup,
    private val viewModel: ReviewViewModel,
    private val lifecycleOwner: LifecycleOwner,
) : MageViewHolder<ReviewHeaderItem>(parent, R.layout.review_header),
    BindingHolder<ReviewHeaderBinding> {
    override var binding: ReviewHeaderBinding? = ReviewHeaderBinding.bind(itemView)

    /**
     * Starts as true and becomes false only when bindItem sees a non-zero premium count. While
     * true, setTabSelection hides the premium badge and leaves the dividers alone.
     */
    private var premiumEmpty = true
    private var generalEmpty = true

    /**
     * Maps a type to selection flags. PREMIUM selects the premium tab and the popularity sub-tab,
     * and PREMIUM_NEWEST selects the premium tab and the newest sub-tab. GENERAL passes null,
     * which setTabSelection treats as having no sub-tab. Any other type leaves the views
     * unchanged.
     */
    private fun bindTab(reviewType: ReviewType) {
        withBinding {
            when (reviewType) {
                ReviewType.PREMIUM -> {
                    setTabSelection(true, true)
                }

                ReviewType.PREMIUM_NEWEST -> {
                    setTabSelection(true, false)
                }

                ReviewType.GENERAL -> {
                    setTabSelection(false, null)
                }

                else -> {}
            }
        }
    }

    /**
     * Builds the popover body: white text in the premium review font style, full parent width and
     * wrapped height. A null contents value gives an empty text view.
     */
    private fun createTextView(contents: String?): AppCompatTextView {
        val textView = AppCompatTextView(context)
        TextViewCompat.setTextAppearance(textView, R.style.premium_review_component_font_type1)
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.mono_white_0))
        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        textView.text = contents
        return textView
    }

    /**
     * Returns the title and count joined by a single space. When selected, the title is white and
     * the count uses the accent colour. When unselected, both parts use mono_90.
     */
    private fun buildTabLabel(isSelect: Boolean, title: String?, count: String?): CharSequence {
        val titleTextColor = if (isSelect) {
            ThemeColors.getColor(context, R.color.mono_white_0)
        } else {
            ThemeColors.getColor(context, R.color.mono_90)
        }

        val countTextColor = if (isSelect) {
            ThemeColors.getColor(context, R.color.realypro_500_s)
        } else {
            ThemeColors.getColor(context, R.color.mono_90)
        }

        val tabTitle = DisplayText(
            text = title,
            size = 14,
            textColor = titleTextColor,
            isBold = false,
            fontType = DisplayText.FontType.RalmelixSans,
        )

        val tabCount = DisplayText(
            text = count,
            size = 14,
            textColor = countTextColor,
            isBold = false,
            fontType = DisplayText.FontType.RalmelixSans,
        )

        return listOf(tabTitle, tabCount).toCharSequence(context, separator = " ")
    }

    /**
     * The observer is bound to lifecycleOwner and redraws the tabs on every emitted type. Because
     * bindItem calls this, each bind registers one more observer.
     */
    private fun observeViewModel() {
        viewModel.reviewType.observe(lifecycleOwner) {
            bindTab(it)
        }
    }

    /**
     * A null isPopularitySelected means the general tab. If the item has no title texts, the whole
     * tab container is hidden; otherwise only the premium divider is hidden. The general divider
     * is hidden either way.
     */
    private fun setTabSelection(isPremiumSelected: Boolean, isPopularitySelected: Boolean?) {
        withBinding {
            var popularSelected = isPopularitySelected

            if (popularSelected == null) {
                if (item.titleDisplayTexts == null) {
                    tabContainer.visibility = View.GONE
                } else {
                    premiumDivider.visibility = View.GONE
                }
                generalDivider.visibility = View.GONE
            } else {
                // Dividers are made visible only when premium has reviews; otherwise their current
                // visibility is kept. The badge, by contrast, is set in both cases.
                tabContainer.visibility = View.VISIBLE

                if (!premiumEmpty) {
                    generalDivider.visibility = View.VISIBLE
                    premiumDivider.visibility = View.VISIBLE
                }
                premiumCountBadge.visibility = if (premiumEmpty) View.GONE else View.VISIBLE

                premiumSummaryView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (popularSelected) R.color.mono_white_0 else R.color.mono_90,
                    ),
                )
                newestSummaryView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (popularSelected.not()) R.color.mono_white_0 else R.color.mono_90,
                    ),
                )

                // The radio-button role is applied only when accessibility is on, so the selected
                // sub-tab is announced as checked.
                if (context.isAccessibilityEnabled) {
                    premiumSummaryView.setAsRadioButton(popularSelected)
                    newestSummaryView.setAsRadioButton(!popularSelected)
                }
            }

            // Runs in both branches, so exactly one top tab is always marked selected.
            premiumTabView.isSelected = isPremiumSelected
            generalTabView.isSelected = !isPremiumSelected

            // The count is converted to a string before formatting. For example, 1234 becomes
            // "1234" and is then passed to formatCount. If the tab is missing, the string "null"
            // is what gets formatted.
            premiumTabView.text = buildTabLabel(
                isSelect = isPremiumSelected,
                title = item.premiumTab?.title,
                count = item.premiumTab?.count.toString().formatCount(),
            )
            generalTabView.text = buildTabLabel(
                isSelect = !isPremiumSelected,
                title = item.generalTab?.title,
                count = item.generalTab?.count.toString().formatCount(),
            )

            if (context.isAccessibilityEnabled) {
                premiumTabView.setTabSelected(isPremiumSelected)
                generalTabView.setTabSelected(!isPremiumSelected)
            }
        }
    }

    /**
     * Binds static content and listeners. Tab selection visuals are left to the reviewType
     * observer started here.
     */
    override fun bindItem(item: ReviewHeaderItem) {
        withBinding {
            observeViewModel()

            tooltip = item.tooltip
            premiumTab = item.premiumTab
            generalTab = item.generalTab

            titleText = item.titleDisplayTexts.toCharSequence(context)

            // A missing tab or a null count is treated as 0, which makes the tab empty. For
            // example, a premiumTab with a count of 3 gives premiumEmpty = false.
            premiumEmpty = (item.premiumTab?.count ?: 0) == 0
            generalEmpty = (item.generalTab?.count ?: 0) == 0

            // The divider is hidden here only. Showing it again is left to setTabSelection, which
            // does so when premium is non-empty.
            if (premiumEmpty) {
                premiumDivider.visibility = View.GONE
            }

            // The click listener is attached only when the tooltip has text. Each click sends
            // tracking first and then shows a new closable, dimmed popover anchored to the tapped
            // button.
            item.tooltip?.text?.let {
                tooltipButton.setOnClickListener { view ->
                    view.sendTracking(item.tooltip?.tracking?.utsData())
                    val contentView: View = createTextView(it)
                    val data = PopoverViewData(PopoverViewData.Type.Default)
                    val popover = PopoverView(
                        context = context,
                        contentView = contentView,
                        popoverViewData = data,
                        closable = true,
                        dimBackground = true,
                    )
                    popover.show(view, 8)
                }
            }

            // Both the premium tab and the popularity sub-tab request PREMIUM, so from the general
            // tab either one lands on the popularity ordering.
            premiumTabView.setOnClickListener {
                it.sendTracking(item.premiumTab?.tracking?.utsData())
                viewModel.reloadForType(ReviewType.PREMIUM)
            }
            generalTabView.setOnClickListener {
                it.sendTracking(item.generalTab?.tracking?.utsData())
                viewModel.reloadForType(ReviewType.GENERAL)
            }

            premiumSummaryView.setOnClickListener {
                it.sendTracking(item.premiumSummary?.tracking?.utsData())
                viewModel.reloadForType(ReviewType.PREMIUM)
            }
            // This is the only entry point to PREMIUM_NEWEST. Tracking is sent before the reload
            // request in every listener.
            newestSummaryView.setOnClickListener {
                it.sendTracking(item.newestSummary?.tracking?.utsData())
                viewModel.reloadForType(ReviewType.PREMIUM_NEWEST)
            }
        }
    }
}
