/*
 * Shows the corner's home list in a RecyclerView fed by a GroupedAdapter, with a view model scoped
 * to the activity and shared with it. onCreateView checks that every required child view exists
 * before the binding is built. onViewCreated then starts the first fetch and subscribes to scene
 * events: a user change resets the list, and login or logout refetches. observeViewModel chains
 * the best-item paging: the adapter's loading status updates the page, page changes reach the view
 * model, and each new best list is appended.
 */
package com.ebay.kr.lorriza.corner.fragment

import app.arch.event.EventObserver
import app.click.ActionClickListener
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.lorriza.content.FetchFail
import app.home.model2.DispatchingSupplier
import app.home.welvoria.SectionScrollListener
import app.home.welvoria.ViewHolderFactory
import app.list.footer.FooterItem
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ebay.kr.lorriza.corner.viewholder.AddressInfoView
import com.ebay.kr.gmarketui.eventBus.GMMainEvent.SceneEvent
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat
import dagger.hilt.android.AndroidEntryPoint
import databinding.ExpressShopHomeLayoutBinding
import eventbus.SceneEventBus
import scene.SceneStateRegistry

@AndroidEntryPoint
class LorriZaHomeFragment : Hilt_LorriZaHomeFragment<LorriZaViewModel>() {

    /**
     * Assigned only in onCreateView, after all four child lookups succeed, so loadAddress must not
     * run before the view is created.
     */
    lateinit var binding: ExpressShopHomeLayoutBinding
    /**
     * The JvmName keeps this property's getter from clashing with the getViewModel() override
     * below.
     */
    @get:JvmName("lorriZaViewModel")
    val viewModel: LorriZaViewModel by activityViewModels()
    override fun getViewModel(): LorriZaViewModel = viewModel
    /**
     * Resolved on first access, which happens in onViewCreated when the click listener is
     * attached.
     */
    val backButton by lazy(DispatchingSupplier(this, 20))
    /**
     * Held as a field so the one instance is the decoration added in onRecyclerViewCreated.
     */
    private val itemDecoration = LorriZaItemDecoration(this)
    /**
     * Builds a new registry of eleven entries, each a CallbackPair of two handlers, and hands it
     * to the adapter.
     */
    override fun createAdapter(): GroupedAdapter {
        val registry = ItemRegistry()
        registry.addEntry(CallbackPair(ViewHolderFactory(21), ViewHolderFactory(24)))
        registry.addEntry(CallbackPair(ViewHolderFactory(25), ViewHolderFactory(26)))
        registry.addEntry(CallbackPair(ViewHolderFactory(27), ViewHolderFactory(28)))
        registry.addEntry(CallbackPair(ViewHolderFactory(29), ItemMatcher(0)))
        registry.addEntry(CallbackPair(ItemMatcher(1), ViewHolderFactory(13)))
        registry.addEntry(CallbackPair(ViewHolderFactory(14), ViewHolderFactory(15)))
        registry.addEntry(CallbackPair(ViewHolderFactory(16), DealTextItemCompact(this, 0)))
        registry.addEntry(CallbackPair(ViewHolderFactory(17), ViewHolderFactory(18)))
        registry.addEntry(CallbackPair(ViewHolderFactory(19), DealTextItemCompact(this, 1)))
        registry.addEntry(CallbackPair(ViewHolderFactory(20), ViewHolderFactory(22)))
        registry.addEntry(CallbackPair(ViewHolderFactory(23), DealTextItemCompact(this, 2)))
        return GroupedAdapter(registry)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The non-null assertion throws if the parent inflates no view.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!

        // Every required child view must be present before the binding is created
        var missingId = 2131363573
        if (ViewBindings.findChildViewById<ProgressBar>(view, 2131363573) != null) {
            missingId = 2131363709
            if (ViewBindings.findChildViewById<RecyclerViewCompat>(view, 2131363709) != null) {
                missingId = 2131363904
                if (ViewBindings.findChildViewById<SwipeRefreshLayout>(view, 2131363904) != null) {
                    missingId = 2131364539
                    val addressInfo = ViewBindings.findChildViewById<AddressInfoView>(view, 2131364539)
                    if (addressInfo != null) {
                        // The root must be a RelativeLayout, or this cast throws; only the address
                        // view is stored in the binding.
                        binding = ExpressShopHomeLayoutBinding(view as RelativeLayout, 3, addressInfo)
                        return view
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message carries the resource name of the view
        // that was absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initial load; the same call repeats on login and logout below.
        viewModel.fetchData(Unit, false)
        (backButton as AppCompatImageView?)?.setOnClickListener(ActionClickListener(this, 18))
        // Both observers are bound to the view's lifecycle, so they stop when the view is
        // destroyed.
        val sceneEventBus = SceneEventBus(SceneStateRegistry.sceneStates, 13)
        sceneEventBus.observe(
            viewLifecycleOwner,
            EventObserver(this) {
                // A user change resets the list to the fetch-fail item and footer without
                // refetching.
                loadAddress(null)
            },
            arrayOf(SceneEvent.GM_USER_CHANGED)
        )
        sceneEventBus.observe(
            viewLifecycleOwner,
            EventObserver(this) {
                viewModel.fetchData(Unit, false)
            },
            arrayOf(SceneEvent.GM_LOGIN_SUCCESS, SceneEvent.GM_LOGOUT_SUCCESS)
        )
    }

    override fun onRecyclerViewCreated(recycler: RecyclerView) {
        recycler.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(itemDecoration)
            addOnScrollListener(SectionScrollListener(this@LorriZaHomeFragment, 1, this))
            // With no item animator, list updates appear without change animations.
            itemAnimator = null
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.run {
            // Every new home state resets the list the same way a user change does.
            homeState.observe(this@LorriZaHomeFragment) {
                loadAddress(null)
            }
            // The adapter's loading status drives the best-item page, whose change is handed back
            // to the view model below.
            adapter.loadingStatusMapped.observe(viewLifecycleOwner, EventObserver(this@LorriZaHomeFragment) {
                viewModel.updateBestItemPage(it)
            })
            bestItemList.observe(this@LorriZaHomeFragment, EventObserver(this@LorriZaHomeFragment) {
                viewModel.addToItemList()
            })
            bestItemPage.observe(this@LorriZaHomeFragment, EventObserver(this@LorriZaHomeFragment) {
                viewModel.onBestItemPageChanged(it)
            })
        }
    }

    /**
     * Hides the address bar and replaces the whole list with two items, a FetchFail carrying the
     * given address and a footer; both callers pass null.
     */
    fun loadAddress(address: String?) {
        (binding.addressInfo as AddressInfoView).visibility = View.GONE
        adapter.submitItems(arrayListOf(FetchFail(address, true), FooterItem()))
    }
}
