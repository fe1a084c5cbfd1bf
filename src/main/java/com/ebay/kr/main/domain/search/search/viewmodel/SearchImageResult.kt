package com.ebay.kr.main.domain.search.search.viewmodel

import app.listing.TrackedLinkData
import app.search.DetectedRegion
import app.search.ImageSearchRequest
import app.search.ImageSearchResponse
import app.search.Region2
import app.tracking5.DataTracking
import com.ebay.kr.mage.arch.viewmodel.MageViewModelMarker
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import app.search.CaptureTrackingResponse

/** A picture to search: the shared or captured image with the state of its handling. */
typealias CaptureEvent = ShareIntent

/** The UTS part of a button's tracking: its click data. */
class UtsTracking(val data: UTSTrackingDataV2?)

/** A button's click tracking: the UTS click and the A-tracking data. */
class ButtonTracking(val utsTracking: UtsTracking?, val aTrackingData: ATrackingData?) {
    companion object {
        fun of(tracking: DataTracking?): ButtonTracking? = tracking?.let {
            ButtonTracking(UtsTracking(it.getUtsData()?.clickUts), it.getATrackingData())
        }
    }
}

/**
 * The camera screen's button tracking (capture tracking answer): the permission, cancel, close,
 * shutter and gallery buttons.
 */
class ImageSearchButtonTracking(
    val permissionButton: ButtonTracking?,
    val cancelButton: ButtonTracking?,
    val closeButton: ButtonTracking?,
    val shutterButton: ButtonTracking?,
    val galleryButton: ButtonTracking?,
    val response: CaptureTrackingResponse,
) {
    companion object {
        fun of(response: CaptureTrackingResponse) = ImageSearchButtonTracking(
            permissionButton = ButtonTracking.of(response.dAuthority),
            cancelButton = ButtonTracking.of(response.dCancel),
            closeButton = ButtonTracking.of(response.dBack),
            shutterButton = ButtonTracking.of(response.dCamera),
            galleryButton = ButtonTracking.of(response.dAlbum),
            response = response,
        )
    }
}

/** One region the search found in the picture, with its result rows. */
data class ImageSearchResultItem(
    val id: String,
    val region: DetectedRegion?,
    val rows: List<MageViewModelMarker>,
)

/** The tracking of the result sheet; its close click. */
class ImageSearchResultTracking(val clickTracking: ButtonTracking?)

/** The image search's answer as the camera screen shows it: the regions and the sheet's tracking. */
data class ImageSearchResult(
    val items: List<ImageSearchResultItem>,
    val tracking: ImageSearchResultTracking?,
    val response: ImageSearchResponse?,
) {
    companion object {
        /** The regions of [response] (the whole picture when it names none), each with [rows]. */
        fun of(response: ImageSearchResponse?, rows: List<MageViewModelMarker>): ImageSearchResult {
            val regions = response?.allRegions.orEmpty()
            val items = if (regions.isEmpty()) {
                listOf(ImageSearchResultItem(response?.regionSessionId ?: "", null, rows))
            } else {
                regions.mapIndexed { index, region ->
                    ImageSearchResultItem(region.region ?: index.toString(), region, rows)
                }
            }
            val close: TrackedLinkData? = response?.closeBtn
            return ImageSearchResult(items, ImageSearchResultTracking(ButtonTracking.of(close?.dataTracking)), response)
        }
    }
}

/** The request of the next page, under the names the view model writes. */
fun ImageSearchRequest(
    sessionId: String?,
    currentRegionInfo: Region2?,
    pageNumber: Int,
    regionSessionId: String?,
): ImageSearchRequest = ImageSearchRequest(
    sessionId = sessionId,
    region = currentRegionInfo,
    page = pageNumber,
    regionSessionId = regionSessionId,
)

/**
 * The image shared or captured, as the shared-picture screen hands it over: the view model copies it
 * through the app's content resolver (as it reads pictures everywhere), then opens the image search.
 */
fun SearchImageViewModel.captureEvent(event: ShareIntent) {
    captureState.value = event
    processIntent(event, com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance())
}
