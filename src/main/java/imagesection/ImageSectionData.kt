package imagesection

import accessibility.DescribedItem

/**
 * A section of images with an optional button under them (what AppUtils.ImageSection lays out in a
 * flow row); [description] is what a screen reader reads for the whole section.
 */
class ImageSectionData(
    private val imageList: List<Image>?,
    private val sectionButton: Button?,
    sectionDescription: String?,
) : DescribedItem {
    /** The section's screen-reader text; a missing one reads as empty. */
    override val description: String = sectionDescription.orEmpty()

    fun getImages(): List<Image>? = imageList

    fun getButton(): Button? = sectionButton

    /** One image of the section: its URL and its description. */
    class Image(val imageUrl: String?, val description: String?)

    /** The section's button; it is drawn only when it has a [label]. */
    class Button(val label: String?)
}
