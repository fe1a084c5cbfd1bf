// a() copies GlobalSnapshot.takeNestedMutableSnapshot's snapshot factory (Compose runtime internals).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package androidx.compose.material3.internal

import android.view.ViewGroup
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import view.holder.CategoryViewHolder
import com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking.HookingPurchaseLambda
import com.ebay.kr.ralmelix.feature.vip.composable.CallbackWrapper
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailGroupItemViewHolder
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailSectionViewHolder
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.FlashSaleViewHolder
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.TabBackgroundViewHolder
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.PopoverViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.CarouselTimeDealViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel.GroupItemCarouselItemCardViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel.GroupTabContentViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel.TabCarouselViewHolder
import com.ebay.kr.main.domain.search.category.ui.CPPCategoryFragment
import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderItemPredicate
import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SearchResultViewModel
import com.ebay.kr.vip.presentation.detail.ui.DetailEventHandler
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import com.ebay.kr.vip.presentation.detail.ui.DetailComposeLambda
import com.ralmelix.gds.component.model.ThumbnailViewData
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.child.CarouselTimeDealItemViewHolder
import com.ebay.kr.main.domain.home.content.section.viewmodels.TrackerReceiverFactory
import itemlist.IndexedItemRenderer
import java.io.IOException
import java.util.Collections
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import app.search.viewholder.CompactCardHolder
import searchresult.SearchBadgeListViewHolder
import searchresult.SearchBadgeViewHolder
import searchresult.SearchCardListViewHolder
import searchresult.SearchCardViewHolder
import app.search.viewholder.TitleViewHolder
import app.search.viewholder.ItemCardGeneralViewHolder
import searchresult.SearchFooterViewHolder
import searchresult.SearchItemGridViewHolder
import searchresult.SearchItemRowViewHolder
import app.search.compose.SearchItemViewHolder
import searchresult.SearchTileListViewHolder
import searchresult.SearchTileViewHolder
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailListItemViewHolder
import app.vip.ui.ThumbnailViewHolder
import waiting.ContinuationRegistry
import app.internals.LibraryMembers

// Runs one of several callbacks chosen by [a]; also hands an OkHttp call's outcome to a continuation.
@Suppress("UNCHECKED_CAST")
class x_2(@JvmField val b: Any?, @JvmField val a: Int, @JvmField val c: Any?) : (Any?) -> Any?, Callback {

    /**
     * Builds a MutableSnapshot for the invalid-id set passed as value, with b and c as its read
     * and write observers (either may be null). The id is read from nextSnapshotId and the counter
     * is bumped inside one synchronized block on the snapshots lock. Two concurrent callers
     * therefore never get the same id, as long as every other increment also holds that lock.
     */
    private fun a(value: Any?): Any? {
        val invalid = value as androidx.compose.runtime.snapshots.SnapshotIdSet
        val id = synchronized(androidx.compose.runtime.snapshots.lock) {
            val next = LibraryMembers.getStatic<Long>(Class.forName("androidx.compose.runtime.snapshots.SnapshotKt"), "nextSnapshotId")
            // Returns next, not next + 1: a stored 7 gives this snapshot id 7 and leaves 8 for the
            // next caller.
            LibraryMembers.setStatic(Class.forName("androidx.compose.runtime.snapshots.SnapshotKt"), "nextSnapshotId", 1 + next)
            next
        }
        val readObserver = b as ((Any) -> Unit)?
        val writeObserver = c as ((Any) -> Unit)?
        return androidx.compose.runtime.snapshots.MutableSnapshot(id, invalid, readObserver, writeObserver)
    }

    /**
     * Dispatches on a, which is fixed at construction. b and c are cast to whatever the selected
     * branch needs, so a mismatched pair fails with ClassCastException when invoked, not when
     * built. View-holder branches expect value to be the parent ViewGroup, and list branches
     * expect a Number index.
     */
    override fun invoke(value: Any?): Any? {
        return when (a) {
            // Always returns false; clears the flag in c only when the tooltip in b is no longer
            // visible, and leaves it untouched while it is visible.
            0 -> {
                if (!(b as TooltipState).isVisible) {
                    (c as MutableState<Boolean>).value = false
                }
                false
            }
            // Removes continuation c from the registry's waiter list while holding the registry's
            // lock; if c is absent, ArrayList.remove just returns false and nothing changes.
            1 -> {
                val registry = b as ContinuationRegistry
                val lock = registry.lock
                val continuation = c as CancellableContinuation<*>
                synchronized(lock) {
                    (registry.waiters as ArrayList<Any?>).remove(continuation)
                }
                Unit
            }
            // value must be a SnapshotIdSet; see a().
            2 -> a(value)
            // Cancels the OkHttp call in b and swallows any Throwable, so the caller always gets
            // Unit; a failure later reported for the cancelled call is dropped by onFailure.
            3 -> {
                try {
                    (b as Call).cancel()
                } catch (e: Throwable) {
                    // A failed cancel is ignored.
                }
                Unit
            }
            // Replaces the receiver's CustomActions with a one-element list holding an action
            // labelled b, whose handler is c wrapped in CallbackWrapper; any custom actions set
            // earlier for that key on this receiver are overwritten.
            4 -> {
                val receiver = value as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                val onAction = c as () -> Unit
                val action = CallbackWrapper(onAction, 0) as () -> Boolean
                val label = b as String
                val actions = Collections.singletonList(androidx.compose.ui.semantics.CustomAccessibilityAction(label, action))
                receiver.set(androidx.compose.ui.semantics.SemanticsActions.CustomActions, actions)
                Unit
            }
            // Builds a DetailGroupItemViewHolder under parent value, using the intent processor of
            // the DetailSectionViewHolder in c and the lifecycle owner in b.
            5 -> {
                val group = value as ViewGroup
                val viewModel = (c as DetailSectionViewHolder).getIntentProcessor()
                val lifecycleOwner = b as LifecycleOwner
                DetailGroupItemViewHolder(group, lifecycleOwner, viewModel)
            }
            // Only the owner is taken from the FlashSaleViewHolder in b; the view model comes
            // straight from c.
            6 -> {
                val group = value as ViewGroup
                val lifecycleOwner = (b as FlashSaleViewHolder).owner
                val viewModel = c as DetailViewModel
                DetailListItemViewHolder(group, lifecycleOwner, viewModel)
            }
            // Branches 7 and 8 differ only in the thumbnail size: Medium here, fillWidth in 8.
            // Both take the lifecycle owner and view model from the holder in b and the event
            // handler from c.
            7 -> {
                val group = value as ViewGroup
                val size = ThumbnailViewData.Size.Medium
                val holder = b as PopoverViewHolder
                val lifecycleOwner = holder.lifecycleOwner
                val viewModel = holder.viewModel
                val actionHandler = c as DetailEventHandler
                ThumbnailViewHolder(group, size, lifecycleOwner, viewModel, actionHandler)
            }
            8 -> {
                val group = value as ViewGroup
                val fillWidth = ThumbnailViewData.Size.fillWidth
                val holder = b as TabBackgroundViewHolder
                val lifecycleOwner = holder.lifecycleOwner
                val viewModel = holder.viewModel
                val actionHandler = c as DetailEventHandler
                ThumbnailViewHolder(group, fillWidth, lifecycleOwner, viewModel, actionHandler)
            }
            // Branches 9, 10 and 11 share one body: value becomes an Int index (2.9 truncates to
            // 2), and the item at that index in c is passed to the HookingPurchaseLambda in b,
            // whose result is returned. An index outside c throws IndexOutOfBoundsException.
            9 -> {
                val index = (value as Number).toInt()
                val item = (c as List<*>)[index]
                (b as HookingPurchaseLambda).invoke(item)
            }
            10 -> {
                val index = (value as Number).toInt()
                val item = (c as List<*>)[index]
                (b as HookingPurchaseLambda).invoke(item)
            }
            // Same as 9 and 10, but c must be an ArrayList rather than any List.
            11 -> {
                val index = (value as Number).toInt()
                val item = (c as ArrayList<*>)[index]
                (b as HookingPurchaseLambda).invoke(item)
            }
            12 -> {
                val group = value as ViewGroup
                // b is the lifecycle owner here, while both view models come from the
                // CarouselTimeDealViewHolder in c.
                val holder = c as CarouselTimeDealViewHolder
                val sectionViewModel = holder.viewModel
                val lifecycleOwner = b as LifecycleOwner
                val mainViewModel = holder.mainViewModel
                // TrackerReceiverFactory is built from the section view model only to read
                // receiverProvider; a null provider makes !! throw NullPointerException before any
                // holder is created.
                CarouselTimeDealItemViewHolder(group, lifecycleOwner, sectionViewModel, mainViewModel, TrackerReceiverFactory(sectionViewModel).receiverProvider!!)
            }
            // Branches 13 and 14 build the same holder type and differ only in where the section
            // view model comes from: getViewModel() on a TabCarouselViewHolder here, and the
            // viewModel property of a GroupTabContentViewHolder in 14.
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
                // The flag is read from the BooleanRef each time a holder is created, so a later
                // change to the ref affects only holders built after it.
                val flag = (c as Ref.BooleanRef).element
                // Throws NullPointerException when the fragment has no viewListener at the moment
                // the holder is created.
                val viewHelper = fragment.viewListener!!
                CategoryViewHolder(group, viewModel, flag, viewHelper)
            }
            // The holder is taken from b and the lifecycle owner from c; the fragment manager also
            // comes from the same CartRecommenderViewHolder.
            16 -> {
                val group = value as ViewGroup
                val holder = b as CartRecommenderViewHolder
                val viewModel = holder.viewModel
                val lifecycleOwner = c as LifecycleOwner
                val fragmentManager = holder.mFragmentManager
                CompactCardHolder(group, viewModel, lifecycleOwner, fragmentManager)
            }
            // Index lookup like 9 to 11, but into an ArrayList in c, with the item handed to the
            // CartRecommenderItemPredicate in b and its result returned.
            17 -> {
                val index = (value as Number).toInt()
                val item = (c as ArrayList<*>)[index]
                (b as CartRecommenderItemPredicate).invoke(item)
            }
            // Passes both the Int index and the item to the renderer, so it can use position as
            // well as content.
            18 -> {
                val index = (value as Number).toInt()
                val item = (c as List<*>)[index]
                (b as IndexedItemRenderer).invoke(index, item)
            }
            // Sets the flag in c to true before calling b, so b already sees it set; b's result is
            // discarded and Unit is returned.
            19 -> {
                val map = value as Map<*, *>
                (c as MutableState<Boolean>).value = true
                (b as (Any?) -> Any?).invoke(map)
                Unit
            }
            // Branches 20 and 21 are identical: the index and the item from list c go to the
            // DetailComposeLambda in b.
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
            // Branches 22 to 26 and the final branch share one shape: the view model comes from
            // the holder in b, the lifecycle owner from c, and a new holder is built under parent
            // value. Branches 22 and 23 both build SearchItemViewHolder, from a row holder and a
            // grid holder.
            22 -> {
                val group = value as ViewGroup
                val viewModel = (b as SearchItemRowViewHolder).viewModel
                val lifecycleOwner = c as LifecycleOwner
                SearchItemViewHolder(group, lifecycleOwner, viewModel)
            }
            23 -> {
                val group = value as ViewGroup
                val viewModel = (b as SearchItemGridViewHolder).viewModel
                val lifecycleOwner = c as LifecycleOwner
                SearchItemViewHolder(group, lifecycleOwner, viewModel)
            }
            24 -> {
                val group = value as ViewGroup
                val viewModel = (b as SearchCardListViewHolder).viewModel
                val lifecycleOwner = c as LifecycleOwner
                SearchCardViewHolder(group, lifecycleOwner, viewModel)
            }
            25 -> {
                val group = value as ViewGroup
                val viewModel = (b as SearchTileListViewHolder).viewModel
                val lifecycleOwner = c as LifecycleOwner
                SearchTileViewHolder(group, lifecycleOwner, viewModel)
            }
            26 -> {
                val group = value as ViewGroup
                val viewModel = (b as TitleViewHolder).viewModel
                val lifecycleOwner = c as LifecycleOwner
                ItemCardGeneralViewHolder(group, lifecycleOwner, viewModel)
            }
            // Here b is the SearchResultViewModel itself, not a holder that owns one.
            27 -> {
                val group = value as ViewGroup
                val lifecycleOwner = c as LifecycleOwner
                val viewModel = b as SearchResultViewModel
                SearchFooterViewHolder(group, lifecycleOwner, viewModel)
            }
            else -> {
                // Reached for every a not matched above, including negatives and values above 27;
                // b must then be a SearchBadgeListViewHolder and c a LifecycleOwner.
                val group = value as ViewGroup
                val viewModel = (b as SearchBadgeListViewHolder).viewModel
                val lifecycleOwner = c as LifecycleOwner
                SearchBadgeViewHolder(group, lifecycleOwner, viewModel)
            }
        }
    }

    /**
     * Resumes continuation c with the IOException only when the call was not cancelled; a failure
     * that follows a cancellation leaves the continuation untouched.
     */
    override fun onFailure(call: Call, e: IOException) {
        if (!call.isCanceled()) {
            (c as CancellableContinuation<Response>).resumeWith(Result.failure(e))
        }
    }

    /**
     * Unlike onFailure, this has no isCanceled check: every response is handed to c as a success.
     */
    override fun onResponse(call: Call, response: Response) {
        (c as CancellableContinuation<Response>).resumeWith(Result.success(response))
    }
}
