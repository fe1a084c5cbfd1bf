package adapter

/**
 * scrollTo is not checked against the list size here.
 */
data class AdapterListData(val list: ArrayList<Any>?,
                           val scrollTo: Int)
