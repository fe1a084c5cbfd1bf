package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.mason.Mason
import org.junit.Assert.assertEquals
import org.junit.Test

/** A tab's ATS impression as the home reply brings it (parsed by Mason's Gson) gives its ATS data. */
class TabComponentModelTest {

    @Test
    fun parsedAtsImpressionGivesItsAtsData() {
        val impression = Mason.fromJson<TabComponentModel.ATSImpression>(
            """{"url": "https://ats.example/imp", "body": "ad=7"}"""
        )!!

        val ats = impression.atsData

        assertEquals("https://ats.example/imp", ats.impUrl)
        assertEquals("ad=7", ats.impBody)
    }
}
