package tracking

import android.view.View
import com.ebay.kr.montelena.MontelenaConstants
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.ralmelix.impressionV2.ImpressionTracker

/** Sends this view's UTS impression [impression] (an image impression, as the Lupin sheet's own). */
fun View.setUtsImpression(impression: UTSTrackingDataV2) =
    ImpressionTracker.sendImpression(this, impression, MontelenaConstants.ImpressionType.IMP_IM)
