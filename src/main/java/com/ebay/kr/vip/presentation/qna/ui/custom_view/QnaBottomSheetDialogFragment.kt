/*
 * Shows a bottom sheet in which a signed-in user writes a question about an item: they pick an
 * inquiry type from the "options" argument, type the content, may mark it secret, and submit it
 * through the parent fragment's QnaViewModel. onCreateView looks up each view by id and builds a
 * FragmentQnaInputBinding. onViewCreated fills in the texts, adds the term rows and sets the
 * listeners on that binding, which onDestroyView clears. submitQuestion sends guests to the login
 * screen and otherwise passes an AddQnaRequest to the view model, whose result callback goes to
 * showConfirmDialog. Any event on the view model's eventLiveData closes the sheet at once.
 */
package com.ebay.kr.vip.presentation.qna.ui.custom_view

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.base.webview.BottomSheetStateCallback
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.vip.presentation.qna.ui.QnaViewModel
import com.ebay.kr.vip.utils.GlobalLayoutDispatcher
import com.ralmelix.elbenix.impl.im.accs.getScreenHeight
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.FragmentQnaInputBinding
import app.arch.event.EventKeyOwner
import app.arch.event.EventObserver
import header.HeaderBinding
import keyboard.KeyboardLayoutState
import app.qna.data.AddQnaRequest
import app.qna.data.QnaInquiry
import util.isNotNullOrEmpty
import java.util.UUID

/**
 * Implements EventKeyOwner so that the EventObserver in onViewCreated can match events to this
 * sheet's key.
 */
class QnaBottomSheetDialogFragment : Hilt_QnaBottomSheetDialogFragment(), EventKeyOwner {

    companion object {
        /**
         * The companion object is set up once per process, so every instance of this sheet gets
         * the same random sessionId.
         */
        @JvmField
        val sessionId = UUID.randomUUID().toString()

        /** The sheet's fragment tag (as the renewal page's question sheet names it). */
        const val TAG = "dialog_frg"
    }

    /**
     * Copied from the shared sessionId, so getEventHandleKey returns the same value for every
     * instance of the sheet.
     */
    private val eventHandleKey: String = sessionId

    override fun getEventHandleKey(): String = eventHandleKey

    /**
     * Scoped to the parent fragment, so the sheet shares its view model with that fragment, and
     * requireParentFragment throws if the sheet is shown without one.
     */
    val viewModel: QnaViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Falls back to an empty string when no "item_no" argument is given, and that value goes into
     * AddQnaRequest.itemNo unchanged.
     */
    private val itemNo by lazy {
        arguments?.getString("item_no") ?: ""
    }
    /**
     * Null when the "options" argument is absent; the type picker then has no items and no type
     * can be chosen.
     */
    private val options by lazy {
        arguments?.getParcelableArrayList<QnaInquiry.QnaType>("options")
    }
    /** The inquiry types ([options]) as a Lazy, which the type picker's click listener reads by index. */
    @JvmField
    val optionsDelegate: Lazy<List<QnaInquiry.QnaType>?> = lazy { options }

    /**
     * Read from the "options_state" argument and returned unchanged by getOptionsState and
     * qnaInfo.
     */
    private val terms by lazy {
        arguments?.getParcelable<QnaInquiry.Tracking>("options_state")
    }
    /**
     * Holds a value only from onCreateView until onDestroyView; the listeners and submitQuestion
     * reach it through safe calls.
     */
    private var binding: FragmentQnaInputBinding? = null

    /**
     * Set in onViewCreated; onDestroy removes its GlobalLayoutDispatcher from the window's decor
     * view.
     */
    private var keyboardListener: KeyboardLayoutState? = null

    /**
     * Opens the sheet fully expanded, and with skipCollapsed set, dragging it down hides it
     * instead of stopping at a peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme).apply {
            behavior.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED)
            behavior.skipCollapsed = true
            behavior.addBottomSheetCallback(BottomSheetStateCallback(this, 2))
        }
    }

    /**
     * Each requireChild call throws if its id is missing. Lookups whose result is thrown away,
     * such as cl_input, cl_secret and the title views, only check that the view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_qna_input, container, false)
        val submitButton = requireChild<AppCompatButton>(view, R.id.btn_submit)
        val secretCheckBox = requireChild<CheckBox>(view, R.id.cb_secret)
        val contentContainer = requireChild<ConstraintLayout>(view, R.id.cl_content)
        requireChild<ConstraintLayout>(view, R.id.cl_input)
        requireChild<ConstraintLayout>(view, R.id.cl_secret)
        val contentEditText = requireChild<AppCompatEditText>(view, R.id.et_content)
        val headerView = requireChild<View>(view, R.id.layout_header)
        val closeButton = requireChild<ImageView>(headerView, R.id.iv_close)
        val titleView = requireChild<TextView>(headerView, R.id.tv_title)
        val header = HeaderBinding(headerView as ConstraintLayout, 4, closeButton, titleView)
        val termsContainer = requireChild<LinearLayout>(view, R.id.ll_terms)
        val scrollView = requireChild<ScrollView>(view, R.id.sv_content)
        requireChild<AppCompatTextView>(view, R.id.tv_content_title)
        val infoText = requireChild<AppCompatTextView>(view, R.id.tv_info)
        requireChild<AppCompatTextView>(view, R.id.tv_secret_title)
        val typeSelector = requireChild<AppCompatTextView>(view, R.id.tv_type)
        val topDivider = requireChild<View>(view, R.id.view_divider_top)
        val bottomDivider = requireChild<View>(view, R.id.view_divider_bottom)
        // The layout's root must be a CoordinatorLayout, or this cast throws.
        val root = view as CoordinatorLayout
        binding = FragmentQnaInputBinding(
            root,
            submitButton,
            secretCheckBox,
            contentContainer,
            contentEditText,
            header,
            termsContainer,
            scrollView,
            infoText,
            typeSelector,
            topDivider,
            bottomDivider
        )
        return root
    }

    override fun onDestroy() {
        keyboardListener?.also { state ->
            val viewTreeObserver = state.window.decorView.viewTreeObserver
            viewTreeObserver.removeOnGlobalLayoutListener(state.listener as GlobalLayoutDispatcher)
        }

        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.eventLiveData.observe(this, EventObserver(this) {
            dismissNow()
        })
        binding?.also { binding ->
            binding.contentContainer.layoutParams.height = (context.getScreenHeight() * 0.9).toInt()
            binding.header.titleView.text = context?.getString(R.string.qna_input_view_title)
            activity?.resources?.run {
                val declaration = getText(R.string.qna_input_view_info_declaration)
                val prefix = getText(R.string.qna_input_view_info_default)
                val suffix = getText(R.string.qna_input_view_info_kakao)
                // Joins declaration, a space, then prefix and suffix with no space between them.
                // The span runs from declaration.length to declaration.length + 1 + prefix.length,
                // which colours the space and the prefix. For example, lengths 10 and 5 give span
                // 10 to 16, and the suffix keeps the default colour.
                val builder = SpannableString("${declaration} ${prefix}${suffix}")
                // The colour is applied only while a context is available; without one, the text
                // is set uncoloured.
                context?.also { ctx ->
                    builder.setSpan(
                        ForegroundColorSpan(ctx.getColor(R.color.qna_input_description)),
                        declaration.length,
                        declaration.length + 1 + prefix.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.infoText.text = builder
            }
            activity?.window?.let {
                // ADJUST_RESIZE shrinks the window above the soft keyboard. The listener hides the
                // submit button while the keyboard is visible and shows it again when the keyboard
                // closes.
                it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                keyboardListener = KeyboardLayoutState(it) { visible ->
                    binding.submitButton.isVisible = !visible
                }
            }
            // Each of the three term messages gets its own inflated row; a message that is null
            // because no context is available becomes empty text.
            val descriptions = arrayOf(
                context?.getString(R.string.qna_input_view_term_msg_default),
                context?.getString(R.string.qna_input_view_term_msg_ec),
                context?.getString(R.string.qna_input_view_term_msg_private),
            )
            for (description in descriptions) {
                // Inflated with no parent, so the row gets the LinearLayout's default layout
                // params when addView adds it.
                val newTextView = LayoutInflater.from(context).inflate(
                    R.layout.item_qna_input_term, null
                )
                val descriptionView = requireChild<TextView>(newTextView, R.id.tv_term)
                requireChild<View>(newTextView, R.id.view_term_dot)
                descriptionView.text = description ?: ""
                // The row's root must be a ConstraintLayout, or this cast throws.
                binding.termsContainer.addView(newTextView as ConstraintLayout)
            }
            binding.typeSelector.apply {
                isSelected = true
            }
            binding.contentEditText.apply {

                this.isSelected = false
                this.isEnabled = false
            }

            // The picker's labels are the option descriptions in order, so list index i in the
            // dialog refers to options[i].
            val items = options?.map {
                it.description
            }?.toTypedArray() ?: emptyArray()


            binding.typeSelector.setOnClickListener {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.qna_input_view_title)
                    .setItems(items) { dialog, index ->
                        options?.get(index)?.also { item ->
                            binding.typeSelector.tag = item.name
                            binding.typeSelector.contentDescription = item.description
                            binding.typeSelector.text = item.description
                            // The content field stays disabled until a type is picked.
                            binding.contentEditText.isEnabled = true
                            // The secret checkbox is enabled only for types that allow it. For
                            // other types it is also unchecked, so a check left from an earlier
                            // type is not sent.
                            binding.secretCheckBox.run {
                                isSelected = item.isActivateSecretCheckbox
                                isEnabled = item.isActivateSecretCheckbox
                                if (!item.isActivateSecretCheckbox) isChecked = false
                            }
                        }
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.cancel_caps) { dialog, _ ->
                        dialog.dismiss()
                    }.create()
                    .apply {
                        // Removes the dividers between the type items in the picker list.
                        listView.apply {
                            divider = null
                        }
                    }.show()
            }

            // Keeps the checkbox's accessibility description in step with its checked state.
            binding.secretCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                buttonView.contentDescription = context?.getString(
                    if (isChecked) R.string.reporting_secret_qna_check else R.string.reporting_secret_qna_uncheck
                )
            }

            // Closing the header also submits the question, with forcePush true; the submit button
            // sends the same request with forcePush false.
            binding.header.closeButton.setOnClickListener {
                submitQuestion(true)
            }
            binding.submitButton.setOnClickListener {
                submitQuestion(false)
            }
        }
    }

    // Looks up a required child view and fails the same way a generated view binding does
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> requireChild(parent: View, id: Int): T {
        return ViewBindings.findChildViewById(parent, id) as T?
            ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(id)))
    }

    /**
     * Guests are sent to the login screen with request code 7000 and nothing is sent. Members send
     * the typed content, the picked kind, "Y" only when the secret box is checked, and the item
     * number.
     */
    fun submitQuestion(forcePush: Boolean) {
        if (!LoginPreferences.isMemberSession()) {
            LoginWebViewActivity.startLoginForResult(
                requireContext(),
                7000
            )
        } else {
            viewModel.addQna(
                AddQnaRequest(
                    qaContent = binding?.contentEditText?.text.toString(),
                    kind = (binding?.typeSelector?.tag ?: "").toString(),
                    mySecretYN = if (binding?.secretCheckBox?.isChecked == true) "Y" else "N",
                    itemNo = itemNo,
                    forcePush = forcePush,
                )
            ) {
                // The result may be null. A non-empty error message shows a dialog that closes the
                // sheet only on confirm; otherwise any success message is shown as a toast and the
                // sheet closes right away.
                showConfirmDialog(message = it?.errorMessage, toastMessage = it?.successMessage) {
                    this@QnaBottomSheetDialogFragment.dismissNow()
                }
            }
        }
    }

    /**
     * With a non-empty message, this shows a confirm/cancel dialog; only confirm runs onConfirm,
     * and nothing is shown or run while the sheet is detached. Without a message, onConfirm always
     * runs, after a short toast if toastMessage is non-empty.
     */
    fun showConfirmDialog(message: String?, toastMessage: String?, onConfirm: () -> Unit) {
        if (message.isNotNullOrEmpty()) {
            if (activity != null && isAdded) {
                // Catches any exception thrown while building or showing the dialog, so the caller
                // is not affected.
                runCatching {
                    val dialog = AlertDialog.Builder(requireContext()).apply {
                        setMessage(message)
                        setPositiveButton(
                            getString(R.string.action_confirm)
                        ) { _, _ ->
                            onConfirm()
                        }
                        setNegativeButton(getString(R.string.action_cancel)) { _, _ ->
                        }
                    }.create().apply {
                        show()
                    }
                    // The buttons are looked up after show(), once the dialog has created them.
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(
                        requireContext().getColor(R.color.default_theme_color_01)
                    )
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(
                        requireContext().getColor(R.color.default_theme_color_01)
                    )
                }
            }
        } else {
            if (toastMessage.isNotNullOrEmpty()) {
                Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
                onConfirm()
            } else {
                onConfirm()
            }
        }
    }

    /**
     * Returns the tracking read from the "options_state" argument, or null if it was not passed.
     */
    fun getOptionsState(): QnaInquiry.Tracking? {
        return terms
    }

    /** The sheet's tracking ([getOptionsState]), under the name the question type row's click reads. */
    val qnaInfo: QnaInquiry.Tracking?
        get() = terms

    /**
     * Shows a result of the sheet's action: its [title] and [message] with a confirm button that runs
     * [onConfirm], coloured as [showConfirmDialog]'s buttons are. Nothing is shown while detached.
     */
    fun showResultDialog(title: String?, message: String?, onConfirm: () -> Unit) {
        if (activity == null || !isAdded) return
        runCatching {
            val dialog = AlertDialog.Builder(requireContext()).apply {
                // The title is set only when it is non-empty. Only a confirm button is added, so
                // onConfirm runs only when that button is pressed.
                if (title.isNotNullOrEmpty()) setTitle(title)
                setMessage(message)
                setPositiveButton(getString(R.string.action_confirm)) { _, _ -> onConfirm() }
            }.create().apply { show() }
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(requireContext().getColor(R.color.default_theme_color_01))
        }
    }
}
