/*
 * A data binding for a card with six tap targets, where each tap is routed back to the bound view
 * holder by a numeric id. The constructor maps the layout's views, clears their tags and creates
 * six ClickDispatcher objects with the distinct ids 1 to 6. It then calls invalidateAll, which
 * sets bit 0x2 and requests a rebind. On that pass executeBindings attaches one dispatcher to each
 * view. A later tap comes back through onItemClick, which reads stateHolder at click time, so a
 * tap made before a holder is set does nothing.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.mage.common.SafeAlertDialog;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import alarm.model.AlarmManagementModel;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.syrotro.corner.BroadcastHolder;
import app.syrotro.corner.ClickAction;
import app.syrotro.corner.DialogClickHandler;
import app.alarm.settings.Item;
import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;

public final class AwayFromBottomFlow extends CardActionsBinding implements OnItemClickHandler {
    /**
     * Maps the ids of views that carry no binding expression to their slots in the array that
     * mapBindings fills, slots 7 to 10; the constructor casts slots 9, 10, 7 and 8 from there.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bit set of pending work, read and written under this object's lock in executeBindings,
     * hasPendingBindings and invalidateAll; only bit 0x2 is ever tested.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131364302, 7);
        viewIdMap.put(2131364303, 8);
        viewIdMap.put(2131362905, 9);
        viewIdMap.put(2131364073, 10);
    }

    /**
     * Each dispatcher forwards a click to onItemClick with the id it was built with, and that id,
     * not the field name, picks the branch taken.
     */
    public final ClickDispatcher favoriteListener;
    public final ClickDispatcher reportListener;
    public final ClickDispatcher shareListener;
    public final ClickDispatcher couponListener;
    public final ClickDispatcher detailListener;
    public final ClickDispatcher cartListener;

    public AwayFromBottomFlow(View rootView) {
        // The slot count of 11 must cover the highest slot in viewIdMap (10), since the private
        // constructor reads views[0] through views[10].
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(rootView, 11, null, viewIdMap));
    }

    private AwayFromBottomFlow(View rootView, Object[] views) {
        // Passes the mapped views in the order the superclass constructor takes them; views[0],
        // the outer layout, is not passed and only has its tag cleared below.
        super(null, rootView,
                (ConstraintLayout) views[5],
                (AppCompatImageView) views[6],
                (AppCompatImageView) views[9],
                (AppCompatImageView) views[2],
                (AppCompatImageView) views[1],
                (AppCompatImageView) views[4],
                (AppCompatImageView) views[3],
                (TextView) views[10],
                (TextView) views[7],
                (TextView) views[8]);

        // -1 marks everything dirty while constructing; the invalidateAll() call at the end narrows it to 0x2.
        this.dirtyFlags = -1L;

        // Clears the tags that mapBindings used to find these views, so they do not stay on the
        // views after binding.
        this.root.setTag(null);
        this.imageOne.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.imageFive.setTag(null);
        this.imageSix.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);

        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(rootView);
        this.favoriteListener = new ClickDispatcher(this, 4, 0);
        this.reportListener = new ClickDispatcher(this, 5, 0);
        this.shareListener = new ClickDispatcher(this, 2, 0);
        this.couponListener = new ClickDispatcher(this, 3, 0);
        this.detailListener = new ClickDispatcher(this, 1, 0);
        this.cartListener = new ClickDispatcher(this, 6, 0);
        // Sets bit 0x2 and requests a rebind, so the first executeBindings pass attaches all six
        // listeners.
        invalidateAll();
    }

    /**
     * Branches on the dispatcher id: 1 to 4 call the holder's onDetailClick, 5 logs a tracking
     * event and opens the item's landing url, and 6 logs an event and shows a confirmation dialog;
     * each branch does nothing when stateHolder is null.
     */
    @Override
    public final void onItemClick(View v, int viewId) {
        BroadcastHolder binding;
        switch (viewId) {
            case 1:
                binding = this.stateHolder;
                if (binding != null) {
                    binding.onDetailClick(v);
                }
                break;
            case 2:
                binding = this.stateHolder;
                if (binding != null) {
                    binding.onDetailClick(v);
                    return;
                }
                break;
            case 3:
                binding = this.stateHolder;
                if (binding != null) {
                    binding.onDetailClick(v);
                    return;
                }
                break;
            case 4:
                binding = this.stateHolder;
                if (binding != null) {
                    binding.onDetailClick(v);
                    return;
                }
                break;
            case 5:
                binding = this.stateHolder;
                if (binding != null) {
                    ClickTracker.trackClick(v, new UTSTrackingDataV2("200003107", null, null), null, null, null, null, 60);

                    UrlExecutorFactory factory = UrlExecutorFactory.INSTANCE;
                    View itemView = binding.itemView;
                    Context context = itemView.getContext();
                    // Precondition: the holder's item must be an AlarmManagementItemModel, or this
                    // cast throws ClassCastException; a model with no inner item yields a null
                    // landing url below.
                    Item item = ((AlarmManagementModel.AlarmManagementItemModel) binding.getItem()).getItem();
                    // Resolves the landing url into an executor using the item view's context,
                    // then runs it with that same context.
                    factory.resolveExecutorFromString(
                            context,
                            item != null ? item.getLandingUrl() : null,
                            false,
                            true
                    ).execute(itemView.getContext());
                    return;
                }
                break;
            case 6: {
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = this.stateHolder;
                if (holder != null) {
                    ClickTracker.trackClick(v, new UTSTrackingDataV2("200003109", null, null), null, null, null, null, 60);

                    // Builds the dialog from the holder's own context; the positive button gets a
                    // ClickAction bound to this holder and the negative one a DialogClickHandler.
                    AlertDialog.Builder builder = new SafeAlertDialog(holder.itemView.getContext());
                    builder.setMessage(2131886718);

                    builder.setPositiveButton(2131886259, new ClickAction(holder, 2))
                            .setNegativeButton(2131886255, new DialogClickHandler(4))
                            .show();
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {

        // Copies and clears the flags under the lock, so a bit that another thread sets during
        // this pass waits for the next pass instead of being lost.
        long localDirty = 0L;
        synchronized (this) {
            localDirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // 0x2 is set only at construction and by invalidateAll(), so the listeners are attached on those
        // passes and otherwise left alone.
        if ((localDirty & 0x2L) != 0L) {
            this.root.setOnClickListener(this.reportListener);
            ViewUtilsKt.setClickListenerWithCallback(
                    this.imageOne, this.cartListener);
            this.imageThree.setOnClickListener(this.shareListener);
            this.imageFour.setOnClickListener(this.detailListener);
            this.imageFive.setOnClickListener(this.favoriteListener);
            this.imageSix.setOnClickListener(this.couponListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            // True while any bit is still set, meaning executeBindings has not yet run since the
            // last invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Assigns the bit rather than OR-ing it in; this binding sets no other bit, so nothing
            // is lost.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {

        // Nothing here is observed, so no field change ever triggers a rebind.
        return false;
    }

}
