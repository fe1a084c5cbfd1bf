package entity

/**
 * A section payload that may open a popup; the popup shape depends on the section.
 */
interface PopupHolder {
    val popup: Any?
}
