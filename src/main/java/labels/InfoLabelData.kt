package labels

/**
 * The info label under a related item card's title: its text. [from] makes one from the card's
 * label field; a card without one (null or blank) shows no label.
 */
data class InfoLabelData(val text: String) {
    companion object {
        @JvmStatic
        fun from(label: String?): InfoLabelData? =
            label?.takeIf { it.isNotBlank() }?.let { InfoLabelData(it) }
    }
}
