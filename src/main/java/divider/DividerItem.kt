package divider

/** A list row that may want a divider strip drawn below it (the smile delivery corner home's rows). */
interface DividerItem {
    fun hasBottomDivider(): Boolean
}
