/*
 * Binds a program item into a card with a thumbnail, a title and a subtitle, and opens the item's
 * landing URL on a click. setItemData stores the state and marks bit 1; executeBindings then loads
 * the image and texts, while bit 4, from invalidateAll, also installs the click listener on the
 * container. onItemClick reads presenter, whose item supplies tracking data and the URL, records
 * the click and then resolves and opens the URL.
 */
package app.ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.alarm.settings.Item;
import app.alarm.settings.Tracking;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.holder.ProductTextViewHolder;
import app.home.holder.ProgramItemUiState;
import app.home.model.PopularProgram;
import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;

public final class ThumbnailBinding2 extends ViewDataBinding implements OnItemClickHandler {

    public static final int DEFAULT_VERSION = 0;
    public final AppCompatImageView thumbnailView;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * Starts with every bit set; the constructor's invalidateAll leaves only bit 4.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout containerLayout;
    public final ClickDispatcher clickListener;
    /**
     * Has no setter here; assigning it marks nothing dirty, and onItemClick reads it at click
     * time.
     */
    public ProductTextViewHolder presenter;
    public ProgramItemUiState itemData;

    public ThumbnailBinding2(@NonNull View root) {
        // A null id table means all four views are found by their binding tags: slot 0 the
        // container, 1 the thumbnail, 2 the title and 3 the subtitle.
        this(root, ViewDataBinding.mapBindings(root, 4, null, null));
    }

    private ThumbnailBinding2(View root, Object[] views) {
        super(0, root, null);
        this.thumbnailView = (AppCompatImageView) views[1];
        this.titleView = (TextView) views[2];
        this.subtitleView = (TextView) views[3];
        this.thumbnailView.setTag(null);

        this.containerLayout = (ConstraintLayout) views[0];
        this.containerLayout.setTag(null);

        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Built with this binding as its handler; executeBindings attaches it to the container.
        this.clickListener = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String thumbnailUrl = null;
        String title = null;
        String subtitle = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProgramItemUiState itemData = this.itemData;
        // Mask 5 is bit 1 from setItemData or bit 4 from a full rebind; with itemData null the
        // three values stay null and are still passed to the views below.
        if ((dirtyFlags & 5) != 0 && itemData != null) {
            thumbnailUrl = itemData.imgUrl;
            title = itemData.bigTitle;
            subtitle = itemData.title;
        }
        if ((dirtyFlags & 5) != 0) {
            AppUiUtils.loadImageInto(this.thumbnailView, thumbnailUrl, false, 0, null,
                    false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // Only on a full rebind, so the listener is installed once rather than on every item
        // change.
        if ((dirtyFlags & 4) != 0) {
            ViewUtilsKt.setClickListenerWithCallback(this.containerLayout, this.clickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void onItemClick(View v, int position) {
        // Reads presenter once; with none set, a click does nothing.
        ProductTextViewHolder presenter = this.presenter;
        if (presenter != null) {
            // The holder's item must be a PopularProgram, otherwise the cast throws; a null
            // tracking sends a null promotion to trackClick.
            Tracking tracking = ((PopularProgram) presenter.getItem()).tracking;
            ClickTracker.trackClick(v, tracking != null ? tracking.getPromotion() : null, null, null, null, null, 60);
            // The click is recorded before navigation; a missing item passes a null landing URL to
            // resolveExecutorFromString.
            UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.INSTANCE;
            View itemView = presenter.itemView;
            Context context = itemView.getContext();
            Item item = ((PopularProgram) presenter.getItem()).item;
            urlExecutorFactory.resolveExecutorFromString(context, item != null ? item.getLandingUrl() : null, false, true)
                    .open(itemView.getContext());
        }
    }

    public final void setItemData(@Nullable ProgramItemUiState itemData) {
        this.itemData = itemData;
        synchronized (this) {
            // ORs rather than assigns, so pending bits such as bit 4 before the first bind are
            // kept.
            this.dirtyFlags |= 1L;
        }
        // Notifies observers of that property id before scheduling the rebind.
        notifyPropertyChanged(276);
        requestRebind();
    }
}
