/*
 * Binds a section whose related items appear in a grid built by RelatedItemViewFactory, which gets
 * this holder and both click handlers. bindData hands the item to the block built by g_2. The view
 * model and the bottom-sheet provider are exposed as fields for the rows and the section's click
 * to read.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.text.input.g_2
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.lorriza.corner.fragment.ItemMatcher
import com.ebay.kr.ralmelix.feature.vip.composable.RelatedItemViewFactory
import com.ebay.kr.vip.presentation.detail.data.SmileFreshStaticModuleResponse
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import com.ebay.kr.vip.presentation.detail.ui.StaticModuleBottomSheetProvider
import com.ebay.kr.vip.presentation.detail.ui.StaticModuleClickHandler
import app.vip.databinding.VipDetailBinding
import app.decoration.GridSpacingItemDecoration
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import plugin.Initializer
import app.tracking.view.TrackingViewHolder
import app.diff2.DiffableItem

internal class VipSectionViewHolder(
    parent: ViewGroup,
    private val lifecycleOwner: LifecycleOwner,
    private val vipUiIntentProcessor: DetailViewModel,
    clickListener: StaticModuleClickHandler,
    upTagClickListener: StaticModuleClickHandler,
    private val onInfoDisplayHandler: StaticModuleBottomSheetProvider
) :
    TrackingViewHolder<VipDetailBinding>(
        VipDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ), lifecycleOwner, null
    ) {
    /**
     * The same view model is handed out here, typed as Initializer.
     */
    override fun getIntentProcessor(): Initializer =
        vipUiIntentProcessor

    /** [onInfoDisplayHandler], as the section's full-view click reads it: it runs before the landing opens. */
    @JvmField
    val listener: StaticModuleBottomSheetProvider = onInfoDisplayHandler

    /** [vipUiIntentProcessor], as the related-item rows read it to build their thumbnails. */
    @JvmField
    val detailViewModel: DetailViewModel = vipUiIntentProcessor

    /**
     * One entry, for matcher 17, builds every row with RelatedItemViewFactory. The adapter is
     * attached to the item list after the grid spacing is added.
     */
    private val adapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(CallbackPair(
                    ItemMatcher(17),
                    RelatedItemViewFactory(this@VipSectionViewHolder, 2, clickListener, upTagClickListener),
                )
            )
        }, *emptyArray()
    ).apply {
        with(binding.itemList) {
            // The spacing is converted from dp with the system density and truncated. At density
            // 2.5, 5 dp becomes 12 px and 16 dp becomes 40 px.
            addItemDecoration(
                GridSpacingItemDecoration(
                    0,
                    (Resources.getSystem().displayMetrics.density * 5).toInt(),
                    (5 * Resources.getSystem().displayMetrics.density).toInt(),
                    (Resources.getSystem().displayMetrics.density * 16).toInt(),
                    (16 * Resources.getSystem().displayMetrics.density).toInt(),
                    3,
                    0,
                    2
                )
            )
            adapter = this@apply
        }
    }

    override fun bindData(diffItem: DiffableItem) {
        withBinding(g_2(diffItem, 20, this))
    }
}
