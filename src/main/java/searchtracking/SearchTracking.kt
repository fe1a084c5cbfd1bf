package searchtracking

/** Tracking parameters of the search input screens' clicks. */
object SearchTracking {
    /**
     * The search's parameters: the search kind ([filterType], an ordinal of SearchType) as "type", and
     * the typed [keyword] and the [categoryCode] searched in where there are ones.
     */
    @JvmStatic
    fun createTrackingParams(
        keyword: String? = null,
        categoryCode: String? = null,
        filterType: Int,
    ): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        params["type"] = filterType
        if (!keyword.isNullOrEmpty()) params["keyword"] = keyword
        if (!categoryCode.isNullOrEmpty()) params["categoryCode"] = categoryCode
        return params
    }

    /** A button's click on a search screen: its [text], its [position] among the tools, and the search kind. */
    @JvmStatic
    fun createClickTrackingParams(text: String?, position: Int, filterType: Int): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        params["type"] = filterType
        params["text"] = text
        params["position"] = position
        return params
    }
}
