package listeners

/** Hears a refresh that the user asked for (a pull on a refresh layout). */
fun interface RefreshListener {
    fun onRefresh()
}
