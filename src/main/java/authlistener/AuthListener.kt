package authlistener

/** Told when a user-info request of AuthManager has finished, whether it succeeded or not. */
fun interface AuthListener {
    fun onCompleted()
}
