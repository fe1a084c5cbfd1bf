package com.ebay.kr.vip.presentation.detail.data

import app.ats.ATSData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.ralmelix.feature.vip.data.detail.PriceViewInfo.PriceAreaInfo.CouponButtonInfo.CouponButtonType
import com.ebay.kr.ralmelix.feature.vip.data.detail.PriceViewInfo.PriceAreaInfo.Reward.Popup.PopupStyle
import com.ebay.kr.mage.arch.data.ExposureKeyData
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ANNATrackingObject
import com.google.gson.annotations.SerializedName
import app.model.ImageInfo
import app.shop.viewdata.DetailOptionHolder
import app.shop.viewdata.DetailState
import viewdata.ExtraReward
import app.shop.viewdata.PaymentOption
import viewdata.PopupLayerItem
import viewdata.PopupPriceItem
import viewdata.PriceGuideContent
import viewdata.PriceGuideLayer
import viewdata.PriceServiceItemInfo
import viewdata.PriceTag
import viewdata.PriceViewInfo
import viewdata.Reward
import viewdata.RewardAmount
import viewdata.RewardLanding
import viewdata.RewardNudge
import viewdata.RewardPopupContent
import app.shop.viewdata.VipItemModel
import app.shop.viewdata.VipListModel

data class PriceViewInfoItem(
        @SerializedName("type")
        val type: String,
        @SerializedName("standard")
        val standard: PriceAreaInfoItem?,
        @SerializedName("service")
        val service: ServiceAreaInfoItem?,
        override var exposureKeyData: ExposureKeyData? = null,
) : PriceViewInfo, app.shop.viewdata.DetailItemData {

  /**
   * Both getters always return null, so this item supplies no ATS data or exposure of its own.
   */
  override val atsData: ATSData?
    get() = null

  override val exposure: AUTData?
    get() = null

  /**
   * This always reports changed content, while isItemsSame always matches. So any two instances
   * count as the same item whose contents must be bound again.
   */
  override fun isContentsSame(newItem: Any): Boolean {
    return false
  }

  override fun isItemsSame(newItem: Any): Boolean {
    return true
  }

  /**
   * Only isSyroTroSpecialPrice and reward are non-nullable. Every other section of the price
   * area may be absent from the response.
   */
  data class PriceAreaInfoItem(
          @SerializedName("isSoldOut")
          val isSoldOut: Boolean?,
          @SerializedName("priceEventBox")
          val priceEventBox: PriceEventBoxItem?,
          @SerializedName("finalExposureOriginPrice")
          val finalExposureOriginPrice: List<DisplayText>?,
          @SerializedName("finalExposureDiscountRate")
          val finalExposureDiscountRate: List<DisplayText>?,
          @SerializedName("finalExposurePrice")
          val finalExposurePrice: List<DisplayText>?,
          @SerializedName("finalExposureTags")
          val finalExposureTags: List<ImageInfo>?,
          @SerializedName("isSyroTroSpecialPrice")
          val isSyroTroSpecialPrice: Boolean,
          @SerializedName("priceGuidePopup")
          val priceGuidePopup: PriceGuidePopupItem?,
          @SerializedName("finalExposureDisplays")
          val finalExposureDisplays: List<DisplayText>?,
          @SerializedName("appliedCoupon")
          val appliedCoupon: CouponInfoItem?,
          @SerializedName("cartCouponInfo")
          val cartCouponInfo: CartCouponInfoItem?,
          @SerializedName("popup")
          val popup: PopupInfoItem?,
          @SerializedName("epinUnitDisplayTexts")
          val epinUnitDisplayTexts: List<DisplayText>?,
          @SerializedName("couponButton")
          val couponButton: CouponButtonInfoItem?,
          @SerializedName("paymentMethodInstantDiscount")
          val paymentMethodInstantDiscount: PaymentMethodInstantDiscountInfoItem?,
          @SerializedName("interestFreeInstallment")
          val interestFreeInstallment: InterestFreeInstallmentInfoItem?,
          @SerializedName("tags")
          val tags: List<PriceTagItem>?,
          @SerializedName("priceChangeSignal")
          val priceChangeSignal: PriceChangeSignalInfoItem?,
          @SerializedName("reward")
          val reward: RewardItem,
  ) : DetailState {
    /** The price popover (the "popup" field) under the name the price area view holder reads. */
    val popup2: PopupInfoItem?
      get() = popup

    // The same sections under the names the item page's price area binding (app.vip PriceAreaBinding)
    // reads them by: the discount rate, the final (discounted) price and the regular (origin) price
    // texts, the label images (the final exposure tags), the unit texts its unit line shows (the
    // e-pin unit displays), the sub price texts its second line shows (the final exposure displays),
    // and the coupon, coupon button, instant discount, installment and price change sections.

    /** The discount rate texts ([finalExposureDiscountRate]). */
    val discountRateTexts: List<DisplayText>?
      get() = finalExposureDiscountRate

    /** The final, discounted price texts ([finalExposurePrice]). */
    val discountPriceTexts: List<DisplayText>?
      get() = finalExposurePrice

    /** The regular price texts ([finalExposureOriginPrice]). */
    val regularPriceTexts: List<DisplayText>?
      get() = finalExposureOriginPrice

    /** The label images shown beside the price ([finalExposureTags]). */
    val labelImages: List<ImageInfo>?
      get() = finalExposureTags

    /** The unit texts of the price ([epinUnitDisplayTexts]). */
    val extraTexts: List<DisplayText>?
      get() = epinUnitDisplayTexts

    /** The texts of the line under the price ([finalExposureDisplays]). */
    val subPriceTexts: List<DisplayText>?
      get() = finalExposureDisplays

    /** The applied coupon ([appliedCoupon]). */
    val couponInfo: CouponInfoItem?
      get() = appliedCoupon

    /** The coupon download button ([couponButton]). */
    val couponButtonInfo: CouponButtonInfoItem?
      get() = couponButton

    /** The payment method's instant discount ([paymentMethodInstantDiscount]). */
    val paymentMethodInstantDiscountInfo: PaymentMethodInstantDiscountInfoItem?
      get() = paymentMethodInstantDiscount

    /** The interest-free installment ([interestFreeInstallment]). */
    val interestFreeInstallmentInfo: InterestFreeInstallmentInfoItem?
      get() = interestFreeInstallment

    /** The price change signal ([priceChangeSignal]). */
    val priceChangeSignalInfo: PriceChangeSignalInfoItem?
      get() = priceChangeSignal

    // The notices the price area binding shows or hides by their presence (part app-ui, vip file).

    /**
     * The price guide ([priceGuidePopup]) as the notice the binding shows above the price (no
     * regular price) or below it: FlashSaleViewHolder fills those two compose views with its layer.
     */
    val priceNotice: PriceNoticeItem?
      get() = priceGuidePopup?.let { PriceNoticeItem(it) }

    /**
     * The price popover ([popup]): the icons beside the coupon row and the price row open it
     * (FlashSaleViewHolder.showPopover reads it), so they show only when it is there.
     */
    val couponNotice: PopupInfoItem?
      get() = popup

    /** Whether the description line replaces the footer of a standard price area: when sold out ([isSoldOut]). */
    val showDescription: Boolean?
      get() = isSoldOut

    /** A price guide ([PriceGuidePopupItem]) read as the price area's notice. */
    class PriceNoticeItem(val guide: PriceGuidePopupItem) {
      /** The guide's layers ([PriceGuidePopupItem.layer]). */
      val layer: List<PriceGuidePopupItem.LayerItem>?
        get() = guide.layer

      /** The guide's tracking ([PriceGuidePopupItem.tracking]). */
      val tracking: PriceGuidePopupItem.TrackingItem?
        get() = guide.tracking
    }


    data class PriceChangeSignalInfoItem(
            @SerializedName("iconColor")
            val iconColor: String,
            @SerializedName("basicDisplays")
            val basicDisplays: List<DisplayText>,
            @SerializedName("backgroundColor")
            val backgroundColor: String,
            @SerializedName("tracking")
            val tracking: ANNATrackingObject,
    )

    data class PriceEventBoxItem(
            @SerializedName("gradationColors")
            val gradationColors: List<String>?,
            @SerializedName("leftTop")
            val leftTop: PriceEventBoxContentItem?,
            @SerializedName("rightTop")
            val rightTop: PriceEventBoxContentItem?,
            @SerializedName("timer")
            val timer: TimerItem?,
    ) {
      // The event box under the names the item page's price area binding reads it by: its header
      // (the left-top badge image and texts), its body (the right-top texts) and its animation (the
      // timer, whose presence shows the animation view and the benefit text).

      /** The left-top content ([leftTop]) as the binding's header. */
      val header: ContentItem?
        get() = leftTop?.let { ContentItem(it) }

      /** The right-top content ([rightTop]) as the binding's body. */
      val body: ContentItem?
        get() = rightTop?.let { ContentItem(it) }

      /** The timer ([timer]) as the binding's animation. */
      val animation: AnimationItem?
        get() = timer?.let { AnimationItem(it) }

      /** One content of the event box: its image and its texts (the content's basic displays). */
      class ContentItem(private val content: PriceEventBoxContentItem) {
        val image: ImageInfo?
          get() = content.image

        val texts: List<DisplayText>?
          get() = content.basicDisplays
      }

      /** The event box's running part: its timer. */
      class AnimationItem(val timer: TimerItem)

      data class PriceEventBoxContentItem(
              @SerializedName("image")
              val image: ImageInfo?,
              @SerializedName("basicDisplays")
              val basicDisplays: List<DisplayText>?,
      )

      /**
       * All three times are kept as raw strings. Nothing in this class parses or compares them.
       */
      data class TimerItem(
              @SerializedName("currentServerTime")
              val currentServerTime: String,
              @SerializedName("startTime")
              val startTime: String,
              @SerializedName("endTime")
              val endTime: String,
      )
    }

    data class PriceGuidePopupItem(
            @SerializedName("layer")
            val layer: List<LayerItem>?,
            @SerializedName("tracking")
            val tracking: TrackingItem?,
    ) {
      data class LayerItem(
              @SerializedName("type")
              val type: String?,
              @SerializedName("data")
              val data: PriceGuidePopupDataItem?,
      ) : PriceGuideLayer

      data class PriceGuidePopupDataItem(
              @SerializedName("basicDisplays")
              val basicDisplays: List<DisplayText>?,
              @SerializedName("contents")
              val contents: List<PriceGuideContentItem>?,
      ) {
        data class PriceGuideContentItem(
                @SerializedName("labels")
                val labels: List<DisplayText>?,
                @SerializedName("values")
                val values: List<DisplayText>?,
        ) : PriceGuideContent
      }

      data class TrackingItem(
              @SerializedName("open")
              val open: ANNATrackingObject?,
      )
    }

    data class PriceTagItem(
            @SerializedName("text")
            val text: String?,
    ) : PriceTag {
      override fun isContentsSame(newItem: PriceTag): Boolean {
        return false
      }

      /**
       * Data-class equality compares only text, so two tags with the same text count as one item.
       * Their contents are always reported as changed.
       */
      override fun isItemsSame(newItem: PriceTag): Boolean {
        return equals(newItem)
      }
    }

    data class CouponInfoItem(
            @SerializedName("exposurePrice")
            val exposurePrice: List<DisplayText>?,
            @SerializedName("tags")
            val tags: List<ImageInfo>?,
            @SerializedName("couponDisplays")
            val couponDisplays: List<DisplayText>?,
            @SerializedName("nudging")
            val nudging: NudgingInfoItem?,
    ) {
      // The coupon row under the names the price area binding reads it by: its title is the
      // coupon-applied price, its texts the coupon displays, its images the coupon tags.

      /** The coupon-applied price texts ([exposurePrice]). */
      val titleTexts: List<DisplayText>?
        get() = exposurePrice

      /** The coupon's display texts ([couponDisplays]). */
      val texts: List<DisplayText>?
        get() = couponDisplays

      /** The coupon's tag images ([tags]). */
      val images: List<ImageInfo>?
        get() = tags

      /** The coupon's detail row: its nudging ([nudging]) under the binding's names. */
      val detail: CouponDetailItem?
        get() = nudging?.let { CouponDetailItem(it) }

      /**
       * The coupon's detail row as the price area binding reads it: the title is the nudging's
       * price, the images its tags, the description its basic displays and the icon tint its
       * arrow color.
       */
      class CouponDetailItem(private val nudging: NudgingInfoItem) {
        val titleTexts: List<DisplayText>?
          get() = nudging.exposurePrice

        val images: List<ImageInfo>?
          get() = nudging.tags

        val descriptionTexts: List<DisplayText>?
          get() = nudging.basicDisplays

        val iconColor: String
          get() = nudging.arrowColor
      }

      data class NudgingInfoItem(
              @SerializedName("exposurePrice")
              val exposurePrice: List<DisplayText>?,
              @SerializedName("tags")
              val tags: List<ImageInfo>?,
              @SerializedName("basicDisplays")
              val basicDisplays: List<DisplayText>?,
              @SerializedName("landingUrl")
              val landingUrl: String,
              @SerializedName("backgroundColor")
              val backgroundColor: String,
              @SerializedName("arrowColor")
              val arrowColor: String,
              @SerializedName("tracking")
              val tracking: ANNATrackingObject?,
      )
    }

    data class CartCouponInfoItem(
            @SerializedName("title")
            val title: List<DisplayText>?,
            @SerializedName("description")
            val description: List<DisplayText>?,
            @SerializedName("applied")
            val applied: Boolean,
            @SerializedName("popup")
            val popup: WebUrlPopupInfoItem?,
    ) {
      /** Whether the cart coupon is applied (the "applied" flag), as the price area reads it. */
      val isApplied: Boolean
        get() = applied

      /** The title texts ([title]), as the price area binding reads them. */
      val titleTexts: List<DisplayText>?
        get() = title

      /** The description texts ([description]), as the price area binding reads them. */
      val descriptionTexts: List<DisplayText>?
        get() = description
    }

    data class PopupInfoItem(
            @SerializedName("tracking")
            val tracking: PopUpTrackingData?,
            @SerializedName("layer")
            val layer: LayerInfoItem,
    ) {
      data class LayerInfoItem(
              @SerializedName("title")
              val title: String,
              @SerializedName("origin")
              val origin: LayerItemInfoItem,
              @SerializedName("discounts")
              val discounts: List<LayerItemInfoItem>?,
              @SerializedName("finalPrice")
              val finalPrice: LayerItemInfoItem?,
              @SerializedName("signalText")
              val signalText: String?,
      ) {
        data class LayerItemInfoItem(
                @SerializedName("imageTag")
                override val imageTag: ImageInfo?,
                @SerializedName("holdTag")
                override val holdTag: String?,
                @SerializedName("labels")
                override val labels: List<DisplayText>?,
                @SerializedName("values")
                override val values: List<DisplayText>?,
        ) : PopupLayerItem, PopupPriceItem {
          /** Whether the popover draws this row highlighted; body-only, so equality ignores it. */
          override var isHighlighted: Boolean = false

          // Once set, the flag stays true whatever value is passed.
          override var isExpanded: Boolean = false
            set(value) {
              field = true
            }

          override fun isContentsSame(newItem: PopupLayerItem): Boolean {
            return false
          }

          /**
           * equals covers only the four constructor fields. isExpanded is declared in the body and
           * never affects this result.
           */
          override fun isItemsSame(newItem: PopupLayerItem): Boolean {
            return equals(newItem)
          }
        }
      }
    }

    data class CouponButtonInfoItem(
            @SerializedName("type")
            val type: CouponButtonType,
            @SerializedName("text")
            val text: String,
            @SerializedName("landingUrl")
            val landingUrl: String,
            @SerializedName("postBody")
            val postBody: String,
            @SerializedName("backgroundColor")
            val backgroundColor: String,
            @SerializedName("textColor")
            val textColor: String,
            @SerializedName("tracking")
            val tracking: ANNATrackingObject,
    )
    {
      /**
       * The button's one color under the name the price area binding reads it by: drawn as the
       * outline once every coupon is downloaded, else as the fill ([backgroundColor]).
       */
      val borderColor: String
        get() = backgroundColor
    }

    // isInterest is a constructor property, so it takes part in equals and hashCode. After
    // updateInterest, isItemsSame against a copy taken earlier can return false.
    data class PaymentMethodInstantDiscountInfoItem(
            @SerializedName("basicDisplays")
            override val basicDisplays: List<DisplayText?>,
            @SerializedName("method")
            override val method: String,
            @SerializedName("popup")
            override val popup: WebUrlPopupInfoItem,
            @SerializedName("detail")
            override val detail: PaymentMethodDetailInfoItem,
            override var isInterest: Boolean?,
    ) : PaymentOption {
      /**
       * This is declared outside the constructor, so equals, hashCode, copy and toString leave it
       * out.
       */
      @SerializedName("text")
      override val text: String? = null

      /**
       * Any write, even false, flips isExpandedSet. This lets a caller tell an untouched default
       * false from a false that was chosen. Both flags are declared in the body, so equals,
       * hashCode and copy ignore them, and a copy starts unexpanded and unset.
       */
      override var isExpanded: Boolean = false
        set(value) {
          isExpandedSet = true
          field = value
        }

      override var isExpandedSet: Boolean = false
        private set

      /**
       * This only ever clears isInterest. The installment option's updateInterest sets it to true
       * instead.
       */
      fun updateInterest() {
        isInterest = false
      }

      override fun isContentsSame(newItem: PaymentOption): Boolean {
        return false
      }

      override fun isItemsSame(newItem: PaymentOption): Boolean {
        return equals(newItem)
      }

      /**
       * items may hold null entries, while moreDetail is required.
       */
      data class PaymentMethodDetailInfoItem(
              @SerializedName("tracking")
              val tracking: PopUpTrackingData?,
              @SerializedName("items")
              val items: List<PaymentMethodDetailItemInfoItem?>,
              @SerializedName("moreDetail")
              val moreDetail: MoreDetailInfoItem,
      ) : DetailOptionHolder {
        /**
         * The page the row's action button opens (the button is labelled with [moreDetail]'s
         * buttonName, VipDetailSelectBinding): the "more detail" landing.
         */
        val popupText: String
          get() = moreDetail.landingUrl

        data class PaymentMethodDetailItemInfoItem(
                @SerializedName("basicDisplays")
                val basicDisplays: List<DisplayText?>,
                @SerializedName("contents")
                val contents: List<ContentInfoItem?>,
        ) : VipListModel {
          /**
           * This is a body property and is not part of equals. Expanding a row therefore leaves
           * isItemsSame unaffected, and a copy starts collapsed.
           */
          var isExpanded: Boolean = false

          /** Whether the row shows opened (its [isExpanded]); the payment row holder opens all but the last. */
          var opened: Boolean
            get() = isExpanded
            set(value) {
              isExpanded = value
            }

          /** The row's label texts ([basicDisplays]) under the name the payment list row binding (VipListItemBinding) reads. */
          val titleTexts: List<DisplayText?>
            get() = basicDisplays

          /** The divider under the row shows while it is [opened]: every row but the last. */
          val isDividerVisible: Boolean
            get() = opened

          data class ContentInfoItem(
                  @SerializedName("mains")
                  val mains: List<DisplayText?>,
                  @SerializedName("subs")
                  val subs: List<DisplayText?>,
                  @SerializedName("values")
                  val values: List<DisplayText?>,
                  @SerializedName("landing")
                  val landing: PaymentLanding?,
          ) : VipItemModel {
            /**
             * Every content entry is always reported as changed. Identity falls back to equality
             * over mains, subs, values and landing.
             */
            override fun isContentsSame(newItem: VipItemModel): Boolean {
              return false
            }

            override fun isItemsSame(newItem: VipItemModel): Boolean {
              return equals(newItem)
            }

            // The three lines under the names the payment content row binding (VipOptionBinding)
            // reads: primary = mains, secondary = subs, tertiary = values.
            val primaryTexts: List<DisplayText?>
              get() = mains

            val secondaryTexts: List<DisplayText?>
              get() = subs

            val tertiaryTexts: List<DisplayText?>
              get() = values

            /**
             * The line DetailListAdapter writes into the row's secondText (linked when [landing] has a
             * url): VipOptionBinding shows secondText for the tertiary texts, so this is [values].
             */
            val text: List<DisplayText?>
              get() = values
          }

          data class PaymentLanding(
                  @SerializedName("url")
                  val url: String?,
                  @SerializedName("tracking")
                  val tracking: ANNATrackingObject?,
          )

          /**
           * Every list row is always reported as changed, so a diff rebinds it even when equals
           * matches.
           */
          override fun isContentsSame(newItem: VipListModel): Boolean {
            return false
          }

          override fun isItemsSame(newItem: VipListModel): Boolean {
            return equals(newItem)
          }
        }

        data class MoreDetailInfoItem(
                @SerializedName("buttonName")
                val buttonName: String,
                @SerializedName("landingUrl")
                val landingUrl: String,
                @SerializedName("tracking")
                val tracking: ANNATrackingObject?,
        )
      }
    }

    data class InterestFreeInstallmentInfoItem(
            @SerializedName("text")
            override val text: String,
            @SerializedName("popup")
            override val popup: WebUrlPopupInfoItem,
            override var isInterest: Boolean?,
    ) : PaymentOption {
      /**
       * These three properties sit outside the constructor, so equality and copy ignore them.
       * Kotlin code here only ever gives them null.
       */
      @SerializedName("basicDisplays")
      override val basicDisplays: List<DisplayText>? = null

      @SerializedName("method")
      override val method: String? = null

      @SerializedName("detail")
      override val detail: DetailOptionHolder? = null

      /**
       * Same rule as the instant-discount option: every write marks isExpandedSet, whatever the
       * value. Neither flag takes part in equality or survives copy.
       */
      override var isExpanded: Boolean = false
        set(value) {
          isExpandedSet = true
          field = value
        }

      override var isExpandedSet: Boolean = false
        private set

      /**
       * This only ever sets isInterest to true. The instant-discount option's updateInterest sets
       * it to false.
       */
      fun updateInterest() {
        isInterest = true
      }

      override fun isContentsSame(newItem: PaymentOption): Boolean {
        return false
      }

      override fun isItemsSame(newItem: PaymentOption): Boolean {
        return equals(newItem)
      }
    }

    data class RewardItem(
            @SerializedName("totalAmount")
            val totalAmount: TotalAmountItem?,
            @SerializedName("nudges")
            val nudges: List<NudgeItem?>?,
            @SerializedName("detail")
            val detail: DetailItem?,
            override var exposureKeyData: ExposureKeyData? = null) : Reward {

      /**
       * As on the outer item, these getters always return null.
       */
      override val atsData: ATSData?
        get() = null

      override val exposure: AUTData?
        get() = null

      /**
       * This always reports changed content. Identity uses equality over the three constructor
       * fields, including exposureKeyData.
       */
      override fun isContentsSame(newItem: Reward): Boolean {
        return false
      }

      override fun isItemsSame(newItem: Reward): Boolean {
        return equals(newItem)
      }

      /**
       * Inside this class the bare name TotalAmountItem resolves to the nested type with labels,
       * values and popup, not to the type of the same name in RewardItem. So totalAmount here and
       * RewardItem.totalAmount have different shapes.
       */
      data class DetailItem(
              @SerializedName("title") val title: String?,
              @SerializedName("totalAmount") val totalAmount: TotalAmountItem?,
              @SerializedName("amounts") val amounts: List<AmountItem?>?,
              @SerializedName("extraRewards") val extraRewards: List<ExtraRewardItem?>?,
              @SerializedName("tracking") val tracking: PopUpTrackingData?,
              @SerializedName("nudges") val nudges: List<NudgeItem?>?) {

        data class AmountItem(
                @SerializedName("tag") val tag: ImageInfo?,
                @SerializedName("labels") val labels: List<DisplayText?>?,
                @SerializedName("values") val values: List<DisplayText?>?,
                @SerializedName("landing") val landing: LandingItem?,
        ) : RewardAmount

        data class ExtraRewardItem(
                @SerializedName("tag") val tag: ImageInfo?,
                @SerializedName("basicDisplays") val basicDisplays: List<DisplayText?>?,
                @SerializedName("popup") val popup: PopupItem?,
                @SerializedName("landing") val landing: LandingItem?,
        ) : ExtraReward

        data class TotalAmountItem(
                @SerializedName("labels") val labels: List<DisplayText?>?,
                @SerializedName("values") val values: List<DisplayText?>?,
                @SerializedName("popup") val popup: PopupItem?,
        )
      }

      /**
       * The JSON key is backgroundColor while the property is spelled backGroundColor. NudgeItem
       * uses the same mapping, and renaming either property leaves the key unchanged.
       */
      data class LandingItem(
              @SerializedName("backgroundColor") val backGroundColor: String?,
              @SerializedName("text") val text: DisplayText?,
              @SerializedName("url") val url: String?,
              @SerializedName("tracking") val tracking: ANNATrackingObject?,
      ) : RewardLanding

      data class NudgeItem(
              @SerializedName("backgroundColor") val backGroundColor: String?,
              @SerializedName("tag") val tag: ImageInfo?,
              @SerializedName("labels") val labels: List<DisplayText?>?,
              @SerializedName("values") val values: List<DisplayText?>?,
              @SerializedName("landing") val landing: LandingItem?,
      ) : RewardNudge

      data class PopupContentItem(
              @SerializedName("tag")
              val tag: ImageInfo?,
              @SerializedName("basicDisplays")
              val basicDisplays: List<DisplayText?>?,
              @SerializedName("labels")
              val labels: List<DisplayText?>?,
              @SerializedName("values")
              val values: List<DisplayText?>?,
              @SerializedName("details")
              val details: List<String?>?,
              @SerializedName("landing")
              val landing: LandingItem?,
              @SerializedName("detailDisplays")
              val detailDisplays: List<List<DisplayText?>?>?,
      ) : RewardPopupContent

      /**
       * popupStyle is not read from JSON and starts as null. As a constructor property it takes
       * part in equals, so setting it on one popup makes it unequal to an otherwise identical one.
       */
      data class PopupItem(
              @SerializedName("title")
              val title: String?,
              @SerializedName("details")
              val details: List<String?>?,
              @SerializedName("contents")
              val contents: List<PopupContentItem?>?,
              @SerializedName("notice")
              val notice: DisplayText?,
              @SerializedName("tracking")
              val tracking: ANNATrackingObject?,
              var popupStyle: PopupStyle? = null,
      ) {
        /**
         * The popover's image and HTML body, shown under its title by the reward rows
         * (VipDetailInfo, VipDetailNotice); outside the constructor, so equality ignores them.
         */
        @SerializedName("imageUrl")
        val imageUrl: String? = null

        @SerializedName("content")
        val content: String? = null
      }

      /**
       * RewardItem.totalAmount uses this type (tag, basicDisplays, popup), while
       * DetailItem.totalAmount uses DetailItem.TotalAmountItem. Both have the same simple name, so
       * an import or reference outside these classes must say which one it means.
       */
      data class TotalAmountItem(
              @SerializedName("tag")
              val tag: ImageInfo?,
              @SerializedName("basicDisplays")
              val basicDisplays: List<DisplayText?>?,
              @SerializedName("popup")
              val popup: PopupItem?,
      )
    }
  }

  data class PriceServiceItemInfoItem(
          @SerializedName("labels")
          val labels: List<DisplayText>?,
          @SerializedName("value")
          val value: PriceServiceItemValueInfoItem?,
  ) : PriceServiceItemInfo {
    /**
     * This is a one-way flag: only markShown changes it, and nothing here resets it. It is outside
     * the constructor, so equals ignores it and a copy starts false.
     */
    var isShown: Boolean = false
      private set

    fun markShown() {
      isShown = true
    }

    /** The row's value (its basic and secondary displays), as the price service row binding reads it. */
    val popup6: PriceServiceItemValueInfoItem?
      get() = value

    /**
     * This always reports changed content. Item identity uses equality over labels and value only.
     */
    override fun isContentsSame(newItem: PriceServiceItemInfo): Boolean {
      return false
    }

    override fun isItemsSame(newItem: PriceServiceItemInfo): Boolean {
      return equals(newItem)
    }
  }

  data class PriceServiceItemValueInfoItem(
          @SerializedName("basicDisplays")
          val basicDisplays: List<DisplayText>?,
          @SerializedName("secondaryDisplays")
          val secondaryDisplays: List<DisplayText>?,
  )

  data class ServiceAreaInfoItem(
          @SerializedName("contents")
          val contents: List<PriceServiceItemInfoItem>,
          @SerializedName("callImages")
          val callImages: List<ImageInfo>,
  )
  {
    /** The service area's images ([callImages]), the two service icons the price area binding shows. */
    val images: List<ImageInfo>
      get() = callImages
  }

  data class PopUpTrackingData(
          @SerializedName("open")
          val open: ANNATrackingObject?,
          @SerializedName("close")
          val close: ANNATrackingObject?,
  )

  data class WebUrlPopupInfoItem(
          @SerializedName("webviewUrl")
          val webviewUrl: String,
          @SerializedName("tracking")
          val tracking: PopUpTrackingData?,
  ) {
    /** The page the popup shows ([webviewUrl]), under the name the payment row's header click reads. */
    val label: String
      get() = webviewUrl
  }
}
