/*
 * Marks each tab content component with one of three kinds through type.
 */
package com.ebay.kr.main.domain.home.content.section.data

interface TabContentComponent {

    val type: Type

    enum class Type {
        ItemCardV2,
        BannerComponentViewModel,
        None
    }
}
