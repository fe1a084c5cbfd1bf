package listing

import app.listing.AtsLog
import app.listing.TrackedLinkData

/**
 * An ad image banner's data as its click reads it: the banner's landing link with its tracking
 * and the ad (ATS) log whose click URL is requested on the click.
 */
interface AdImageBannerData {
    val bannerLink: TrackedLinkData
    val atsLog: AtsLog?
}
