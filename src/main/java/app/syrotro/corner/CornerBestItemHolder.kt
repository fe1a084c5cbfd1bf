/*
 * Binds one ranked entry of the best-items corner: the thumbnail, company logo and name, item
 * name, price, live marks, the rank with top-three styling, and the favourite and alarm toggles.
 * bindData also builds the row's spoken description and adds one custom accessibility action whose
 * task acts on this holder and its binding. The click handlers open the item's landing URL and log
 * either the broadcast or the item tracking data. showLoginRequired sends the user to the login
 * screen. Each holder has its own random event key, and alarm dialogs go through an
 * AlarmLayerManager taken from the hosting activity when there is one.
 */
package app.syrotro.corner

import android.content.Intent
import com.ebay.kr.mage.common.setCustomActions
import android.content.res.Resources
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.arch.event.EventKeyOwner
import app.broadcast.ViewFactoryTask
import app.diff2.DiffableItem
import app.dispatch.MultiLambda
import app.navigation.UrlExecutorFactory
import app.res.resolveString
import app.search.viewholder.BaseResultViewHolder
import app.shared.trackClick
import util.AppUtils
import app.ui.binding.CardItemBinding4
import util.ViewUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.mage.common.setItemButtonDescription
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.syrotro.common.AlarmLayerManager
import com.ebay.kr.syrotro.common.Marker
import com.ebay.kr.syrotro.corner.tabs.data.CornerBestItem
import com.ebay.kr.syrotro.corner.tabs.ui.CornerBestViewModel
import com.ebay.kr.mage.common.CustomAction
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.PriceFormatter
import java.util.Locale
import java.util.UUID

class CornerBestItemHolder private constructor(
    val viewModel: CornerBestViewModel,
    private val lifecycleOwner: LifecycleOwner,
    @JvmField val binding: CardItemBinding4,
) : BaseResultViewHolder(binding.getRoot()), EventKeyOwner {

    internal constructor(
        parent: ViewGroup,
        viewModel: CornerBestViewModel,
        lifecycleOwner: LifecycleOwner,
    ) : this(
        viewModel,
        lifecycleOwner,
        inflate(parent),
    )

    /**
     * A fresh random key for each holder instance, returned by getEventHandleKey, so no two
     * holders share one.
     */
    private val eventHandleKey: String = UUID.randomUUID().toString()
    override fun getEventHandleKey(): String = eventHandleKey
    /**
     * Built once per holder. It is null when activity is null; otherwise the activity's Marker
     * entry point creates it, and the !! throws if that entry point comes back null.
     */
    val alarmLayerManager: AlarmLayerManager? =
        activity?.let {
            (
                ViewUtils.getEntryPoint(it, Marker::class.java) as Marker?
                )!!
                .createSignInInjector()
        }
    val thumbnail by lazy { itemView.findViewById<ImageView>(R.id.thumbnail) }
    val liveBadge by lazy { itemView.findViewById<ImageView>(R.id.live_badge) }
    val liveIcon by lazy { itemView.findViewById<ImageView>(R.id.live_icon) }
    val topThreeBadge by lazy { itemView.findViewById<ImageView>(R.id.top_three_badge) }
    val rankText by lazy { itemView.findViewById<TextView>(R.id.rank_text) }
    val titleText by lazy { itemView.findViewById<TextView>(R.id.title_text) }
    val nameText by lazy { itemView.findViewById<TextView>(R.id.name_text) }
    val priceText by lazy { itemView.findViewById<TextView>(R.id.price_text) }
    val companyLogo by lazy { itemView.findViewById<ImageView>(R.id.company_logo) }
    val favoriteButton by lazy { itemView.findViewById<ImageView>(R.id.favorite_button) }
    val alarmButton by lazy { itemView.findViewById<ImageView>(R.id.alarm_button) }
    /**
     * The favourite toggle as a lazy lookup, for BestItemFieldSupplier, which sets its selected
     * state when the favourite is cleared or set.
     */
    @JvmField
    val likeButton: Lazy<ImageView> = lazy { favoriteButton }

    /**
     * Every view is rebound on each call because the holder is reused across rows; null name,
     * title or price values clear their text. Setting the lifecycle owner lets LiveData used in
     * the layout's expressions update the views.
     */
    override fun bindData(diffItem: DiffableItem) {
        val data = diffItem as CornerBestItem
        binding.setStateHolder(this)
        this.binding.lifecycleOwner = lifecycleOwner
        ImageLoader.displayImageUrl(itemView.context, data.item?.imageUrl, thumbnail)
        ImageLoader.displayImageUrl(itemView.context, data.company?.logo1, companyLogo)
        titleText.text = data.company?.name
        nameText.text = data.item?.name
        val price = data.item?.price
        // A null price clears the line. Otherwise the digits are spanned at 16 scaled pixels,
        // which is 32 px at a scaledDensity of 2.0.
        priceText.text = if (price != null) AppUtils.spanDigits(
            String.format(
                itemView.context.resolveString(R.string.format_price),
                PriceFormatter.format(price.toInt()),
            ),
            (16 * Resources.getSystem().displayMetrics.scaledDensity).toInt(),
            Typeface.DEFAULT_BOLD,
            false,
        ) else null
        val vodYn = data.broadcast?.vodYn
        // The nullable equals is null-safe: a vodYn of "Y" or "y" shows both live marks, while
        // null or any other value hides them.
        val isLive = vodYn.equals("y", ignoreCase = true)
        liveIcon.visibility = if (isLive) View.VISIBLE else View.GONE
        liveBadge.visibility = if (isLive) View.VISIBLE else View.GONE
        // The top three ranks get the rank colour and the badge.
        rankText.setTextColor(itemView.context.getResources().getColor(if (data.isInTopThree()) R.color.rank_text_number else R.color.text_light_black, null))
        topThreeBadge.visibility = if (data.isInTopThree()) View.VISIBLE else View.GONE
        // Formatting with the default locale writes the rank in that locale's digits; for example,
        // rank 3 becomes "3" under an English locale.
        rankText.text = String.format(Locale.getDefault(), "%d", data.getRank())
        // A null item or a null flag counts as not favourite. The selected state and the spoken
        // label both follow this one value.
        val isFavorite = data.item?.isFavorite == true
        favoriteButton.setSelected(isFavorite)
        favoriteButton.contentDescription =
            if (isFavorite==true) favoriteButton.context.getString(R.string.desc_detail_page_remove_favorite) else favoriteButton.context.getString(R.string.desc_detail_page_favorite)
        favoriteButton.setItemButtonDescription(data.item?.name)
        // The alarm toggle is on only when isAlarmEnable is exactly true; a null item or flag
        // leaves it off. The MultiLambda carries this row's model.
        ViewUtils.bindToggleButton(
            alarmButton,
            data.item?.isAlarmEnable==true,
            MultiLambda(data, 1),
        )
        // The description is built after the price on purpose, so it reads the price text just
        // bound. Rank 2 starts it as "순위 2", followed by the name, price and company, separated by
        // spaces.
        val button = binding.itemLayout
        button.setContentDescription(
            "순위 "
                + data.getRank()
                + ' '
                + data.item?.name
                + ' '
                + priceText.text
                + ' '
                + data.company?.name,
        )
        // Replaces the row's custom accessibility actions with a single one. It is labelled with
        // the ads string, and its task receives this holder and the binding.
        button.setCustomActions(listOf<CustomAction>(
                    CustomAction(
                        16,
                        button.context.getString(R.string.ads_button),
                        ViewFactoryTask(this, 3, binding),
                    ),
                ))
    }

    /**
     * The row's "ad" accessibility action (set in [bindData]): the whole row is read as one text,
     * so the action clicks the card's label container [anchor], as a tap on it would.
     */
    fun bind(anchor: View) {
        anchor.performClick()
    }

    /** The view the row's dialogs take their context from (the row itself). */
    val anchorView: View
        get() = itemView

    /**
     * Opens the alarm item dialog of the schedule button (CornerBestItemBinding's click 6); null
     * when the holder has no alarm layer manager.
     */
    val eventTracker: BroadcastViewHolder.AlarmDialogLauncher?
        get() = alarmLayerManager?.let { BroadcastViewHolder.AlarmDialogLauncher(it) }

    /**
     * Shows a short toast, then opens the login screen. FLAG_ACTIVITY_REORDER_TO_FRONT brings an
     * already running login activity to the front instead of stacking a second one.
     */
    fun showLoginRequired() {
        Toast.makeText(itemView.context, "로그인이 필요합니다.", Toast.LENGTH_SHORT).show()
        val intent = Intent(itemView.context, LoginWebViewActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        itemView.context.startActivity(intent)
    }

    /**
     * Navigates first and logs afterwards, using the broadcast part of the row's tracking data.
     * The !! throws if no item is bound.
     */
    fun onItemClick(v: View?) {
        UrlExecutorFactory.instance.resolveExecutorFromString(
            itemView.context,
            (item as CornerBestItem?)!!.item?.landingUrl,
            false,
            true,
        )
            .execute(itemView.context)
        val tracking = (item as CornerBestItem?)!!.tracking
        trackClick(v, tracking?.getBroadcast())
    }

    /**
     * Opens the same landing URL as onItemClick, but logs the click with the item part of the
     * tracking data instead.
     */
    fun onBuyClick(v: View?) {
        UrlExecutorFactory.instance.resolveExecutorFromString(
            itemView.context,
            (item as CornerBestItem?)!!.item?.landingUrl,
            false,
            true,
        )
            .execute(itemView.context)
        val tracking = (item as CornerBestItem?)!!.tracking
        trackClick(v, tracking?.getItem())
    }

    companion object {
        /**
         * Inflates the cell layout through data binding without attaching it to the parent.
         */
        private fun inflate(parent: ViewGroup): CardItemBinding4 {
            return DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.home_shopping_corner_best_cell_item,
                parent,
                false,
            )
        }
    }
}
