/*
 * Enumerates favorite sections, each constant carrying the fixed title string given here.
 */
package com.ebay.kr.main.domain.home.content.section.data

enum class FavoriteSection(val title: String) {
    HOME("Home"),
    SMILE_DELIVERY("WelmeTec"),
    SRP("Srp"),
    VIP("Vip"),
    HOME_SHOPPING("SyroTro")
}
