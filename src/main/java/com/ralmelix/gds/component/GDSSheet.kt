/*
 * Shows a bottom sheet whose content is either a child Fragment or a plain View, chosen by a
 * runtime type check in onCreateView. When the sheet is shown, its container background is
 * cleared. On API 27 and above, the window also gets a layered background whose white layer starts
 * below the status bar. Fragment content must implement SheetController; attachContent registers
 * this sheet as its callback, so the controller's open signal closes the sheet. On destroy, the
 * sheet calls show() on controller content, empties the view container and drops its content
 * reference.
 */
package com.ralmelix.gds.component

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ebay.kr.mage.common.extension.ContextExtensions
import com.ralmelix.gds.AppResources
import com.ralmelix.gds.component.model.GDSSheetViewData
import com.ralmelix.gds.databinding.GDSSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * content and viewData are held only in fields set by this constructor and are not written to the
 * arguments bundle.
 */
class GDSSheet<T>(content: T?, private val viewData: GDSSheetViewData = GDSSheetViewData()) :
    BottomSheetDialogFragment(), GDSSheetViewData.SheetCallback {

    var content: T? = content
    var binding: GDSSheetBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).apply {
            // The listener runs once the sheet is on screen, when the sheet view's parent exists.
            // ColorDrawable(0) makes that parent fully transparent.
            setOnShowListener { di ->
                (view?.parent as ViewGroup).background = ColorDrawable(0)
                window?.navigationBarColor = ContextCompat.getColor(context, AppResources.GdsColors.navigationBar)
            }

            // The rounded background is applied only on API 27 and above; older versions keep the
            // default window background.
            if (Build.VERSION.SDK_INT >= 27) {
                applyRoundedBackground(this)
            }
        }
        return dialog
    }

    private fun applyRoundedBackground(dialog: Dialog) {
        dialog.window?.let {
            GradientDrawable().let { background ->
                GradientDrawable().let { edge ->
                    edge.shape = GradientDrawable.RECTANGLE
                    edge.setColor(Color.WHITE)

                    // Layer 0, an empty GradientDrawable, fills the whole bounds. Layer 1, the
                    // white rectangle, is inset from the top by the status bar height. For
                    // example, with a 63 px status bar, the white starts 63 px down.
                    LayerDrawable(arrayOf<Drawable>(background, edge)).let {
                        it.setLayerInsetTop(1, ContextExtensions.getStatusBarHeight(dialog.context))
                        it
                    }
                }.let { layerDrawable ->
                    it.setBackgroundDrawable(layerDrawable)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<GDSSheetBinding>(inflater, AppResources.layout.gdsSheet, container, true).apply {
            data = viewData
            isExpanded = false
        }.also { this.binding = it }

        binding.isExpanded = false
        // Fragment content goes into sheetContainer through the child fragment manager. View
        // content is added to contentContainer. Content of any other type is ignored.
        content?.let { c ->
            (c as? Fragment)?.let {
                // Dialogfragment => Fragment인 경우 , attachContent()를 호출하는 경우로 Fragment인 경우
                childFragmentManager.beginTransaction()
                    .replace(AppResources.id.sheetContainer, it)
                    .commitAllowingStateLoss()
            } ?: run {
                // view인 경우로 Fragment가 아닐 경우
                if (c is View) {
                    // contentContainer is nullable here, so the view is skipped if the binding
                    // lacks it. The view must not already have a parent.
                    binding.contentContainer?.addView(c)
                }
            }
        }

        return binding.root
    }

    /**
     * Called by the controller content through the callback set in attachContent; it closes the
     * sheet even after state is saved.
     */
    override fun onOpen() {
        dismissAllowingStateLoss()
    }

    override fun onClose() {

    }

    override fun onDestroy() {
        super.onDestroy()
        (content as? GDSSheetViewData.SheetController?)?.show()
        binding?.contentContainer?.removeAllViews()
        content = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close button is wired here because the binding is assigned in onCreateView, which
        // runs first.
        binding?.closeButton?.setOnClickListener(this::onCancelButtonClicked)
    }

    private fun onCancelButtonClicked(view: View) {
        dismiss()
    }

    /**
     * Content that is not a SheetController throws, so no callback is registered for it.
     */
    @Throws(Exception::class)
    fun attachContent(content: T) {
        (content as? GDSSheetViewData.SheetController)?.let { controller ->
            controller.setCallback(this)
        } ?: run {
            throw Exception("content must be GDSSheetContent")
        }
    }

    companion object {
        @Throws(Exception::class)
        fun showWithFragment(mgr: FragmentManager, arg: Bundle?, contentFrg: Fragment): GDSSheet<Fragment> {
            // attachContent runs before show, so a non-controller fragment throws and no sheet is
            // shown.
            return GDSSheet(contentFrg).apply {
                attachContent(contentFrg)
                arguments = arg
                show(mgr, "GDSSheet")
            }
        }

        /**
         * The View path never calls attachContent, so the view needs no controller and no callback
         * is registered.
         */
        fun showWithView(mgr: FragmentManager, arg: Bundle?, contentView: View) : GDSSheet<View> {
            return GDSSheet(contentView).apply {
                arguments = arg
                show(mgr, "GDSSheet")
            }
        }
    }
}
