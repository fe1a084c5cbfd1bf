package app.ui.binding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The same-item layer's option bar (li_sameitemby_options) as app.search.card.SameItemViewHolder
 * looks its views up: the description icon ([iconView], left_image), the sort button ([sortButton],
 * btn_item_sort_bar), the delivery-fee switch ([toggleSwitch], toggle_btn), the description text
 * ([titleView], text_sort_title_up) and the selected sort's text ([sortTitleView],
 * text_sort_title_down). [kind] is the binding kind the holder passes (2).
 */
class UtsParams(
    private val root: ConstraintLayout,
    @JvmField val iconView: AppCompatImageView,
    @JvmField val sortButton: LinearLayoutCompat,
    @JvmField val toggleSwitch: SwitchCompat,
    @JvmField val titleView: AppCompatTextView,
    @JvmField val sortTitleView: AppCompatTextView,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = root
}
