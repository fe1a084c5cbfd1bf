/*
 * Twenty-one item constants; blank lines do not matter, but inserting or reordering constants
 * changes their ordinals and the order of values().
 */
package com.ebay.kr.gmarketui.activity.option.data

enum class ItemType {
    SmileClubItem,
    SmilePayItem,
    WelmeTecItem,
    SuperDealItem,
    LorriZaItem,
    OverSeaDirectItem,

    SyroTroItem,

    JoinItem,
    RentalItem,
    ECouponItem,
    VerticalItem,
    MountItem,
    BizOnItem,
    GeneralItem,
    CallbackItem,
    FashionSquareItem,
    OnAirEventLiveItem,
    SmileFreshItem,
    GiftItem,
    SmileClubBizItem,
    ConsultingItem
}
