package reviewdata

/** The state of the review list's toggle button (app.annotations.ClickDispatcher 28): on or off. */
class ToggleButtonData(@JvmField var isOn: Boolean = false)
