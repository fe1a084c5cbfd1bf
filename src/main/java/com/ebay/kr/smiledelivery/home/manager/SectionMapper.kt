package com.ebay.kr.smiledelivery.home.manager

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.smiledelivery.home.data.CornerSection
import com.ebay.kr.smiledelivery.home.data.SmileDeliveryCornerHomeData
import com.google.gson.Gson

/**
 * Turns the smile delivery corner home's answer into the rows of its list, in the answer's order:
 * each section is read into the row of its kind. Sections of an unknown kind or without content
 * are left out; an answer that failed ([SmileDeliveryCornerHomeData.errorType]) or is missing gives
 * no rows.
 */
class SectionMapper(private val gson: Gson = Gson()) {
    fun toListItems(data: SmileDeliveryCornerHomeData?): List<ListItem<*>> {
        if (data == null || data.errorType != null) return emptyList()
        return data.sections.orEmpty().mapNotNull { section ->
            val type = CornerSection.Type.entries.firstOrNull { it.name.equals(section.type, ignoreCase = true) }
            val content = section.data
            if (type == null || content == null) null else gson.fromJson(content, type.rowClass) as? ListItem<*>
        }
    }
}
