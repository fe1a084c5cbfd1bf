package homemodel

/** An entry of a home item list; [toItem] gives the item it stands for. */
interface HomeListItem {
    fun toItem(): Any?
}
