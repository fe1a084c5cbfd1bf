package adapter

/**
 * scrollTo is not checked against the list size here.
 */
data class AdapterListData(@JvmField val list: ArrayList<Any>?,
                           @JvmField
                           val scrollTo: Int) {
    /** The rows [list] (a copy) and the position to scroll to, in the order the option sheet's view model gives them. */
    constructor(scrollTo: Int, list: List<*>?) : this(list?.let { rows -> ArrayList<Any>(rows.filterNotNull()) }, scrollTo)
}
