package app.listing

/**
 * The placements the search list modules report their exposure under (AUTData's placement). The
 * code does not show the logged values, so, as with [AreaType], each placement's value is its own
 * name in lower case.
 */
enum class MageBuilder(val value: String) {
    DESIGN_TYPE("design_type"),
}
