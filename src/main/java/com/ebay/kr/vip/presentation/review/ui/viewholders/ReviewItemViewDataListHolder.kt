/*
 * Binds one review card from item.cardInfo into a view holder: rating, nickname, option, date,
 * vote text, video bonus, expandable review text, a photo pager with a page indicator, an action
 * button and a label driven by typeCode. A single flag, isNotWritten, hides the date, video bonus,
 * photos and indicator, and switches the vote styling and the button text. expandContent and
 * collapseContent store the expansion state on the holder's item, and bindItem reads that flag
 * back when it lays out the text. One shared page listener keeps the index text in step with the
 * pager. The button routes through onActionClick, which sends tracking and then either dispatches
 * the card's action or goes to login.
 */
package com.ebay.kr.vip.presentation.review.ui.viewholders

import action.ActionDispatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.gmarket.databinding.VipReviewItemBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.mage.common.extension.visibleIf
import com.ebay.kr.montelena.util.sendTracking
import reviewmodel.CardInfoData
import reviewmodel.ReviewItemViewData
import reviewpager.ReviewPagerAdapter
import java.util.Locale

class ReviewItemViewDataListHolder(parent: ViewGroup, private val fragmentManager: FragmentManager) :
    BindingViewHolder<ReviewItemViewData, VipReviewItemBinding>(parent, R.layout.vip_review_item) {

    /**
     * Bound once, on first access, to itemView. Every use goes through a null-safe call, so a null
     * binding turns each method into a no-op.
     */
    override val binding: VipReviewItemBinding? by lazy { DataBindingUtil.bind(itemView) }

    /**
     * One listener instance per holder, so bindItem can remove and re-add it on every bind without
     * stacking duplicates.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            binding?.apply {
                // Reads the pager's currentItem rather than the callback's position and shows it
                // 1-based, so currentItem 0 displays "1".
                tvPageIndex.text =
                    String.format(Locale.getDefault(), "%d", vpReview.currentItem + 1)
                // Built from the index text set just above, so this must run after that
                // assignment.
                layoutPageIndicator.contentDescription = context.getString(
                    R.string.x3_select_content_description,
                    tvPageIndex.text
                )
            }
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    override fun bindItem(item: ReviewItemViewData) {
        binding?.apply {
            val data = item.cardInfo

            ratingBar.rating = data.rating
            // A rating of 4.5 reads as "4.5점".
            ratingBar.contentDescription = "${data.rating}점"
            tvNickName.text = data.nickName ?: ""

            // 주문상품
            tvReviewOption.text = data.option ?: ""

            tvReviewDate.apply {
                visibility = if (data.reviewDate.isNullOrEmpty() || data.isNotWritten) View.GONE else View.VISIBLE
                text = data.reviewDate
            }

            tvReviewVote.apply {
                visibility = if (data.voteText.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = data.voteText
                // The style is applied first and the color is set explicitly afterwards, so the
                // color given here wins over any color in the style.
                if (data.isNotWritten) {
                    TextViewCompat.setTextAppearance(this, R.style.MainReview_MyPoint_UnReceived)
                    setTextColor(ContextCompat.getColor(context, R.color.coold60))
                } else {
                    TextViewCompat.setTextAppearance(this, R.style.MainReview_MyPoint_Received)
                    setTextColor(ContextCompat.getColor(context, R.color.g10))
                }
            }

            vipVideoBonus.apply {
                visibility =
                    if (data.videoBonusText.isNullOrEmpty() || data.isNotWritten) View.GONE else View.VISIBLE
                text = data.videoBonusText
            }

            layoutText.visibleIf(data.reviewText != null) {
                // 후기 텍스트
                data.reviewText?.let {
                    tvReviewText.text = it.title
                    // Cleared before the new text goes in, so the line count measured below
                    // reflects the full text and not a 4-line clamp left over from an earlier
                    // bind.
                    tvReviewTextFull.maxLines = Int.MAX_VALUE
                    tvReviewTextFull.text = it.content
                    // The line count is only known once the text has been laid out
                    tvReviewTextFull.post {
                        tvReviewMoreReadButton.visibility =
                            if (tvReviewTextFull.lineCount <= 4) View.GONE else View.VISIBLE
                        // Reapplies the state saved on the item, so a rebind keeps the text
                        // expanded or collapsed as it was.
                        if (item.isExpanded) expandContent() else collapseContent()
                        if (tvReviewMoreReadButton.visibility == View.VISIBLE) {
                            // Attached only when the button is visible. The click reads
                            // item.isExpanded at click time and toggles it.
                            tvReviewMoreReadButton.setOnClickListener { button ->
                                button.sendTracking(eventCode = "200004116")
                                if (item.isExpanded) collapseContent() else expandContent()
                            }
                        }
                    }
                }
            }

            // 사진 후기 (썸네일, 여러개)
            val reviewPhotos = data.photos
            if (!reviewPhotos.isNullOrEmpty() && data.isNotWritten.not()) {
                layoutPhoto.visibility = View.VISIBLE
                vpReview.adapter =
                    ReviewPagerAdapter(
                        reviewPhotos,
                        fragmentManager
                    )
                // Removing before adding keeps exactly one registration across rebinds.
                vpReview.removeOnPageChangeListener(pageChangeListener)
                vpReview.addOnPageChangeListener(pageChangeListener)
            } else {
                layoutPhoto.visibility = View.GONE
                // Clearing the adapter drops the photos of whatever card was bound before.
                vpReview.adapter = null
            }

            // The indicator needs at least two photos on a written review. With 3 photos it shows
            // "1" and a count formatted with 3.
            if (data.isNotWritten.not() &&
                (data.photos?.size ?: 0) > 1
            ) {

                layoutPageIndicator.visibility = View.VISIBLE
                tvPageIndex.text =
                    String.format(Locale.getDefault(), "%d", vpReview.currentItem + 1)
                tvPageCount.text =
                    context.getString(R.string.default_image_count, data.photos.orEmpty().size)
                layoutPageIndicator.contentDescription = context.getString(
                    R.string.x3_select_content_description,
                    tvPageIndex.text
                )
            } else {
                layoutPageIndicator.visibility = View.GONE
            }

            btnMoveToGrp.text = if (data.isNotWritten) {
                context.getString(R.string.main_review_write_review)
            } else {
                context.getString(R.string.main_review_move_to_purchase_archive)
            }
            btnMoveToGrp.setOnClickListener { button ->
                onActionClick(item, this@ReviewItemViewDataListHolder, data, button)
            }

            // Shown only when typeCode is exactly "G"; any other value, null included, hides it.
            ivRemoveLabel.visibility = if (data.typeCode != "G") View.GONE else View.VISIBLE
        }
    }

    /**
     * Clamps to 4 lines, the same threshold bindItem uses to decide whether the button appears.
     */
    internal fun collapseContent() = binding?.run {
        item.isExpanded = false
        tvReviewMoreReadButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(
                context,
                R.drawable.xws_ico_switch_on
            ),
            null
        )
        tvReviewTextFull.maxLines = 4
    }

    /**
     * Swaps the button icon and removes the line limit, the reverse of collapseContent.
     */
    internal fun expandContent() = binding?.run {
        item.isExpanded = true
        tvReviewMoreReadButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(
                context,
                R.drawable.xws_ico_switch_off
            ),
            null
        )
        tvReviewTextFull.maxLines = Int.MAX_VALUE
    }

    companion object {
        /**
         * Lives in the companion, so the holder is passed in explicitly to supply its context.
         */
        private fun onActionClick(
            uiData: ReviewItemViewData,
            holder: ReviewItemViewDataListHolder,
            data: CardInfoData,
            button: View
        ) {
            // Any link in this chain may be null, and the result is passed to tracking as it is.
            val action = uiData.cardInfo.buttonInfo?.trackingInfo?.utsTrackingData
            button.sendTracking(action)
            // The action is dispatched only when the user is logged in and isOneClick is false.
            // Every other case takes the login branch.
            if (LoginPreferences.isLoggedIn()
                && LoginPreferences.isOneClick().not()
            ) {
                ActionDispatcher.dispatch {
                    create(
                        holder.context,
                        data.actionHandler
                    ).start(holder.context)
                }
            } else {
                LoginWebViewActivity.buildSpmIntent(holder.context)
            }
        }
    }
}
