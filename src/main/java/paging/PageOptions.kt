package paging

/**
 * How a paged list counts its pages: the number of its first page ([firstPage], 1 for lists that
 * count from one).
 */
class PageOptions private constructor(val firstPage: Int) {
    companion object {
        /** Pages counted from [firstPage]. */
        @JvmStatic
        fun of(firstPage: Int): PageOptions = PageOptions(firstPage)
    }
}
