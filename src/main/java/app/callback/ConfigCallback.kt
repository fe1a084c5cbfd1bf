package app.callback

/** Told a configuration value for the push channel: whether the push switch is on ("1"). */
interface ConfigCallback {
    fun setPushSwitchEnabled(value: String?)
}
