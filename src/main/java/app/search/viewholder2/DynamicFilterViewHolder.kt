/*
 * Binds an EpinRelatedItem as a row with up to three title labels above a horizontal list of item
 * cards. Each bind flattens every tab's items into ItemCardGroupViewModelItem cards that carry the
 * row's exposure key. It then builds a fresh ItemRegistry and GroupedAdapter that create
 * ItemCardViewHolder for those cards, and swaps the adapter in. The holder keeps one
 * loading-status observer, on the current adapter only. A layout listener restores full alpha
 * shortly after each layout.
 */
package app.search.viewholder2

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.arch.event.EventKeyOwner
import app.arch.event.EventObserver
import app.base.BaseViewHolder
import app.common.BaseExposableItem
import app.databinding.DynamicFilterBinding
import app.decoration.LinearSpacingItemDecoration
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.listing.EpinRelatedItem
import app.listing.ItemCardGroupViewModelItem
import app.util3.CommonUtils
import app.ext.setTextOrGone
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterLambda
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import java.util.UUID

class DynamicFilterViewHolder(
    group: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    @JvmField
    val srpViewModel: SrpViewModel
) : BaseViewHolder<DynamicFilterBinding>(
    inflate(group),
    lifecycleOwner,
    srpViewModel
), EventKeyOwner {
    /**
     * A random UUID gives each holder instance its own event key.
     */
    private val eventHandleKey: String = UUID.randomUUID().toString()

    // Removes the observer registered on the previously bound adapter, if any.
    private var releaseAdapterObserver: (() -> Unit)? = null

    /**
     * Ten milliseconds after any layout change, the list's alpha is set back to 1.
     */
    private val layoutChangeListener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
        v.postDelayed(Runnable {
            v.alpha = 1F
        }, 10)
    }

    /** The search result's view model ([srpViewModel]), under the name the card factory (ViewHolderFactory kind 3) reads it by. */
    @JvmField
    val viewModel: SrpViewModel = srpViewModel

    // EventKeyOwner is a Java interface, so its key is handed out through the getter.
    override fun getEventHandleKey(): String = eventHandleKey

    init {
        // The spacing values are dp converted to pixels with the system density: at density 2.0
        // they are 32, 32 and 16 px.
        val itemDecoration = LinearSpacingItemDecoration(
            (16 * Resources.getSystem().displayMetrics.density).toInt(),
            (16 * Resources.getSystem().displayMetrics.density).toInt(),
            (8 * Resources.getSystem().displayMetrics.density).toInt()
        )
        val recyclerView = (binding as DynamicFilterBinding).recyclerView
        recyclerView.addItemDecoration(itemDecoration)
        initView()

        // Horizontal and not reversed, so cards run left to right in tab order.
        recyclerView.layoutManager =
            LinearLayoutManager(group.context, RecyclerView.HORIZONTAL, false)

        // With no item animator, a newly swapped adapter's cards appear without change animations.
        recyclerView.itemAnimator = null
    }


    /**
     * Readies the row's views before its first bind (called in init): the three title labels
     * start hidden, as each bind hides them before setting the parts its title has.
     */
    private fun initView() {
        (binding as DynamicFilterBinding).apply {
            labelOne.isVisible = false
            labelTwo.isVisible = false
            labelThree.isVisible = false
        }
    }

    override fun onBindItem(data: DiffableItem) {
        val item: EpinRelatedItem = data as EpinRelatedItem
        val viewBinding = binding as DynamicFilterBinding?

        viewBinding?.apply {
            // The labels are hidden on every bind because the holder is recycled; otherwise a
            // title missing a part would show the previous row's text.
            labelOne.isVisible = false
            labelThree.isVisible = false
            labelTwo.isVisible = false
        }

        val layers = ArrayList<BaseExposableItem>()

        item.data.let { responseItem ->
            responseItem.title?.let { title ->
                title.prefixTitle?.let {
                    // The prefix and the subtitle are set only when non-null, while titleText is
                    // passed even when null and setTextOrGone handles it.
                    setTextOrGone(viewBinding!!.labelOne, it)
                }
                setTextOrGone(viewBinding!!.labelThree, title.titleText)
                title.subTitle?.let {
                    setTextOrGone(viewBinding!!.labelTwo, it)
                }
            }
            // Null tabs or items are skipped; two tabs holding 3 and 2 items yield 5 cards, in tab
            // order.
            responseItem.tabs?.forEach { tabItem ->
                tabItem.items?.forEach { subItem ->
                    layers.add(
                        ItemCardGroupViewModelItem(subItem).apply {
                            // The exposure key is read from the holder's currently bound item
                            // through getItem().
                            exposureKeyData = (this@DynamicFilterViewHolder.getItem() as EpinRelatedItem).exposureKeyData
                        }
                    )
                }
            }
        }

        val recyclerView = viewBinding!!.recyclerView
        // A new registry is built on every bind, and its single entry maps only
        // ItemCardGroupViewModelItem to ItemCardViewHolder.
        val registry = ItemRegistry()
        ItemCardViewHolder::class
        registry.addEntry(
            CallbackPair(
                { it is ItemCardGroupViewModelItem },
                { parent -> ItemCardViewHolder(parent, lifecycleOwner, srpViewModel) }
            )
        )
        val groupedAdapter = GroupedAdapter(registry)
        groupedAdapter.submitItems(layers)
        // The previous adapter's observers are removed first, so a recycled holder does not react
        // to an old row's loading events.
        releaseAdapterObserver?.invoke()
        releaseAdapterObserver = { groupedAdapter.loadingStatusMapped.removeObservers(lifecycleOwner) }
        // The observer is wrapped in an EventObserver keyed by this holder.
        groupedAdapter.loadingStatusMapped.observe(
            lifecycleOwner,
            EventObserver(this, DynamicFilterLambda(item, 27, this))
        )
        recyclerView.adapter = groupedAdapter
        // Removing before adding keeps exactly one listener registered across repeated binds.
        recyclerView.removeOnLayoutChangeListener(layoutChangeListener)
        recyclerView.addOnLayoutChangeListener(layoutChangeListener)
    }

    companion object {
        /**
         * The view is inflated with attachToRoot false because the RecyclerView attaches it
         * itself.
         */
        private fun inflate(group: ViewGroup): DynamicFilterBinding {
            val inflater = LayoutInflater.from(group.context)
            return DynamicFilterBinding.inflate(inflater, group, false)
        }
    }
}
