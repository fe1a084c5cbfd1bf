/*
 * Binds a view that has a linear root layout and a text view, and turns a click on that layout
 * into a confirmation dialog. The constructor maps the views and sets the root tag. It then
 * creates one ClickDispatcher that is given this binding as its OnItemClickHandler, and calls
 * invalidateAll, which sets dirty bit 0x2 and requests a rebind. executeBindings attaches the
 * dispatcher to rootLayout. onItemClick does nothing unless a data holder is set; with a holder,
 * it sends a click tracking event and then shows a dialog whose positive button is a ClickAction
 * on that holder.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.syrotro.corner.ClickAction;
import app.syrotro.corner.DialogClickHandler;
import app.shared.ClickTracker;

import com.ebay.kr.mage.common.SafeAlertDialog;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

public final class AlertTrackingBinding extends LabelBinding2 implements OnItemClickHandler {

    /**
     * Maps view ids found while scanning the layout to their slots in the bound-view array; two
     * ids go to slots 1 and 2.
     */
    public static final SparseIntArray sIncludedViews;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows the
     * flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludedViews = new SparseIntArray();
        sIncludedViews.put(2131364235, 1);
        sIncludedViews.put(2131363022, 2);
    }

    public final ClickDispatcher mCallback;

    public AlertTrackingBinding(View view) {
        // Scans the view tree for three slots using sIncludedViews and passes the resulting array
        // to the private constructor.
        this(view, ViewDataBinding.mapBindings(view, 3, null, sIncludedViews));
    }

    private AlertTrackingBinding(View view, @NonNull Object[] o) {
        // Slot 0 is passed as the root linear layout and slot 1 as the text view; the casts fail
        // if the mapped views have other types.
        super(null, view, (LinearLayout) o[0], (TextView) o[1]);
        rootLayout.setTag(null);
        setRootTag(view);
        // The dispatcher is built once here; executeBindings only attaches this same instance
        // again on each pass.
        mCallback = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under one lock keeps an invalidateAll from another thread
        // from being lost between the read and the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2 is the only bit this class ever sets, so the listener is attached again after each
        // invalidateAll.
        if ((dirtyFlags & 2) != 0) {
            ViewUtilsKt.setClickListenerWithCallback(rootLayout, mCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int fieldId, Object field) {
        return false;
    }

    @Override
    public final void onItemClick(View view, int position) {
        RecyclerView.ViewHolder viewHolder = this.mDataHolder;

        // Without a holder, neither the tracking event nor the dialog happens.
        if (viewHolder == null) return;

        ClickTracker.sendClickTracking(
                view,
                new UTSTrackingDataV2("200003104",
                        null,
                        null),
                null, null,
                null, null,
                60
        );

        // The dialog is built from the holder's item view context, and the positive button
        // receives that same holder.
        AlertDialog.Builder builder = new SafeAlertDialog(viewHolder.itemView.getContext());
        builder.setMessage(2131886720);
        builder.setPositiveButton(2131886259, new ClickAction(viewHolder, 3))
                .setNegativeButton(2131886255, new DialogClickHandler(5))
                .show();

    }
}
