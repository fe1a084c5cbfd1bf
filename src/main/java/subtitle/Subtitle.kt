package subtitle

import nudgingtitle.CommonTitle

/**
 * A title block whose line starts with a highlighted text ([highlightText], in the subtitle colour,
 * then a non-breaking space) followed by [descriptionText]; without a description the block's
 * plain title is shown after the highlight.
 */
interface Subtitle : CommonTitle {
    val highlightText: String?
        get() = null

    val descriptionText: String?
        get() = null
}
