/*
 * Names two kinds of add-on service, Selection and Text, as an enum with no data.
 */
package com.ebay.kr.gmarketui.activity.option.models.option

enum class AddonServiceType {
    Selection,
    Text
}
