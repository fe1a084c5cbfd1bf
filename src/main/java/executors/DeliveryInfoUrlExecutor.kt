package executors

import android.net.Uri

/** ralmelix://deliveryInnerInfo: the delivery information page named by its url parameter. */
class DeliveryInfoUrlExecutor(uri: Uri) : WebPageUrlExecutor(uri)
