package app.view.dispatch

/** A web view that follows its screen's lifecycle (start, resume, pause, stop). */
interface WebViewLifecycle {
    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onDestroy()
}
