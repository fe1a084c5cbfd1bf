package app.dispatch

import app.ats.SendClickTracking
import app.home.model2.BannerThumbnailEItemViewData
import app.navigation.UrlExecutorFactory
import app.shared.ClickTracker
import app.tracking.click.ImpressionTracker

/**
 * The thumbnail-E banner list's item click (BannerComposeViewHolder's onItemClick, kind 0): the
 * banner's A-track click and UTS click are sent, its landing URL is opened, and its ATS click goes
 * to the holder's intent processor when the banner has ATS data. The same steps as the A4 banner
 * list's click (DetailBindingFunction kind 0), for a BannerThumbnailEItemViewData.
 */
class BannerEventHandler(
    val owner: BannerComposeViewHolder,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(clicked: Any?) {
        // Kind 0 is the only kind the holder makes.
        val item = clicked as BannerThumbnailEItemViewData
        val context = owner.itemView.context
        ImpressionTracker(owner.getIntentProcessor()).trackImpression(context, item.aTracking?.click)
        ClickTracker.sendClick(owner.itemView, item.clickUts)
        UrlExecutorFactory.instance
            .resolveExecutorFromString(context, item.landingUrl, false, true).execute(context)
        item.adImpression?.let { ats ->
            owner.getIntentProcessor()?.initialize(SendClickTracking(ats), context)
        }
    }
}
