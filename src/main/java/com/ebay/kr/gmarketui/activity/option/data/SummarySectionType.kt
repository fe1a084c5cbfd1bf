/*
 * Twenty-one summary section constants; declaration order fixes each ordinal, so inserting or
 * reordering them changes ordinal and values() order.
 */
package com.ebay.kr.gmarketui.activity.option.data

enum class SummarySectionType {
    Address,
    Shipping,
    SmileFreshShipping,
    BundleDiscount,
    Benefit,
    ShippingStatistics,
    SmileCashReward,
    CardDiscount,
    BuyLimit,
    BuyUnitLimit,
    CertificationInformation,
    AvailablePlace,
    OverseasShipping,
    OnnuriVoucher,
    BookDeduction,
    Promotion,
    PLCC,
    OriginInfo,
    ItemClassificationInfo,
    ExpirationPeriod,
    SsgPointInfo
}
