/*
 * Fragment that inflates its layout, builds an ItemWrapperBinding by hand from three required
 * child views and runs a DetailBindingFunction on it once the view exists. The binding lives from
 * onCreateView to onDestroyView, where it is nulled and the WebViewManager's wrappers are cleared.
 * url is computed by a DetailSupplierAction the first time it is read.
 */
package com.ebay.kr.vip.presentation.detail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.ebay.kr.vip.utils.WebViewManager
import com.google.android.material.appbar.AppBarLayout
import com.google.common.reflect.w_2
import app.ui.binding.ItemWrapperBinding

class ItemDescriptionAccessibilityFragment : Hilt_ItemDescriptionAccessibilityFragment() {

    var binding: ItemWrapperBinding? = null
    /**
     * The view model is scoped to the host activity, so the same DetailViewModel is shared with
     * the activity's other fragments.
     */
    val viewModelLazy by activityViewModels<DetailViewModel>()
    val stateHolder = WebViewManager()

    @JvmField
    val url = lazy(DetailSupplierAction(this, 2))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131559096, container, false)
        // Id reported when a required child view is missing
        var missingId = 2131361929
        // The children are checked in order, and missingId is advanced before each lookup so the
        // exception names the first absent child.
        if (ViewBindings.findChildViewById<AppBarLayout>(view, 2131361929) != null) {
            missingId = 2131362762
            val content = ViewBindings.findChildViewById<View>(view, 2131362762)
            if (content != null) {
                val contentBinding = w_2.bindImageAndText(content)
                val frame = ViewBindings.findChildViewById<FrameLayout>(view, 2131364682)
                if (frame != null) {
                    val root = view as ConstraintLayout
                    binding = ItemWrapperBinding(root, contentBinding, frame)
                    return root
                }
                missingId = 2131364682
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // The method throws instead of returning a partial view, so a non-null binding always
        // holds all three children.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding drops every view reference once the fragment's view is destroyed.
        binding = null
        stateHolder.clearWrappers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bindAction = DetailBindingFunction(this, 2)
        binding?.let { bindAction(it) }
    }
}
