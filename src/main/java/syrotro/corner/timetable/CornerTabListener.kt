package syrotro.corner.timetable

/**
 * Told which tab of the shopping-TV corner header was tapped: 0 timetable, 1 my alarms, 2 best.
 */
fun interface CornerTabListener {
    fun onCornerTabClick(tabType: Int)
}
