/*
 * Wires six click listeners onto the mapped views and routes every click through onItemClick(),
 * which acts on the BroadcastViewHolder2 held in viewModel. Each ClickDispatcher carries an id
 * from 1 to 6, and that id arrives as the position argument. Ids 1 to 4 open the detail, 5 tracks
 * the click and opens the item's landing URL, and 6 tracks it and asks for confirmation in a
 * dialog. The constructor builds the listeners once, and executeBindings() attaches them only on a
 * full refresh.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import alarm.model.AlarmBroadcast;
import app.alarm.settings.Item;
import app.alarm.settings.Tracking;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.syrotro.corner.BroadcastViewHolder2;
import app.syrotro.corner.ClickAction;
import app.syrotro.corner.DialogClickHandler;
import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;

import com.ebay.kr.syrotro.common.widget.SyroTroProgressLayout;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.mage.common.SafeAlertDialog;

public final class SyroTroBinding2 extends ShoppingProgressBinding implements OnItemClickHandler {
    public static final SparseIntArray VIEW_ID_MAP;
    public final ClickDispatcher checkoutClickListener;
    public final ClickDispatcher cartClickListener;
    public final ClickDispatcher wishClickListener;
    public final ClickDispatcher shareClickListener;
    public final ClickDispatcher couponClickListener;
    public final ClickDispatcher reviewClickListener;
    public long dirtyFlags = -1L;

    public SyroTroBinding2(View root) {
        // mapBindings() fills 13 slots; the constructor below hands most of them to the superclass
        // in the order it takes them.
        this(root, ViewDataBinding.mapBindings(root, 13, null, VIEW_ID_MAP));
    }

    private SyroTroBinding2(View root, Object[] mappedViews) {
        super(null, root, (ConstraintLayout) mappedViews[5], (SyroTroProgressLayout) mappedViews[4],
                (AppCompatImageView) mappedViews[6], (AppCompatImageView) mappedViews[11],
                (AppCompatImageView) mappedViews[2], (AppCompatImageView) mappedViews[1],
                (AppCompatImageView) mappedViews[3], (TextView) mappedViews[12], (TextView) mappedViews[9],
                (TextView) mappedViews[10], (TextView) mappedViews[8]);
        AppCompatImageView extraImageView = (AppCompatImageView) mappedViews[7];

        // Tags are cleared on the bound views, and root is then tagged with this binding.
        this.layout.setTag(null);
        this.progressLayout.setTag(null);
        this.image1.setTag(null);
        this.image3.setTag(null);
        this.image4.setTag(null);
        this.image5.setTag(null);
        ConstraintLayout checkoutConstraintLayout = (ConstraintLayout) mappedViews[0];
        checkoutConstraintLayout.setTag(null);
        setRootTag(root);

        // The second argument is the id passed back to onItemClick(). executeBindings() gives
        // layout 5, progressLayout 4, image1 6, image3 2, image4 1 and image5 3.
        this.checkoutClickListener = new ClickDispatcher(this, 5, 0);
        this.cartClickListener = new ClickDispatcher(this, 6, 0);
        this.wishClickListener = new ClickDispatcher(this, 3, 0);
        this.shareClickListener = new ClickDispatcher(this, 4, 0);
        this.couponClickListener = new ClickDispatcher(this, 1, 0);
        this.reviewClickListener = new ClickDispatcher(this, 2, 0);

        // Called after the listeners exist, so the pass it requests attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int position) {
        BroadcastViewHolder2 viewModel;

        // Every case does nothing when viewModel is null. Ids 1 to 4 share the same detail action,
        // so which of those views was tapped does not change the result.
        switch (position) {
            case 1:
                viewModel = this.viewModel;

                if (viewModel != null) {
                    viewModel.onDetailClick(view);
                }
                return;

            case 2:
                viewModel = this.viewModel;

                if (viewModel != null) {
                    viewModel.onDetailClick(view);
                }
                return;

            case 3:
                viewModel = this.viewModel;

                if (viewModel != null) {
                    viewModel.onDetailClick(view);
                }
                return;

            case 4:
                viewModel = this.viewModel;

                if (viewModel != null) {
                    viewModel.onDetailClick(view);
                }
                return;

            case 5:
                viewModel = this.viewModel;

                if (viewModel != null) {
                    // When getTracking() returns null, trackClick() receives a null item instead
                    // of the tracking item.
                    Tracking tracking = ((AlarmBroadcast) viewModel.getAlarmBroadcast()).getTracking();
                    ClickTracker.trackClick(view, tracking != null ? tracking.getItem() : null, null, null, null, null, 60);

                    UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.instance;
                    View itemView = viewModel.itemView;
                    Context context = itemView.getContext();
                    // Likewise a null item passes a null landing URL to
                    // resolveExecutorFromString(); the executor it returns runs with the item
                    // view's context.
                    Item item = ((AlarmBroadcast) viewModel.getAlarmBroadcast()).getItem();
                    urlExecutorFactory.resolveExecutorFromString(context, item != null ? item.getLandingUrl() : null, false, true).execute(itemView.getContext());
                }
                return;

            case 6:
                viewModel = this.viewModel;

                if (viewModel != null) {
                    // Tracks with a fixed UTSTrackingDataV2 code, then shows a dialog whose
                    // positive button runs a ClickAction on viewModel and whose negative button
                    // runs a DialogClickHandler.
                    ClickTracker.trackClick(view, new UTSTrackingDataV2("200003093", null, null), null, null, null, null, 60);

                    AlertDialog.Builder builder = new SafeAlertDialog(viewModel.itemView.getContext());
                    builder.setMessage(2131886719);
                    ClickAction clickAction = new ClickAction(viewModel, 0);

                    builder.setPositiveButton(2131886259, clickAction)
                            .setNegativeButton(2131886255, new DialogClickHandler(1))
                            .show();
                }
                return;

            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 2 comes only from invalidateAll() or the initial -1, so listeners are attached once per full
        // refresh.
        if ((flags & 0x2L) != 0L) {
            this.layout.setOnClickListener(this.checkoutClickListener);
            this.progressLayout.setOnClickListener(this.shareClickListener);
            this.image1.setOnClickListener(this.cartClickListener);
            this.image3.setOnClickListener(this.reviewClickListener);
            this.image4.setOnClickListener(this.couponClickListener);
            this.image5.setOnClickListener(this.wishClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.dirtyFlags != 0L;
        }
        return pending;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 outright, replacing the initial -1, then requests a rebind.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int varIndex, Object value) {
        // Nothing observable is bound, so field changes are ignored.
        return false;
    }

    static {
        // Registers slots 7 to 12 by view id.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131363124, 7);
        VIEW_ID_MAP.put(2131364416, 8);
        VIEW_ID_MAP.put(2131364302, 9);
        VIEW_ID_MAP.put(2131364303, 10);
        VIEW_ID_MAP.put(2131362905, 11);
        VIEW_ID_MAP.put(2131364073, 12);
    }
}
