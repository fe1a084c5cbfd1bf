/*
 * Binds a best-item card: seven views, image1 to image7, get click listeners, and each click is
 * routed by its callback number to an action on the bound model. The constructor maps the inflated
 * tree into 14 slots, passes them to CardItemBinding4, builds seven numbered ClickDispatcher
 * objects and calls invalidateAll. Its bit 2 makes the next executeBindings attach the
 * dispatchers, and a click then returns through onItemClick to onClick. mDirtyFlags is the only
 * mutable state, and it is read and written under the binding's own lock.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.callback.ViewActionCallback
import app.core.listener.ClickDispatcher
import app.core.listener.OnClickCallback
import app.syrotro.corner.ApiErrorHandler
import app.syrotro.corner.BestItemFieldSupplier
import app.syrotro.corner.EnabledToggler
import app.shared.ClickTracker
import app.navigation.UrlExecutorFactory
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.syrotro.corner.tabs.data.CornerBestItem

/**
 * Each slot is cast to the view type the superclass constructor expects, so a layout with another
 * view type at a slot fails here with ClassCastException; slot 0, the root, is not passed up but
 * is retagged in init.
 */
class CornerBestItemBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : CardItemBinding4(
    null, view,
    bindings[7] as ConstraintLayout, bindings[9] as AppCompatImageView, bindings[12] as AppCompatImageView,
    bindings[6] as AppCompatImageView, bindings[3] as AppCompatImageView, bindings[5] as AppCompatImageView,
    bindings[2] as AppCompatImageView, bindings[4] as AppCompatImageView, bindings[1] as LinearLayout,
    bindings[8] as TextView, bindings[13] as TextView, bindings[10] as TextView, bindings[11] as TextView
), OnClickCallback, app.core.listener.OnItemClickHandler {

    /** The binding's click listeners (ClickDispatcher kind 0) hand their clicks here, on to [onClick]. */
    override fun onItemClick(view: View, position: Int) = onClick(view, position)

    /**
     * mapBindings fills a 14-slot array, so only indexes 0 to 13 are valid above.
     */
    constructor(view: View) : this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 14, null, sViewsWithIds))

    /**
     * Starts at -1, every bit set, and is declared above the init block, so this initializer runs
     * first and the 2 written by invalidateAll in init is what remains.
     */
    var mDirtyFlags: Long = -1L
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Writes 2 rather than adding a bit, since bit 2 is the only one executeBindings tests;
     * requestRebind then schedules that pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * No observable field is tracked, so a field change never asks for a rebind.
     */
    override fun onFieldChange(
        i: Int,
        i1: Int,
        o: Any?
    ): Boolean {
        return false
    }

    /**
     * Copying and zeroing the flags in one locked step means a racing invalidateAll is either
     * handled now or leaves bit 2 set for the next pass. After invalidateAll the copy is 2, so the
     * listeners are attached; a repeat call finds 0 and does nothing.
     */
    override fun executeBindings() {
        var synchronizedFlags: Long
        synchronized(this) {
            val mDirtyFlags = mDirtyFlags
            this.mDirtyFlags = 0L
            synchronizedFlags = mDirtyFlags
        }
        if ((synchronizedFlags and 2L) != 0L) {
            // Numbers by view: image1 buy (7), image2 alarm dialog (6), image3, image5 and image6
            // item click (3, 2, 4), image4 favorite toggle (5), image7 landing URL (1).
            image1.setOnClickListener(mCallback7)
            image2.setOnClickListener(mCallback6)
            image3.setOnClickListener(mCallback3)
            image4.setOnClickListener(mCallback5)
            image5.setOnClickListener(mCallback2)
            image6.setOnClickListener(mCallback4)
            image7.setOnClickListener(mCallback1)
        }
    }

    val mCallback3: app.core.listener.ClickDispatcher
    val mCallback1: app.core.listener.ClickDispatcher
    val mCallback2: app.core.listener.ClickDispatcher
    val mCallback6: app.core.listener.ClickDispatcher
    val mCallback7: app.core.listener.ClickDispatcher
    val mCallback4: app.core.listener.ClickDispatcher
    val mCallback5: app.core.listener.ClickDispatcher
    /**
     * invalidateAll comes last because executeBindings reads the dispatchers assigned just above
     * it.
     */
    init {
        image1.setTag(null)
        image2.setTag(null)
        image3.setTag(null)
        image4.setTag(null)
        image5.setTag(null)
        image6.setTag(null)
        image7.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        setRootTag(view)
        mCallback3 =
            ClickDispatcher(this, 3, 0)
        mCallback1 =
            ClickDispatcher(this, 1, 0)
        mCallback2 =
            ClickDispatcher(this, 2, 0)
        mCallback6 =
            ClickDispatcher(this, 6, 0)
        mCallback7 =
            ClickDispatcher(this, 7, 0)
        mCallback4 =
            ClickDispatcher(this, 4, 0)
        mCallback5 =
            ClickDispatcher(this, 5, 0)
        invalidateAll()
    }
    /**
     * Each branch reads model once and does nothing when it is null; an item that is not a
     * CornerBestItem makes the casts below throw ClassCastException.
     */
    override fun onClick(
        view: View,
        i: Int
    ) {
        when(i) {
            1 -> {
                val model = model
                if (model != null) {
                    val anchorView = model.anchorView
                    val context = anchorView.context
                    val item = (model.getItem() as CornerBestItem).item
                    UrlExecutorFactory.create(context, item?.landingUrl, false, true).execute(
                        anchorView.context
                    )
                }
            }
            2 -> {
                val model = model
                if (model != null) {
                    model.onItemClick(view)
                }
            }
            3 -> {
                val model = model
                if (model != null) {
                    model.onItemClick(view)
                }
            }
            4 -> {
                val model = model
                if (model != null) {
                    model.onItemClick(view)
                }
            }
            5 -> {
                val model = model
                if (model != null) {
                    // The login check comes first, so non-members get only the prompt and no
                    // tracking. For members, isSubscribed true deletes the favorite, anything else
                    // (null included) adds it, and a null item number skips the call.
                    if (!LoginPreferences.isMemberSession()) {
                        model.showLoginRequired()
                    } else {
                        ClickTracker.sendClick(view, (model.getItem() as CornerBestItem).tracking?.getItem())
                        if ((model.getItem() as CornerBestItem).item?.isSubscribed == true) {
                            val productNo = (model.getItem() as CornerBestItem).item?.no
                            if (productNo != null) {
                                model.viewModel.deleteFavoriteItem(productNo, BestItemFieldSupplier(model, 11), ApiErrorHandler(
                                    model,
                                    0), EnabledToggler(view, 0), EnabledToggler(view, 1))
                            }
                        } else {
                            val productNo = (model.getItem() as CornerBestItem).item?.no
                            if (productNo != null) {
                                model.viewModel.addFavoriteItem(productNo, BestItemFieldSupplier(model, 12), ApiErrorHandler(
                                    model,
                                    1), EnabledToggler(view, 2), EnabledToggler(view, 3))
                            }
                        }
                    }
                }
            }
            6 -> {
                val model = model
                if (model != null) {
                    // Unlike branch 5, the click is tracked before the login check, so non-members
                    // are tracked too.
                    ClickTracker.sendClick(view, (model.getItem() as CornerBestItem).tracking?.getBeforeSchedule())
                    if (!LoginPreferences.isMemberSession()) {
                        model.showLoginRequired()
                    } else {
                        val session = model.eventTracker
                        // A null eventTracker skips the dialog without notice; the item number
                        // passed on may be null.
                        if (session != null) {
                            val context = model.anchorView.context
                            val item = (model.getItem() as CornerBestItem).item
                            session.show(context, item?.no, ViewActionCallback(model, 4, view))
                        }
                    }
                }
            }
            7 -> {
                val model = model
                if (model != null) {
                    model.onBuyClick(view)
                }
            }
        }
    }
    companion object {
        /**
         * Gives slots 8 to 13 to views found by id.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(2131364035, 8)
            sViewsWithIds.put(2131364303, 11)
            sViewsWithIds.put(2131362905, 12)
            sViewsWithIds.put(2131364302, 10)
            sViewsWithIds.put(2131364073, 13)
            sViewsWithIds.put(2131362857, 9)
        }
    }
}
