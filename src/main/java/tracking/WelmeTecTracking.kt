package tracking

/** Tracking parameters of the smile delivery search screens. */
object WelmeTecTracking {
    /** The search keyword as the "keyword" parameter; an empty keyword adds none. */
    @JvmStatic
    fun createTrackingParams(keyword: String?): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        if (!keyword.isNullOrEmpty()) {
            params["keyword"] = keyword
        }
        return params
    }
}
