package com.ebay.kr.welmetec.search.model

/**
 * Only shipping filter type; WelmeTecFilterShippingModel uses it by default.
 */
enum class ShipType() {
    SHIP_TYPE_FREE;
}
