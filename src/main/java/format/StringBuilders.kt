package format

/** String builders started from a few parts (a log line built piece by piece). */
object StringBuilders {
    /** A StringBuilder holding [first], [second] and [third] in that order, to append more to. */
    @JvmStatic
    fun builderOf(first: String?, second: String?, third: String?): StringBuilder =
        StringBuilder().append(first).append(second).append(third)
}
