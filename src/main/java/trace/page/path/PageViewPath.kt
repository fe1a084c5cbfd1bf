package trace.page.path

import java.net.URLEncoder

/** Page view paths of the smile delivery list screens, as the page view tracker records them. */
object PageViewPath {
    private const val SMILE_DELIVERY_SRP = "/WelmeTec/srp"

    /** The search results page of [keyword] (the keyword URL-encoded as a query value). */
    @JvmStatic
    fun forKeyword(keyword: String?): String =
        if (keyword.isNullOrEmpty()) SMILE_DELIVERY_SRP
        else "$SMILE_DELIVERY_SRP?keyword=" + URLEncoder.encode(keyword, "UTF-8")
}
