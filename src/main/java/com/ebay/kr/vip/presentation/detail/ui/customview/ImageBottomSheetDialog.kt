/*
 * Shows a list of image URLs as a full-screen, zoomable pager inside an expanded bottom sheet. The
 * opener passes the URLs, the start page and a list position as arguments. onCreateDialog sets up
 * the sheet, onCreateView inflates and binds the layout by hand, and onViewCreated wires the
 * pager, the page counter and the close button. The binding field lives only between onCreateView
 * and onDestroyView, and each use of it here goes through a null check.
 */
package com.ebay.kr.vip.presentation.detail.ui.customview

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import com.ebay.kr.vip.utils.AdjustSwipeViewPager
import com.ralmelix.elbenix.impl.im.accs.getScreenHeight
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.ImageBottomSheetBinding
import zoom.pager.ZoomPagerAdapter
import java.util.Locale

class ImageBottomSheetDialog : BottomSheetDialogFragment() {
    @JvmField
    var binding: ImageBottomSheetBinding? = null

    /**
     * Resolved on first use from the arguments the opener sets: the image URLs, the page to start
     * at and the opener's list position. Without arguments they are an empty list and 0.
     */
    private val images by lazy { arguments?.getStringArrayList("KEY_IMG_LIST") ?: arrayListOf() }
    private val startIndex by lazy { arguments?.getInt("KEY_CURRENT_ITEM") ?: 0 }
    @JvmField
    val titleLazy: Lazy<Int> = lazy { arguments?.getInt("PARENT_LAYOUT_POSITION") ?: 0 }

    /**
     * Shows the selected page as a 1-based number, so position 0 displays "1". After onDestroyView
     * clears binding, a late callback does nothing.
     */
    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            binding?.let {
                it.indexText.text = String.format(Locale.getDefault(), "%d", position + 1)
            }
        }
    }

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        // The sheet opens fully expanded, and skipCollapsed makes a downward drag dismiss it
        // instead of stopping at the collapsed height.
        return BottomSheetDialog(requireContext(), 2131951919).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A null inflate result falls through to return null without building a binding.
        val view = inflater.inflate(2131558878, container, false)
        if (view != null) {
            // Each required child is looked up in turn while id records the one being checked, so
            // a failed lookup makes the exception name that first missing view. The first child is
            // only checked, not stored in the binding.
            var id = 2131362377
            if (ViewBindings.findChildViewById(view, 2131362377) as ConstraintLayout? != null) {
                id = 2131362771
                val closeButton = ViewBindings.findChildViewById(view, 2131362771) as ImageView?
                if (closeButton != null) {
                    id = 2131363634
                    val layout = ViewBindings.findChildViewById(view, 2131363634) as ConstraintLayout?
                    if (layout != null) {
                        id = 2131364458
                        val totalCountView = ViewBindings.findChildViewById(view, 2131364458) as TextView?
                        if (totalCountView != null) {
                            id = 2131364472
                            val pageIndexView = ViewBindings.findChildViewById(view, 2131364472) as TextView?
                            if (pageIndexView != null) {
                                id = 2131364678
                                val pager = ViewBindings.findChildViewById(view, 2131364678) as AdjustSwipeViewPager?
                                if (pager != null) {
                                    // Built only after every lookup succeeds, with the root cast
                                    // to CoordinatorLayout.
                                    binding = ImageBottomSheetBinding(
                                        view as CoordinatorLayout,
                                        closeButton,
                                        layout,
                                        totalCountView,
                                        pageIndexView,
                                        pager
                                    )
                                    return view
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment drops its references to the destroyed views; a later
        // onCreateView builds a new binding.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding: ImageBottomSheetBinding ->
            binding.sheetLayout.layoutParams.height = getScreenHeight(context)
            val adapter =
                ZoomPagerAdapter(images, AdjustSwipeViewPager.PagerType.SCALABLE)
            val pager: ViewPager = binding.pager
            pager.adapter = adapter
            // Set before the listener is attached, so the starting page does not go through
            // onPageSelected; the index text is filled directly just below from currentItem
            // instead.
            pager.currentItem = startIndex
            pager.addOnPageChangeListener(pageChangeListener)
            binding.indexText.text =
                String.format(Locale.getDefault(), "%d", pager.currentItem + 1)
            // The total uses images.size, so with no arguments the count reads 0 and the pager is
            // empty.
            binding.countText.text =
                requireContext().getString(2131887181, images.size)
            // Skipped when the fragment has no dialog; otherwise the dialog's window is made
            // full-screen.
            with(dialog) {
                if (this == null) {
                    return@with
                }
                setStyle(STYLE_NO_TITLE, 2131951919)
                window?.let {
                    it.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
            }
            binding.closeButton.run {
                contentDescription = "사진 보기 닫기"
                // Tapping the close button dismisses the whole sheet.
                setOnClickListener {
                    dismiss()
                }
            }
        }
    }
}
