package listener

/** A list row told when its view is attached to the list and when it is recycled. */
interface RecyclerLifecycleListener {
    fun onViewAttached()

    fun onRecycled()
}
