/*
 * Shows a bottom-sheet dialog that lists the banner sections held in the activity-scoped
 * HomeViewModel, with one row per section, and clears those sections when it closes. The layout
 * binding is inflated lazily on first access and returned as the content view. Once the view
 * exists, the sheet's peek height is set to the screen height, and the list adapter and click
 * handlers are wired. The sections are read only once, in initRecycler, so they must be set before
 * the view is created; if they are null, an empty list is shown. Tapping the icon, the root layout
 * or any banner row dismisses the sheet.
 */
package com.ebay.kr.main.domain.home.content.section.manager.banner

import app.diff2.DiffableItem
import app.home.model2.BannerComponentModel
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.ralmelix.R
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel
import com.ralmelix.elbenix.impl.im.accs.getScreenHeight
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import androidx.databinding.DataBindingUtil
import app.ui.binding.ContentBinding2
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.eventbanner.EventBannerChildViewData
import app.ui.holder.EmptyViewHolder
import app.ui.holder.ItemViewHolder

@AndroidEntryPoint
class EventBannerFragment : Hilt_EventBannerFragment() {

    /**
     * Shared with the host activity, so the sections set there before showing this sheet are
     * read here.
     */
    private val viewModel by activityViewModels<HomeViewModel>()

    /**
     * Inflated with no parent and not attached, so onCreateView can return its root. Whichever
     * comes first, onCreateView or contentBinding(), triggers the inflation.
     */
    private val binding by lazy { DataBindingUtil.inflate<ContentBinding2>(layoutInflater, R.layout.event_banner_fragment, null, false) }
    private val recyclerView: RecyclerView by lazy { binding.listView }

    /** The sheet's inflated layout (made on first use), for the Java lazy suppliers. */
    fun contentBinding(): ContentBinding2 = binding
    /**
     * Exposed as a plain field for Java callers. The icon, the root layout and every banner row
     * share this listener, so any of those taps closes the sheet.
     */
    @JvmField
    val clickListener = View.OnClickListener { dismiss() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run in onCreate, before the dialog is built, or the theme is not applied.
        setStyle(STYLE_NORMAL, R.style.ThemeDialogOverlayOfPlayer)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears the shared sections so the activity's view model no longer holds them after the
        // sheet closes.
        viewModel.sections = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
        // Dialog Height 최대 사이즈로 변경
        (dialog as? BottomSheetDialog)?.behavior?.let { behavior ->
            context?.let { behavior.peekHeight = it.getScreenHeight() }
        }

        // The adapter is built before the click bindings, and it is at this point that
        // viewModel.sections is read.
        initRecycler()
        initBindings()
    }

    private fun initRecycler() {
        recyclerView.adapter =
            GroupedAdapter(
                ItemRegistry().apply {
                    // Items that are EventBannerChildViewData get an ItemViewHolder wired to the
                    // dismiss listener.
                    addEntry(
                        CallbackPair(
                            { item: Any -> item is EventBannerChildViewData },
                            { parent: ViewGroup -> ItemViewHolder(parent, clickListener) }
                        )
                    )
                    // Every other item gets an EmptyViewHolder, so the two predicates together
                    // cover any item.
                    addEntry(
                        CallbackPair(
                            { item: Any -> item !is EventBannerChildViewData },
                            { parent: ViewGroup -> EmptyViewHolder(parent) }
                        )
                    )
                }
            ).apply {
                // Each section is wrapped with its list index, so three sections become rows 0, 1
                // and 2. Each section is cast to BannerComponentModel, so any other type throws
                // here.
                val banners = ArrayList<DiffableItem>()
                viewModel.sections?.let { sections ->
                    banners.addAll(sections.mapIndexed { i, section -> EventBannerChildViewData(i, section as BannerComponentModel) })
                }
                submitItems(banners)
            }
    }

    private fun initBindings() = binding.run {
        iconView.setOnClickListener(clickListener)
        rootLayout.setOnClickListener(clickListener)
    }
}
