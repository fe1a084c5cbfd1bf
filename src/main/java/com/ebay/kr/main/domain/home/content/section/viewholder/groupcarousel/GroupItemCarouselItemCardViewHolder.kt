/*
 * Binds one product card in a group item carousel. bindData maps the item's itemScaleType to a
 * scale, builds thumbnail, price-with-coupon, card-info and description data from the card, then
 * applies them to the inflated item_card views and sets the root width from the screen width.
 * createBinding inflates the layout and throws if any required child view is missing. A
 * ConfigurationChangeCallbacks instance is registered on the context in onShown and unregistered
 * in stopAnimation and onDestroy, so each registration is paired with a later unregistration.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.dispatch.ActionClickListener
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.feature.common.itemcard.ADTagType
import com.ebay.kr.ralmelix.feature.common.itemcard.ItemScaleSpec
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.description.DescriptionView
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout
import com.ebay.kr.ralmelix.feature.common.itemcard.thumbnail.CardThumbnailInfoData
import com.ebay.kr.ralmelix.feature.common.itemcard.thumbnail.ThumbnailView
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ralmelix.gds.component.common.ItemScaleType
import com.ralmelix.elbenix.impl.im.accs.getScreenWidth
import cardinfo.CardInfoFactory
import com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed
import app.ui.binding.ItemCardBinding
import app.diff2.DiffableItem
import app.home.model2.GroupItemCarouselItemCardViewData
import app.home2.HomeDescriptionData
import mathutils.MathUtils
import plugin.Initializer
import app.util.ItemTextUtils
import app.itemcard.thumbnail.HookingMessage
import app.itemcard.thumbnail.Label2
import app.tracking.view.TrackingViewHolder
import com.ebay.kr.mage.common.extension.setTopMargin
import viewutils.setWidth

class GroupItemCarouselItemCardViewHolder(
    parent: ViewGroup,
    owner: LifecycleOwner,
    trackingInfo: Initializer
) : TrackingViewHolder<ItemCardBinding>(
    createBinding(parent),
    owner,
    trackingInfo
) {
    /**
     * Width mode from the most recent bindData call; it stays null until the first bind.
     */
    var widthBySize: ItemCardWidthBySize? = null

    override fun bindData(item: DiffableItem) {
        val viewData = item as GroupItemCarouselItemCardViewData
        val data = viewData.itemCard
        val itemScaleType = viewData.itemScaleType
        val sectionType = viewData.sectionType

        // Only value 1 gives LARGE; every other value, including 2, gives MEDIUM, so SMALL is
        // never produced on this path.
        val scaleType = if (itemScaleType == 1) ItemScaleType.LARGE else ItemScaleType.MEDIUM
        val thumbnailType = when (scaleType) {
            ItemScaleType.LARGE -> CardThumbnailInfoData.Type.Deal
            else -> CardThumbnailInfoData.Type.Normal
        }
        // LARGE cards show the deal image and others the regular image; a missing URL becomes an
        // empty string rather than null.
        val thumbnailUrl = when (thumbnailType) {
            CardThumbnailInfoData.Type.Deal -> data.dealImageUrl ?: ""
            else -> data.imageUrl ?: ""
        }
        val thumbnailContentDescription = data.imageAltText ?: ""

        val imageTagUrl = data.tagImageUrl
        val imageTagContentDescription = data.tagImageAltText

        val bottomLabel = data.imageLabel?.let { Label2(it.labelText, null) }
        val stampOverlayType = CardThumbnailInfoData.OverlayType.Default

        val isAd = if (data.isAdItem == true) ADTagType.ENG else ADTagType.None
        val themeDealInfo = data.themeDealInfo
        // A hooking message is built only when theme text exists; the theme color may still be
        // null.
        val hookingTag = if (themeDealInfo?.themeText != null) HookingMessage(data.themeDealInfo?.themeText, data.themeDealInfo?.themeColor) else null

        val thumbnailInfoData = CardThumbnailInfoData(
            thumbnailType,
            thumbnailUrl,
            thumbnailContentDescription,
            imageTagUrl,
            imageTagContentDescription,
            bottomLabel,
            stampOverlayType,
            isAd,
            hookingTag
        )

        val couponPriceData = HomePriceWithCouponInfoSealed.from(data, scaleType)

        val cardInfoData = CardInfoFactory.from(data, scaleType)

        val name = data.itemName
        // Brand name reaches the description only for LARGE cards; other scales get null.
        val brandName = if (scaleType == ItemScaleType.LARGE) data.brandName else null
        val descriptionData = HomeDescriptionData(
            scaleType,
            brandName,
            name
        )

        with(binding) {
            // Width mode is chosen separately from scale: 1 gives full width, 2 gives half width
            // with MEDIUM scale, and any other value gives fixed width.
            widthBySize = when (itemScaleType) {
                1 -> ItemCardWidthBySize.FULL_WIDTH
                2 -> ItemCardWidthBySize.HALF_WIDTH
                else -> ItemCardWidthBySize.FIXED_WIDTH
            }
            root.setWidth(calculateItemWidth(widthBySize ?: ItemCardWidthBySize.FIXED_WIDTH), null)
            ThumbnailView.bind(thumbnail, thumbnailInfoData)
            description.setDescriptionData(descriptionData)
            val itemScaleSpec = when (scaleType) {
                ItemScaleType.SMALL -> ItemScaleSpec.SMALL
                ItemScaleType.MEDIUM -> ItemScaleSpec.MEDIUM
                ItemScaleType.LARGE -> ItemScaleSpec.LARGE
            }
            // Gap above the description is 5, 4 or 2 dp, converted with the system density and
            // truncated; at density 3 a LARGE card gets 15 px.
            description.setTopMargin(
                (when (itemScaleSpec.scaleType) {
                    ItemScaleType.LARGE -> 5
                    ItemScaleType.MEDIUM -> 4
                    else -> 2
                } * Resources.getSystem().displayMetrics.density).toInt()
            )
            // Price with coupon appears only in GroupItemCarouselA sections; the view is set to
            // GONE elsewhere, so it takes no space.
            val showPrice = sectionType == ContentType.GroupItemCarouselA
            priceWithCoupon.apply {
                visibility = if (showPrice) View.VISIBLE else View.GONE
                if (showPrice) {
                    setPriceWithCoupon(couponPriceData)
                }
            }

            // Card info is shown only in GroupItemCarouselA sections and only when
            // ItemTextUtils.isDisplayable returns false for cardInfoData.
            val showCardInfo = sectionType == ContentType.GroupItemCarouselA && !ItemTextUtils.isDisplayable(cardInfoData)
            cardInfo.apply {
                visibility = if (showCardInfo) View.VISIBLE else View.GONE
                if (showCardInfo) {
                    setCardInfo(cardInfoData)
                }
            }

            // Deal thumbnails get 2 dp, Circle 8 dp and all others 4 dp; since thumbnailType is
            // only Deal or Normal here, the result is 2 or 4 dp.
            val spacingDp = when (thumbnailType) {
                CardThumbnailInfoData.Type.Deal -> 2
                CardThumbnailInfoData.Type.Circle -> 8
                else -> 4
            }
            val spacing = MathUtils.roundToInt(spacingDp * Resources.getSystem().displayMetrics.density)
            // Both spacer views get the same width, converted to pixels with MathUtils.roundToInt.
            space.setWidth(spacing, null)
            space1.setWidth(spacing, null)

            // The listener is replaced on every bind, so a click always reports the card and item
            // from the latest bind.
            itemView.setOnClickListener(
                ActionClickListener(data, 15, this@GroupItemCarouselItemCardViewHolder, item)
            )
        }
    }

    override fun onShown() {
        super.onShown()
        // Registered each time the card is shown; stopAnimation and onDestroy remove it again.
        itemView.context.registerComponentCallbacks(callbacks)
    }

    override fun stopAnimation() {
        super.stopAnimation()
        itemView.context.unregisterComponentCallbacks(callbacks)
    }

    val callbacks = ConfigurationChangeCallbacks(binding, this, 1)

    /**
     * Example at 1080 px screen width and density 3: padding is 96 px and spacing is 24 px, so
     * HALF_WIDTH is (1080 - 96 - 24) / 2 = 480, FULL_WIDTH is 984, and FIXED_WIDTH is 408
     * regardless of screen width.
     */
    fun calculateItemWidth(size: ItemCardWidthBySize): Int {
        val screenWidth = itemView.context.getScreenWidth()
        val padding = (32 * Resources.getSystem().displayMetrics.density).toInt()  // 좌우 패딩
        val spacing = (8 * Resources.getSystem().displayMetrics.density).toInt()   // 아이템 간 간격
        return when (size) {
            ItemCardWidthBySize.FIXED_WIDTH -> (136 * Resources.getSystem().displayMetrics.density).toInt()
            ItemCardWidthBySize.HALF_WIDTH -> (screenWidth - padding - spacing) / 2
            ItemCardWidthBySize.FULL_WIDTH -> screenWidth - padding
        }
    }

    /**
     * Unregisters the callbacks when the lifecycle owner is destroyed, in case stopAnimation did
     * not run first.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        itemView.context.unregisterComponentCallbacks(callbacks)
    }

    enum class ItemCardWidthBySize {
        FULL_WIDTH,
        HALF_WIDTH,
        FIXED_WIDTH
    }
}

private fun createBinding(parent: ViewGroup): ItemCardBinding {
    // attachToRoot is false, so the parent's layout params are applied and the parent adapter
    // attaches the view itself.
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_card, parent, false)
    // Same error as a generated view binding when a required child is absent
    fun missingView(id: Int) = NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id)))
    // Only checks that a child with the root id exists; the binding's root is the inflated view
    // itself, cast to ConstraintLayout below.
    ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.root) ?: throw missingView(R.id.root)
    val cardInfo = ViewBindings.findChildViewById<CardInfoView>(view, R.id.cardInfo) ?: throw missingView(R.id.cardInfo)
    val priceWithCoupon = ViewBindings.findChildViewById<PriceWithCouponLayout>(view, R.id.priceWithCoupon) ?: throw missingView(R.id.priceWithCoupon)
    val description = ViewBindings.findChildViewById<DescriptionView>(view, R.id.description) ?: throw missingView(R.id.description)
    val space = ViewBindings.findChildViewById<Space>(view, R.id.space) ?: throw missingView(R.id.space)
    val space1 = ViewBindings.findChildViewById<Space>(view, R.id.space1) ?: throw missingView(R.id.space1)
    val thumbnail = ViewBindings.findChildViewById<ThumbnailView>(view, R.id.thumbnail) ?: throw missingView(R.id.thumbnail)
    return ItemCardBinding(
        view as ConstraintLayout,
        cardInfo,
        priceWithCoupon,
        description,
        space,
        space1,
        thumbnail,
    )
}
