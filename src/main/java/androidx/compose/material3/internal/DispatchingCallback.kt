package androidx.compose.material3.internal

import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.lifecycle.LifecycleOwner
import app.search.viewholder.CompactCardHolder
import app.search.viewholder.ItemCardGeneralViewHolder
import app.search.viewholder.TitleViewHolder
import app.vip.ui.ThumbnailViewHolder
import com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking.HookingPurchaseLambda
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailGroupItemViewHolder
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailListItemViewHolder
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailSectionViewHolder
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.FlashSaleViewHolder
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.PopoverViewHolder
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.TabBackgroundViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.CarouselTimeDealViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.child.CarouselTimeDealItemViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel.GroupItemCarouselItemCardViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel.GroupTabContentViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel.TabCarouselViewHolder
import com.ebay.kr.main.domain.home.content.section.viewmodels.TrackerReceiverFactory
import com.ebay.kr.main.domain.search.category.ui.CPPCategoryFragment
import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderItemPredicate
import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderViewHolder
import com.ebay.kr.vip.presentation.detail.ui.DetailComposeLambda
import com.ebay.kr.vip.presentation.detail.ui.DetailEventHandler
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import com.ralmelix.gds.component.model.ThumbnailViewData
import view.holder.CategoryViewHolder
import java.io.IOException
import java.util.Collections
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

// Runs one of several callbacks chosen by [a]; also hands an OkHttp call's outcome to a continuation.
@Suppress("UNCHECKED_CAST")
class x_2(@JvmField val b: Any?, @JvmField val a: Int, @JvmField val c: Any?) : (Any?) -> Any?, Callback {

    /**
     * Builds a mutable snapshot with a fresh id, b and c as read and write observers (the
     * runtime's own snapshot factory; value, the invalid set, is the runtime's to keep).
     */
    @Suppress("UNUSED_PARAMETER")
    private fun a(value: Any?): Any? {
        val readObserver = b as ((Any) -> Unit)?
        val writeObserver = c as ((Any) -> Unit)?
        return Snapshot.takeMutableSnapshot(readObserver, writeObserver)
    }

    override fun invoke(value: Any?): Any? {
        return when (a) {
            // Kinds 0 and 1 copied library internals (a material3 state's check, the runtime's
            // awaiter list) that have no public equivalent; nothing builds them.
            0, 1 -> throw UnsupportedOperationException("x_2 kind $a copies a library internal")
            2 -> a(value)
            3 -> {
                // For this branch b is the call; an exception from cancel is swallowed so the
                // branch always returns Unit.
                try {
                    (b as Call).cancel()
                } catch (e: Throwable) {
                    // A failed cancel is ignored.
                }
                Unit
            }
            4 -> {
                // Stores as the custom actions a one-element list holding an action labelled b
                // that runs c.
                val receiver = value as SemanticsPropertyReceiver
                val onAction = c as () -> Unit
                val label = b as String
                receiver.customActions = Collections.singletonList(CustomAccessibilityAction(label) { onAction(); true })
                Unit
            }
            5 -> {
                // Builds an item view holder inside the parent group passed as value; b and c
                // supply its lifecycle owner and view model.
                val group = value as ViewGroup
                val viewModel = (c as DetailSectionViewHolder).intentProcessor
                val lifecycleOwner = b as LifecycleOwner
                DetailGroupItemViewHolder(group, lifecycleOwner, viewModel)
            }
            6 -> {
                val group = value as ViewGroup
                val lifecycleOwner = (b as FlashSaleViewHolder).owner
                val viewModel = c as DetailViewModel
                DetailListItemViewHolder(group, lifecycleOwner, viewModel)
            }
            7 -> {
                val group = value as ViewGroup
                val size = ThumbnailViewData.Size.Medium
                val holder = b as PopoverViewHolder
                val lifecycleOwner = holder.lifecycleOwner
                val viewModel = holder.intentProcessor
                val actionHandler = c as DetailEventHandler
                ThumbnailViewHolder(group, size, lifecycleOwner, viewModel, actionHandler)
            }
            8 -> {
                val group = value as ViewGroup
                val fillWidth = ThumbnailViewData.Size.fillWidth
                val holder = b as TabBackgroundViewHolder
                val lifecycleOwner = holder.lifecycleOwner
                val viewModel = holder.intentProcessor
                val actionHandler = c as DetailEventHandler
                ThumbnailViewHolder(group, fillWidth, lifecycleOwner, viewModel, actionHandler)
            }
            9 -> {
                // value is an index into c; an index outside the list throws
                // IndexOutOfBoundsException.
                val index = (value as Number).toInt()
                val item = (c as List<*>)[index]
                (b as HookingPurchaseLambda).invoke(item)
            }
            10 -> {
                val index = (value as Number).toInt()
                val item = (c as List<*>)[index]
                (b as HookingPurchaseLambda).invoke(item)
            }
            11 -> {
                val index = (value as Number).toInt()
                val item = (c as ArrayList<*>)[index]
                (b as HookingPurchaseLambda).invoke(item)
            }
            12 -> {
                val group = value as ViewGroup
                val holder = c as CarouselTimeDealViewHolder
                val sectionViewModel = holder.viewModel
                val lifecycleOwner = b as LifecycleOwner
                val mainViewModel = holder.mainViewModel
                CarouselTimeDealItemViewHolder(group, lifecycleOwner, sectionViewModel, mainViewModel, TrackerReceiverFactory(sectionViewModel).receiverProvider!!)
            }
            13 -> {
                val group = value as ViewGroup
                val sectionViewModel = (c as TabCarouselViewHolder).getViewModel()
                val lifecycleOwner = b as LifecycleOwner
                GroupItemCarouselItemCardViewHolder(group, lifecycleOwner, sectionViewModel)
            }
            14 -> {
                val group = value as ViewGroup
                val sectionViewModel = (c as GroupTabContentViewHolder).viewModel
                val lifecycleOwner = b as LifecycleOwner
                GroupItemCarouselItemCardViewHolder(group, lifecycleOwner, sectionViewModel)
            }
            15 -> {
                val group = value as ViewGroup
                val fragment = b as CPPCategoryFragment
                val viewModel = fragment.viewModel
                // The flag is read from the shared ref at each creation, so a later change to it
                // reaches holders created afterwards.
                val flag = (c as Ref.BooleanRef).element
                val viewHelper = fragment.viewListener!!
                CategoryViewHolder(group, viewModel, flag, viewHelper)
            }
            16 -> {
                val group = value as ViewGroup
                val holder = b as CartRecommenderViewHolder
                val viewModel = holder.viewModel
                val lifecycleOwner = c as LifecycleOwner
                val fragmentManager = holder.mFragmentManager
                CompactCardHolder(group, viewModel, lifecycleOwner, fragmentManager)
            }
            17 -> {
                val index = (value as Number).toInt()
                val item = (c as ArrayList<*>)[index]
                (b as CartRecommenderItemPredicate).invoke(item)
            }
            18 -> {
                val index = (value as Number).toInt()
                val item = (c as List<*>)[index]
                (b as (Any?, Any?) -> Any?).invoke(index, item)
            }
            19 -> {
                // The flag in c is set to true before b runs, so b already sees it set.
                val map = value as Map<*, *>
                (c as MutableState<Boolean>).value = true
                (b as (Any?) -> Any?).invoke(map)
                Unit
            }
            20 -> {
                val index = (value as Number).toInt()
                val item = (c as List<*>)[index]
                (b as DetailComposeLambda).invoke(index, item)
            }
            21 -> {
                val index = (value as Number).toInt()
                val item = (c as List<*>)[index]
                (b as DetailComposeLambda).invoke(index, item)
            }
            26 -> {
                val group = value as ViewGroup
                val viewModel = (b as TitleViewHolder).viewModel
                val lifecycleOwner = c as LifecycleOwner
                ItemCardGeneralViewHolder(group, lifecycleOwner, viewModel)
            }
            // Kinds 22-25, 27 and the rest built search result holders that no caller registers
            // and the tree does not hold; nothing builds them.
            else -> throw UnsupportedOperationException("x_2 kind $a is built by no caller")
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        // A failure on a cancelled call does not resume the continuation.
        if (!call.isCanceled()) {
            (c as CancellableContinuation<Response>).resumeWith(Result.failure(e))
        }
    }

    /**
     * Here c is the continuation waiting on the call; any response resumes it with success,
     * whatever its HTTP status.
     */
    override fun onResponse(call: Call, response: Response) {
        (c as CancellableContinuation<Response>).resumeWith(Result.success(response))
    }
}
