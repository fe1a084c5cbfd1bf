package executors

import android.net.Uri

/** The cashback share page (viex/share/cashback) on the app's domain. */
class CashbackUrlExecutor(uri: Uri) : WebPageUrlExecutor(uri)
