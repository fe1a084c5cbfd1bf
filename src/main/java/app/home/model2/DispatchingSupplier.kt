package app.home.model2

import app.memcache.MemoryCacheBuilder
import app.ui.binding.TitleBinding4
import app.ui.binding.ListBinding5
import app.itemcard.holder.ItemCardViewHolder
import app.itemcard.holder.ModuleViewHolder
import app.ui2.FragmentScrollListener
import app.state.StateHolder
import app.imageloader.ViewModelLazy
import util.ViewUtils
import vip.web.VipWebViewClient
import app.entity.DetailSectionModel
import kotlinx.collections.immutable.ImmutableList
import com.ebay.kr.lorriza.corner.fragment.LorriZaHomeFragment
import com.ebay.kr.ralmelix.SafeActivity
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity
import com.ebay.kr.ralmelix.base.webview.CommonWebFragment
import com.ebay.kr.ralmelix.base.webview.WebViewDispatchClient
import com.ebay.kr.ralmelix.feature.vip.customview.OptionStickyHeader
import com.ebay.kr.main.domain.home.content.section.data.HomeSectionItem
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel
import com.ebay.kr.main.domain.search.common.BaseItemRequestBottomSheetDialogFragment
import com.ebay.kr.vip.presentation.detail.data.VipEvent
import com.ebay.kr.vip.presentation.detail.data.EventBusData
import com.ebay.kr.vip.presentation.detail.data.DetailSubSectionItemData
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailLinkViewHolder
import com.ebay.kr.mage.common.AppInfo2
import com.ebay.kr.ralmelix.feature.ad.widget.ExpandableAdBannerView
import com.ralmelix.elbenix.impl.im.accs.findActivity
import com.ralmelix.elbenix.impl.im.accs.pxToDp
import android.app.ActivityManager
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import okhttp3.OkHttpClient
import java.util.Collections

/**
 * Function0<Any?> that runs one of several small tasks on [target], picked by [kind].
 */
class DispatchingSupplier(target: Any?, kind: Int) : Function0<Any?> {
    /**
     * Selects the branch in invoke; any value outside 0 to 28 takes the last branch.
     */
    @JvmField
    val kind: Int = kind

    @JvmField
    val target: Any? = target

    /**
     * Each branch casts target to the type it needs, so a mismatched target and kind throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val h = target as HomeSectionItem
                // Never returns null; a missing card falls back to ItemCard(0).
                return h.cardWrapper.findItemCard() ?: ItemCard(0)
            }
            1 -> {
                val i = target as TabComponentModel.ATSImpression
                return TabComponentModel.ATSImpression.createAtsData(i)
            }
            2 -> {
                val j = target as ItemCardViewHolder
                return androidx.databinding.DataBindingUtil.bind(j.itemView) as TitleBinding4?
            }
            3 -> {
                val j = target as ModuleViewHolder
                return androidx.databinding.DataBindingUtil.bind(j.itemView) as ListBinding5?
            }
            4 -> {
                val j = target as BaseItemRequestBottomSheetDialogFragment
                return j.adapter
            }
            // A null target returns null here rather than throwing.
            5 -> return target as StateHolder?
            6 -> {
                val g = target as androidx.compose.foundation.selection.g_2
                app.connection.O.invoke(!app.connection.N)
                return Unit
            }
            // Kinds 7-12, 15-17 and 19 copied library internals (the text context menu, the ripple
            // node, the snapshot observer, Room's and SQLite's open helpers, coil's bitmap and GIF
            // decoders and disk cache) that have no public equivalent; nothing builds them.
            7, 8, 9, 10, 11, 12, 15, 16, 17, 19 -> throw UnsupportedOperationException("DispatchingSupplier kind $kind copies a library internal")
            13 -> {
                // The returned list holds exactly one element and cannot be changed.
                return Collections.singletonList(target as Pair<*, *>)
            }
            14 -> {
                val builder = MemoryCacheBuilder()
                val holder = target as ViewModelLazy
                val context = holder.context as Context
                val isLowRam = try {
                    context.getSystemService(ActivityManager::class.java).isLowRamDevice
                } catch (e: Exception) {
                    // A failed query counts as a normal device and gets the larger share.
                    false
                }
                // Low-RAM devices get 15% for the memory cache, others 20%.
                val percent = if (isLowRam) 0.15 else 0.2
                builder.setMaxSizePercent(percent, context)
                return builder.createCache()
            }
            18 -> {
                val element = target as OkHttpClient
                return coil3.network.okhttp.internal.a_2(element)
            }
            20 -> {
                val element = target as LorriZaHomeFragment
                val ctx = element.context
                val appCompatActivity: AppCompatActivity? = if (ctx != null) findActivity(ctx) else null
                // Returns null when there is no context, no activity, or the activity is not a
                // GMKTBaseActivity.
                return (appCompatActivity as? GMKTBaseActivity)?.appNavBar?.binding?.iconView
            }
            21 -> {
                return SafeActivity.clearBelveRaAndExit(target as SafeActivity)
            }
            22 -> {
                val fragment = target as CommonWebFragment
                return WebViewDispatchClient(fragment, 0)
            }
            23 -> {
                // Screens narrower than 360dp show the compact banner, others the wide one; the
                // other banner is always hidden.
                val isNarrow = pxToDp(AppInfo2.getScreenWidth()) < 360
                val binding = (target as ExpandableAdBannerView).binding

                if (isNarrow) {
                    ViewUtils.hide(binding.wideBanner)
                    binding.compactBanner.visibility = View.VISIBLE
                    return binding.compactBanner
                } else {
                    ViewUtils.hide(binding.compactBanner)
                    binding.wideBanner.visibility = View.VISIBLE
                    return binding.wideBanner
                }
            }
            24 -> {
                // A null target does nothing.
                val dialog = target as DetailViewModel?
                dialog?.setRewardSheetData(
                    EventBusData(
                        event = VipEvent.REFRESH_VIP,
                        promotionId = "",
                    )
                )
                return Unit
            }
            25 -> {
                val result = target as DetailSectionModel
                // Throws when the model is not a DetailSubSectionData.
                val data = result as DetailSubSectionItemData.DetailSubSectionData
                return androidx.compose.runtime.mutableStateOf(data.isStatisticsExpanded())
            }
            26 -> {
                val bar = target as DetailSubSectionItemData.DetailSubSectionData.StatisticsBar
                // Turns a 0 to 100 percentage into a fraction, e.g. 45 becomes 0.45.
                return (bar.getPercentage().toFloat()) / 100f
            }
            27 -> {
                val bannerItemList = target as ImmutableList<Any?>
                return bannerItemList.size()
            }
            28 -> {
                val header = target as OptionStickyHeader
                return FragmentScrollListener(header, 3)
            }
            else -> {
                val viewHolder = target as DetailLinkViewHolder
                return VipWebViewClient(viewHolder.viewModel)
            }
        }
    }
}
