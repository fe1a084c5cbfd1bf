/*
 * Checks SapSearchBar, read by Gson from a keyword-layer reply, as it builds the button's landing
 * url and its two click logs. bar builds the reply around a chosen landing url with fixed tracking
 * data, and a campaign hint stands in for the case where nothing was typed. The expected strings
 * show two encodings: a space becomes %20 in the landing url but + in the click data's query.
 */
package app.search

import com.ebay.kr.main.domain.search.common.SearchType
import com.ebay.kr.main.domain.search.search.data.SAPHintTextItem
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The search bar's rules from the keyword layer's reply: the button's landing url gets the typed
 * keyword (replacing its keyword parameter or appended after the others, none without a keyword or
 * url); the click tracking carries the typed keyword, or the hint's keyword and type when none was
 * typed.
 */
@RunWith(RobolectricTestRunner::class)
class SapSearchBarRulesTest {

    /**
     * When landingUrl is null, the template writes the literal null, so Gson reads a JSON null for
     * the url. The uts origin is itself a JSON string, escaped inside the reply.
     */
    private fun bar(landingUrl: String?): SapSearchBar = Gson().fromJson(
        """
        {"button": {"landingUrl": ${landingUrl?.let { "\"$it\"" }},
          "dataTracking": {
            "uts": {"click": {"areaCode": "200001", "origin": "{\"page\":\"search\"}"}},
            "aTracking": {"click": {"spm": "gmktapp.search.bar.button", "data": {"page": "search", "query": "old"}}}
          }}}
        """.trimIndent(),
        SapSearchBar::class.java
    )

    /**
     * Only the hint's text and keyword type are reported, and only when no keyword was typed.
     */
    private val hint = SAPHintTextItem(hintText = "summer sale", hintTextExist = true, keywordType = "campaign")

    @Test
    fun landingUrlReplacesItsKeywordParameterInPlace() {
        val url = bar("https://m.shop.example/n/search?keyword=old&sort=1").button!!.buildLandingUrl("red bag")

        // The existing keyword value is replaced where it stands, with the space encoded as %20,
        // and sort=1 stays after it.
        assertEquals("https://m.shop.example/n/search?keyword=red%20bag&sort=1", url)
    }

    @Test
    fun landingUrlWithoutKeywordGetsItAppendedLast() {
        val url = bar("https://m.shop.example/n/search?sort=1&v=2").button!!.buildLandingUrl("bag")

        // With no keyword parameter present, keyword=bag is added after sort and v.
        assertEquals("https://m.shop.example/n/search?sort=1&v=2&keyword=bag", url)
    }

    @Test
    fun noLandingUrlWithoutKeywordOrServerUrl() {
        // An empty keyword, or a reply with no landing url, gives null instead of a url.
        assertNull(bar("https://m.shop.example/n/search?sort=1").button!!.buildLandingUrl(""))
        assertNull(bar(null).button!!.buildLandingUrl("bag"))
    }

    @Test
    fun typedKeywordGoesIntoBothClickLogs() {
        // The result destructures into the uts log first and the click log second.
        val (uts, click) = bar("https://m.shop.example/n/search").getButtonTracking("red bag", hint)!!

        val origin = JSONObject(uts!!.origin!!)
        assertEquals("search", origin.getString("page"))
        // The origin gains the type, as the ordinal of SearchType.Core, along with the typed
        // keyword and an empty query_type, while keeping the page from the reply.
        assertEquals(SearchType.Core.ordinal, origin.getInt("type"))
        assertEquals("red bag", origin.getString("keyword"))
        assertEquals("", origin.getString("query_type"))
        // The click data's old query is replaced with the form-encoded keyword, and rolling_index
        // is set to 0.
        assertEquals("red+bag", click!!.data!!["query"])
        assertEquals("", click.data!!["query_type"])
        assertEquals("0", click.data!!["rolling_index"])
        assertEquals("search", click.data!!["page"])
    }

    @Test
    fun withoutATypedKeywordTheHintIsReportedAndTheClickDataStays() {
        val (uts, click) = bar("https://m.shop.example/n/search").getButtonTracking("", hint)!!

        val origin = JSONObject(uts!!.origin!!)
        assertEquals("summer sale", origin.getString("keyword"))
        assertEquals("campaign", origin.getString("query_type"))
        // Without a typed keyword, the click data keeps the reply's own query and gains no
        // rolling_index.
        assertEquals("old", click!!.data!!["query"])
        assertNull(click.data!!["rolling_index"])
    }
}
