package app.vip.ui

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.diff2.DiffableItem
import app.shop.viewdata.ActionHandler2
import app.tracking.view.TrackingViewHolder
import app.vip.databinding.ThumbnailItemBinding
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import com.ebay.kr.vip.presentation.detail.ui.StaticModuleClickHandler
import com.ralmelix.gds.component.model.ThumbnailViewData
import plugin.Initializer

/**
 * Inflates its own ThumbnailItemBinding without attaching it to group, then hands it to
 * TrackingViewHolder.
 */
internal class ThumbnailViewHolder(
    group: ViewGroup,
    val size: ThumbnailViewData.Size,
    lifecycleOwner: LifecycleOwner,
    val listener: DetailViewModel,
    @JvmField
    val onClick: Function2<Any?, Any?, Any?>? = null,
    val onLongClick: StaticModuleClickHandler? = null,
) :
    TrackingViewHolder<ThumbnailItemBinding>(
        DataBindingUtil.inflate<ThumbnailItemBinding>(
            LayoutInflater.from(group.context),
            R.layout.thumbnail_item, group, false
        ), lifecycleOwner, null
    ) {

    /**
     * A medium-sized thumbnail whose long press goes to [onLongClick] (the item page's pick
     * module list, ItemListViewHolder2, builds it so).
     */
    constructor(
        group: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        listener: DetailViewModel,
        onLongClick: StaticModuleClickHandler?,
    ) : this(group, ThumbnailViewData.Size.Medium, lifecycleOwner, listener, null, onLongClick)

    /**
     * The thumbnail as the related-item lists build it in the compiled default-argument form (the
     * pick list with a long press only, the section and product lists with a click and a long
     * press): both handlers are given (bits 4 and 5 of [mask] clear, so neither is left to its
     * default); its other bits name parameters this holder does not take.
     */
    constructor(
        group: ViewGroup,
        size: ThumbnailViewData.Size,
        lifecycleOwner: LifecycleOwner,
        listener: DetailViewModel,
        onClick: StaticModuleClickHandler?,
        onLongClick: StaticModuleClickHandler?,
        mask: Int,
    ) : this(
        group,
        size,
        lifecycleOwner,
        listener,
        if (mask and 16 != 0) null else onClick,
        if (mask and 32 != 0) null else onLongClick,
    )

    /** The row's view ([itemView]), which the action button's click listener takes its context from. */
    @JvmField
    val view: android.view.View = itemView

    /**
     * The view model also serves as this holder's intent processor.
     */
    override fun getIntentProcessor(): Initializer? {
        return listener
    }

    override fun bindData(diffableItem: DiffableItem) {
        this.withBinding(BindThumbnailAction(diffableItem as ActionHandler2, this))
    }

    companion object {
        /**
         * Pixel sizes are computed once from the system display metrics when the class loads. At
         * density 2.0, DEFAULT_WIDTH is 256 and PADDING is 32.
         */
        @JvmField
        val DEFAULT_WIDTH =
            (128 * Resources.getSystem().displayMetrics.density).toInt()
        @JvmField
        val DEFAULT_MARGIN =
            (6 * Resources.getSystem().displayMetrics.density).toInt()
        /**
         * This uses scaledDensity, so it follows the font scale as read at class load and ignores
         * later changes.
         */
        @JvmField
        val TEXT_SIZE =
            (16 * Resources.getSystem().displayMetrics.scaledDensity).toInt()
        @JvmField
        val SMALL_SPACING =
            (4 * Resources.getSystem().displayMetrics.density).toInt()
        /** The gap between the price and the name in a row's height: [SMALL_SPACING]. */
        @JvmField
        val PRICE_SPACING = SMALL_SPACING
        @JvmField
        val LARGE_SPACING =
            (24 * Resources.getSystem().displayMetrics.density).toInt()
        @JvmField
        val MEDIUM_SPACING =
            (18 * Resources.getSystem().displayMetrics.density).toInt()
        @JvmField
        val ICON_SIZE =
            (20 * Resources.getSystem().displayMetrics.density).toInt()
        @JvmField
        val PADDING =
            (16 * Resources.getSystem().displayMetrics.density).toInt()
    }

    init {

        // Every size except fillWidth wraps its content width (-2 is WRAP_CONTENT).
        if (size != ThumbnailViewData.Size.fillWidth) {
            val root = (binding as ThumbnailItemBinding).root
            val layoutParams = root.layoutParams
            layoutParams.width = -2
            root.layoutParams = layoutParams
        }
    }

    /**
     * Fixed at the 18 style, so the binder always applies the 20dp line height.
     */
    val titleTextAppearance = R.style.VipText_Medium_18
}
