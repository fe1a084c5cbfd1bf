package tracking

import java.net.URLEncoder

/**
 * Page view paths of the smile delivery (WelmeTec) screens, in the form the other screens send
 * ("/search/srp?keyword=...", "/WelmeTec/inputkwd"): the search result page by keyword and the
 * category listing page by category code.
 */
object PageViewTracking {
    object WelmeTec {
        object Screen {
            private const val BASE = "/WelmeTec"

            @JvmStatic
            fun forKeyword(keyword: String?): String = "$BASE/srp?keyword=" + encode(keyword)

            @JvmStatic
            fun forCategory(categoryCode: String?): String = "$BASE/lp?category=" + encode(categoryCode)

            private fun encode(value: String?): String = URLEncoder.encode(value.orEmpty(), "UTF-8")
        }
    }
}
