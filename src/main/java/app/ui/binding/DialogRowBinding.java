/*
 * Binds a list-section row whose root layout opens a confirmation dialog when clicked. The
 * constructor maps the inflated views into a nine-slot array, hands them to the base binding,
 * clears their tags and calls invalidateAll, which marks bit 2 dirty and requests a rebind.
 * executeBindings then attaches clickHandler, a ClickDispatcher created with this binding, to
 * rootLayout. onItemClick records a tracking event and shows the dialog for the current
 * listDataSource.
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
import app.syrotro.corner.KeywordTagViewHolder;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.syrotro.corner.ClickAction;
import app.syrotro.corner.DialogClickHandler;
import app.shared.ClickTracker;

import com.ebay.kr.mage.common.SafeAlertDialog;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

public final class DialogRowBinding extends AbstractListSectionBinding implements OnItemClickHandler {
    /**
     * Maps view ids to slots 2 to 8 of the array mapBindings returns; slots 0 and 1 are not
     * listed, so the constructor's os[0] and os[1] come from the layout's tagged views.
     */
    public static final SparseIntArray idMap;
    public long dirtyFlags;
    public final ClickDispatcher clickHandler;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(R.id.mage_list_section_recycler, 2);
        sparseIntArray.put(R.id.mage_layout_empty_text, 3);
        sparseIntArray.put(R.id.mage_list_section_title, 4);
        sparseIntArray.put(R.id.mage_list_section_divider, 5);
        sparseIntArray.put(R.id.mage_list_section_divider_line, 6);
        sparseIntArray.put(R.id.mage_layout_delivery_guide_recycler, 7);
        sparseIntArray.put(R.id.mage_layout_delivery_guide_title, 8);
    }

    public DialogRowBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 9, null, idMap));
    }

    private DialogRowBinding(View view, Object[] os) {
        super(null, view, (LinearLayout) os[1], (RecyclerView) os[7], (RecyclerView) os[2], (TextView) os[4], (TextView) os[8], (View) os[5]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        setRootTag(view);
        this.clickHandler = new ClickDispatcher(this, 1, 0);
        // Overwrites the -1 set above with 2 and requests the first rebind, so the click listener
        // is attached once the binding executes.
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int i) {
        // A null listDataSource makes the click do nothing: no tracking call and no dialog.
        KeywordTagViewHolder holder = this.listDataSource;
        if (holder != null) {
            ClickTracker.trackClick(view, new UTSTrackingDataV2("200003110", null, null), null, null, null, null, 60);
            AlertDialog.Builder builder = new SafeAlertDialog(holder.itemView.getContext());
            builder.setMessage(R.string.app_customs_deadline_desc);
            builder.setPositiveButton(R.string.common_popup_verify, new ClickAction(holder, 1)).setNegativeButton(R.string.common_popup_cancel, new DialogClickHandler(3)).show();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // The flags are read and cleared under the lock, so an invalidateAll that runs at the same
        // time re-marks them for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2 triggers work, and invalidateAll is what sets it, so the listener is attached
        // on the first bind and again after each invalidateAll.
        if ((j & 2) != 0) {
            ViewUtilsKt.setClickListenerWithCallback(this.rootLayout, this.clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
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
}
