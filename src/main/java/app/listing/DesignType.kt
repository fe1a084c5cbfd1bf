package app.listing

/**
 * Designs of the search list modules (their designName): the category, brand and Smile Club list
 * pages and the specific category designs that report under the category area.
 */
enum class DesignType {
    LCAT_SDLP,
    SCAT_SDLP,
    BRAND_SDLP,
    SMILE_SDLP,
    LCAT3290_SDLP,
    LCAT3285_SDLP,
    LCAT3283_SDLP,
    LCAT3282_SDLP,
    SCAT8254_SDLP,
    SBF_D_SDLP,
}
