package buttons

/**
 * A group of buttons shown side by side on the item page; a click hands the clicked [Button] to
 * the group's action (BuyerEnrichment).
 */
class ButtonGroup {
    /** One button of a group. */
    class Button
}
