/*
 * Binds a MiniShopResponse section: a title row with a button, a row of tag badges, and a grid of
 * shop items for one tab. The constructor builds the grid's GroupedAdapter and spacing decoration
 * once. bindData passes the item, cast to ClickTarget, with this holder to withBinding. bindTitle,
 * bindItems and bindTags each take the binding and the data and cast the data to MiniShopResponse.
 * onSelectedPositionChanged rebinds the grid for another tab. onResume calls trackExposure, which
 * dispatches an exposure event when the response carries chat exposure tracking.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.material3.internal.x_2
import androidx.compose.ui.text.input.g_2
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.lorriza.corner.fragment.ItemMatcher
import com.ebay.kr.vip.data.ANNATrackingObject
import com.ebay.kr.vip.presentation.detail.data.MiniShopResponse
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import app.vip.databinding.BadgeItemBinding
import app.vip.databinding.VipDetailSectionBaseBinding
import app.decoration.GridSpacingItemDecoration
import deliverytag.VipDeliveryTags
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.display.image.ImageComponentData
import app.display.image.ImageDisplayText
import app.entity.ClickTarget
import app.entity.DetailCallback
import app.analytics.events.ExposureEvent
import app.entity.ExposureTarget
import app.analytics.events.TrackingEvent
import app.analytics.events.TrackingState
import app.tracking.view.TrackingViewHolder
import app.tracking.click.ImpressionTracker
import kotlinx.collections.immutable.toImmutableList
import minishop.ItemImages
import app.shop.viewdata.MiniShopGoodsPriceData
import minishop.MiniShopItem
import minishop.MiniShopItemData
import app.detail.diff.ViewTypeAdapter

/**
 * The section binding is inflated without attaching it to group; the RecyclerView adds the item
 * view itself.
 */
class DetailSectionViewHolder(
    group: ViewGroup,
    private val listener: DetailViewModel,
    private val itemListener: DetailCallback,
    lifecycleOwner: LifecycleOwner,
    private val intentProcessor: DetailViewModel
) : TrackingViewHolder<VipDetailSectionBaseBinding>(
    DataBindingUtil.inflate<VipDetailSectionBaseBinding>(LayoutInflater.from(group.context),
        2131559085,
        group, false),
    lifecycleOwner,
    null
) {
    // AtsProvider (a Java interface) hands the processor out through its getter.
    override fun getIntentProcessor(): DetailViewModel = intentProcessor

    /**
     * Handed to trackingHelper at construction; nothing in this class writes to it.
     */
    private val liveData = MutableLiveData<Any>()
    private val trackingHelper = ViewTypeAdapter(itemView.context, liveData)
    var callback: DetailObserver? = null
    /**
     * Assigned once in init and reused on every bind; bindItems replaces its contents.
     */
    private val adapter: GroupedAdapter

    init {
        adapter = GroupedAdapter(
            ItemRegistry().apply {
                // The single registry entry pairs ItemMatcher(8) with an x_2 instance built from
                // the lifecycle owner and this holder.
                addEntry(
                    CallbackPair(
                        ItemMatcher(8),
                        x_2(lifecycleOwner, 5, this@DetailSectionViewHolder)
                    )
                )
            }
        )
        binding.recyclerView.adapter = adapter

        // Converts dp to pixels with the system density, and toInt drops fractions. At density 3,
        // the values are 48, 48, 48, 36 and 24 px.
        val h1 = (16 * Resources.getSystem().displayMetrics.density).toInt()
        val h2 = (16 * Resources.getSystem().displayMetrics.density).toInt()
        val h3 = (16 * Resources.getSystem().displayMetrics.density).toInt()
        val h4 = (12 * Resources.getSystem().displayMetrics.density).toInt()
        val h5 = (8 * Resources.getSystem().displayMetrics.density).toInt()
        // h3 comes before h1 here, but all three are 16 dp, so the order does not change the
        // spacing.
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, h3, h1, h2, h4, h5, 4, 1))
    }

    /**
     * Throws ClassCastException if the item is not a ClickTarget.
     */
    override fun bindData(item: DiffableItem) {
        withBinding(g_2(item as ClickTarget, 15, this))
    }

    /**
     * data must be a MiniShopResponse, or the cast throws ClassCastException.
     */
    fun bindTitle(binding: VipDetailSectionBaseBinding, data: ClickTarget) {

        (data as MiniShopResponse).apply {
            binding.apply {
                // The sub-title is null when miniShopHome is absent.
                setSubTitle(miniShopHome?.text)
                // Each bind sets a new listener, so clicks always use the current data.
                button.setOnClickListener(DetailClickListener(data, this@DetailSectionViewHolder, 1))
            }
        }
    }

    fun bindItems(binding: VipDetailSectionBaseBinding, data: ClickTarget, index: Int) {

        (data as MiniShopResponse).apply {
            binding.apply {

                // A missing tab list, an out-of-range index and null items all give an empty list,
                // which then hides the grid.
                val items = getTabList()?.getOrNull(index)?.items ?: emptyList()
                // Fewer than six items are not shown
                if (items.count() < 6) {
                    recyclerView.visibility = View.GONE
                    // Clearing the adapter keeps rows from an earlier bind out of the hidden grid.
                    adapter.submitItems(emptyList())
                    return
                }

                // Builds one MiniShopItem per tab item. The image uses the adult image URL if it
                // is non-empty, else the first main image URL. The big-smile image is kept only
                // when its URL is non-empty. The price uses the first prefix and first discount
                // text, and each fee becomes a tag with its first text and image. The response's
                // exposureKeyData is copied onto every item.
                val miniItems = items.map {
                    MiniShopItem(
                        data = MiniShopItemData(
                            ItemImages(
                                imageData = ImageComponentData(it.thumbnail.getAdultImage()?.getUrl()?.takeIf { url -> url.isNotEmpty() } ?: it.thumbnail.getMainImage()?.getImageUrls()?.getOrNull(0), it.itemName),
                                bigSmileImage = it.thumbnail.getBigSmileDayImage()?.let { it2 ->
                                    ImageComponentData(it2.getUrl(), it2.getAltText())
                                }?.takeIf { it3 -> it3.imageUrl.isNullOrEmpty() == false }
                            ),
                            priceData = MiniShopGoodsPriceData(
                                prefixText = it.additionalExposureDisplays?.firstOrNull(),
                                discountRateText = it.finalExposureDiscountRate?.firstOrNull(),
                                itemPriceTexts = it.finalExposurePrice
                            ),
                            additionalFeeTagData = VipDeliveryTags(
                                deliveryTags = it.additionalFees?.map { tag ->
                                    ImageDisplayText(text = tag.text?.firstOrNull(), image = tag.image)
                                }?.toImmutableList()
                            )
                        ),
                        landingUrl = it.landingUrl,
                        aTracking = it.aTracking,
                        atrackingData = (it.tracking as ANNATrackingObject?)
                    ).apply { this.exposureKeyData = data.exposureKeyData }
                }

                // Items are submitted before the grid is shown again.
                adapter.submitItems(miniItems)

                binding.recyclerView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The selected tab's observer (DetailObserver kind 0): the grid shows the items of the tab at
     * [position].
     */
    fun onSelectedPositionChanged(binding: VipDetailSectionBaseBinding, data: ClickTarget, position: Int) =
        bindItems(binding, data, position)

    /**
     * Clears layoutFourth before adding one badge per tag, so rebinding does not stack badges;
     * null tags leave the row empty.
     */
    fun bindTags(binding: VipDetailSectionBaseBinding, data: ClickTarget) {

        (data as MiniShopResponse).apply {
            binding.apply {
                setItems(data.tags)

                layoutFourth.removeAllViews()
                // Each badge is inflated unattached, then added at wrap-content size with an 8 dp
                // start margin.
                data.tags?.forEachIndexed { _, w ->
                    layoutFourth.addView(DataBindingUtil.inflate<BadgeItemBinding>(LayoutInflater.from(itemView.context),
                        2131559087,
                        layoutFourth, false).apply {
                        item = w
                    }.root, LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        marginStart = (8 * Resources.getSystem().displayMetrics.density).toInt()
                    })
                }
            }
        }
    }

    /**
     * Dispatches only when chat.aTracking.exposure is present. item must be both a MiniShopResponse
     * and an ExposureTarget.
     */
    fun trackExposure() {
        (this.item as MiniShopResponse).apply {
            // Builds a new ImpressionTracker on each call. The event carries the exposure data and
            // the holder's item as its target. Nothing is sent when the tracker's dispatcher is
            // null.
            chat?.aTracking?.exposure?.let {
                val tracker = ImpressionTracker(intentProcessor)
                val context = itemView.context
                val target = this@DetailSectionViewHolder.item as ExposureTarget
                if (context == null) {
                    throw IllegalArgumentException("atracking exposureOnce: spmPage is required")
                }
                tracker.dispatcher?.dispatch(ExposureEvent(TrackingState(it, target)), context)
            }

        }
    }

    /**
     * Runs on every resume of the owner, so the exposure event can be sent again each time.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        trackExposure()
    }
}
