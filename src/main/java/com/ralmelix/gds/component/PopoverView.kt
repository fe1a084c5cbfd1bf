/*
 * Builds and shows a popover as a PopupWindow dropped below an anchor. On each show call, a white
 * rounded bubble is assembled with an optional header row and then the caller's content view. The
 * header holds the title for a WithTitle popover and, when closable, a close icon. The popup is
 * kept in `window` only while it is up: show sets it, and the dismiss listener clears it and then
 * runs onDismiss. Sizes are converted from dp to pixels with the system display density.
 */
package com.ralmelix.gds.component

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.ralmelix.gds.R
import com.ralmelix.gds.component.model.PopoverViewData

/** The design system's popover: a bubble under an anchor view holding an optional title and the given content. */
typealias PopoverController = PopoverView

/**
 * Shows [contentView] in a popup window below an anchor, with the title of a
 * [PopoverViewData.Type.WithTitle] popover above it. A [closable] popover carries a close button;
 * [dimBackground] dims the screen behind it. A touch outside dismisses it while the data is touch
 * modal, and [onDismiss] runs whenever it goes away.
 */
class PopoverView @JvmOverloads constructor(
    private val context: Context,
    private val popoverViewData: PopoverViewData,
    private val contentView: View,
    private val closable: Boolean = false,
    private val dimBackground: Boolean = false,
    private val onDismiss: (() -> Unit)? = null,
) {
    /**
     * Null before the first show and after any dismissal, because the dismiss listener resets it.
     */
    private var window: PopupWindow? = null

    val isShowing: Boolean
        get() = window?.isShowing == true

    /** Shows the popover below [anchor], moved down by [yOffset] dp (up when negative). */
    @JvmOverloads
    fun show(anchor: View, yOffset: Int = 0) {
        // Closing any open popup first means a repeated show replaces it instead of stacking a
        // second one; the old popup's listener still runs onDismiss.
        dismiss()
        // The density comes from system resources rather than from the context. For example, 16dp
        // at density 2.0 gives 32px of padding.
        val density = Resources.getSystem().displayMetrics.density
        val padding = (16 * density).toInt()
        val bubble = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 8 * density
                // At a density below 1, such as 0.75, the stroke width truncates to 0, so it is
                // raised to at least 1px.
                setStroke(density.toInt().coerceAtLeast(1), Color.LTGRAY)
            }
        }
        val header = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        // A title with weight 1 fills the remaining width and pushes a close icon to the far
        // right.
        if (popoverViewData.type == PopoverViewData.Type.WithTitle && !popoverViewData.title.isNullOrEmpty()) {
            header.addView(TextView(context).apply {
                text = popoverViewData.title
                setTextColor(Color.BLACK)
                textSize = 14f
                setTypeface(typeface, Typeface.BOLD)
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        if (closable) {
            // When there is no title, an empty weighted spacer takes its place so the close icon
            // still sits at the right end.
            if (header.childCount == 0) {
                header.addView(View(context), LinearLayout.LayoutParams(0, 0, 1f))
            }
            val size = (20 * density).toInt()
            header.addView(ImageView(context).apply {
                setImageResource(R.drawable.gds_close)
                setOnClickListener { dismiss() }
            }, LinearLayout.LayoutParams(size, size))
        }
        // The header is added only when it has a title or a close icon, so a bare popover has no
        // empty row.
        if (header.childCount > 0) {
            bubble.addView(header, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        (contentView.parent as? ViewGroup)?.removeView(contentView)
        // A view can have only one parent, so the content is first detached from any earlier
        // bubble it was placed in.
        bubble.addView(contentView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // The last argument makes the popup focusable only when the data is touch modal.
        val popup = PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, popoverViewData.isTouchModal)
        // A background drawable is set so that outside touches can dismiss the popup on platform
        // versions that need one.
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isOutsideTouchable = popoverViewData.isTouchModal
        // This listener runs on every dismissal path: the close icon, an outside touch, dismiss(),
        // or a later show.
        popup.setOnDismissListener {
            window = null
            onDismiss?.invoke()
        }
        window = popup
        // The offset is converted from dp to pixels; for example, -4dp at density 3 moves the
        // popup up 12px.
        popup.showAsDropDown(anchor, 0, (yOffset * density).toInt())
        if (dimBackground) {
            // Dimming is applied only after showing, because the popup's root view has no window
            // layout params until then. Without them, or without a window manager, the popup shows
            // undimmed.
            val root = popup.contentView.rootView
            val params = root.layoutParams as? WindowManager.LayoutParams
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            if (params != null && windowManager != null) {
                params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                params.dimAmount = 0.3f
                windowManager.updateViewLayout(root, params)
            }
        }
    }

    /**
     * Does nothing when no popup is showing.
     */
    fun dismiss() {
        window?.dismiss()
    }
}
