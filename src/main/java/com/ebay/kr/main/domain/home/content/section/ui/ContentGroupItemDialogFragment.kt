/*
 * A bottom-sheet style dialog that loads one content group, named by a fragment argument, and
 * shows its items in a spaced grid with a sliding loading bar. onCreateView reads the data
 * bindings of the superclass's view and wires the inner binding to the view model. onViewCreated
 * then starts the fetch and the animation. observeViewModel routes the view model's streams back
 * in: loading state ends the bar, row lists go to the adapter, and the item count fills a label.
 * Both bindings live only between onCreateView and onDestroyView.
 */
package com.ebay.kr.main.domain.home.content.section.ui

import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.syrotro.player.fragment.PlayerItemViewFactory
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentGroupItemViewModel
import com.ebay.kr.mage.arch.event.FetchEvent
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ralmelix.elbenix.impl.im.accs.getScreenWidth
import com.taobao.analysis.v3.b_2
import app.ui.binding.ContentGroupItemBinding
import app.ui.binding.PositionBindingBase
import app.recyclerview.decor.GridSpacingDecoration
import app.arch.event.ErrorEvent
import app.arch.event.EventObserver
import util.hide

class ContentGroupItemDialogFragment : Hilt_ContentGroupItemDialogFragment<ContentGroupItemViewModel>() {
    /**
     * Exposed as a plain field for Java callers; null before onCreateView and after onDestroyView.
     */
    @JvmField
    var binding: PositionBindingBase? = null
    /**
     * Stays null if the inner layout's root carries no binding; every later use is null-safe.
     */
    private var nestedBinding: ContentGroupItemBinding? = null
    /**
     * The argument is read on the first access to value, not at construction; requireArguments
     * throws if the fragment has no arguments, and an absent key gives null.
     */
    private val groupIdLazy: Lazy<String?> =
        lazy { requireArguments().getString(ChildListFragment.GROUP_ID_KEY) }

    override val viewModel: ContentGroupItemViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // The superclass inflates the sheet's layout as plain views; its binding is made here for the reads below.
            DataBindingUtil.bind<PositionBindingBase>(this)
            // Each step is null-safe, so a missing binding or inner layout just leaves
            // nestedBinding null.
            binding = DataBindingUtil.getBinding<PositionBindingBase>(this).also {
                it?.innerLayout?.root?.let { root ->
                    nestedBinding = DataBindingUtil.getBinding<ContentGroupItemBinding>(root)?.apply {
                        vm = viewModel
                        setDialogFragment(this@ContentGroupItemDialogFragment)
                        // Starts selected; showEmptyState later flips this depending on which
                        // message is shown.
                        setSelected(true)
                        // Lets bound LiveData expressions refresh the views for as long as this
                        // fragment is alive.
                        setLifecycleOwner(this@ContentGroupItemDialogFragment)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment keeps no references to the destroyed views.
        binding = null
        nestedBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
        binding?.setPosition(0)
        // Runs on every view creation, so a recreated view fetches again for the same group id.
        startLoadingAnimation()
    }

    /**
     * The getter builds a new adapter and registry on each read; the registry holds one entry
     * pairing view factories 8 and 9.
     */
    override val adapter
        get() = GroupedAdapter(ItemRegistry().apply {
            addEntry(CallbackPair(PlayerItemViewFactory(8), PlayerItemViewFactory(9)))
        })

    override fun setupLayoutManager(view: RecyclerView) {
        super.setupLayoutManager(view)
        // Uses system metrics, not the fragment's resources; at density 2.0 this gives 32, 64 and
        // 16 pixels, truncated by toInt.
        val displayMetrics = Resources.getSystem().displayMetrics
        val dp16 = (16 * displayMetrics.density).toInt()
        val dp32 = (32 * displayMetrics.density).toInt()
        val dp8 = (8 * displayMetrics.density).toInt()

        // addItemDecoration appends, so each call to this method adds a further decoration.
        view.addItemDecoration(
            GridSpacingDecoration(
                spanCount,
                dp16,
                dp32,
                dp16,
                dp16,
                dp16,
                dp8
            )
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.apply {
            loadingState.rxObserve(
                this@ContentGroupItemDialogFragment,
                EventObserver(this@ContentGroupItemDialogFragment, this@ContentGroupItemDialogFragment::loadingCallback)
            )
            // The rows: the group's items that fetchPage made of the fetched page, in the list's one adapter.
            stateMap.observe(viewLifecycleOwner) { rows -> listAdapter.submitItems(rows as List<DiffableItem>?) }
            itemCount.rxObserve(
                this@ContentGroupItemDialogFragment,
                EventObserver(this@ContentGroupItemDialogFragment, this@ContentGroupItemDialogFragment::updateItemList)
            )
        }
    }

    override fun showEmptyState(emptyMessageText: String?) {
        super.showEmptyState(emptyMessageText)
        nestedBinding?.let { binding ->
            if (emptyMessageText == viewModel.failMessage) {
                binding.setSelected(false)
            } else if (emptyMessageText == viewModel.emptyMessage) {
                binding.setSelected(true)
            }
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        binding?.let { binding ->
            binding.rootLayout.hide()
            binding.iconView.clearAnimation()
        }
    }

    /** A finished load (true) ends the loading bar. */
    fun loadingCallback(isLoaded: Boolean) {
        // A false value is ignored, so the bar keeps running.
        if (isLoaded) hideLoading()
    }

    /** Shows how many items the group holds once its page has loaded. */
    fun updateItemList(count: Int) {
        // For example, a count of 12 shows as "12".
        nestedBinding?.countView?.text = count.toString()
    }

    fun startLoadingAnimation() {
        val groupId = groupIdLazy.value
        // A missing or empty group id never starts a fetch or the animation. A failed FetchEvent
        // is posted instead, so the failure path shows up in the UI.
        if (groupId.isNullOrEmpty()) {
            b_2.h(
                viewModel.fetchEvents,
                FetchEvent.failed(viewModel.loadingText)
            )
        } else {
            viewModel.fetchData(groupId, false)
            binding?.let { binding ->
                val rootLayout = binding.rootLayout
                // Reuses an animation already attached to rootLayout; otherwise it slides
                // horizontally from -256dp to the screen width with no vertical move, so at
                // density 3 it starts at -768 pixels.
                val animation = rootLayout.animation
                    ?: TranslateAnimation(-256 * Resources.getSystem().displayMetrics.density, getScreenWidth((context)), 0f, 0f)
                        .apply {
                            interpolator = AccelerateDecelerateInterpolator()
                            // -1 is Animation.INFINITE, so the slide repeats until hideLoading
                            // clears it.
                            repeatCount = -1
                            // Each sweep takes 800 milliseconds.
                            duration = 800
                        }
                rootLayout.visibility = View.VISIBLE
                // The animation runs on iconView, while rootLayout is only made visible.
                binding.iconView.startAnimation(animation)
            }
        }
    }
}
