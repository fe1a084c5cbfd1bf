/*
 * Binds one shop row: its image, the shop name as the image description, and the branch name. The
 * delivery area then takes one of three states. It is hidden entirely when the item hides delivery
 * hours, shows only the status text when useStatus is true, and otherwise shows hour, minute and
 * day with an optional colour. The shop view and the delivery view both get fresh click listeners
 * on every bind.
 */
package app.binding

import android.view.ViewGroup
import androidx.camera.core.impl.utils.executor.setBackgroundColorFromString
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.media3.common.audio.AppUiUtils
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import app.lorriza.content.DeliveryHoursItemContent
import com.ebay.kr.ralmelix.common.BindingAdapter
import app.image.loadImage
import app.ui.binding.DetailDataHolder

class LorriZaItemHolder(
    parent: ViewGroup
) : GroupedViewHolder(parent, R.layout.express_shop_item) {
    private val binding by lazy { DetailDataHolder.bind(itemView) }

    override fun bindData(item: DiffableItem) {
        item as DeliveryHoursItemContent
        binding.run {
            item.data.run {
                shopImage.loadImage(shopImageUrl)
                shopImage.contentDescription = shopName
                branchNameText.text = branchName

                // The hide flag wins over useStatus, so a hidden row never shows the status even
                // when status is in use.
                if (item.isHideDeliveryHour) {
                    deliveryView.isGone = true
                    statusText.isGone = true
                } else if (useStatus == true) {
                    deliveryView.isGone = true
                    statusText.isVisible = true
                    // 배송현황 사용 중일 때만 표시
                    statusText.text = deliveryStatus
                } else {
                    deliveryView.isVisible = true
                    statusText.isGone = true
                    deliveryHourText.text = deliveryHour
                    deliveryMinuteText.text = deliveryMinute
                    deliveryDayText.text = deliveryDay
                    // The colour is applied to the background tint, the day's background and the
                    // day's text only when bgColor is non-empty. Otherwise those views keep
                    // whatever colours they already had.
                    if (!bgColor.isNullOrEmpty()) {
                        BindingAdapter.setBackgroundTintString(backgroundView, bgColor)
                        setBackgroundColorFromString(deliveryDayText, bgColor)
                        AppUiUtils.bindTextColor(deliveryDayText, bgColor, null)
                    }
                }
                shopView.setOnClickListener(ItemClickListener(this@LorriZaItemHolder, this))
                deliveryView.setOnClickListener(ItemClickListener(this, this@LorriZaItemHolder))
            }
        }
    }
}
