package app.home.holder

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.itemcard5.SearchItemCardAdapterContent
import app.listing.ItemCardSuperDealViewModelData
import app.listing.TrackedLinkData
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.mage.common.extension.findActivity
import plugin.Initializer

/*
 * The search card row's members under the names the card actions read them (MultiActionLambda's
 * cart click): its action handler, the activity it is shown in, and the view the row draws into.
 */

/** The handler the row's card actions go to ([SearchItemCardAdapterContent.callbacks]). */
internal val SearchItemCardAdapterContent.listener: Initializer?
    get() = callbacks

/** The activity the row is shown in (the cart sheet is opened on its fragment manager). */
internal fun SearchItemCardAdapterContent.getHostActivity(): AppCompatActivity =
    checkNotNull(itemView.context.findActivity()) { "The card row is not shown in an activity" }

/** The view the row draws its cards into: the holder's item view. */
internal val SearchItemCardAdapterContent.contentView: View
    get() = itemView

/** The card's tracked item link, which its cart click reports ([ItemCardSuperDealViewModelData.linkData]). */
internal fun ItemCardSuperDealViewModelData.getTrackedLink(): TrackedLinkData? = linkData()

/** The link's A-tracking (the click and exposure events of its data tracking). */
internal fun TrackedLinkData.getTracking(): ATrackingData? = tracking?.getTrackingData()
