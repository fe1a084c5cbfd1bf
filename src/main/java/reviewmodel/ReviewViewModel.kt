package reviewmodel

/**
 * The item page's review list as its toggle button drives it (app.annotations.ClickDispatcher 28):
 * the button's current state decides whether it switches the option off or on.
 */
interface ReviewViewModel {
    fun switchOn()

    fun switchOff()
}
