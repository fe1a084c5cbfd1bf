/*
 * Binds a broadcast row and runs its alarm requests. Six views, image1 to image6, get numbered
 * ClickDispatcher listeners; a click returns through onItemClick to onClick, which calls
 * broadcast, banner, alarm-toggle or alarm-dialog actions on the bound viewHolder. Construction
 * maps 14 slots into OptionItemBinding5, builds the dispatchers and calls invalidateAll, so the
 * next executeBindings attaches them. subscribe and unsubscribe share runAlarmCall, which launches
 * in the lifecycle owner's scope and runs the request on the IO dispatcher between the start and
 * end callbacks.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.action.ItemActionCallback
import app.core.listener.ClickDispatcher
import app.core.listener.OnClickCallback
import app.syrotro.corner.BroadcastFieldSupplier
import app.syrotro.corner.ControlErrorHandler
import app.syrotro.corner.EnabledToggler
import app.shared.ClickTracker
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.syrotro.corner.tabs.data.BroadcastItemModel
import androidx.camera.core.impl.utils.executor.setClickListenerWithCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Slots are cast to the types the superclass expects, so a mismatched layout fails here with
 * ClassCastException; slot 0 is the root and is only retagged in init.
 */
class CornerItemBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : OptionItemBinding5(
    null, view,
    bindings[4] as ConstraintLayout, bindings[6] as AppCompatImageView, bindings[12] as AppCompatImageView,
    bindings[5] as AppCompatImageView, bindings[2] as AppCompatImageView, bindings[1] as AppCompatImageView,
    bindings[3] as AppCompatImageView, bindings[7] as AppCompatImageView, bindings[8] as AppCompatImageView,
    bindings[13] as TextView, bindings[10] as TextView, bindings[11] as TextView, bindings[9] as TextView
), OnClickCallback, app.core.listener.OnItemClickHandler {

    /** The binding's click listeners (ClickDispatcher kind 0) hand their clicks here, on to [onClick]. */
    override fun onItemClick(view: View, position: Int) = onClick(view, position)

    /**
     * The 14 passed to mapBindings bounds the slot indexes used above to 0 to 13.
     */
    constructor(view: View) : this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 14, null, sViewsWithIds))

    /**
     * The -1 initializer runs before init because it is declared above it, so init's invalidateAll
     * leaves exactly bit 2 set.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Stays true from construction until the first executeBindings clears the flags under the same
     * lock.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only bit 2 matters to executeBindings, so the flags are set to 2 outright before
     * requestRebind schedules the pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * Nothing observable is bound, so field changes are ignored.
     */
    override fun onFieldChange(
        i: Int,
        i1: Int,
        o: Any?
    ): Boolean {
        return false
    }

    /**
     * The locked copy-and-clear hands each invalidateAll to exactly one pass. With flags 2 the
     * listeners are set; a later call with 0 changes nothing.
     */
    override fun executeBindings() {
        var synchronizedFlags: Long
        synchronized(this) {
            val mDirtyFlags = mDirtyFlags
            this.mDirtyFlags = 0L
            synchronizedFlags = mDirtyFlags
        }
        if ((synchronizedFlags and 2L) != 0L) {
            // image1 (alarm dialog, 6) and image3 (alarm toggle, 5) go through
            // setClickListenerWithCallback; image2 banner (4), image4, image5 and image6 broadcast
            // (2, 3, 1) use plain setOnClickListener.
            setClickListenerWithCallback(image1, mCallback6)
            image2.setOnClickListener(mCallback4)
            setClickListenerWithCallback(image3, mCallback5)
            image4.setOnClickListener(mCallback2)
            image5.setOnClickListener(mCallback3)
            image6.setOnClickListener(mCallback1)
        }
    }

    /**
     * Created once in init and reused on every full rebind.
     */
    val mCallback6: app.core.listener.ClickDispatcher
    val mCallback4: app.core.listener.ClickDispatcher
    val mCallback5: app.core.listener.ClickDispatcher
    val mCallback2: app.core.listener.ClickDispatcher
    val mCallback3: app.core.listener.ClickDispatcher
    val mCallback1: app.core.listener.ClickDispatcher
    /**
     * The dispatchers are assigned before invalidateAll, which triggers the executeBindings that
     * reads them.
     */
    init {
        image2.setTag(null)
        image1.setTag(null)
        image3.setTag(null)
        image4.setTag(null)
        image6.setTag(null)
        image5.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        setRootTag(view)
        mCallback6 =
            ClickDispatcher(this, 6, 0)
        mCallback4 =
            ClickDispatcher(this, 4, 0)
        mCallback5 =
            ClickDispatcher(this, 5, 0)
        mCallback2 =
            ClickDispatcher(this, 2, 0)
        mCallback3 =
            ClickDispatcher(this, 3, 0)
        mCallback1 =
            ClickDispatcher(this, 1, 0)
        invalidateAll()
    }
    override fun onClick(
        view: View,
        i: Int
    ) {
        // Each branch does nothing when viewHolder is null; numbers 1 to 3 share one action, so
        // three views open the broadcast.
        when(i) {
            1 -> {
                val viewHolder = viewHolder
                if (viewHolder != null) {
                    viewHolder.onBroadcastClicked(view)
                }
            }
            2 -> {
                val viewHolder = viewHolder
                if (viewHolder != null) {
                    viewHolder.onBroadcastClicked(view)
                }
            }
            3 -> {
                val viewHolder = viewHolder
                if (viewHolder != null) {
                    viewHolder.onBroadcastClicked(view)
                }
            }
            4 -> {
                val viewHolder = viewHolder
                if (viewHolder != null) {
                    viewHolder.onBannerClicked(view)
                }
            }
            5 -> {
                val viewHolder = viewHolder
                if (viewHolder != null) {
                    // Non-members get only the login prompt. For members, isSubscribed true
                    // unsubscribes, false or null subscribes, a null item number sends no request,
                    // and the click is tracked afterwards whether or not a request was sent.
                    if (!LoginPreferences.isMemberSession()) {
                        viewHolder.showLoginRequired()
                    } else {
                        if ((viewHolder.getItem() as BroadcastItemModel).item?.isSubscribed == true) {
                            val productNo = (viewHolder.getItem() as BroadcastItemModel).item?.no
                            if (productNo != null) {
                                viewHolder.binding.unsubscribe(productNo, BroadcastFieldSupplier(viewHolder, 0), ControlErrorHandler(
                                    viewHolder,
                                    0), EnabledToggler(view, 8), EnabledToggler(view, 9))
                            }
                        } else {
                            val productNo = (viewHolder.getItem() as BroadcastItemModel).item?.no
                            if (productNo != null) {
                                viewHolder.binding.subscribe(productNo, BroadcastFieldSupplier(viewHolder, 10), ControlErrorHandler(
                                    viewHolder,
                                    1), EnabledToggler(view, 10), EnabledToggler(view, 11))
                            }
                        }
                        ClickTracker.sendClick(view, (viewHolder.getItem() as BroadcastItemModel).tracking?.getItem())
                    }
                }
            }
            6 -> {
                val viewHolder = viewHolder
                if (viewHolder != null) {
                    // Tracking precedes the login check here, unlike branch 5, so non-member taps
                    // are also sent.
                    ClickTracker.sendClick(view, (viewHolder.getItem() as BroadcastItemModel).tracking?.getBeforeSchedule())
                    if (!LoginPreferences.isMemberSession()) {
                        viewHolder.showLoginRequired()
                    } else {
                        val session = viewHolder.eventTracker
                        if (session != null) {
                            val context = viewHolder.anchorView.context
                            val item = (viewHolder.getItem() as BroadcastItemModel).item
                            // Unlike the alarm dialog in the best-item card, the callback gets no
                            // view; a null eventTracker skips the dialog.
                            session.show(context, item?.no, ItemActionCallback(viewHolder, 4))
                        }
                    }
                }
            }
        }
    }
    /**
     * Turns the broadcast alarm of item [productNo] on (AlarmApi.addAlarmItem) in the row's
     * lifecycle scope: [onStart] before the call, [onSuccess] after it, [onError] with an
     * ApiResultException failure and [onEnd] once it is over. Nothing runs without a lifecycle owner.
     */
    fun subscribe(productNo: String, onSuccess: Function0<*>, onError: Function1<Throwable, *>, onStart: Function0<*>, onEnd: Function0<*>) {
        runAlarmCall(onSuccess, onError, onStart, onEnd) {
            com.ebay.kr.ralmelix.apps.AppComponent2.createImsApi().addAlarmItem(alarm.model.AlarmAddParam(itemNo = productNo))
        }
    }

    /** Turns the broadcast alarm of item [productNo] off (SyroTroApi.deleteAlarmItem), as [subscribe] does. */
    fun unsubscribe(productNo: String, onSuccess: Function0<*>, onError: Function1<Throwable, *>, onStart: Function0<*>, onEnd: Function0<*>) {
        runAlarmCall(onSuccess, onError, onStart, onEnd) {
            com.ebay.kr.ralmelix.apps.AppComponent2.createSecondaryApi().deleteAlarmItem(productNo)
        }
    }

    /**
     * With no lifecycle owner set it returns before launching, so none of the four callbacks run.
     */
    private fun runAlarmCall(onSuccess: Function0<*>, onError: Function1<Throwable, *>, onStart: Function0<*>, onEnd: Function0<*>, call: suspend () -> Any?) {
        val scope = lifecycleOwner?.lifecycleScope ?: return
        scope.launch {
            // onStart and the later callbacks run on the scope's dispatcher, main for
            // lifecycleScope; only call moves to Dispatchers.IO, and its result is discarded.
            onStart.invoke()
            runCatching {
                kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { call() }
            }.onSuccess {
                onSuccess.invoke()
            }.onFailure {
                // The error callbacks read the failed call's result action, which only an
                // ApiResultException carries.
                if (it is com.ebay.kr.ralmelix.auth.api.ApiResultException) {
                    onError.invoke(it)
                }
            }
            // Runs after success and after any failure alike, so whatever onStart disabled is
            // handed back to onEnd even when onError was skipped; a failure of another type,
            // cancellation included, skips onError.
            onEnd.invoke()
        }
    }

    companion object {
        /**
         * Inflates layout home_shopping_timetable_vod_cell (the broadcast row) and binds it, as a
         * generated binding's inflate does.
         */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup?, attachToParent: Boolean): CornerItemBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.ebay.kr.ralmelix.R.layout.home_shopping_timetable_vod_cell, parent, attachToParent)

        /**
         * Assigns slots 7 to 13 to views looked up by id.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(2131364416, 9)
            sViewsWithIds.put(2131364303, 11)
            sViewsWithIds.put(2131362905, 12)
            sViewsWithIds.put(2131364302, 10)
            sViewsWithIds.put(2131364073, 13)
            sViewsWithIds.put(2131363106, 7)
            sViewsWithIds.put(2131363124, 8)
        }
    }
}
