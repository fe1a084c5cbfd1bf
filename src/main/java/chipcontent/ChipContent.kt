package chipcontent

/**
 * A chip label under the name the lazy chip row (LazyItemLambda) imports it by: the tab chip's label
 * ([content.ChipContent]), with the same arguments.
 */
class ChipContent(
    title: String?,
    accessibilityText: String?,
    image: String?,
    defaults: Int,
    logoImage: String?,
    fallbackImage: String?,
) : content.ChipContent(title, accessibilityText, image, defaults, logoImage, fallbackImage)
