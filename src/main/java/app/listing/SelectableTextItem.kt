package app.listing

/**
 * A row that the text row binding (app.ui.binding.TextItemBinding) shows: its [nameText], in the
 * selected colour and with the divider shown while [isSelected].
 */
interface SelectableTextItem {
    val isSelected: Boolean
    val nameText: String
}
