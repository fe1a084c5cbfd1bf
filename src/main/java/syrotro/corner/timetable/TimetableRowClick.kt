package syrotro.corner.timetable

/**
 * A tap on a row of the timetable header's lists, by the row's position in its list: the company
 * row's binding calls it as onClick, the date row's as post.
 */
fun interface TimetableRowClick {
    fun onClick(position: Int)

    /** [onClick] under the name the date row's binding (SelectableTextBinding) calls. */
    fun post(position: Int) = onClick(position)
}
