package com.ebay.kr.vip.presentation.detail.data

import app.ats.ATSData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.ralmelix.feature.vip.data.detail.PriceViewInfo.PriceAreaInfo.CouponButtonInfo.CouponButtonType
import com.ebay.kr.ralmelix.feature.vip.data.detail.PriceViewInfo.PriceAreaInfo.Reward.Popup.PopupStyle
import com.ebay.kr.mage.arch.data.ExposureKeyData
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ANNATrackingObject
import json.JsonField
import app.model.ImageInfo
import app.shop.viewdata.DetailOptionHolder
import viewdata.ExtraReward
import app.shop.viewdata.PaymentOption
import viewdata.PopupLayerItem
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
        @JsonField("type")
        val type: String,
        @JsonField("standard")
        val standard: PriceAreaInfoItem?,
        @JsonField("service")
        val service: ServiceAreaInfoItem?,
        override var exposureKeyData: ExposureKeyData? = null,
) : PriceViewInfo {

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
  override fun isContentsSame(newItem: PriceViewInfo): Boolean {
    return false
  }

  override fun isItemsSame(newItem: PriceViewInfo): Boolean {
    return true
  }

  /**
   * Only isSyroTroSpecialPrice and reward are non-nullable. Every other section of the price
   * area may be absent from the response.
   */
  data class PriceAreaInfoItem(
          @JsonField("isSoldOut")
          val isSoldOut: Boolean?,
          @JsonField("priceEventBox")
          val priceEventBox: PriceEventBoxItem?,
          @JsonField("finalExposureOriginPrice")
          val finalExposureOriginPrice: List<DisplayText>?,
          @JsonField("finalExposureDiscountRate")
          val finalExposureDiscountRate: List<DisplayText>?,
          @JsonField("finalExposurePrice")
          val finalExposurePrice: List<DisplayText>?,
          @JsonField("finalExposureTags")
          val finalExposureTags: List<ImageInfo>?,
          @JsonField("isSyroTroSpecialPrice")
          val isSyroTroSpecialPrice: Boolean,
          @JsonField("priceGuidePopup")
          val priceGuidePopup: PriceGuidePopupItem?,
          @JsonField("finalExposureDisplays")
          val finalExposureDisplays: List<DisplayText>?,
          @JsonField("appliedCoupon")
          val appliedCoupon: CouponInfoItem?,
          @JsonField("cartCouponInfo")
          val cartCouponInfo: CartCouponInfoItem?,
          @JsonField("popup")
          val popup: PopupInfoItem?,
          @JsonField("epinUnitDisplayTexts")
          val epinUnitDisplayTexts: List<DisplayText>?,
          @JsonField("couponButton")
          val couponButton: CouponButtonInfoItem?,
          @JsonField("paymentMethodInstantDiscount")
          val paymentMethodInstantDiscount: PaymentMethodInstantDiscountInfoItem?,
          @JsonField("interestFreeInstallment")
          val interestFreeInstallment: InterestFreeInstallmentInfoItem?,
          @JsonField("tags")
          val tags: List<PriceTagItem>?,
          @JsonField("priceChangeSignal")
          val priceChangeSignal: PriceChangeSignalInfoItem?,
          @JsonField("reward")
          val reward: RewardItem,
  ) {

    data class PriceChangeSignalInfoItem(
            @JsonField("iconColor")
            val iconColor: String,
            @JsonField("basicDisplays")
            val basicDisplays: List<DisplayText>,
            @JsonField("backgroundColor")
            val backgroundColor: String,
            @JsonField("tracking")
            val tracking: ANNATrackingObject,
    )

    data class PriceEventBoxItem(
            @JsonField("gradationColors")
            val gradationColors: List<String>?,
            @JsonField("leftTop")
            val leftTop: PriceEventBoxContentItem?,
            @JsonField("rightTop")
            val rightTop: PriceEventBoxContentItem?,
            @JsonField("timer")
            val timer: TimerItem?,
    ) {
      data class PriceEventBoxContentItem(
              @JsonField("image")
              val image: ImageInfo?,
              @JsonField("basicDisplays")
              val basicDisplays: List<DisplayText>?,
      )

      /**
       * All three times are kept as raw strings. Nothing in this class parses or compares them.
       */
      data class TimerItem(
              @JsonField("currentServerTime")
              val currentServerTime: String,
              @JsonField("startTime")
              val startTime: String,
              @JsonField("endTime")
              val endTime: String,
      )
    }

    data class PriceGuidePopupItem(
            @JsonField("layer")
            val layer: List<LayerItem>?,
            @JsonField("tracking")
            val tracking: TrackingItem?,
    ) {
      data class LayerItem(
              @JsonField("type")
              val type: String?,
              @JsonField("data")
              val data: PriceGuidePopupDataItem?,
      ) : PriceGuideLayer

      data class PriceGuidePopupDataItem(
              @JsonField("basicDisplays")
              val basicDisplays: List<DisplayText>?,
              @JsonField("contents")
              val contents: List<PriceGuideContentItem>?,
      ) {
        data class PriceGuideContentItem(
                @JsonField("labels")
                val labels: List<DisplayText>?,
                @JsonField("values")
                val values: List<DisplayText>?,
        ) : PriceGuideContent
      }

      data class TrackingItem(
              @JsonField("open")
              val open: ANNATrackingObject?,
      )
    }

    data class PriceTagItem(
            @JsonField("text")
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
            @JsonField("exposurePrice")
            val exposurePrice: List<DisplayText>?,
            @JsonField("tags")
            val tags: List<ImageInfo>?,
            @JsonField("couponDisplays")
            val couponDisplays: List<DisplayText>?,
            @JsonField("nudging")
            val nudging: NudgingInfoItem?,
    ) {
      data class NudgingInfoItem(
              @JsonField("exposurePrice")
              val exposurePrice: List<DisplayText>?,
              @JsonField("tags")
              val tags: List<ImageInfo>?,
              @JsonField("basicDisplays")
              val basicDisplays: List<DisplayText>?,
              @JsonField("landingUrl")
              val landingUrl: String,
              @JsonField("backgroundColor")
              val backgroundColor: String,
              @JsonField("arrowColor")
              val arrowColor: String,
              @JsonField("tracking")
              val tracking: ANNATrackingObject?,
      )
    }

    data class CartCouponInfoItem(
            @JsonField("title")
            val title: List<DisplayText>?,
            @JsonField("description")
            val description: List<DisplayText>?,
            @JsonField("applied")
            val applied: Boolean,
            @JsonField("popup")
            val popup: WebUrlPopupInfoItem?,
    )

    data class PopupInfoItem(
            @JsonField("tracking")
            val tracking: PopUpTrackingData?,
            @JsonField("layer")
            val layer: LayerInfoItem,
    ) {
      data class LayerInfoItem(
              @JsonField("title")
              val title: String,
              @JsonField("origin")
              val origin: LayerItemInfoItem,
              @JsonField("discounts")
              val discounts: List<LayerItemInfoItem>?,
              @JsonField("finalPrice")
              val finalPrice: LayerItemInfoItem?,
              @JsonField("signalText")
              val signalText: String?,
      ) {
        data class LayerItemInfoItem(
                @JsonField("imageTag")
                override val imageTag: ImageInfo?,
                @JsonField("holdTag")
                override val holdTag: String?,
                @JsonField("labels")
                override val labels: List<DisplayText>?,
                @JsonField("values")
                override val values: List<DisplayText>?,
        ) : PopupLayerItem {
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
            @JsonField("type")
            val type: CouponButtonType,
            @JsonField("text")
            val text: String,
            @JsonField("landingUrl")
            val landingUrl: String,
            @JsonField("postBody")
            val postBody: String,
            @JsonField("backgroundColor")
            val backgroundColor: String,
            @JsonField("textColor")
            val textColor: String,
            @JsonField("tracking")
            val tracking: ANNATrackingObject,
    )

    // isInterest is a constructor property, so it takes part in equals and hashCode. After
    // updateInterest, isItemsSame against a copy taken earlier can return false.
    data class PaymentMethodInstantDiscountInfoItem(
            @JsonField("basicDisplays")
            override val basicDisplays: List<DisplayText?>,
            @JsonField("method")
            override val method: String,
            @JsonField("popup")
            override val popup: WebUrlPopupInfoItem,
            @JsonField("detail")
            override val detail: PaymentMethodDetailInfoItem,
            override var isInterest: Boolean?,
    ) : PaymentOption {
      /**
       * This is declared outside the constructor, so equals, hashCode, copy and toString leave it
       * out.
       */
      @JsonField("text")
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
              @JsonField("tracking")
              val tracking: PopUpTrackingData?,
              @JsonField("items")
              val items: List<PaymentMethodDetailItemInfoItem?>,
              @JsonField("moreDetail")
              val moreDetail: MoreDetailInfoItem,
      ) : DetailOptionHolder {
        data class PaymentMethodDetailItemInfoItem(
                @JsonField("basicDisplays")
                val basicDisplays: List<DisplayText?>,
                @JsonField("contents")
                val contents: List<ContentInfoItem?>,
        ) : VipListModel {
          /**
           * This is a body property and is not part of equals. Expanding a row therefore leaves
           * isItemsSame unaffected, and a copy starts collapsed.
           */
          var isExpanded: Boolean = false

          data class ContentInfoItem(
                  @JsonField("mains")
                  val mains: List<DisplayText?>,
                  @JsonField("subs")
                  val subs: List<DisplayText?>,
                  @JsonField("values")
                  val values: List<DisplayText?>,
                  @JsonField("landing")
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
          }

          data class PaymentLanding(
                  @JsonField("url")
                  val url: String?,
                  @JsonField("tracking")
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
                @JsonField("buttonName")
                val buttonName: String,
                @JsonField("landingUrl")
                val landingUrl: String,
                @JsonField("tracking")
                val tracking: ANNATrackingObject?,
        )
      }
    }

    data class InterestFreeInstallmentInfoItem(
            @JsonField("text")
            override val text: String,
            @JsonField("popup")
            override val popup: WebUrlPopupInfoItem,
            override var isInterest: Boolean?,
    ) : PaymentOption {
      /**
       * These three properties sit outside the constructor, so equality and copy ignore them.
       * Kotlin code here only ever gives them null.
       */
      @JsonField("basicDisplays")
      override val basicDisplays: List<DisplayText>? = null

      @JsonField("method")
      override val method: String? = null

      @JsonField("detail")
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
            @JsonField("totalAmount")
            val totalAmount: TotalAmountItem?,
            @JsonField("nudges")
            val nudges: List<NudgeItem?>?,
            @JsonField("detail")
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
              @JsonField("title") val title: String?,
              @JsonField("totalAmount") val totalAmount: TotalAmountItem?,
              @JsonField("amounts") val amounts: List<AmountItem?>?,
              @JsonField("extraRewards") val extraRewards: List<ExtraRewardItem?>?,
              @JsonField("tracking") val tracking: PopUpTrackingData?,
              @JsonField("nudges") val nudges: List<NudgeItem?>?) {

        data class AmountItem(
                @JsonField("tag") val tag: ImageInfo?,
                @JsonField("labels") val labels: List<DisplayText?>?,
                @JsonField("values") val values: List<DisplayText?>?,
                @JsonField("landing") val landing: LandingItem?,
        ) : RewardAmount

        data class ExtraRewardItem(
                @JsonField("tag") val tag: ImageInfo?,
                @JsonField("basicDisplays") val basicDisplays: List<DisplayText?>?,
                @JsonField("popup") val popup: PopupItem?,
                @JsonField("landing") val landing: LandingItem?,
        ) : ExtraReward

        data class TotalAmountItem(
                @JsonField("labels") val labels: List<DisplayText?>?,
                @JsonField("values") val values: List<DisplayText?>?,
                @JsonField("popup") val popup: PopupItem?,
        )
      }

      /**
       * The JSON key is backgroundColor while the property is spelled backGroundColor. NudgeItem
       * uses the same mapping, and renaming either property leaves the key unchanged.
       */
      data class LandingItem(
              @JsonField("backgroundColor") val backGroundColor: String?,
              @JsonField("text") val text: DisplayText?,
              @JsonField("url") val url: String?,
              @JsonField("tracking") val tracking: ANNATrackingObject?,
      ) : RewardLanding

      data class NudgeItem(
              @JsonField("backgroundColor") val backGroundColor: String?,
              @JsonField("tag") val tag: ImageInfo?,
              @JsonField("labels") val labels: List<DisplayText?>?,
              @JsonField("values") val values: List<DisplayText?>?,
              @JsonField("landing") val landing: LandingItem?,
      ) : RewardNudge

      data class PopupContentItem(
              @JsonField("tag")
              val tag: ImageInfo?,
              @JsonField("basicDisplays")
              val basicDisplays: List<DisplayText?>?,
              @JsonField("labels")
              val labels: List<DisplayText?>?,
              @JsonField("values")
              val values: List<DisplayText?>?,
              @JsonField("details")
              val details: List<String?>?,
              @JsonField("landing")
              val landing: LandingItem?,
              @JsonField("detailDisplays")
              val detailDisplays: List<List<DisplayText?>?>?,
      ) : RewardPopupContent

      /**
       * popupStyle is not read from JSON and starts as null. As a constructor property it takes
       * part in equals, so setting it on one popup makes it unequal to an otherwise identical one.
       */
      data class PopupItem(
              @JsonField("title")
              val title: String?,
              @JsonField("details")
              val details: List<String?>?,
              @JsonField("contents")
              val contents: List<PopupContentItem?>?,
              @JsonField("notice")
              val notice: DisplayText?,
              @JsonField("tracking")
              val tracking: ANNATrackingObject?,
              var popupStyle: PopupStyle? = null,
      )

      /**
       * RewardItem.totalAmount uses this type (tag, basicDisplays, popup), while
       * DetailItem.totalAmount uses DetailItem.TotalAmountItem. Both have the same simple name, so
       * an import or reference outside these classes must say which one it means.
       */
      data class TotalAmountItem(
              @JsonField("tag")
              val tag: ImageInfo?,
              @JsonField("basicDisplays")
              val basicDisplays: List<DisplayText?>?,
              @JsonField("popup")
              val popup: PopupItem?,
      )
    }
  }

  data class PriceServiceItemInfoItem(
          @JsonField("labels")
          val labels: List<DisplayText>?,
          @JsonField("value")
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
          @JsonField("basicDisplays")
          val basicDisplays: List<DisplayText>?,
          @JsonField("secondaryDisplays")
          val secondaryDisplays: List<DisplayText>?,
  )

  data class ServiceAreaInfoItem(
          @JsonField("contents")
          val contents: List<PriceServiceItemInfoItem>,
          @JsonField("callImages")
          val callImages: List<ImageInfo>,
  )

  data class PopUpTrackingData(
          @JsonField("open")
          val open: ANNATrackingObject?,
          @JsonField("close")
          val close: ANNATrackingObject?,
  )

  data class WebUrlPopupInfoItem(
          @JsonField("webviewUrl")
          val webviewUrl: String,
          @JsonField("tracking")
          val tracking: PopUpTrackingData?,
  )
}
