package app.tracking

import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * The tracking a click on a display view sends: its UTS data ([uts]), null when the payload has
 * none.
 */
class TrackingInfo(val uts: UTSTrackingDataV2?)
