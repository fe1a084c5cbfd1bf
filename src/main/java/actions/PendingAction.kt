package actions

/** An action kept until a click performs it (ClickRouter kind 24). */
fun interface PendingAction {
    fun perform()
}
