/*
 * Bottom-sheet fragment for writing a product question. It builds a nearly full-height sheet,
 * fills the title, the highlighted description and the footer lines, and wires up the type picker,
 * secret checkbox, close and submit buttons. The content box stays disabled until
 * TypeSelectedListener applies a chosen type and stores its code as the selector's tag. Submitting
 * reads the views on a background coroutine and sends a QnaRequest through the injected
 * repository; on the main thread it then runs the added callback and dismisses. A TokenException
 * with code 8000 asks for confirmation and resends with force set, and onDestroy cancels any
 * pending submission.
 */
package com.ebay.kr.renewal_vip.presentation.qna.ui.custom_view

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.auth.api.TokenException
import com.ebay.kr.gmarketui.activity.option.message.MessageUtils
import com.ebay.kr.mage.common.display.DisplayUtils
import com.ebay.kr.mage.coroutine.dispatcher.CoroutineDispatchers
import com.ebay.kr.renewal_vip.presentation.data.model.QnaRequest
import com.ebay.kr.renewal_vip.presentation.data.model.QnaType
import com.ebay.kr.vip.presentation.qna.repository.QnaRepository
import com.ebay.kr.renewal_vip.utils.KeyboardVisibilityUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import base.common.app.ui.AlertDialogBuilder
import com.ebay.kr.common.extension.sendTracking

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class QnaBottomSheetDialog(private val goodsNo: String,
                           val qnaTypes: List<QnaType.QnaTypeItem>?,
                           private val qnaAddedCallback: () -> Unit
) : BottomSheetDialogFragment(), HasAndroidInjector {

	/** What the system re-creates the shown sheet with (rotation, process death); the goods and callback are not kept. */
	constructor() : this("", null, {})

	/**
	 * Returned by androidInjector() as this fragment's HasAndroidInjector.
	 */
	@Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>
		protected set

	/**
	 * Sends the built QnaRequest in submitQna, so it must be injected before the first submit.
	 */
	@Inject lateinit var qnaRepository: QnaRepository

	override fun androidInjector(): AndroidInjector<Any> = androidInjector

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = BottomSheetDialog(requireContext(), R.style.BottomDialogTheme)
		// Opens expanded and skips the collapsed state; BottomSheetStateCallback re-expands on any
		// drag.
		dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
		dialog.behavior.skipCollapsed = true
		dialog.behavior.addBottomSheetCallback(BottomSheetStateCallback(dialog))
		return dialog
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		inflater.inflate(R.layout.rv_vip_qna_bottom_dialog, container, false)

	/**
	 * The current submission, replaced on each submit; cancelling it in onDestroy also cancels its
	 * child main-thread launches.
	 */
	private var submitJob:Job? = null

	/**
	 * Created in onViewCreated from the activity window and detached in onDestroy.
	 */
	private lateinit var keyboardVisibilityUtils: KeyboardVisibilityUtils

	override fun onDestroy() {
		keyboardVisibilityUtils.detachKeyboardListeners()
		submitJob?.run { cancel() }
		super.onDestroy()
	}

	@SuppressLint("ClickableViewAccessibility")
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val parentLayout:ConstraintLayout = requireView().findViewById(R.id.rv_vip_qna_bottom_dialog)
		// Fixes the sheet at 90% of screen height; for example, a 2000 px screen gives 1800 px.
		parentLayout.layoutParams.height = (DisplayUtils.getScreenHeight(context) * 0.9).toInt()

		val qnaTitleView = requireView().findViewById<TextView>(R.id.rv_vip_qna_title)
		qnaTitleView.text = context?.getString(R.string.rv_vip_do_qna)
		activity?.resources?.run {
			val first = getText(R.string.rv_vip_qna_label_start)
			val second = getText(R.string.rv_vip_qna_label_medium)
			val third = getText(R.string.rv_vip_qna_label_end)
			// The only added space sits between first and second, so the text reads first, space,
			// second, third.
			val items = SpannableString("$first $second$third")
			context?.run {
				// Colours the space and the second part: with first of length 3 and second of
				// length 4, the span is [3, 8).
				items.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.rv_vip_Blue_500)),
					first.length, (first.length + second.length + 1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
			}
			requireView().findViewById<TextView>(R.id.rv_vip_qna_description).text = items
		}
		activity?.window?.run {
			// Resize mode shrinks the window for the keyboard, and the listener then scrolls down
			// by the keyboard height; for example, scrollY 100 with a 600 px keyboard goes to 700.
			setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
			keyboardVisibilityUtils = KeyboardVisibilityUtils(this, { keyboardHeight: Int ->
				val scrollView = requireView().findViewById<ScrollView>(R.id.rv_vip_qna_scrollview)
				scrollView.smoothScrollTo(scrollView.scrollX, scrollView.scrollY + keyboardHeight)
			})
		}
		val items = arrayOf(
			context?.getString(R.string.rv_vip_qna_footer1),
			context?.getString(R.string.rv_vip_qna_footer2),
			context?.getString(R.string.rv_vip_qna_footer3)
		)
		items.forEach {
			// A missing string still adds a footer row, with empty text.
			val text = it ?: ""
			requireView().findViewById<LinearLayout>(R.id.rv_vip_qna_footer).run {
				addView(createFooterView(text))
			}
		}

		// The selector starts selected and the content box disabled, so text entry waits for a
		// type choice.
		requireView().findViewById<TextView>(R.id.rv_vip_qna_type_selector).isSelected = true
		requireView().findViewById<EditText>(R.id.rv_vip_qna_content).run {
			isSelected = false
			isEnabled = false
		}
		// Names keep the order of qnaTypes, so a picked index maps back to the same item's code;
		// null types give an empty picker.
		val itemEntries = (qnaTypes?.map { it.name })?.toTypedArray()
		val types = itemEntries ?: arrayOf<String>()
		requireView().findViewById<TextView>(R.id.rv_vip_qna_type_selector).setOnClickListener(TypeSelectClickListener(this, types))
		requireView().findViewById<CheckBox>(R.id.rv_vip_qna_secret_check).setOnCheckedChangeListener(CheckChangeTrackingListener)

		requireView().findViewById<ImageView>(R.id.rv_vip_qna_close_button).setOnClickListener {
			it.sendTracking(areaCode = "200004124")
			dismiss()
		}

		requireView().findViewById<Button>(R.id.rv_vip_qna_submit_button).setOnClickListener {
			it.sendTracking(areaCode = "200004127")
			// Normal submits pass force false; only the confirmation dialog resends with true.
			submitQna(false)
		}
	}

	private fun submitQna(force:Boolean = false) {
		// Cancels any earlier submission still running before starting another.
		submitJob?.run { cancel() }
		submitJob = CoroutineScope(CoroutineDispatchers.background()).launch {
			try {
				val content = requireView().findViewById<EditText>(R.id.rv_vip_qna_content).text.toString()
				// The tag holds the chosen type code; before any choice it is null, so the code is
				// empty.
				val code = requireView().findViewById<TextView>(R.id.rv_vip_qna_type_selector).tag?.toString() ?: ""
				val isPrivate = if(requireView().findViewById<CheckBox>(R.id.rv_vip_qna_secret_check).isChecked) "Y" else "N"
				val request: QnaRequest = QnaRequest(goodsNo, content, code, isPrivate, force);
				qnaRepository.sendQna(request)
				// Launched as a child of submitJob, so cancelling the job also drops the callback
				// and the dismiss.
				launch(CoroutineDispatchers.main()) {
					qnaAddedCallback()
					dismiss()
				}
			} catch (e:Exception) {
				launch(CoroutineDispatchers.main()) {
					this@QnaBottomSheetDialog.context?.let {
						val message = e.localizedMessage
						// Errors without a message show nothing.
						if(message != null) {
							// Code 8000 on a TokenException is treated as a warning: Confirm
							// resends with force true, and Cancel does nothing.
							val isWarning = e is TokenException && e.code == 8000
							if (isWarning) {
								AlertDialogBuilder(it).setMessage(message)
									.setPositiveButton("확인") { d, which ->
										submitQna(true)
									}
									.setNegativeButton("취소", null)
									.create().show()
							} else {
								// Any other error with a message is shown as a plain message.
								MessageUtils.showMessage(it, 1, message)
							}
						}
					}
				}
			}
		}

	}

	private fun createFooterView(contents:String):View {
		// Inflated without a parent; onViewCreated adds it to the footer layout.
		val item = LayoutInflater.from(context).inflate(R.layout.rv_vip_item_dot_text_12dp, null)
		item.findViewById<TextView>(R.id.rv_vip_dot_item_content).text = contents
		return item
	}

	companion object {
		const val fragmentTag: String = "dialog_frg"

		/**
		 * Builds a sheet bound to the goods, the type list and the added callback.
		 */
		fun create(
			goodsNo: String,
			qnaTypes: List<QnaType.QnaTypeItem>?,
			callback: () -> Unit
		) = QnaBottomSheetDialog(goodsNo, qnaTypes, callback)
	}

}
