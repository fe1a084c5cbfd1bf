package executors

import android.net.Uri

/** ralmelix://newWebGnb: a page with the web navigation bar, named by its url parameter. */
class NewWebGnbUrlExecutor(uri: Uri) : WebPageUrlExecutor(uri)
