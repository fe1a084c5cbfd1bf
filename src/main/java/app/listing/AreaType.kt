package app.listing

/**
 * The exposure areas the search list modules report under: the area's name in the impression log
 * and the criteria sent with it. The code does not show the logged values, so each area's name
 * is its own name in lower case and none sends a criteria.
 */
enum class AreaType(val areaName: String, val criteria: String?) {
    LCAT_SDLP("lcat_sdlp", null),
    SCAT_SDLP("scat_sdlp", null),
    BRAND_SDLP("brand_sdlp", null),
    SMILE_SDLP("smile_sdlp", null),
    PD_SDLP("pd_sdlp", null),
}
