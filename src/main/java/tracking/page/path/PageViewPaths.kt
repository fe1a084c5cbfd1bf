package tracking.page.path

import java.net.URLEncoder

/** Page view paths of the smile delivery category list, as the page view tracker records them ([trace.page.path.PageViewPath] has the search results'). */
object PageViewPaths {
    private const val SMILE_DELIVERY_LP = "/WelmeTec/lp"

    /** The category list of [categoryCode] (the code URL-encoded as a query value); the whole list without one. */
    @JvmStatic
    fun getLpPageViewPath(categoryCode: String?): String =
        if (categoryCode.isNullOrEmpty()) SMILE_DELIVERY_LP
        else "$SMILE_DELIVERY_LP?categoryCode=" + URLEncoder.encode(categoryCode, "UTF-8")
}
