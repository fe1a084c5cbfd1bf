/*
 * Shows a deal tag with an hours/minutes/seconds countdown and changes its label, background and
 * accessibility text as the deal nears and passes its end. setSuperDealTag stores the tag and its
 * end time, then draws once. After that, each setTimeWithAnimation call redraws against the stored
 * dealEndTime using the time it is given.
 */
package com.ebay.kr.main.domain.search.result.viewholders.deal

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ebay.kr.ralmelix.R
import com.ebay.kr.main.domain.search.result.data.ThemeDealTag
import com.ebay.kr.mage.time.TimeRemain
import com.ebay.kr.mage.time.TimeUnit
import com.ebay.kr.mage.ui.common.toSpannableText
import app.ui.binding.ThemeDealTagBinding2
import util.ViewUtils
import com.ebay.kr.mage.common.extension.gone

class ThemeDealTagView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet, 0, 0) {
    val binding: ThemeDealTagBinding2? =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.theme_deal_tag, this, true)
    /**
     * End of the deal as returned by getDealLimitTimeMillis; it stays 0 until a tag is set.
     */
    private var dealEndTime: Long = 0L

    init {
        binding?.lifecycleOwner = ViewUtils.findLifecycleOwner(this)
    }

    /**
     * Negative values are shown as 0, so a past end time reads as zeros.
     */
    private fun formatTime(time: Long) =
        String.format(context.getString(R.string.coupang_deal_timer_format), if (time < 0L) 0L else time)

    fun setSuperDealTag(data: ThemeDealTag?) {
        // A null tag hides the whole view and skips the time draw, and dealEndTime keeps the
        // previous tag's value.
        if (data == null) {
            binding?.root?.gone()

            return
        }

        val binding = this.binding
        if (binding != null) {
            binding.root.visibility = View.VISIBLE
            binding.dealTag = data
            dealEndTime = data.getDealLimitTimeMillis()

            binding.label.text = toSpannableText(data.tagText, context)
        }

        // Draws at once so the view shows a time before the first external tick.
        setTimeWithAnimation(System.currentTimeMillis())
    }

    fun setTimeWithAnimation(time: Long) {
        val binding = this.binding ?: return

        // Hours and seconds are derived from remainingSeconds and minutes come from TimeRemain.
        // For example, 3725 seconds gives 3725 / 3600 = 1 hour and 3725 % 60 = 5 seconds; -5 gives
        // 0 and -5, which formatTime shows as 0.
        val timeRemain = TimeRemain(0L, dealEndTime, time)
        val remainingSeconds = timeRemain.remainingSeconds

        // priceText, discountText and countText receive hours, minutes and seconds in that order.
        binding.priceText.setTextWithAnimation(formatTime(remainingSeconds / 3600))
        binding.discountText.setTextWithAnimation(formatTime(timeRemain.minutes))
        binding.countText.setTextWithAnimation(formatTime(timeRemain.remainingSeconds % 60))

        // tagType is compared with enum ordinals; with no tag bound it falls back to DEFAULT,
        // which takes the countdown branch.
        val dealTagType = binding.dealTag?.tagType ?: ThemeDealTag.ThemeType.DEFAULT.ordinal

        // Limited-quantity deals ignore the remaining time for the label and description and get
        // the colored background with a 4 dp corner radius.
        if (dealTagType == ThemeDealTag.ThemeType.LIMIT_QUANTITY.ordinal) {
            // 수량한정 딜 여부 체크후 label, 배경색 변경
            binding.container.contentDescription = context.getString(R.string.search_common_limit_quantity_deal)

            val background = binding.root
            val label = binding.label

            val shape = GradientDrawable().apply {
                setColor(context.getColor(R.color.exercise))
                cornerRadius = 4 * Resources.getSystem().displayMetrics.density
            }
            background.background = shape

            label.text = context.getString(R.string.search_common_limit_quantity_deal)

        } else {
            // With more than 30 minutes left, only the spoken time is set and the label is not
            // touched; between that and zero, the label also switches to the ending-soon text.
            if (timeRemain.remainingSeconds > TimeUnit.MINUTE.conversionRate(TimeUnit.SECOND).toLong() * 30) {
                // 시간이 30분이 넘게 남았을 경우
                binding.container.contentDescription =
                    String.format(
                        context.getString(R.string.common_time_string),
                        timeRemain.remainingSeconds / 3600,
                        timeRemain.minutes,
                        timeRemain.remainingSeconds % 60
                    )
            } else if (timeRemain.remainingSeconds > 0L) {
                // 시간이 0보다 큰 경우
                binding.container.contentDescription =
                    String.format(
                        context.getString(R.string.common_time_string),
                        timeRemain.remainingSeconds / 3600,
                        timeRemain.minutes,
                        timeRemain.remainingSeconds % 60
                    )

                binding.label.text = context.getString(R.string.search_common_ending_soon_deal)
            } else {
                // 남은 시간이 0 이하인 경우
                binding.container.contentDescription = context.getString(R.string.common_down_time)

                val background = binding.root
                val label = binding.label

                val shape = GradientDrawable().apply {
                    setColor(context.getColor(R.color.exercise))
                    cornerRadius = 4 * Resources.getSystem().displayMetrics.density
                }
                background.background = shape
                label.text = context.getString(R.string.super_deal_end)
            }
        }

        // Applies the pending data-binding update for dealTag now instead of on the next frame.
        binding.executePendingBindings()
    }
}
