/*
 * Binds the option bar of the same-item layer: a description icon and text, the current sort name
 * and a delivery fee switch. The constructor inflates the layout and resolves every required view
 * up front, throwing when one is absent. bindData then fills the views from the bound container.
 * The sort button hands the container to viewFactory, and the switch posts the bound item to the
 * layer's view model.
 */
package app.search.card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import app.diff.ContainerDiffCallback
import app.diff2.DiffableItem
import app.image.loadImage
import app.ui.binding.UtsParams
import app.search.viewholder.BaseResultViewHolder
import com.ebay.kr.mage.common.SpinnerAccessibilityDelegate
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.main.domain.search.sameItemLayer.ui.SameItemLayerViewFactory
import com.ebay.kr.main.domain.search.sameItemLayer.viewmodel.SameItemLayerViewModel

class SameItemViewHolder(
    parent: ViewGroup,
    val viewModel: SameItemLayerViewModel,
    val srpViewModel: SrpViewModel,
    val viewFactory: SameItemLayerViewFactory,
) :
    BaseResultViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.li_sameitemby_options, parent, false)) {

    // Looks up the option bar views and fails when the layout lacks one of them.
    val binding: UtsParams = with(itemView) {
        // missingId always holds the ID being looked up, so the exception below names the first
        // view that was not found. Three of the lookups discard their result and only check that
        // the view exists.
        var missingId = 2131362209
        run {
            ViewBindings.findChildViewById<LinearLayoutCompat>(this, missingId) ?: return@run
            missingId = R.id.left_image
            val leftImage = ViewBindings.findChildViewById<AppCompatImageView>(this, missingId) ?: return@run
            missingId = 2131362982
            ViewBindings.findChildViewById<AppCompatImageView>(this, missingId) ?: return@run
            missingId = 2131363107
            ViewBindings.findChildViewById<AppCompatImageView>(this, missingId) ?: return@run
            missingId = R.id.btn_item_sort_bar
            val sortBar = ViewBindings.findChildViewById<LinearLayoutCompat>(this, missingId) ?: return@run
            missingId = R.id.toggle_btn
            val toggleButton = ViewBindings.findChildViewById<SwitchCompat>(this, missingId) ?: return@run
            missingId = R.id.text_sort_title_up
            val titleUp = ViewBindings.findChildViewById<AppCompatTextView>(this, missingId) ?: return@run
            missingId = 2131364101
            ViewBindings.findChildViewById<AppCompatTextView>(this, missingId) ?: return@run
            missingId = R.id.text_sort_title_down
            val titleDown = ViewBindings.findChildViewById<AppCompatTextView>(this, missingId) ?: return@run
            // Reached only when all nine lookups succeed; it leaves the with block with the
            // binding, and the root is cast to ConstraintLayout.
            return@with UtsParams(
                this as ConstraintLayout,
                leftImage,
                sortBar,
                toggleButton,
                titleUp,
                titleDown,
                2
            )
        }
        // Runs only after some lookup returned null and ended the run block early.
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    override fun bindData(data: DiffableItem) {
        // Any item that is not a ContainerDiffCallback fails here with a ClassCastException.
        data as ContainerDiffCallback

        with(binding) {
            // The sort title is the name of the sort type whose code equals selectedSort. It
            // becomes an empty string when the list is null, nothing matches or the name is null.
            data.container.let { container ->
                (iconView as AppCompatImageView).loadImage(
                    container.description?.imageUrl
                )
                (titleView as AppCompatTextView).text = container.description?.text
                (sortTitleView as AppCompatTextView).text =
                    container.sortTypeList?.find { it.code == container.selectedSort }?.name?.text.orEmpty()
                val message: String = itemView.context.getString(R.string.item_same_with_long_tap_label)
                // Gives the sort button a spinner-style accessibility delegate announced with the
                // long-tap label string.
                sortButton.accessibilityDelegate = SpinnerAccessibilityDelegate(message, 0)
                // The sort button opens the sort sheet over this container (the layer's sort
                // click handler); the toggle posts the container to the layer's view model.
                sortButton.setOnClickListener {
                    viewFactory.invoke(container)
                }
                (toggleSwitch as SwitchCompat).apply {
                    // The switch's content description is its tracking ID, which is null when
                    // there is no switch data.
                    contentDescription = container.deliveryFeeSwitch?.toggle?.trackingId
                    // Without delivery fee switch data the toggle shows unchecked.
                    isChecked = container.deliveryFeeSwitch?.selected ?: false
                    setOnClickListener {
                        // Posts the whole bound item, not just its container.
                        viewModel.postEvent(data)
                    }
                }

            }
        }
    }
}
