package util

import android.content.Context
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.EntryPoints
import com.ebay.kr.mage.common.extension.setOnSingleClickListener
import views.isNullOrEmpty
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle

/**
 * View helpers the screens and list rows share: visibility, sizes and margins, the soft keyboard,
 * accessibility focus, and Hilt entry points.
 */
object ViewUtils {
    /**
     * A chip's label row as material3's chips lay it out (ui.chip.ChipTextLambda is its restart
     * and content lambda): the label drawn with [labelTextStyle] and [labelColor] (a raw Color) as the
     * current text style and content colour, in a row at least [minHeight] dp tall, padded by
     * [paddingValues] and centred vertically. Java passes its composer and changed flags.
     */
    @JvmStatic
    fun chipContent(
        label: androidx.compose.runtime.internal.ComposableLambda,
        labelTextStyle: androidx.compose.ui.text.TextStyle,
        labelColor: Long,
        minHeight: Float,
        paddingValues: androidx.compose.foundation.layout.PaddingValues,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.runtime.CompositionLocalProvider(
                LocalContentColor provides androidx.compose.ui.graphics.Color(labelColor.toULong()),
                LocalTextStyle provides labelTextStyle,
            ) {
                androidx.compose.foundation.layout.Row(
                    androidx.compose.ui.Modifier
                        .defaultMinSize(minHeight = androidx.compose.ui.unit.Dp(minHeight))
                        .padding(paddingValues),
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                ) {
                    label.invoke(androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * A filled button in [type]'s container colours (the default button colours without them),
     * sized by [size]; while [loading] it shows a progress indicator instead of its label and takes
     * no clicks. Its label is the retry text: the image search's error view, its one caller, retries
     * the search with it.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun FilledButton(
        modifier: androidx.compose.ui.Modifier?,
        type: app.compose.component.Custom,
        size: theme.ButtonSizes,
        loading: Boolean,
        onClick: () -> Unit,
    ) {
        val colors = type.colors
        val buttonColors = if (colors != null) {
            androidx.compose.material3.ButtonDefaults.buttonColors(
                containerColor = androidx.compose.ui.graphics.Color(colors.containerColor.toULong()),
                contentColor = androidx.compose.ui.graphics.Color(colors.contentColor.toULong()),
                disabledContainerColor = androidx.compose.ui.graphics.Color(colors.disabledContainerColor.toULong()),
                disabledContentColor = androidx.compose.ui.graphics.Color(colors.disabledContentColor.toULong()),
            )
        } else {
            androidx.compose.material3.ButtonDefaults.buttonColors()
        }
        androidx.compose.material3.Button(
            onClick = onClick,
            modifier = (modifier ?: androidx.compose.ui.Modifier).height(size.height),
            enabled = !loading,
            colors = buttonColors,
            contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = size.horizontalPadding),
        ) {
            if (loading) {
                androidx.compose.material3.CircularProgressIndicator(
                    modifier = androidx.compose.ui.Modifier.size(size.height / 2),
                    strokeWidth = size.height / 16,
                )
            } else {
                androidx.compose.material3.Text(
                    text = androidx.compose.ui.res.stringResource(com.ebay.kr.ralmelix.R.string.image_search_retry),
                    fontSize = size.fontSize,
                )
            }
        }
    }


    /**
     * [liveData] as a Compose State, [initial] until it has a value (runtime-livedata's
     * observeAsState), for the Java composables that pass their composer along (the group item
     * page's list rows observe the selected position so).
     */
    @JvmStatic
    fun <T> collectAsState(liveData: androidx.lifecycle.LiveData<T>, initial: T?, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.State<T?> =
        app.compose.jvm.ComposerCalls.observeAsState(liveData as androidx.lifecycle.LiveData<T?>, initial, composer, 0)

    /**
     * Whether an item card's delivery tags hold nothing to show: no delivery text, no image and no
     * suffix text (or no tags at all); the card then passes no delivery block on.
     */
    @JvmStatic
    fun isAllNull(tags: app.deliverytags.Tracker?): Boolean =
        tags == null || (tags.getDeliveryText() == null && tags.getDeliveryImage() == null && tags.getDeliverySuffixText() == null)

    /**
     * Animates the next layout change of [layout] (the mini filter sheet's content after its height
     * changed, SectionClickListener kind 10): a platform auto transition over the layout.
     */
    @JvmStatic
    fun animateView(layout: android.view.ViewGroup) {
        android.transition.TransitionManager.beginDelayedTransition(layout)
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    /**
     * Sets the view's top padding to [inset] px, keeping its other paddings: a deal card in a
     * carousel of several is moved down by its corner radius (TimeDealCardViewHolder), one alone
     * gets 0.
     */
    @JvmStatic
    fun setTopInset(view: View?, inset: Int) {
        if (view == null) return
        view.setPadding(view.paddingLeft, inset, view.paddingRight, view.paddingBottom)
    }

    @JvmStatic
    fun gone(view: View?) = hide(view)

    @JvmStatic
    fun setGone(view: View?) = hide(view)

    /** Shows the view when [visible] (and then runs [bind] on it), else hides it. */
    @JvmStatic
    @JvmOverloads
    fun showIf(view: View?, visible: Boolean, bind: ((View) -> Unit)? = null) {
        if (view == null) return
        view.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) bind?.invoke(view)
    }

    @JvmStatic
    @JvmOverloads
    fun visibleIf(view: View?, visible: Boolean, bind: ((View) -> Unit)? = null) = showIf(view, visible, bind)

    /** A divider shown when [visible], and then painted with [colors] (its fill and border); else hidden. */
    @JvmStatic
    fun bindDividerColors(view: View?, visible: Boolean, colors: app.infolabel.IntegerPair) = showIf(view, visible) { colors.invoke(it) }

    @JvmStatic
    @JvmOverloads
    fun setVisibleOrGone(view: View?, visible: Boolean, bind: ((View) -> Unit)? = null) = showIf(view, visible, bind)

    @JvmStatic
    @JvmOverloads
    fun bindVisibility(view: View?, visible: Boolean, bind: ((View) -> Unit)? = null) = showIf(view, visible, bind)

    /**
     * A row's toggle button (alarm, wish): shown when [visible], and then [bind] sets its state
     * and description; hidden otherwise.
     */
    @JvmStatic
    @JvmOverloads
    fun bindToggleButton(view: View?, visible: Boolean, bind: ((View) -> Any?)? = null) = showIf(view, visible, bind?.let { b -> { v: View -> b(v); Unit } })

    /** Shows the view with [click] as its click handler when [visible], else hides it. */
    @JvmStatic
    fun setVisibleWithClick(view: View?, visible: Boolean, click: (View) -> Unit) {
        showIf(view, visible)
        if (visible) view?.setOnClickListener { click(it) }
    }

    /** [showIf] under the name the curation header calls it by (its binder fills the shown view). */
    @JvmStatic
    fun setVisibleAndBind(view: View?, visible: Boolean, bind: ((View) -> Any?)?) =
        showIf(view, visible) { bind?.invoke(it) }

    /**
     * [setVisibleAndBind] under the name the event banner row calls it by: the image is shown only
     * with an image URL, and then [bind] loads it and sets its click (ItemCardActions kind 16).
     */
    @JvmStatic
    fun bindClickable(view: View?, visible: Boolean, bind: ((View) -> Any?)?) = setVisibleAndBind(view, visible, bind)

    /**
     * Fades the view out and then hides it (GONE): the search filter's close button once its
     * pending hide runs (DelayedActionTask kind 1). Called in the `$default` form: bit 0 of [mask]
     * leaves [durationMillis] to its default, the platform's short animation time.
     */
    @JvmStatic
    fun hideAnimated(view: View?, durationMillis: Long, mask: Int) {
        if (view == null) return
        val duration = if (mask and 1 != 0) {
            view.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        } else {
            durationMillis
        }
        view.animate().cancel()
        view.animate()
            .alpha(0f)
            .setDuration(duration)
            .withEndAction {
                view.visibility = View.GONE
                view.alpha = 1f
            }
            .start()
    }

    @JvmStatic
    fun setEnabledIf(view: View?, enabled: Boolean) {
        view?.isEnabled = enabled
    }

    /**
     * Makes [view] take the touches on it (clickable), so a cover such as the review screen's
     * loading overlay keeps taps from reaching the list below it.
     */
    @JvmStatic
    fun prepareClickable(view: View) {
        view.isClickable = true
    }

    @JvmStatic
    fun setHeight(view: View, height: Int) {
        view.layoutParams = view.layoutParams?.apply { this.height = height }
    }

    @JvmStatic
    fun setSize(view: View, width: Int, height: Int) {
        view.layoutParams = view.layoutParams?.apply {
            this.width = width
            this.height = height
        }
    }

    private fun updateMargins(view: View, block: ViewGroup.MarginLayoutParams.() -> Unit) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.block()
        view.layoutParams = params
    }

    @JvmStatic
    fun setTopMargin(view: View, margin: Int) = updateMargins(view) { topMargin = margin }

    @JvmStatic
    fun setMarginStart(view: View, margin: Int) = updateMargins(view) { marginStart = margin }

    @JvmStatic
    fun setMarginEnd(view: View, margin: Int) = updateMargins(view) { marginEnd = margin }

    @JvmStatic
    fun setMarginBottom(view: View, margin: Int) = updateMargins(view) { bottomMargin = margin }

    /** Sets the view's bottom margin (the payment row holder's tag spacing: 12dp expanded, 0 collapsed). */
    @JvmStatic
    fun updateMargin(view: View, margin: Int) = updateMargins(view) { bottomMargin = margin }

    /**
     * Sets the view's start, top, end and bottom margins; a null value, or one whose bit is set in
     * [mask] (1 start, 2 top, 4 end, 8 bottom), keeps that margin as it is.
     */
    @JvmStatic
    fun setMargins(view: View, start: Int?, top: Int?, end: Int?, bottom: Int?, mask: Int) = updateMargins(view) {
        if (mask and 1 == 0 && start != null) marginStart = start
        if (mask and 2 == 0 && top != null) topMargin = top
        if (mask and 4 == 0 && end != null) marginEnd = end
        if (mask and 8 == 0 && bottom != null) bottomMargin = bottom
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Moves accessibility focus to the view after [delayMillis], sending the focus event [times]
     * times (screen readers may drop the first while the layout settles).
     */
    @JvmStatic
    @JvmOverloads
    fun requestAccessibilityFocus(view: View, delayMillis: Long = 0L, times: Int = 1) {
        view.postDelayed({
            repeat(times.coerceAtLeast(1)) {
                view.performAccessibilityAction(android.view.accessibility.AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }, delayMillis)
    }

    /**
     * Refreshes [view] for screen readers after its content changed under them (a row deleted, a
     * button relabelled): accessibility focus moves back to it, as [requestAccessibilityFocus] does.
     */
    @JvmStatic
    @JvmOverloads
    fun refreshView(view: View, delayMillis: Long = 0L, times: Int = 1) = requestAccessibilityFocus(view, delayMillis, times)

    /**
     * Moves the screen reader's focus back to a row after [delayMillis] once it is bound afresh
     * (the search sort sheet's product section title), sending the focus event [times] times, as
     * [requestAccessibilityFocus] does.
     */
    @JvmStatic
    @JvmOverloads
    fun setDelay(view: View, delayMillis: Long = 0L, times: Int = 1) = requestAccessibilityFocus(view, delayMillis, times)

    /**
     * [setDelay] in its `$default` call form: bit 0 of [mask] leaves the delay to its default (none);
     * the form passes no count, so bit 1 always leaves it to its default (one focus event).
     */
    @JvmStatic
    @JvmName("setDelay\$default")
    fun setDelayWithDefaults(view: View, delayMillis: Long, mask: Int) =
        setDelay(view, if (mask and 1 != 0) 0L else delayMillis)

    /**
     * [refreshView] under the name the search view-type switch row calls once the result list's
     * pending reset has run: focus returns to the row's content, sent [times] times after [delayMillis].
     */
    @JvmStatic
    fun reset(view: View, delayMillis: Long, times: Int) = refreshView(view, delayMillis, times)

    /** [refreshView] at once, focus sent once. */
    @JvmStatic
    fun refresh(view: View) = refreshView(view)

    /**
     * Draws attention to [view] (the first option row as it is shown): it fades out and back in
     * [times] times, each fade-out-and-in taking [durationMillis].
     */
    @JvmStatic
    fun blink(view: View, durationMillis: Long, times: Int) {
        val animation = android.view.animation.AlphaAnimation(1f, 0.2f).apply {
            duration = durationMillis / 2
            repeatMode = android.view.animation.Animation.REVERSE
            repeatCount = times.coerceAtLeast(1) * 2 - 1
        }
        view.startAnimation(animation)
    }

    /**
     * Moves the pull-to-refresh spinner's path down to start at [top] (below a header drawn over
     * the list), keeping the distance it travels.
     */
    @JvmStatic
    fun setRefreshViewOffset(layout: SwipeRefreshLayout, top: Int) {
        layout.setProgressViewOffset(false, top, top + layout.progressViewEndOffset - layout.progressViewStartOffset)
    }

    /** Throws when called off the main thread. */
    @JvmStatic
    fun checkMainThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "must be called on the main thread" }
    }

    @JvmStatic
    fun findLifecycleOwner(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    /** The Hilt entry point of type [entryPoint] on [component] (an application, activity or other holder). */
    @JvmStatic
    fun <T> getEntryPoint(component: Any, entryPoint: Class<T>): T = EntryPoints.get(component, entryPoint)

    /** The Hilt entry point of type [entryPoint] on [activity] ([getEntryPoint]), as the alarm rows find theirs. */
    @JvmStatic
    fun <T> findComponent(activity: Any, entryPoint: Class<T>): T = getEntryPoint(activity, entryPoint)

    /** Hides [view] (GONE), under the name the deal card uses ([hide]). */
    @JvmStatic
    fun hideView(view: View?) = hide(view)

    /** Runs [block] with [view] on each click of it. */
    @JvmStatic
    fun setOnClick(view: View, block: (View) -> Any?) {
        view.setOnClickListener { block(it) }
    }

    /** [setOnClick] under the name the search tab's button uses. */
    @JvmStatic
    fun clicks(view: View, block: (View) -> Any?) = setOnClick(view, block)

    /**
     * True when a card's review line has nothing to show (no data, or no score and no counts;
     * views.isNullOrEmpty): the item card hides its review view then.
     */
    @JvmStatic
    fun isEmpty(data: itemdata.ItemData?): Boolean = data.isNullOrEmpty()

    /**
     * [isEmpty] under the name the card info check uses: despite the name, true when the review
     * line has nothing to show, as that check asks whether the
     * card's info is empty.
     */
    @JvmStatic
    fun isValidItemData(data: itemdata.ItemData?): Boolean = isEmpty(data)

    /** [setOnClick] under the name the search header's search box and arrow use. */
    @JvmStatic
    fun setClickListener(view: View, block: (View) -> Any?) = setOnClick(view, block)

    /** [setOnClick] under the name the review filter button uses. */
    @JvmStatic
    fun setClickCallback(view: View, block: (View) -> Any?) = setOnClick(view, block)

    /** [setOnClick] under the name the Q&A action button uses. */
    @JvmStatic
    fun setClickAction(view: View, block: (View) -> Any?) = setOnClick(view, block)

    /**
     * Runs [block] with [view] on a click, ignoring clicks that follow an accepted one within
     * 500 ms (mage's single-click listener).
     */
    @JvmStatic
    fun setOnSingleClickListener(view: View, block: (View) -> Any?) {
        view.setOnSingleClickListener { block(it) }
    }

    /**
     * Recolours [view]'s background with [colorCode] (a selected mini filter's single bgColor,
     * PelvaTorCardViewHolder; the same as MiniFilterListItemViewHolder.applyBackgroundColor). A null or
     * empty code is ignored; only shape, gradient and plain colour backgrounds are recoloured, any
     * other background is left as it is.
     */
    @JvmStatic
    fun applyBgColor(view: View, colorCode: String?) {
        if (colorCode.isNullOrEmpty()) {
            return
        }
        when (val bg = view.background) {
            is android.graphics.drawable.ShapeDrawable -> bg.paint.color = color.ColorParser.parseColor(colorCode)
            is android.graphics.drawable.GradientDrawable -> bg.setColor(color.ColorParser.parseColor(colorCode))
            is android.graphics.drawable.ColorDrawable -> bg.color = color.ColorParser.parseColor(colorCode)
        }
    }

    /**
     * Guards a tapped view against a second tap while the first is handled
     * (app.annotations.ClickDispatcher 10, a shortcut row): the view is disabled for half a second
     * and enabled again.
     */
    @JvmStatic
    fun handleClick(view: View) {
        if (!view.isEnabled) return
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, 500L)
    }

    /**
     * A GDS chip ([com.ralmelix.gds.compose.component.chip.GDSChip]) as the compiled tab composable
     * (TabComponents) calls it, with its composer, changed flags and default mask: bit 1 leaves the
     * modifier to its default and bit 8 the enabled flag (true). The sixth argument is a flag the
     * chip of this tree does not take.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Chip(
        modifier: androidx.compose.ui.Modifier?,
        type: com.ralmelix.gds.compose.component.chip.ChipType,
        selected: Boolean,
        enabled: Boolean,
        label: com.ralmelix.gds.compose.component.chip.ChipContent,
        unsupported: Boolean,
        onClick: () -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        default: Int,
    ) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            com.ralmelix.gds.compose.component.chip.GDSChip(
                modifier = if (default and 1 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier,
                type = type,
                selected = selected,
                enabled = if (default and 8 != 0) true else enabled,
                label = label,
                onClick = onClick,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * [Chip] for a custom chip given as a [chip.ChipStyle] (the home tab chips and the VIP tab
     * chips build their style so): the chip of the style's type.
     */
    @JvmStatic
    fun Chip(
        modifier: androidx.compose.ui.Modifier?,
        style: chip.ChipStyle,
        selected: Boolean,
        enabled: Boolean,
        label: com.ralmelix.gds.compose.component.chip.ChipContent,
        unsupported: Boolean,
        onClick: () -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        default: Int,
    ) = Chip(modifier, style.type, selected, enabled, label, unsupported, onClick, composer, changed, default)
}
