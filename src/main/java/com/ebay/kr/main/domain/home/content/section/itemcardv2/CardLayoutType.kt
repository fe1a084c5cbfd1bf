/*
 * Defines two layout kinds, GALLERY and LIST, that hold no values beyond their names.
 */
package com.ebay.kr.main.domain.home.content.section.itemcardv2

enum class CardLayoutType {
    GALLERY, LIST
}
