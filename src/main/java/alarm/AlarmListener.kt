package alarm

/**
 * Told how an item-alarm request ended. AlarmLayerManager calls onFailure when the status or
 * registration call fails and onLoginRequired when the server asks for a login; the alarm item
 * dialog tells onAccepted/onCompleted when the alarm was set and onRejected when it was declined
 * (TaggedWrapper updates the item holder's alarm button from these).
 * A listener that has nothing to show for a failure or a login request keeps the empty defaults.
 */
interface AlarmListener {
    fun onFailure() {}

    fun onLoginRequired() {}

    fun onRejected()

    fun onAccepted()

    fun onCompleted()
}
