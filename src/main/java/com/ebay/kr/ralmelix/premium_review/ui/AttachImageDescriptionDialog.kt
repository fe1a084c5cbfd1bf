/*
 * Lets a user type a description for an attached image in a dialog. onCreate inflates the binding
 * and sizes and dims the window through setLayout. It hands the close and cancel buttons to
 * AttachImageDescriptionClickListener with codes 0 and 1, and hands confirm to ViewClickDispatcher
 * with code 26 and the binding. The confirm callback is stored only through onConfirm, which wraps
 * it in textValue.
 */
package com.ebay.kr.ralmelix.premium_review.ui

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.ebay.kr.ralmelix.premium_review.ui.DescriptionConfirmHolder as A_2
import databinding.AttachImageDescriptionBinding
import app.player.ui.ViewClickDispatcher

class AttachImageDescriptionDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    /** A dialog in the context's default dialog theme. */
    constructor(context: Context) : this(context, 0)

    /**
     * Stays uninitialized until onConfirm is first assigned, which is why the onConfirm getter
     * returns null before that; each assignment replaces the holder with a new one.
     */
    lateinit var textValue: A_2

    /** What a confirm click hands the typed description to (kept in [textValue]). */
    var onConfirm: ((String) -> Unit)?
        get() = if (::textValue.isInitialized) textValue.b else null
        set(value) {
            textValue = A_2(value)
        }

    lateinit var binding: AttachImageDescriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Has to run before setContentView, since Android refuses window feature requests once
            // content has been set.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            binding = AttachImageDescriptionBinding.inflate(layoutInflater)
            setContentView(binding.root)
            setLayout()
            binding.closeButton.setOnClickListener(AttachImageDescriptionClickListener(this@AttachImageDescriptionDialog, 0))
            binding.cancelButton.setOnClickListener(AttachImageDescriptionClickListener(this@AttachImageDescriptionDialog, 1))
            binding.confirmButton.setOnClickListener(ViewClickDispatcher(this@AttachImageDescriptionDialog, 26, binding))
            return
        } catch (unused: Throwable) {
            // If any setup step throws, the dialog is closed rather than left partly wired.
            hideKeyboardAndDismiss()
            return
        }
    }

    private fun setLayout() {
        val dialogWindow = window
        if (dialogWindow != null) {
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.flags = 2
            layoutParams.dimAmount = 0.5f
            layoutParams.gravity = 17
            dialogWindow.attributes = layoutParams
            // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
            // is visible.
            dialogWindow.setBackgroundDrawable(ColorDrawable(0))
            dialogWindow.attributes.width = -1
            dialogWindow.attributes.height = -2
        }
        // The back key cancels the dialog, but a touch outside it does not.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }

    /**
     * Needs binding to be inflated first, since the keyboard is hidden through the edit text's
     * window token.
     */
    fun hideKeyboardAndDismiss() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(binding.editText.windowToken, 0)
        this.dismiss()
    }

    companion object {
        /** The length of the description a dialog opens with: nothing typed yet. */
        const val INITIAL_VALUE: Int = 0
    }
}
