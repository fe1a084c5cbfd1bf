/*
 * Binds a broadcast product section: eight views, from headerLayout to titleText, get numbered
 * ClickDispatcher listeners, and badgeText gets a paint flag. Construction maps 29 slots into
 * ProductSectionBinding, builds the dispatchers and calls invalidateAll, so the next
 * executeBindings attaches them. A click returns through onItemClick to onClick, which calls item,
 * play, video, favorite-toggle or alarm-dialog actions on the bound viewModel. mDirtyFlags,
 * guarded by the binding's lock, is the only mutable state.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.core.listener.ClickDispatcher
import app.core.listener.OnClickCallback
import app.syrotro.corner.ApiErrorHandler
import app.syrotro.corner.ResultErrorHandler
import app.core.callback.ViewActionCallback
import app.syrotro.corner.EnabledToggler
import app.syrotro.corner.MainFieldSupplier
import app.shared.ClickTracker
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.syrotro.corner.tabs.data.BroadcastItemModel
import androidx.camera.core.impl.utils.executor.setClickListenerWithCallback
import com.ebay.kr.mage.common.extension.setPaintFlag

/**
 * Slots 1 to 28 are cast to the superclass's view types in this order, so a layout change that
 * moves or retypes a view throws ClassCastException; slot 0 is the root and is only retagged in
 * init.
 */
class CornerTabsBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : ProductSectionBinding(
    null, view,
    bindings[6] as ConstraintLayout, bindings[11] as ConstraintLayout, bindings[9] as AppCompatImageView,
    bindings[1] as AppCompatImageView, bindings[8] as AppCompatImageView, bindings[5] as AppCompatImageView,
    bindings[3] as AppCompatImageView, bindings[4] as AppCompatImageView, bindings[25] as AppCompatImageView,
    bindings[23] as AppCompatImageView, bindings[21] as AppCompatImageView, bindings[15] as AppCompatImageView,
    bindings[16] as ProgressBar, bindings[28] as RecyclerView, bindings[2] as TextView, bindings[24] as TextView,
    bindings[20] as TextView, bindings[12] as TextView, bindings[7] as AppCompatTextView, bindings[18] as TextView,
    bindings[10] as TextView, bindings[22] as TextView, bindings[13] as TextView, bindings[17] as TextView,
    bindings[19] as TextView, bindings[26] as TextView, bindings[14] as TextView, bindings[27] as View
), OnClickCallback, app.core.listener.OnItemClickHandler {

    /** The binding's click listeners (ClickDispatcher kind 0) hand their clicks here, on to [onClick]. */
    override fun onItemClick(view: View, position: Int) = onClick(view, position)

    /**
     * mapBindings is asked for 29 slots, matching the highest index, 28, used above.
     */
    constructor(view: View) : this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 29, null, sViewsWithIds))

    /**
     * Its -1 initializer runs before the init block below, so the 2 that invalidateAll writes
     * there is kept.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Reports work pending until executeBindings has cleared the flags under the same lock.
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
     * executeBindings tests only bit 2, so assigning 2 is enough to force the full pass that
     * requestRebind schedules.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * No observable field is bound, so this never triggers a rebind.
     */
    override fun onFieldChange(
        i: Int,
        i1: Int,
        o: Any?
    ): Boolean {
        return false
    }

    /**
     * Copying and clearing together under the lock gives each invalidateAll to exactly one pass;
     * with flags 2 the listeners are set and badgeText's paint flag is applied, and with 0 nothing
     * happens.
     */
    override fun executeBindings() {
        var synchronizedFlags: Long
        synchronized(this) {
            val mDirtyFlags = mDirtyFlags
            this.mDirtyFlags = 0L
            synchronizedFlags = mDirtyFlags
        }
        if ((synchronizedFlags and 2L) != 0L) {
            // Numbers by view: headerLayout video (6), badgeImage alarm dialog (8), thumbnailImage
            // and titleText item click (1, 2), logoImage favorite toggle (7), arrowImage,
            // closeImage and playImage play (5, 3, 4).
            headerLayout.setOnClickListener(mCallback6)
            setClickListenerWithCallback(badgeImage, mCallback8)
            thumbnailImage.setOnClickListener(mCallback1)
            setClickListenerWithCallback(logoImage, mCallback7)
            arrowImage.setOnClickListener(mCallback5)
            closeImage.setOnClickListener(mCallback3)
            playImage.setOnClickListener(mCallback4)
            titleText.setOnClickListener(mCallback2)
            badgeText.setPaintFlag(true, 16, true)
        }
    }

    /**
     * Made once in init and reattached on each full rebind.
     */
    val mCallback8: app.core.listener.ClickDispatcher
    val mCallback6: app.core.listener.ClickDispatcher
    val mCallback4: app.core.listener.ClickDispatcher
    val mCallback2: app.core.listener.ClickDispatcher
    val mCallback1: app.core.listener.ClickDispatcher
    val mCallback7: app.core.listener.ClickDispatcher
    val mCallback5: app.core.listener.ClickDispatcher
    val mCallback3: app.core.listener.ClickDispatcher
    /**
     * Both text views are retagged along with the image views; the dispatchers are assigned before
     * invalidateAll starts the pass that reads them.
     */
    init {
        headerLayout.setTag(null)
        badgeImage.setTag(null)
        thumbnailImage.setTag(null)
        logoImage.setTag(null)
        arrowImage.setTag(null)
        closeImage.setTag(null)
        playImage.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        titleText.setTag(null)
        badgeText.setTag(null)
        setRootTag(view)
        mCallback8 =
            ClickDispatcher(this, 8, 0)
        mCallback6 =
            ClickDispatcher(this, 6, 0)
        mCallback4 =
            ClickDispatcher(this, 4, 0)
        mCallback2 =
            ClickDispatcher(this, 2, 0)
        mCallback1 =
            ClickDispatcher(this, 1, 0)
        mCallback7 =
            ClickDispatcher(this, 7, 0)
        mCallback5 =
            ClickDispatcher(this, 5, 0)
        mCallback3 =
            ClickDispatcher(this, 3, 0)
        invalidateAll()
    }
    override fun onClick(
        view: View,
        i: Int
    ) {
        // Each branch ignores the click while viewModel is null; an item that is not a
        // BroadcastItemModel makes the casts throw ClassCastException.
        when(i) {
            1 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    viewModel.onItemClick(view)
                }
            }
            2 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    viewModel.onItemClick(view)
                }
            }
            3 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    viewModel.onPlayClick()
                }
            }
            4 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    viewModel.onPlayClick()
                }
            }
            5 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    viewModel.onPlayClick()
                }
            }
            6 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    viewModel.onVideoClick(view)
                }
            }
            7 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    // Tracked before the login check, so every tap counts. For members,
                    // isSubscribed true deletes through cornerHost, false or null adds, and a null
                    // item or item number sends nothing.
                    ClickTracker.sendClick(view, (viewModel.getItem() as BroadcastItemModel).tracking?.getItem())
                    if (!LoginPreferences.isMemberSession()) {
                        viewModel.showLoginRequired()
                    } else if ((viewModel.getItem() as BroadcastItemModel).item?.isSubscribed == true) {
                        val CS1_CS3_data = (viewModel.getItem() as BroadcastItemModel).item
                        if (CS1_CS3_data != null) {
                            val productNo = CS1_CS3_data.no
                            if (productNo != null) {
                                viewModel.cornerHost.deleteFavoriteItem(productNo, MainFieldSupplier(viewModel, 23), ResultErrorHandler(
                                    viewModel,
                                    0), EnabledToggler(view, 4), EnabledToggler(view, 5))
                            }
                        }
                    } else {
                        val CS1_CS3_data = (viewModel.getItem() as BroadcastItemModel).item
                        if (CS1_CS3_data != null) {
                            val productNo = CS1_CS3_data.no
                            if (productNo != null) {
                                viewModel.cornerHost.addFavoriteItem(productNo, MainFieldSupplier(viewModel, 24), ResultErrorHandler(
                                    viewModel,
                                    1), EnabledToggler(view, 6), EnabledToggler(view, 7))
                            }
                        }
                    }
                }
            }
            8 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    // Tracked before the login check as well; a null session skips the alarm
                    // dialog, and the item number passed may be null.
                    ClickTracker.sendClick(view, (viewModel.getItem() as BroadcastItemModel).tracking?.getBeforeSchedule())
                    if (!LoginPreferences.isMemberSession()) {
                        viewModel.showLoginRequired()
                    } else {
                        val session = viewModel.session
                        if (session != null) {
                            val context = viewModel.anchorView.context
                            val item = (viewModel.getItem() as BroadcastItemModel).item
                            session.showAlarmItemDialog(context, item?.no, ViewActionCallback(viewModel, 5, view))
                        }
                    }
                }
            }
        }
    }
    companion object {
        /**
         * Nineteen ids fill slots 10 to 28.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(2131363684, 28)
            sViewsWithIds.put(2131362319, 11)
            sViewsWithIds.put(2131364444, 26)
            sViewsWithIds.put(2131364446, 14)
            sViewsWithIds.put(2131363092, 25)
            sViewsWithIds.put(2131364392, 13)
            sViewsWithIds.put(2131364427, 19)
            sViewsWithIds.put(2131364394, 17)
            sViewsWithIds.put(2131364110, 20)
            sViewsWithIds.put(2131364387, 22)
            sViewsWithIds.put(2131363093, 23)
            sViewsWithIds.put(2131364100, 24)
            sViewsWithIds.put(2131364605, 27)
            sViewsWithIds.put(2131363103, 21)
            sViewsWithIds.put(2131364333, 10)
            sViewsWithIds.put(2131364228, 12)
            sViewsWithIds.put(2131363106, 15)
            sViewsWithIds.put(2131364303, 18)
            sViewsWithIds.put(2131363549, 16)
        }
    }
}
