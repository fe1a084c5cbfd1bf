package thumbnail

/**
 * The guide label of a home thumbnail, as `MessagingHelper`'s ThumbnailGuideLabel, TextGuideLabel and
 * TimerGuideLabel read it: its [text] and its background colour string [color].
 */
data class GuideLabel(
    @JvmField val text: String? = null,
    @JvmField val color: String? = null,
)
