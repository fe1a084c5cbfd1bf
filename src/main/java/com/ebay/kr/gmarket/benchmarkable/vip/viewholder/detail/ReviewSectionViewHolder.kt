/*
 * Shows a product's review summary: a rating bar and numeric rating, a nested list of review
 * entries, an optional review button and an optional info popover. The review button and each list
 * entry call openReview, which builds an event through tabsInfo and sends it back through
 * tabsInfo. The nested adapter and divider are attached once in init, and bindItem swaps the items
 * and resets listeners. Click tracking is sent before the review is opened or the popover is
 * shown.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import bindingholder.BindingHolder
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.gmarket.benchmarkable.databinding.ReviewSectionBinding
import app.review.model.ReviewItem
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.ReviewSectionMarker
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list.ReviewSectionItemViewHolder
import com.ebay.kr.gmarket.impressionV2.track
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import app.view.setVisibleIf
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import com.ebay.kr.montelena.MontelenaConstants
import com.ralmelix.gds.component.PopoverView
import com.ralmelix.gds.component.model.PopoverViewData

class ReviewSectionViewHolder(
    parent: ViewGroup,
    private val tabsInfo: TabsViewHolderInfo
) : MageViewHolder<ReviewItem>(parent, AppResources.LayoutIds.review_section),
    BindingHolder<ReviewSectionBinding> {
    override var binding: ReviewSectionBinding? = ReviewSectionBinding.bind(itemView)

    /**
     * One adapter per holder is reused across binds. Its factory maps only ReviewSectionMarker
     * items to ReviewSectionItemViewHolder and passes openReview as each entry's callback.
     */
    private val adapter = MageAdapter(
        ViewHolderFactory().apply {
            addMapper(
                Mapper(
                    ReviewSectionItemViewHolder::class,
                    { it is ReviewSectionMarker },
                    { group -> ReviewSectionItemViewHolder(group) { openReview() } },
                )
            )
        },
    )

    init {
        bind {
            rvReviewList.adapter = adapter
            // The decoration is added only in init, so it is not stacked again each time a
            // recycled holder is bound.
            rvReviewList.addItemDecoration(
                SolidButtonType(
                    ContextCompat.getColor(rvReviewList.context, AppResources.ColorIds.review_divider)
                )
            )
        }
    }

    override fun bindItem(item: ReviewItem) {
        bind {
            root.track(item.tracking?.impression, MontelenaConstants.ImpressionType.IMP_VI)
            ratingBar.rating = item.rating
            tvRating.text = item.rating.toString()
            adapter.items = item.items
            // The button appears only when reviewButton exists. Its title falls back to the string
            // resource when the button has no text.
            btnReview.setVisibleIf(item.reviewButton != null) { button ->
                button.title = item.reviewButton?.text ?: itemView.context.getString(
                    AppResources.StringResources.review_button_title
                )
                button.setOnClickListener {
                    sendUTSClick(button, item.reviewButton?.tracking?.toUts())
                    openReview()
                }
            }
            // Clearing the listener first stops a recycled holder from showing the previous item's
            // popover when the new item has no popup or no content.
            ivPopupInfo.setOnClickListener(null)
            item.popup?.let { popup ->
                popup.content?.let { content ->
                    ivPopupInfo.setOnClickListener {
                        sendUTSClick(it, item.popup?.tracking?.open?.toUts())
                        // The popover wraps a text view built from the content. Its closing
                        // callback sends the close tracking against ivPopupInfo.
                        val popoverView = PopoverView(
                            context,
                            PopoverViewData(PopoverViewData.Type.Default),
                            createTextView(content),
                            true,
                            true
                        ) {
                            sendUTSClick(ivPopupInfo, item.popup?.tracking?.close?.toUts())
                        }
                        popoverView.show(it, 8)
                    }
                }
            }
        }
    }

    /**
     * Builds the popover body as styled text that fills the popover's width and grows to the
     * height of the content.
     */
    private fun createTextView(contents: String): AppCompatTextView {
        return AppCompatTextView(context).apply {
            TextViewCompat.setTextAppearance(this, AppResources.TextAppearances.popover_text)
            setTextColor(ContextCompat.getColor(context, AppResources.ColorIds.popover_text))
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            text = contents
        }
    }

    /**
     * Both the review button and every nested entry use this. It asks tabsInfo's builder for an
     * open-review event and sends that event through tabsInfo.
     */
    private fun openReview() {
        val event = tabsInfo.builder().openReview()
        tabsInfo.send(event)
    }
}
