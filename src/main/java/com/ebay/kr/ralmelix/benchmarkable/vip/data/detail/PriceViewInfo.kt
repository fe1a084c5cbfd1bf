package com.ebay.kr.ralmelix.benchmarkable.vip.data.detail

import com.ebay.kr.ralmelix.benchmarkable.vip.data.ImageData
import app.entity.TrackingSource
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * Each price view is a list item compared against other PriceViewInfo values, so it can take part
 * in list diffing.
 */
interface PriceViewInfo : ListItem<PriceViewInfo> {
    val type: String // View Type
    val standard: PriceAreaInfo? // 단일 가격 영역
    val service: PriceSection? // 서비스 가격 영역

    /** 가격 표시 영역 */
    interface PriceAreaInfo {
        val isDisplayed: Boolean // 해당 영역 표시 여부
        // The texts are rendered exactly as received, with no local formatting of amounts.
        val priceTexts: List<DisplayText>? // 가격 표시 텍스트 DisplayText 형태로 내려옴 텍스트대로 그대로 표시하면 됨
        val badges: List<DisplayText>? // 무료배송 및 기타 뱃지 표시 , 없을수도 있음
        val footnotes: List<DisplayText>? // 가격외 표시글 , 없을수도 있음
        val highlights: List<DisplayText>? // 가격외 표시글 , 없을수도 있음
        val freeShipping: Boolean?
        val notices: List<PriceNoticeInfo>? // 정보 표기글 표기 , 없을수도 있음
        val couponButton: CouponButtonInfo? // 쿠폰 버튼 표시, 없을수도 있음
        val appliedCoupon: AppliedCouponInfo? // 적용된 쿠폰 명칭과 가격 표시 영역,  없을수도 있음
        val paymentMethodInstantDiscount: InstantDiscountInfo? // 결제수단 별 즉시 할인 정보
        val interestFreeInstallment: InstallmentInfo? // 무이자 할부 정보, 없을수도 있음
        val popup: PopupInfo? // 결제 레이어 정보 제공, 없을수도 있음
        val priceChangeSignal: PriceChangeSignal? // 가격 변동 테이터 제공, 없을수도 있음
        val priceEventBox: PriceEventBox?

        /** 쿠폰 다운로드 버튼 표시 */
        interface CouponButtonInfo {
            val type: CouponButtonType
            val label: String // 버튼 텍스트
            val subLabel: String
            val text: String
            val iconUrl: String // 아이콘 URL 있으면 adornment 위치에 아이콘 표시 있으면 표시
            val link: String // 쿠폰 다운로드 링크
            val tracking: TrackingSource

            /** CouponButtonType */
            enum class CouponButtonType(val type: String?) {
                DOWNLOAD("DOWNLOAD"),

                DOWNLOAD_MORE("DOWNLOAD_MORE"),

                ALL_DOWNLOADED("ALL_DOWNLOADED"),

                DEFAULT(null)
            }
        }

        /** 구매시 적용할 상품권 혜택 표시 */
        interface AppliedCouponInfo {
            val descriptions: List<DisplayText>? // 쿠폰 혜택
            val coupons: List<ImageData>? // 적용 할 수있는 쿠폰 목록, 없을수 있음
            val notes: List<DisplayText>? // 쿠폰번호 입력 없이 적용 가능한 쿠폰 갯수 동시 표시
            val nudging: NudgingInfo? // 결제 수단으로 넛징하는 데이터, 없을수도 있음

            /** nudging 표시 */
            interface NudgingInfo {
                val message: String // 넛징 메세지
                val linkUrl: String // 링크 URL
                val actionText: String
                val details: List<DisplayText>? // 넛징 상세 메세지
                val subDetails: List<DisplayText>?
                val coupons: List<ImageData>? // 쿠폰 목록, 없을수도 있음
                val tracking: TrackingSource?
            }
        }


        /** 결제 수단 기반의 할인 */
        interface PaymentOptionInfo : ListItem<PaymentOptionInfo> {
            val text: String?           // 표시 텍스트
            val method: String?           // 결제수단 키
            val popup: PriceBalloon     // 결제정보 영역에서 비활성화 사유 등 안내용 팝업
            val detail: InstantDiscountInfo.InstantDiscountDetail?
            val helpTexts: List<DisplayText>?

            var isEnabled: Boolean      // 즉시할인 가능 여부
            var isSelected: Boolean     // 선택시 해당 옵션으로 레이어 열림
        }

        // This subtype narrows method, detail, popup and helpTexts to non-null, so callers holding
        // it need no null checks.
        interface InstantDiscountInfo : PaymentOptionInfo {
            override val method: String  // 결제수단
            override val detail: InstantDiscountDetail
            override val popup: PriceBalloon
            override val helpTexts: List<DisplayText>

            interface InstantDiscountDetail {
                val items: List<InstantDiscountItem> // 즉시 할인 항목 목록
                val tracking: TrackingOpenClose?
                val moreDetail: InstantDiscountMoreDetail

                interface InstantDiscountMoreDetail {
                    val moreText: String
                    val moreLabel: String
                    val tracking: TrackingSource?
                }

                interface InstantDiscountItem : ListItem<InstantDiscountItem> {
                    val descriptions: List<DisplayText> // 항목 설명

                    /**
                     * Expansion state is stored on the item itself and is mutable.
                     */
                    var isExpanded: Boolean
                    val valueItems: List<InstantDiscountValue>

                    interface InstantDiscountValue : ListItem<InstantDiscountValue> {
                        val values: List<DisplayText>
                        val displayValues: List<DisplayText>
                        val options: List<DisplayText>
                    }
                }
            }
        }

        // This subtype narrows text to non-null, unlike the base PaymentOptionInfo.
        interface InstallmentInfo : PaymentOptionInfo {
            override val text: String
            override val popup: PriceBalloon
        }

        interface PopupInfo {
            val layer: PopupLayer
            val tracking: TrackingOpenClose?

            /** 할인 금액 상세 레이어 */
            interface PopupLayer {
                val title: String
                val origin: PopupPriceItem
                // origin is always present, while finalPrice and items may be absent.
                val finalPrice: PopupPriceItem?
                val items: List<PopupPriceItem>?
                val message: String?

                interface PopupPriceItem : PriceLabelValue {
                    val isDiscounted: Boolean
                    val imageTag: ImageData?
                    val priceText: String?

                    fun setSelected(selected: Boolean)
                }

                interface PopupLayerCaption {
                    val caption: String?
                }
            }
        }

        interface PriceChangeSignal {
            val signalType: String
            val signalText: String
            val descriptions: List<DisplayText> // 안내 메시지
            val tracking: TrackingSource
        }

        interface PriceEventBox {
            val leftTop: PriceEventBoxItem?
            val rightTop: PriceEventBoxItem?
            val eventTexts: List<String>?

            interface PriceEventBoxItem {
                val texts: List<DisplayText>?
                val image: ImageData?
            }
        }

        interface PriceNoticeInfo : ListItem<PriceNoticeInfo> {
            val text: String?
        }
    }

    /** 라벨과 값 쌍 컴포넌트 */
    interface PriceLabelValue : ListItem<PriceLabelValue> {
        /**
         * Labels are start-aligned and values end-aligned within the same row.
         */
        val labels: List<DisplayText>? // alignment start
        val values: List<DisplayText>? // alignment end
    }

    /** 할인 금액 명세 영역 */
    interface PriceSection {
        val rows: List<PriceRowInfo> // 할인 금액 명세 Row 리스트
        val items: List<ImageData> // 이미지 목록
    }

    interface PriceRowInfo : ListItem<PriceRowInfo> {
        /**
         * isFirst is mutable, so the first-row flag can be set after the rows are built.
         */
        var isFirst: Boolean
        val labels: List<DisplayText>? // 라벨 목록
        val value: PriceDescription? // 해당 Row 의 가격 및 상세 텍스트
    }

    /** 가격 및 관련 텍스트 항목 */
    interface PriceDescription {
        val descriptions: List<DisplayText>?
        val details: List<DisplayText>?
    }

    /** 레이어 팝업 */
    interface PriceBalloon {
        val title2: String
        val tracking: TrackingOpenClose?
    }

    /** 열기/닫기 트래킹 */
    interface TrackingOpenClose {
        val open: TrackingSource?
        val close: TrackingSource?
    }

}
