/*
 * Shows the corner's list screen. The view model comes from the activity, so the same instance is
 * shared across view recreations, and the adapter is built from a registry of factory pairs. The
 * base class's view is wrapped in a binding that is held only between onCreateView and
 * onDestroyView. Each time the view is created, data is requested, scene handlers for user changes
 * and for login or logout are registered, and the action button is wired. Rows that arrive in
 * onItemUpdated go to the adapter, an empty result shows two fixed rows instead, and loading shows
 * an icon image while it runs.
 */
package com.ebay.kr.syrotro.corner.home

import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ActionClickListener
import com.ebay.kr.ralmelix.R
import com.ebay.kr.gmarketui.eventBus.GMMainEvent
import com.ebay.kr.mage.common.ImageLoader
import coroutine.config.AppCoroutines
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ButtonCompatListBinding
import app.home.decor.SectionItemDecoration
import eventbus.SceneEventBus
import app.home.model.ErrorModelItem
import app.home.model.OptionDiffCallback
import app.arch.event.EventObserver
import scene.SceneStateRegistry
import app.ui2.FragmentScrollListener
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class SyroTroCornerFragment : Hilt_SyroTroCornerFragment<SyroTroCornerHomeViewModel>() {

    /**
     * Lazy, so the context is read when the layout manager is first used, after attach, rather
     * than at construction, when the fragment has no context yet.
     */
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
    private val mainDispatcher = AppCoroutines.mainDispatcher
    /**
     * Set in onCreateView and nulled in onDestroyView; every use goes through a safe call, so
     * those calls do nothing while there is no view.
     */
    @JvmField var binding: ButtonCompatListBinding? = null

    /**
     * Coroutines launched in this fragment's scope run on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = mainDispatcher

    /**
     * Scoped to the activity, so the view model and its fetched state outlive this fragment's
     * view.
     */
    private val viewModelLazy = activityViewModels<SyroTroCornerHomeViewModel>()

    override fun getViewModel(): SyroTroCornerHomeViewModel = viewModelLazy.value

    private val scrollListener = FragmentScrollListener(this, 4)

    /**
     * Each entry pairs two factories; three entries take a view holder factory bound to this
     * fragment as their second member.
     */
    override fun createAdapter(): GroupedAdapter {
        return GroupedAdapter(
            ItemRegistry().apply {
                addEntry(CallbackPair(SyroTroSectionViewFactory(10), SyroTroCornerViewHolderFactory(this@SyroTroCornerFragment, 1)))
                addEntry(CallbackPair(SyroTroSectionViewFactory(19), SyroTroCornerViewHolderFactory(this@SyroTroCornerFragment, 2)))
                addEntry(CallbackPair(SyroTroSectionViewFactory(20), SyroTroSectionViewFactory(21)))
                addEntry(CallbackPair(SyroTroSectionViewFactory(22), SyroTroSectionViewFactory(23)))
                addEntry(CallbackPair(SyroTroSectionViewFactory(24), SyroTroSectionViewFactory(0)))
                addEntry(CallbackPair(SyroTroSectionViewFactory(1), SyroTroSectionViewFactory(2)))
                addEntry(CallbackPair(SyroTroSectionViewFactory(3), SyroTroSectionViewFactory(4)))
                addEntry(CallbackPair(SyroTroSectionViewFactory(5), SyroTroSectionViewFactory(6)))
                addEntry(CallbackPair(SyroTroSectionViewFactory(7), SyroTroSectionViewFactory(8)))
                addEntry(CallbackPair(SyroTroSectionViewFactory(9), SyroTroSectionViewFactory(11)))
                addEntry(CallbackPair(SyroTroSectionViewFactory(12), SyroTroSectionViewFactory(13)))
                addEntry(CallbackPair(SyroTroSectionViewFactory(14), SyroTroCornerViewHolderFactory(this@SyroTroCornerFragment, 0)))
                addEntry(CallbackPair(SyroTroSectionViewFactory(15), SyroTroSectionViewFactory(16)))
                addEntry(CallbackPair(SyroTroSectionViewFactory(17), SyroTroSectionViewFactory(18)))
                addEntry(CallbackPair(SyroTroSectionViewFactory(25), SyroTroSectionViewFactory(26)))
                addEntry(CallbackPair(SyroTroSectionViewFactory(27), SyroTroSectionViewFactory(28)))
            },
            arrayOf()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout, and bind requires that view to be the root of the
        // ButtonCompatListBinding layout.
        val viewParent = super.onCreateView(inflater, container, savedInstanceState)
        this.binding = ButtonCompatListBinding.bind(viewParent)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment keeps no views past the end of their lifecycle.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation with forcefully false, so a cached page may be served.
        getViewModel().fetchData(false, false)
        val sceneEvents = SceneEventBus(SceneStateRegistry.sceneStates, 13)
        // Registered against viewLifecycleOwner, so these observers end with the view and the next
        // onViewCreated adds fresh ones without duplicates.
        sceneEvents.register(viewLifecycleOwner, EventObserver(this, SyroTroCornerSceneHandler(this, 0)), arrayOf(GMMainEvent.SceneEvent.GM_USER_CHANGED))
        // Login and logout share one handler.
        sceneEvents.register(viewLifecycleOwner, EventObserver(this, SyroTroCornerSceneHandler(this, 1)), arrayOf(GMMainEvent.SceneEvent.GM_LOGIN_SUCCESS, GMMainEvent.SceneEvent.GM_LOGOUT_SUCCESS))

        binding?.actionButton?.setOnClickListener(ActionClickListener(this, 23))
    }

    override fun onRecyclerViewCreated(recyclerView: RecyclerView) {
        recyclerView.layoutManager = layoutManager
        // The two decorations are added in this order, and RecyclerView applies them in the order
        // added.
        recyclerView.addItemDecoration(SectionItemDecoration(4))
        recyclerView.addItemDecoration(SectionItemDecoration(3))
        recyclerView.addOnScrollListener(scrollListener)
    }

    /** The rows fetchPage built from the fetched page (the base observes stateMap, as paging is on). */
    override fun onItemUpdated(model: Any?) {
        // The model is cast to a list, and a null model stays null.
        adapter.submitItems(model as List<*>?)
    }

    override fun showEmptyView(message: String) {
        super.showEmptyView(message)
        // After the base shows its empty view, the list is set to an error row followed by an
        // option row.
        adapter.submitItems(arrayListOf(ErrorModelItem(), OptionDiffCallback()))
    }

    override fun hideLoading(){
        super.hideLoading()
        // Dropping the drawable as well as hiding the icon releases the image loaded by
        // showLoading.
        binding?.iconView?.apply {
            setImageDrawable(null)
            visibility = View.GONE
        }
    }

    override fun showLoading() {
        // Does not call super, and reloads the icon image on each call.
        binding?.iconView?.apply {
            visibility = View.VISIBLE
            context?.also { ctx ->
                ImageLoader.loadResourceImage(ctx, R.drawable.shopping_tab_deal_img_bi, this)
            }
        }
    }
}
