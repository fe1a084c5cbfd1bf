package app.listing

/**
 * One selectable option of a list header: its label and whether it is selected, as the header's
 * binding (app/ui ItemCardBinding9) reads it ([SelectElement] is one). Written by part app-ui.
 */
interface ItemState {
    val label: ItemLabel?
    val isSelected: Boolean
}
