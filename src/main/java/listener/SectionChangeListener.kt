package listener

/**
 * Told when a section is switched on or off in the section edit list, with the list position the
 * change lands on, so the screen can animate the row in or out.
 */
interface SectionChangeListener {
    fun onSelectItemRemoved(removedItem: Int)

    fun onSelectItemInserted(inserted: Int)

    /** A reopened section joins the open list at [position]. */
    fun onSectionAdded(position: Int) = onSelectItemInserted(position)

    /** A closed section leaves the open list from [position]. */
    fun onSectionRemoved(position: Int) = onSelectItemRemoved(position)
}
