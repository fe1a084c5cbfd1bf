package adapter

/**
 * scrollTo is not checked against the list size here.
 */
data class AdapterListData(@JvmField val list: ArrayList<Any>?,
                           @JvmField
                           val scrollTo: Int)
