/*
 * Shows a full-height bottom sheet for writing a Q&A question: the user picks a category, types
 * content, ticks or leaves the agreement box, and submits. The QnaViewModel is scoped to the
 * parent fragment, so this sheet and the screen that opened it share the same state. On submit, a
 * request is built from the chosen category's code, the input text and the checkbox, then handed
 * to the view model. resultLive then either dismisses the sheet or shows an error. An error whose
 * code is 8000 offers a confirm dialog that sends the request again with forcePush set.
 */
package com.ebay.kr.renewal_vip.presentation.qna.ui.custom_view

import app.device.CommonUtils

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.auth.api.TokenException
import com.ebay.kr.gmarket.databinding.QnaBottomSheetDialogBinding
import com.ebay.kr.gmarket.databinding.QnaOptionItemBinding
import com.ebay.kr.mage.common.AlertDialogBuilder
import com.ebay.kr.mage.common.extension.getScreenHeight
import com.ebay.kr.renewal_vip.presentation.qna.repository.QnaRepository
import com.ebay.kr.renewal_vip.presentation.qna.ui.QnaViewModel
import com.ebay.kr.renewal_vip.utils.KeyboardHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import qnadata.QnaSubmitRequest as QnaRequest

import javax.inject.Inject

/**
 * Q&A 문의 작성 하단 다이얼로그.
 * */
@AndroidEntryPoint
class QnaBottomSheetDialogFragment : Hilt_QnaBottomSheetDialogFragment() {

    @Inject
    lateinit var qnaRepository: QnaRepository

    private lateinit var binding: QnaBottomSheetDialogBinding
    /**
     * Stays null when the activity has no window, because setKeyboardHelper returns early then;
     * onDestroy releases it only if it was created.
     */
    private var keyboardHelper: KeyboardHelper? = null

    /**
     * Resolved against requireParentFragment(), so showing this sheet without a parent fragment
     * throws on first access.
     */
    val viewModel: QnaViewModel by viewModels({ requireParentFragment() })
    /**
     * Evaluated once, on the first submit, from the view model's current request.
     */
    private val productId by lazy { viewModel.getCurrentRequest().productId }
    /**
     * Snapshot taken on first access in onViewCreated; later updates to qnaItemsLive are not seen,
     * and a null value gives an empty picker.
     */
    private val options by lazy { viewModel.qnaItemsLive.value }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        // Opens fully expanded and never rests in the collapsed state.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        dialog.behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any drag snaps the sheet back to expanded, so it cannot be dragged away; closing
                // goes through the close button.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = QnaBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Stops the keyboard listener and cancels any pending loading in the shared view model before
     * the fragment is destroyed.
     */
    override fun onDestroy() {
        keyboardHelper?.release()
        viewModel.cancelLoading()
        super.onDestroy()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 화면 높이의 90%로 설정
        binding.sheetContainer.layoutParams.height = (context.getScreenHeight() * 0.9).toInt()

        // Registered before any listener exists, so no result from a submit can be missed.
        observeResult()
        setTitle()
        setTerms()
        setKeyboardHelper()
        setOptions()
        setSpannableText()

        // Starting state: the category button shows its prompt state and the content input stays
        // disabled until a category is chosen.
        binding.optionButton.isSelected = true
        binding.contentInput.isSelected = false
        binding.contentInput.isEnabled = false

        // Labels are kept in the same order as options, so picker index i maps to options[i] when
        // the code is stored in the tag.
        val options = this@QnaBottomSheetDialogFragment.options?.map { it.label }?.toTypedArray() ?: arrayOf()

        binding.optionButton.setOnClickListener {
            it.sendTracking(
                areaCode = "200004126",
            )
            context?.let { context ->
                AlertDialogBuilder(context)
                    .setItems(options) { _, i ->
                        binding.optionButton.text = options[i]
                        // The option code is kept in the view tag; submit reads it, falling back
                        // to an empty string if nothing was picked.
                        binding.optionButton.tag =
                            this@QnaBottomSheetDialogFragment.options?.getOrNull(i)?.code

                        binding.optionButton.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_14151a
                            )
                        )
                        binding.optionButton.isSelected = false
                        binding.contentInput.isSelected = true
                        binding.contentInput.isEnabled = true
                        // Clears any text already typed whenever the category changes.
                        binding.contentInput.setText("")
                    }.show()
            }
        }

        binding.agreeCheckBox.setOnCheckedChangeListener { buttonView, _ ->
            buttonView.sendTracking(
                areaCode = "200004125",
            )
        }

        binding.header.closeButton.setOnClickListener {
            it.sendTracking(
                itemCode = "200004124",
            )
            dismiss()
        }

        binding.submitButton.setOnClickListener {
            it.sendTracking(
                areaCode = "200004127",
            )
            submit()
        }
    }

    private fun setKeyboardHelper() {
        // Without an activity window, no resize mode is set and no keyboard scrolling happens.
        val window = activity?.window ?: return
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // 키보드가 올라온 만큼 스크롤
        keyboardHelper = KeyboardHelper(window, {
            // Adds the amount passed by the helper to the current scrollY, keeping the focused
            // input above the keyboard.
            binding.scrollView.smoothScrollTo(
                binding.scrollView.scrollX,
                binding.scrollView.scrollY + it
            )
        })
    }

    private fun setTitle() {
        binding.header.title.text = context?.getString(R.string.qna_title)
    }

    private fun setTerms() {
        val resources = activity?.resources ?: return
        val arg1 = resources.getText(R.string.qna_bottom_sheet_terms)
        val arg2 = resources.getText(R.string.qna_bottom_sheet_terms2)
        val arg3 = resources.getText(R.string.qna_bottom_sheet_terms3)

        // The text is arg1, a space, arg2, then arg3. The colour span covers the space and arg2:
        // if arg1 has 5 chars and arg2 has 4, it spans [5, 10).
        val sb = SpannableString("$arg1 $arg2$arg3")
        context?.let {
            sb.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it, R.color.color_118afa)),
                arg1.length,
                arg1.length + arg2.length + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.termsText.text = sb
    }

    private fun setOptions() {
        (((0..2).map {
            context?.getString(
                when (it) {
                    0 -> R.string.qna_option1
                    1 -> R.string.qna_option2
                    2 -> R.string.qna_option3
                    else -> R.string.qna_option1
                }
            )
        }.map { createOptionView(it ?: "") })).forEach {
            binding.optionsContainer.addView(it)
        }
    }

    // region helper
    private fun createOptionView(contents: String): View {
        val view =
            QnaOptionItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.qna_option_item, null))
        view.optionText.text = contents
        return view.root
    }

    private fun observeResult() {
        viewModel.resultLive.observe(viewLifecycleOwner) { result ->
            result ?: return@observe
            if (result.isSuccess) {
                // Tells the view model the submit finished successfully before closing the sheet.
                viewModel.finishSubmit(true)
                dismiss()
            } else {
                // A failed result without an exception shows nothing.
                result.exception?.let { showError(it) }
            }
        }
    }

    private fun setSpannableText() {
        val context = context ?: return
        val baseText = context.getString(R.string.qna_help_number)
        val highlightText = context.getString(R.string.qna_help_number_bold)
        val impossibleTime = context.getString(R.string.qna_help_impossible_time)
        // The span skips the joining space: with baseText of 8 chars and highlightText of 12, both
        // spans cover [9, 21).
        val sb = SpannableStringBuilder("$baseText $highlightText$impossibleTime")
        val underline = UnderlineSpan()
        sb.setSpan(
            underline,
            baseText.length + 1,
            baseText.length + 1 + highlightText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_ed4b58)),
            baseText.length + 1,
            baseText.length + 1 + highlightText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.helpText.text = sb
    }

    private fun submit(forcePush: Boolean = false) {
        val content = binding.contentInput.text.toString()
        // Input values are read at call time, so the retry path sends whatever is on screen at
        // that moment.
        val option = (binding.optionButton.tag ?: "").toString()
        val agreed = binding.agreeCheckBox.isChecked

        val request = QnaRequest(
            productId,
            content,
            option = option,
            useYn = if (agreed) "Y" else "N",
            forcePush = forcePush
        )
        viewModel.sendRequest(request)
    }

    private fun showError(exception: Exception) {
        val ctx = context ?: return
        // An exception without a localized message produces no dialog and no toast.
        val msg = exception.localizedMessage ?: return
        // Error code 8000 asks the user to confirm; the positive button calls submit(true) and the
        // negative one just closes the alert.
        if(exception is TokenException && exception.errorCode == 8000){
            AlertDialogBuilder(ctx)
                .setMessage(msg)
                .setPositiveButton(getString(R.string.qna_submit)) { _, _ ->
                    submit(true)
                }
                .setNegativeButton(getString(R.string.qna_cancel), null)
                .create().show()
            return
        }
        // Every other error with a message is shown as a long toast.
        CommonUtils.showToast(ctx, msg, Toast.LENGTH_LONG)
    }
    // endregion

    companion object {
        /**
         * Tag string for this dialog fragment.
         */
        const val TAG = "dialog_frg"
    }
}
