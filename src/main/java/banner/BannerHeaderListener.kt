package banner

/**
 * A screen whose header bar shows a title banner image that a hosted list asks for: the image,
 * the page a tap on it opens, and the image's text for screen readers.
 */
interface BannerHeaderListener {
    fun updateHeaderBanner(imageUrl: String, landingUrl: String, titleImageAlt: String)

    /** The same request under the name the smile delivery best list sends it by. */
    fun showHeaderBanner(imageUrl: String, landingUrl: String, titleImageAlt: String) =
        updateHeaderBanner(imageUrl, landingUrl, titleImageAlt)
}
