/*
 * Mutable status and bottom bar settings; defaults: bottom bar not forced, light status bar.
 */
package app.callback2

data class StatusAndBottomData(
	var forceShowBottomBar: Boolean = false,
	var statusBarColor: String? = null,
	var headerBgColor: String? = null,
	var isLightStatusBar: Boolean = true
)
