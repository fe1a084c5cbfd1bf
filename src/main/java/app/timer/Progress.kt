package app.timer

/**
 * How far [current] is from [start] to [end], in percent (0 to 100); 0 when the period is empty.
 */
fun calculateProgress(current: Long, start: Long, end: Long): Int {
    if (end <= start) return 0
    return ((current - start) * 100 / (end - start)).coerceIn(0L, 100L).toInt()
}
