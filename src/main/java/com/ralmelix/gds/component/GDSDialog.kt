/*
 * Shows a styled alert dialog through one static entry point. That entry point finds the hosting
 * FragmentActivity, dismisses any dialog already registered under the same tag, and builds a new
 * fragment holding its view data and an optional custom view. The fragment inflates a data-bound
 * layout and puts the custom view into its container. All three buttons share one click handler,
 * which asks the matching callback whether the dialog should close. The dialog width is applied in
 * onResume as a fraction of the screen width.
 */
package com.ralmelix.gds.component

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.ebay.kr.mage.common.extension.ContextExtensions
import com.ralmelix.gds.AppResources
import com.ralmelix.gds.component.model.GDSDialogViewData
import com.ralmelix.gds.databinding.GDSDialogBinding
import java.lang.ref.WeakReference

class GDSDialog : AppCompatDialogFragment() {
    companion object {
        const val TAG = "GDSDialogFragment"

        // A click handler returning false (or a button without handler returning true) decides whether to dismiss
        private fun onButtonClicked(binding: GDSDialogBinding, dialog: GDSDialog, view: View) {
            val shouldDismissDialog: Boolean = when (view) {
                // Each callback receives the button's root view rather than the button itself. A
                // missing handler or missing viewData counts as true, so the dialog closes.
                binding.positiveButton -> dialog.viewData?.onPositiveClick?.invoke(binding.positiveButton.rootView) ?: true
                binding.neutralButton -> dialog.viewData?.onNeutralClick?.invoke(binding.neutralButton.rootView) ?: true
                binding.negativeButton -> dialog.viewData?.onNegativeClick?.invoke(binding.negativeButton.rootView) ?: true
                else -> true
            }

            if (shouldDismissDialog) {
                // dismissAllowingStateLoss lets a click close the dialog even after the host's
                // state has been saved.
                dialog.dismissAllowingStateLoss()
            }
        }

        /**
         * If the context does not resolve to a FragmentActivity, the safe-call chain ends and
         * nothing is shown, with no error raised.
         */
        fun show(
            context: Context,
            type: GDSDialogViewData.GDSDialogType = GDSDialogViewData.GDSDialogType.Button1,
            title: CharSequence? = null,
            description: CharSequence? = null,
            positiveText: String = "확인",
            neutralText: String? = null,
            negativeText: String = "취소",
            positiveClick: ((View) -> Boolean)? = null,
            neutralClick: ((View) -> Boolean)? = null,
            negativeClick: ((View) -> Boolean)? = null,
            @ColorInt primaryColor: Int = ContextCompat.getColor(context, AppResources.GdsColors.primary),
            customView: View? = null,
            cancelable: Boolean = true
        ) {
            // Any fragment already under TAG is dismissed first, so a second call replaces the
            // visible dialog instead of stacking on it.
            ContextExtensions
                .findFragmentActivity(context)
                ?.supportFragmentManager
                ?.run {
                    (findFragmentByTag(TAG) as? DialogFragment?)?.dismiss()
                    GDSDialog().apply {
                        // Only a weak reference is kept. If the view is collected before
                        // onCreateView runs, the custom container keeps whatever the layout put
                        // there.
                        customViewRef = customView?.let { WeakReference(it) }
                        // isUserCustomView tells the bound layout whether a custom view was
                        // passed.
                        viewData = GDSDialogViewData(
                            type = type,
                            title = title,
                            description = description,
                            positiveText = positiveText,
                            neutralText = neutralText,
                            negativeText = negativeText,
                            buttonStylePrimary = primaryColor,
                            isUserCustomView = customView != null
                        ).apply {
                            this.onPositiveClick = positiveClick
                            this.onNeutralClick = neutralClick
                            this.onNegativeClick = negativeClick
                        }
                        // Cancelable is set before show and controls whether back presses and
                        // outside touches close the dialog.
                        setCancelable(cancelable)
                    }.show(this, TAG)
                }
        }
    }

    /**
     * viewData lives only in this field and not in the arguments bundle, so a fragment recreated
     * by the system starts with it null.
     */
    private var viewData: GDSDialogViewData? = null
    var customViewRef: WeakReference<View>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds a plain Dialog with the fragment's theme, which replaces the AppCompat dialog the
        // base class would create.
        return Dialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (viewData == null) {
            dismiss()
        }

        val binding = DataBindingUtil.inflate<GDSDialogBinding>(inflater, AppResources.layout.gdsDialog, container, true)
        dialog?.window?.run {
            // The transparent window background lets the layout draw its own shape. The no-title
            // feature is requested before the window content is set, which the platform requires.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }

        customViewRef?.get()?.let {
            binding.customViewContainer.run {
                // Clears the container before adding. The custom view must not already have a
                // parent, because addView throws in that case.
                removeAllViews()
                addView(it)
            }
        }

        binding.data = viewData
        // One listener serves all three buttons, and onButtonClicked tells them apart by view
        // identity.
        val clickListener = View.OnClickListener { view -> onButtonClicked(binding, this, view) }
        binding.positiveButton.setOnClickListener(clickListener)
        binding.neutralButton.setOnClickListener(clickListener)
        binding.negativeButton.setOnClickListener(clickListener)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.run {
            attributes = attributes?.apply {
                // The width is set in onResume, after the window exists. For example, a 1080 px
                // wide screen gives 1080 × 0.78 = 842.4, which truncates to 842 px.
                width = (ContextExtensions.getScreenWidth(this@GDSDialog.requireContext()) * 0.78).toInt()
            }
        }
    }
}
