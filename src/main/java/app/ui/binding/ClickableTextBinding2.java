/*
 * Binds a layout whose root reacts to a click by tracking it and opening a confirmation dialog.
 * The constructor maps the inflated views, clears their tags, creates a ClickDispatcher that
 * routes clicks back to onItemClick, and requests a full pass. executeBindings installs that
 * dispatcher on the root while bit 2 is pending. The dialog needs the view holder the superclass
 * holds in viewModel, and clicks that come before it is set do nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.listener.OnItemClickHandler;
import app.core.listener.ClickDispatcher;
import app.syrotro.corner.ClickAction;
import app.syrotro.corner.DialogClickHandler;
import app.shared.ClickTracker;

import com.ebay.kr.mage.common.SafeAlertDialog;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

public final class ClickableTextBinding2 extends LinearLayoutBinding implements OnItemClickHandler {
    /**
     * Filled once by the static block. mapBindings uses it to put the view with the listed id into
     * slot 2 of the bindings array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ClickDispatcher clickHandler;
    public long dirtyFlags = -1L;

    public ClickableTextBinding2(View root) {
        // There are three slots: 0 is the outer ConstraintLayout, 1 is the LinearLayout handed to
        // the superclass, and 2 is the TextView found through VIEW_IDS.
        this(root, ViewDataBinding.mapBindings(root, 3, null, VIEW_IDS));
    }

    private ClickableTextBinding2(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[1]);

        TextView tooltipMessage = (TextView) bindings[2];

        this.root.setTag(null);

        ConstraintLayout content = (ConstraintLayout) bindings[0];
        content.setTag(null);

        this.setRootTag(root);
        // Created before invalidateAll(), because the pass requested there reads this final field.
        this.clickHandler = new ClickDispatcher(this, 1, 0);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;

        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 2 is the only flag this class sets, through invalidateAll. So the listener is
        // installed on the first pass after construction and after each full invalidation.
        if ((localDirtyFlags & 2L) != 0L) {
            ViewUtilsKt.setClickListenerWithCallback(root, this.clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;

            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void onItemClick(View view, int flag) {
        RecyclerView.ViewHolder viewModel = this.viewModel;
        // Without a view holder there is no context for the dialog, so the click is ignored and
        // also not tracked.
        if (viewModel != null) {
            ClickTracker.trackClick(view, new UTSTrackingDataV2("200003082", null, null), null, null, null, null, 60);
            AlertDialog.Builder dialog = new SafeAlertDialog(viewModel.itemView.getContext());
            dialog.setMessage(2131886715);
            // The message and the button labels are string resource ids. The positive button hands
            // the view holder to ClickAction, while the negative one only gets a
            // DialogClickHandler.
            dialog.setPositiveButton(2131886259, new ClickAction(viewModel, 4)).setNegativeButton(2131886255, new DialogClickHandler(6)).create().show();
        }
    }

    static {
        VIEW_IDS.put(2131364427, 2);
    }
}
