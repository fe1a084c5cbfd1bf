package media

/**
 * What a media picker is asked to offer, as `MessagingHelper.mimeTypeFor` reads it: images only
 * ([ImageSelection], the mime type of any image) or any media ([AnySelection], no mime type filter).
 */
sealed interface MediaSelection

/** Images only. */
object ImageSelection : MediaSelection

/** Any media, unfiltered. */
object AnySelection : MediaSelection
