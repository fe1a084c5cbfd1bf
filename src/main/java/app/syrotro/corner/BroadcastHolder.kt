/*
 * Binds one row of the alarm management list: the item's thumbnail, the video icons, the name and
 * the price or a sold-out label, and the company logo and name. The binding gets this holder as
 * its state holder on each bind. onDetailClick logs the click and opens the item's landing URL.
 * deleteAlarm hands the item number to the view model. Both read the holder's bound item, so they
 * act on whatever row was last passed to bindData.
 */
package app.syrotro.corner

import alarm.model.AlarmManagementModel.AlarmManagementItemModel
import app.diff2.DiffableItem
import app.navigation.UrlExecutorFactory
import app.res.resolveString
import app.search.viewholder.BaseResultViewHolder
import app.shared.trackClick
import util.AppUtils
import app.ui.binding.CardActionsBinding
import android.content.res.Resources
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.ebay.kr.ralmelix.R
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerAlarmViewModel
import com.ebay.kr.syrotro.data.Broadcast
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.PriceFormatter

/**
 * The private constructor takes a binding that is already inflated; the internal constructor
 * inflates it from the parent first.
 */
class BroadcastHolder private constructor(
    private val binding: CardActionsBinding,
    private val viewModel: SyroTroCornerAlarmViewModel,
) : BaseResultViewHolder(binding.root) {

    internal constructor(parent: ViewGroup, viewModel: SyroTroCornerAlarmViewModel) : this(
        inflate(parent),
        viewModel,
    )

    /**
     * Each view is looked up by id on first use and then kept, so later binds of a recycled row
     * skip the search.
     */
    val videoIcon by lazy { itemView.findViewById<ImageView>(R.id.video_icon) }
    val thumbnail by lazy { itemView.findViewById<ImageView>(R.id.thumbnail) }
    val liveBadge by lazy { itemView.findViewById<ImageView>(R.id.live_badge) }
    val noVideoIcon by lazy { itemView.findViewById<ImageView>(R.id.no_video_icon) }
    val nameText by lazy { itemView.findViewById<TextView>(R.id.name_text) }
    val priceText by lazy { itemView.findViewById<TextView>(R.id.price_text) }
    val companyLogo by lazy { itemView.findViewById<ImageView>(R.id.company_logo) }
    val companyName by lazy { itemView.findViewById<TextView>(R.id.company_name) }

    /**
     * Casts the row to AlarmManagementItemModel, so any other DiffableItem throws
     * ClassCastException. Each visibility is set on every bind, because a recycled row keeps
     * whatever the last bind left.
     */
    override fun bindData(diffItem: DiffableItem) {
        val data = diffItem as AlarmManagementItemModel
        binding.setStateHolder(this)
        val context = itemView.context
        val item = data.getItem()
        ImageLoader.displayImageUrl(context, item?.imageUrl, thumbnail)
        // A missing broadcast gives a null type. Null is not NO_VIDEO, so both icons are shown in
        // that case too.
        val videoType = data.getBroadcast()?.videoType
        videoIcon.visibility =
            if (videoType != Broadcast.VideoType.NO_VIDEO) View.VISIBLE else View.GONE
        noVideoIcon.visibility =
            if (videoType != Broadcast.VideoType.NO_VIDEO) View.VISIBLE else View.GONE
        // Sold out wins over the video state: it hides the no-video icon set just above and puts a
        // fixed sold-out label where the price goes. A null item is not sold out and takes the
        // else branch.
        if (item?.isSoldOut == true) {
            liveBadge.visibility = View.VISIBLE
            noVideoIcon.visibility = View.GONE
            nameText.visibility = View.GONE
            priceText.text = "일시품절"
        } else {
            liveBadge.visibility = View.GONE
            nameText.visibility = View.VISIBLE
            val itemName = data.getItem()?.name
            // A null or empty name leaves the text that the view already holds.
            if (!itemName.isNullOrEmpty()) {
                nameText.text = itemName
            }
            val itemPrice = data.getItem()?.price
            if (itemPrice != null) {
                // spanDigits gets a size of 17 scaled pixels turned into pixels, taken from the
                // system display metrics rather than the context's. With a scaledDensity of 2.0
                // that is 34 px.
                priceText.text = AppUtils.spanDigits(
                    String.format(
                        itemView.context.resolveString(R.string.format_price),
                        PriceFormatter.format(itemPrice.toInt()),
                    ),
                    (17 * Resources.getSystem().displayMetrics.scaledDensity).toInt(),
                    Typeface.DEFAULT_BOLD,
                    false,
                )
            } else {
                // Without a price the line is cleared, so no earlier row's price or sold-out text stays.
                priceText.text = ""
            }
        }
        // Without a company, both the logo and the name are hidden. With one, both are shown
        // again.
        val company = data.getCompany()
        if (company != null) {
            ImageLoader.displayImageUrl(itemView.context, company.logo2, companyLogo)
            companyLogo.visibility = View.VISIBLE
            companyName.visibility = View.VISIBLE
            companyName.text = company.name
        } else {
            companyLogo.visibility = View.GONE
            companyName.visibility = View.GONE
        }
    }

    /**
     * Logs the click with a fixed tracking code before navigating. The !! throws when no item is
     * bound, and a null landing URL is still passed on to the executor factory.
     */
    fun onDetailClick(v: View?) {
        trackClick(v, UTSTrackingDataV2("200003105"))
        val context = itemView.context
        UrlExecutorFactory.instance.resolveExecutorFromString(
            context,
            (item as AlarmManagementItemModel?)!!.getItem()?.landingUrl,
            false,
            true,
        ).execute(context)
    }

    /**
     * The confirming button of the delete question (ClickAction kind 2): deletes the alarm of
     * this row's item. An item without a number deletes nothing.
     */
    fun deleteAlarm() {
        (item as AlarmManagementItemModel?)?.getItem()?.no?.let { viewModel.deleteItemAlarm(it) }
    }

    companion object {
        const val DEFAULT_POSITION: Int = 0

        /**
         * attachToRoot is false, so the parent only supplies layout parameters and the caller
         * attaches the view.
         */
        private fun inflate(parent: ViewGroup): CardActionsBinding {
            return DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.home_shopping_alarm_myvod_management_item_cell,
                parent,
                false,
            )
        }
    }
}
