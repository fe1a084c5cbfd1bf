/*
 * A button view that shows a LupinActionButtonComponent through a mapped menu item and runs a
 * push-agreement request followed by an apply-event request through LupinViewModel. Assigning
 * actionButtonComponent rebinds the layout and installs the click listener. For link or icon items
 * it also starts a lifecycle-bound collector that retries the agreement once the OS push flow
 * finishes with notifications on. startPushAgreeProcess marks the event data as loading and calls
 * updateEventPush. A non-null result leads to requestApplyEvent and then apiResult, which uses
 * prepareComponent to clear loading or flag an error before rebinding.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinActionButtonComponent
import com.ebay.kr.ralmelix.lupin.popcorn.viewModel.LupinViewModel
import com.ebay.kr.ralmelix.lupin.popcorn.viewModel.PushAgreeFinishedEffect
import databinding.LupinPopcornActionBtnBinding as LayoutCommonButtonAppBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.menu.IconMenuItem
import app.menu.LinkMenuItem
import app.menu.MenuItem2 as MenuItem
import menu.LupinActionMapper as MenuItemMapper
import app.shared.ClickTracker
import extensions.fadeIn
import com.ebay.kr.mage.common.extension.getLifecycleOwner

class LupinPopcornActionComponentButton(
    context: Context,
    attributeSet: AttributeSet,
) : ConstraintLayout(
    context,
    attributeSet,
) {
    companion object {
        const val NO_OPTIONS = 0
    }

    /**
     * Inflated without attaching; the init block adds the root, so the first access there triggers
     * inflation.
     */
    val binding: LayoutCommonButtonAppBinding by lazy {
        LayoutCommonButtonAppBinding.inflate(
            LayoutInflater.from(context),
            this,
            false,
        )
    }

    @JvmField
    var lupinViewModel: LupinViewModel? = null

    /** The sheet's binding hands each button the view model through this setter. */
    fun setLupinViewModel(viewModel: LupinViewModel?) {
        lupinViewModel = viewModel
    }

    /**
     * A null value, or one the mapper cannot turn into a menu item, leaves the previous binding
     * and collector in place.
     */
    var actionButtonComponent: LupinActionButtonComponent? = null
        set(value) {
            field = value
            value?.let { item ->
                MenuItemMapper.toMenuItem(item, false)?.also { menuItem: MenuItem ->
                    binding.viewModel = menuItem
                    // Applies the new menu item at once rather than on the next frame, so the
                    // rebind after each result is visible immediately.
                    binding.executePendingBindings()
                    binding.rootLayout.setOnClickListener(
                        WidgetActionClickListener(
                            menuItem,
                            item,
                            this@LupinPopcornActionComponentButton,
                        ),
                    )

                    // Every reassignment, including those made after each request, cancels the
                    // earlier collector, so collectors never stack.
                    osPushAgreeJob?.cancel()
                    osPushAgreeJob = null
                    if (menuItem is LinkMenuItem || menuItem is IconMenuItem) {
                        context.getLifecycleOwner()?.apply {
                            osPushAgreeJob = lifecycleScope.launch {
                                // Collection restarts each time the owner reaches STARTED and
                                // stops on STOPPED. The view model is read on each restart, so if
                                // it is still null then, nothing is collected until the next
                                // start.
                                repeatOnLifecycle(Lifecycle.State.STARTED) {
                                    // Retry the agreement once the OS push permission flow ends with notifications enabled
                                    lupinViewModel?.sideEffectFlow?.collectLatest {
                                        if (it is PushAgreeFinishedEffect &&
                                            lupinViewModel?.isOsPushEnabled() == true
                                        ) {
                                            // Reads the current property rather than the captured
                                            // item, so the retry uses the latest state.
                                            actionButtonComponent?.let {
                                                startPushAgreeProcess(it)
                                                // By this point startPushAgreeProcess has reassigned
                                                // actionButtonComponent. Its setter already
                                                // cancelled this collector and stored any freshly
                                                // launched job in osPushAgreeJob, so that new job is
                                                // the one cancelled here.
                                                osPushAgreeJob?.cancel()
                                                osPushAgreeJob = null
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    var osPushAgreeJob: Job? = null

    init {
        addView(binding.root)
    }

    fun startPushAgreeProcess(
        actionButtonComponent: LupinActionButtonComponent,
    ) {
        // A missing view model is treated like push being enabled. Otherwise the view model starts
        // the OS permission flow, whose end arrives as PushAgreeFinishedEffect.
        if (lupinViewModel == null || lupinViewModel?.isOsPushEnabled() == true) {
            actionButtonComponent.couponEventData?.tracking?.utsClick?.let { data ->
                ClickTracker.track(binding.rootLayout, data)
            }
            actionButtonComponent.cashEventData?.tracking?.utsClick?.let { data ->
                ClickTracker.track(binding.rootLayout, data)
            }
            // Errors and retry are cleared and loading is set before the request, so the rebind
            // below shows the loading state.
            actionButtonComponent.cashEventData?.apply {
                error = false
                canRetry = false
                loading = true
            }
            actionButtonComponent.couponEventData?.apply {
                error = false
                canRetry = false
                loading = true
            }
            this.actionButtonComponent = actionButtonComponent
            lupinViewModel?.pushAgreeFinished = true
            lupinViewModel?.updateEventPush(actionButtonComponent) { pushStatusUpdateApiResult(it as LupinActionButtonComponent?) }
        } else {
            lupinViewModel?.notifyOsPushAgreeStart()
        }
    }

    /**
     * A null result means the push update yielded nothing. Loading is cleared without an error and
     * the button is rebound; otherwise the apply-event request follows.
     */
    private fun pushStatusUpdateApiResult(data: LupinActionButtonComponent?) {
        data?.let {
            this.actionButtonComponent = it
            lupinViewModel?.requestApplyEvent(it) { result -> apiResult(result as LupinActionButtonComponent?) }
        } ?: run {
            lupinViewModel?.pushAgreeFinished = false
            actionButtonComponent?.couponEventData?.loading = false
            actionButtonComponent?.cashEventData?.loading = false
            // Re-assign to rebind the button with the cleared loading state
            this.actionButtonComponent = actionButtonComponent
        }
    }

    fun apiResult(data: LupinActionButtonComponent?) {
        this.actionButtonComponent = prepareComponent(data)
        binding.rootLayout.fadeIn()
    }

    /**
     * With null data and a Cash type, the current component gets cashEventData.error = true and
     * then loading = false, and that component is returned. If both are null, null is returned and
     * the setter ignores it.
     */
    fun prepareComponent(data: LupinActionButtonComponent?): LupinActionButtonComponent? {
        val temp = data ?: actionButtonComponent?.apply {
            if (this.buttonComponentType == LupinActionButtonComponent.ButtonComponentType.Cash) {
                this.cashEventData?.error = true
            } else {
                this.couponEventData?.error = true
            }
        }

        temp?.apply {
            if (this.buttonComponentType == LupinActionButtonComponent.ButtonComponentType.Cash) {
                this.cashEventData?.loading = false
            } else {
                this.couponEventData?.loading = false
            }
        }

        return temp
    }
}

/**
 * The apply request's callback when a coupon menu item is clicked (WidgetActionClickListener,
 * compiled lambda name): the result rebinds the button, as [LupinPopcornActionComponentButton]'s
 * push-agree path hands it to [LupinPopcornActionComponentButton.apiResult].
 */
class `LupinPopcornActionComponentButton$setClickListener$1$4`(
    private val button: LupinPopcornActionComponentButton,
) : (Any?) -> Any? {
    /**
     * Returns Unit to satisfy the (Any?) -> Any? signature; the result is cast without checking.
     */
    override fun invoke(result: Any?): Any? {
        button.apiResult(result as LupinActionButtonComponent?)
        return Unit
    }
}

/** The same callback for a link menu item's coupon (WidgetActionClickListener, compiled lambda name). */
class `LupinPopcornActionComponentButton$setClickListener$1$7`(
    private val button: LupinPopcornActionComponentButton,
) : (Any?) -> Any? {
    /**
     * Identical to the coupon callback: a wrong result type throws at the cast, and null goes
     * through prepareComponent's error path.
     */
    override fun invoke(result: Any?): Any? {
        button.apiResult(result as LupinActionButtonComponent?)
        return Unit
    }
}
