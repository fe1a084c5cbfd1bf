package app.common.click

import android.text.TextUtils
import android.view.View
import app.navigation.UrlExecutorFactory
import app.qna.data.QnaInquiry
import app.qna.data.QnaRelatedItemViewData
import app.recommendation.view.RecommendationViewHolder
import app.shared.ClickTracker
import app.shop.viewdata.ProductItem
import app.vip.ui.ProductViewHolder
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.PrefsStore
import com.ebay.kr.vip.presentation.detail.data.SyroTroBanner
import com.ebay.kr.vip.presentation.qna.ui.custom_view.QnaBottomSheetDialogFragment
import qna.binding.QnaItemViewHolder
import review.ReviewSummary

/**
 * The click listener the item page's detail rows set (DetailBindingFunction): [kind] picks the
 * action, [target] and [payload] are what that row captured, in the order the row passes them.
 * The kinds are those of app.annotations.ClickDispatcher's 20 to 27 for this version's rows:
 * - 20 the summary row ([payload] its ReviewSummary): its click tracking;
 * - 21 the broadcast banner ([target] the ProductItem, [payload] its ProductViewHolder): the
 *   banner's click tracking, then the broadcast's page;
 * - 22 the broadcast alarm button ([target] the ProductViewHolder, [payload] the broadcast id):
 *   the alarm tracking, then the holder's alarm dialog;
 * - 23 the broadcast play button ([target] the SyroTroBanner, [payload] the live layout): the
 *   video tracking, then the broadcast's page;
 * - 25 the Q&A notice's button ([target] the QnaItemViewHolder, [payload] the QnaInquiry): the
 *   open tracking, then the question sheet (a guest goes to the login page instead);
 * - 27 a related item of the Q&A item list ([target] its RecommendationViewHolder, [payload] the
 *   QnaRelatedItemViewData): the holder's item handler gets the item.
 * Any other kind does nothing.
 */
class ActionClickListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            20 -> {
                val summary = payload as ReviewSummary
                ClickTracker.sendClick(view, summary.tracking?.click)
            }

            21 -> {
                val banner = (target as ProductItem).banner
                ClickTracker.sendClick(view, banner.trackingSet()?.clickTracking()?.click)
                val context = (payload as ProductViewHolder).itemView.context
                UrlExecutorFactory.instance.resolveExecutorFromString(context, banner.linkUrl(), false, true).execute(context)
            }

            22 -> {
                val holder = target as ProductViewHolder
                ClickTracker.sendClick(view, holder.getItem<ProductItem>().banner.trackingSet()?.alarm?.click)
                holder.showAlarm(payload as String)
            }

            23 -> {
                val banner = target as SyroTroBanner
                ClickTracker.sendClick(view, banner.trackingSet()?.landingTracking()?.click)
                val context = (payload as View).context
                UrlExecutorFactory.instance.resolveExecutorFromString(context, banner.playInfo(), false, true).execute(context)
            }

            25 -> {
                val holder = target as QnaItemViewHolder
                ClickTracker.sendClick(view, (payload as QnaInquiry).tracking?.openAddQnAView?.click)
                // Tracking is sent before the login check, so it fires for guests too.
                if (LoginPreferences.isMemberSession()) {
                    QnaBottomSheetDialogFragment().show(holder.fragmentManager, "dialog_frg")
                } else {
                    // A stored members-only login URL replaces the built-in one when it is set.
                    val stored = PrefsStore.getPrefs().getString("only_member_login_url", "")
                    val url = if (TextUtils.isEmpty(stored)) "https://mobile.shop.example/Login/Login?type=old" else stored
                    val context = holder.itemView.context
                    UrlExecutorFactory.instance.resolveExecutorFromString(context, url, false, true).execute(context)
                }
            }

            27 -> {
                val holder = target as RecommendationViewHolder
                // The list dialog hands its item handler to the holder; a row without one leaves
                // the click without effect.
                @Suppress("UNCHECKED_CAST")
                val handler = holder.itemClickHandler as Function1<Any?, Any?>?
                handler?.invoke(payload as QnaRelatedItemViewData)
            }

            else -> {}
        }
    }
}
