package executors

import android.net.Uri

/** ralmelix://delivery: the delivery page named by its url parameter. */
class DeliveryUrlExecutor(uri: Uri) : WebPageUrlExecutor(uri)
