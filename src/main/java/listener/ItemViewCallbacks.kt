package listener

/**
 * What an item card layout tells its holder about the card's view (the layout's viewCallbacks
 * variable): attached, detached, started, stopped and recycled, and the holder's id and deal kind it
 * asks for. Each holder overrides the ones it needs; the others do nothing.
 */
interface ItemViewCallbacks {
    fun getUuid(): String = ""

    fun isCarouselDeal(): Boolean = false

    fun onAttach() {}

    fun onDetach() {}

    fun onRelease() {}

    fun onStart3() {}

    fun onStop3() {}

    fun onRecycle() {}
}
