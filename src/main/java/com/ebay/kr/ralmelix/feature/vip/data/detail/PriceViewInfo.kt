/*
 * Describes, as a tree of nested interfaces, the data behind one price list item: a type string,
 * an optional standard price area and an optional service banner. The standard area gathers price
 * texts, an event box, a price change signal, coupon data, option rows, a price layer and reward
 * data, and almost every member is nullable, so each reader must handle absence. A few members are
 * mutable (isVisible, isChecked, isFirst, the popup style and the setHighlighted and setExpanded
 * hooks), so holders can change state on the objects after they are built. Shapes reused across
 * branches, such as PriceRow, PriceInfoNote and ExposureTracking, sit at the top level.
 */
package com.ebay.kr.ralmelix.feature.vip.data.detail

import app.entity.TrackingSource
import com.ebay.kr.ralmelix.feature.vip.data.ImageInfo
import com.ebay.kr.mage.arch.data.DataModel
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.ui.common.DisplayText
import viewdata.ListItemModel
import viewdata.ViewDataBase

interface PriceViewInfo : ListItemModel<PriceViewInfo> {
    val type: String
    /**
     * Both standard and service are nullable, so an item may carry either, both or neither.
     */
    val standard: PriceAreaInfo?
    val service: PriceBanner?

    interface ExposureTracking {
        // Open and close sources are both optional; PriceDetailItems, PriceLayerInfo, RewardDetail
        // and PriceInfoNote all reuse this pair.
        val open: TrackingSource?
        val close: TrackingSource?
    }

    interface PriceAreaInfo {
        /**
         * isAvailable is the only non-nullable member of PriceAreaInfo.
         */
        val isHighlighted: Boolean?
        val texts: List<DisplayText>?
        val headlines: List<DisplayText>?
        val subtexts: List<DisplayText>?
        val footnotes: List<DisplayText>?
        val isAvailable: Boolean
        val priceEventBox: PriceEventBox?
        val priceChangeSignal: PriceChangeSignal?
        val appliedCoupon: AppliedCouponInfo?
        val couponButton: CouponButtonInfo?
        val paymentMethodInstantDiscount: PriceDetailOption?
        val options: List<PriceOptionItem>?
        val interestFreeInstallment: ExtendedPriceOptionInfo?
        val popup: PriceLayerInfo?
        val reward: Reward?

        interface AppliedCouponInfo {
            val titles: List<DisplayText>?
            val descriptions: List<DisplayText>?
            val images: List<ImageInfo>?
            val nudging: NudgingInfo?

            interface NudgingInfo {
                // Unlike the nullable lists, title3, subtitle and message are non-null, so every
                // implementation must supply them.
                val labels2: List<DisplayText>?
                val title3: String
                val subtitle: String
                val descriptions: List<DisplayText>?
                val images: List<ImageInfo>?
                val message: String
                val tracking: TrackingSource?
            }
        }

        /**
         * Every member here is non-null, and the four label fields line up by name with the four
         * CouponButtonType constants.
         */
        interface CouponButtonInfo {
            val type: CouponButtonType
            val tracking: TrackingSource
            val text: String
            val defaultLabel: String
            val downloadLabel: String
            val downloadMoreLabel: String
            val allDownloadedLabel: String

            /**
             * Each constant carries its own name as its type string, for example DOWNLOAD_MORE
             * holds "DOWNLOAD_MORE", except DEFAULT, whose type is null.
             */
            enum class CouponButtonType(val type: String?) {
                DOWNLOAD("DOWNLOAD"),
                DOWNLOAD_MORE("DOWNLOAD_MORE"),
                ALL_DOWNLOADED("ALL_DOWNLOADED"),

                DEFAULT(null);
            }
        }

        interface PriceChangeSignal {
            val signalText: String
            val signalType: String
            val texts: List<DisplayText>
            val tracking: TrackingSource
        }

        interface PriceEventBox {
            val leftTop: PriceEventCorner?
            val rightTop: PriceEventCorner?
            val messages: List<String>?

            interface PriceEventCorner {
                val texts: List<DisplayText>?
                val image: ImageInfo?
            }
        }

        interface PriceOptionItem : ListItem<PriceOptionItem> {
            val text: String?
        }

        /**
         * Highlight and expansion are changed only through the two setters, with no matching
         * getters declared, while isVisible is a plain var; popup is required for every option.
         */
        interface PriceOptionInfo : ListItem<PriceOptionInfo> {
            val texts: List<DisplayText>?
            val text: String?
            val detail: PriceDetailOption.PriceDetailItems?
            val isSelected: Boolean
            var isVisible: Boolean
            val badge: Boolean?
            val popup: PriceInfoNote
            val method: String?

            fun setHighlighted(value: Boolean?)
            fun setExpanded(value: Boolean)
        }

        /**
         * Narrows text from String? to String; popup, badge and setHighlighted are re-declared
         * with unchanged types.
         */
        interface ExtendedPriceOptionInfo : PriceOptionInfo {
            override val popup: PriceInfoNote
            override val text: String
            override val badge: Boolean?

            override fun setHighlighted(value: Boolean?)
        }

        /**
         * Narrows texts, detail and method to non-null, so a detail option always has its
         * breakdown and method.
         */
        interface PriceDetailOption : PriceOptionInfo {
            override val texts: List<DisplayText>
            override val detail: PriceDetailItems
            override val method: String
            override val popup: PriceInfoNote
            override val badge: Boolean?

            override fun setHighlighted(value: Boolean?)

            interface PriceDetailItems {
                val items: List<PriceDetailItem>
                val moreDetail: ItemDetailLink
                val tracking: ExposureTracking?

                interface PriceDetailItem : ListItem<PriceDetailItem> {
                    // isChecked can be flipped in place, and each PriceDetailValue in values2 has
                    // three non-null lists.
                    val texts: List<DisplayText>
                    var isChecked: Boolean
                    val values2: List<PriceDetailValue>

                    interface PriceDetailValue : ListItem<PriceDetailValue> {
                        val values: List<DisplayText>
                        val labels: List<DisplayText>
                        val details: List<DisplayText>
                    }
                }

                // url2 and label are required, and only the tracking is optional.
                interface ItemDetailLink {
                    val url2: String
                    val label: String
                    val tracking: TrackingSource?
                }
            }
        }

        interface PriceLayerInfo {
            /**
             * The layer is required, and within it title and origin are required while finalPrice,
             * layerItems and description may be absent; origin, finalPrice and layerItems all
             * share PriceLayerItem.
             */
            val layer: PriceLayer
            val tracking: ExposureTracking?

            interface PriceLayer {
                val title: String
                val origin: PriceLayerItem
                val finalPrice: PriceLayerItem?
                val layerItems: List<PriceLayerItem>?
                val description: String?

                interface PriceLayerDescription {
                    val description: String?
                }

                // Builds on the top-level PriceRow, adding a mutable isChecked and an optional
                // image tag and note.
                interface PriceLayerItem : PriceRow {
                    var isChecked: Boolean
                    val imageTag: ImageInfo?
                    val layerNote: String?
                }
            }
        }

        /**
         * Reward is itself a ListItemModel with all members nullable, and RewardWrapper wraps one
         * for list display.
         */
        interface Reward : ListItemModel<Reward> {
            val nudge: RewardNudge?
            val detail: RewardDetail?
            val totalAmount: RewardAmount?

            interface RewardDetail {
                val title: String?
                val items3: List<RewardPoint>?
                val subItems: List<RewardDetailItem>?
                val totalAmount: RewardTotal?
                val nudge: RewardNudge?
                val tracking: ExposureTracking?

                interface RewardPoint {
                    val texts: List<DisplayText>?
                    val landing: RewardLanding?
                    val popup: Popup?
                }

                interface RewardDetailItem {
                    val labels: List<DisplayText>?
                    val tag: ImageInfo?
                    val values: List<DisplayText>?
                    val landing: RewardLanding?
                }

                interface RewardTotal {
                    val labels: List<DisplayText>?
                    val values: List<DisplayText>?
                    val popup: Popup?
                }
            }

            interface RewardNudge {
                val labels: List<DisplayText>?
                val tag: ImageInfo?
                val values: List<DisplayText>?
                val message: String?
                val landing: RewardLanding?
            }

            /**
             * url and link are separate optional strings; RewardPoint, RewardDetailItem,
             * RewardNudge and PopupItem all point here.
             */
            interface RewardLanding {
                val url: String?
                val link: String?
                val text: DisplayText?
                val tracking: TrackingSource?
            }

            interface RewardAmount {
                val texts: List<DisplayText>?
                val tag: ImageInfo?
                val popup: Popup?
            }

            /**
             * style is a var, so it can be assigned after the popup is built; RewardPoint,
             * RewardTotal and RewardAmount share this type.
             */
            interface Popup {
                val title: String?
                val header: DisplayText?
                var style: PopupStyle?
                val lines: List<String>?
                val items2: List<PopupItem>?
                val tracking: TrackingSource?

                interface PopupItem {
                    // Every field is optional; in rows each inner list is one row of texts.
                    val tag: ImageInfo?
                    val values: List<DisplayText>?
                    val texts: List<DisplayText>?
                    val strings: List<String>?
                    val rows: List<List<DisplayText>>?
                    val labels: List<DisplayText>?
                    val landing: RewardLanding?
                }

                enum class PopupStyle {
                    LabelValue,
                    TitleDetails,
                    Details,
                    ;

                    /** The styles under the numbers the reward popup's content switch names them by. */
                    companion object {
                        @JvmField
                        val STYLE_ONE = LabelValue

                        @JvmField
                        val STYLE_TWO = TitleDetails

                        @JvmField
                        val STYLE_THREE = Details
                    }
                }
            }
        }
    }

    /**
     * Labels and values are paired optional lists; PriceLayerItem extends this row.
     */
    interface PriceRow : ListItem<PriceRow> {
        val labels: List<DisplayText>?
        val values: List<DisplayText>?
    }

    interface PriceCell : ListItem<PriceCell> {
        /**
         * isFirst is a var, so a cell's position flag can be set after the list of cells is built.
         */
        var isFirst: Boolean
        val labels: List<DisplayText>?
        val value: PriceDetailLine?
    }

    interface PriceDetailLine {
        val descriptions: List<DisplayText>?
        val details: List<DisplayText>?
    }

    interface PriceBanner {
        /**
         * Both lists are required; this is the shape of PriceViewInfo.service.
         */
        val images: List<ImageInfo>
        val sections: List<PriceCell>
    }

    interface PriceInfoNote {
        /**
         * The message is required; every PriceOptionInfo carries one of these as its popup.
         */
        val message: String
        val tracking: ExposureTracking?
    }

    /**
     * Equality, hashCode and copy come from data alone, because dataModel is declared in the body
     * and starts as null.
     */
    data class RewardWrapper(
        val data: PriceAreaInfo.Reward,
    ) : ViewDataBase<RewardWrapper>() {
        override var dataModel: DataModel? = null
    }
}
