/*
 * Shows a full-height bottom sheet that embeds an edit fragment, wires three buttons to the host
 * activity's view model, and asks for confirmation through alert dialogs before saving or closing.
 * All dialogs go through the single shownDialog field, which dismissDialog clears before any new
 * one is shown. The sheet only works inside a NudgePopupActivity, whose scope supplies the view
 * model. Dismissing the sheet in any way finishes the host activity.
 */
package com.ebay.kr.gmarketui.activity.nudge

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ebay.kr.common.extension.finishHostActivity
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.NudgePopupBinding
import com.ebay.kr.main.domain.section.SectionEditFragment
import com.ebay.kr.main.domain.section.viewmodel.SectionViewModel
import com.ebay.kr.main.domain.welvoria.WelvoRiaEditFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NudgePopupFragment : BottomSheetDialogFragment() {

    /**
     * Holds at most one alert dialog; callers test it for null to learn whether a warning was just
     * shown.
     */
    private var shownDialog: Dialog? = null

    /**
     * Resolves lazily to Section, so the Section branches below are the ones taken.
     */
    private val nudgeStyle: NudgePopupActivity.NudgeStyle by lazy {
        NudgePopupActivity.NudgeStyle.Section
    }

    /**
     * Inflated without a parent; onCreateView hands its root to the fragment.
     */
    private val binding: NudgePopupBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nudge_popup, null, false)
    }

    /**
     * Cast throws if the host activity is not a NudgePopupActivity, so this must not be read
     * before the fragment is attached.
     */
    private val viewModel: NudgeViewModel<*> by lazy {
        (activity as NudgePopupActivity).scope
    }

    /**
     * The previous dialog is cleared first, so true means a warning was created in this call. With
     * closed sections A and B, the message is formatted with "A, B".
     */
    private fun showSectionWarning(): Boolean {
        dismissDialog()

        when (nudgeStyle) {
            // Throws ClassCastException if the scope is not a SectionViewModel.
            NudgePopupActivity.NudgeStyle.Section -> (viewModel as SectionViewModel).also { viewModel ->
                if (viewModel.hasClosedSections) {
                    val builder = AlertDialog.Builder(requireContext())

                    builder.setMessage(
                        String.format(
                            getString(R.string.sectionedit_sold_message),
                            viewModel.closedSectionNames.joinToString(", ")
                        )
                    )
                    // Accepting the warning saves the sections.
                    builder.setPositiveButton(R.string.cmm_btn_ok) { _, _ ->
                        confirmSectionDialog()
                    }
                    val dialog = builder.create()
                    dialog.show()

                    shownDialog = dialog
                }
            }

            else -> {}
        }

        return shownDialog != null
    }

    private fun confirmSectionDialog() {
        viewModel.saveSections()
    }

    private fun notifyHostActivity() {
        dismissDialog()
        (activity as? NudgeHost)?.finishWithTransition()
    }

    /**
     * Dismisses only a showing dialog, but always drops the reference.
     */
    private fun dismissDialog() {
        shownDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        shownDialog = null
    }

    private fun onPrimaryClick(view: View) {
        showConfirmIfNeeded()
        // The click is forwarded whether or not a dialog appeared.
        viewModel.onClick(view, viewModel.clickTarget?.primary())
    }

    private fun onSecondaryClick(view: View) {
        // Saves right away only when there is no warning; otherwise the warning's OK button saves.
        if (!showSectionWarning()) {
            viewModel.saveSections()
        }
        viewModel.onClick(view, viewModel.clickTarget?.secondary())
    }

    private fun onTertiaryClick(view: View) {
        // With no warning the sections are reloaded; if the warning appears, its OK button saves
        // instead.
        if (!showSectionWarning()) {
            viewModel.reloadSections()
        }
        viewModel.onClick(view, viewModel.clickTarget?.tertiary())
    }

    /**
     * When content is visible, the closed-section warning takes precedence over the save prompt;
     * when it is not visible (false or null), the host finishes directly.
     */
    private fun showConfirmIfNeeded() {
        if ((viewModel.isVisible.value) == true) {
            dismissDialog()
            showSectionWarning()

            // Null here means showSectionWarning found no closed sections.
            if (shownDialog == null) {
                val builder = AlertDialog.Builder(requireContext())
                builder.setMessage(R.string.thumbedit_save_message)
                builder.setPositiveButton(R.string.thumbedit_save) { _, _ ->
                    onConfirmDialogPositive()
                }
                builder.setNegativeButton(R.string.dialog_notsave) { _, _ ->
                    onConfirmDialogNegative()
                }

                val dialog = builder.create()
                dialog.show()

                shownDialog = dialog
            }
        } else {
            notifyHostActivity()
        }
    }

    private fun onConfirmDialogPositive() {
        viewModel.saveSections()
    }

    private fun onConfirmDialogNegative() {
        // Declining closes without saving.
        notifyHostActivity()
    }

    private fun setContentVisible(visible: Boolean) {
        binding.content.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Design_BottomSheetDialog_EdgeToEdge)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Any dismissal of the sheet finishes the host activity.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        finishHostActivity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.root.parent as View).setBackgroundColor(Color.TRANSPARENT)

        childFragmentManager.beginTransaction().replace(
            R.id.content,
            when (nudgeStyle) {
                NudgePopupActivity.NudgeStyle.Section -> SectionEditFragment().also {
                    // The child edit fragment receives this fragment's own arguments.
                    it.arguments = arguments
                }

                else -> WelvoRiaEditFragment()
            }
        ).commitAllowingStateLoss()

        // full height
        (dialog as? BottomSheetDialog)?.let { dialog ->
            dialog.findViewById<View>(R.id.design_bottom_sheet)?.let {
                // Together with a peek height equal to the screen height, the sheet opens fully
                // expanded.
                it.layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
            }
            dialog.behavior?.let { behavior ->
                behavior.peekHeight = requireContext().resources.displayMetrics.heightPixels
            }
        }

        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.isVisible.observe(viewLifecycleOwner) {
            setContentVisible(it)
        }

        binding.viewModel = viewModel
        binding.primaryButton.setOnClickListener {
            onPrimaryClick(it)
        }
        binding.secondaryButton.setOnClickListener {
            onSecondaryClick(it)
        }
        binding.tertiaryButton.setOnClickListener {
            onTertiaryClick(it)
        }

        // Sent once the view is created and the buttons are wired.
        viewModel.requestEditTracking()
    }
}
