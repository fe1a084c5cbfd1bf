/*
 * Binds one company tile to a BottomCompanyItemUiState and turns a tap on it into a tracked launch
 * of the corner tab screen. Setters store a value, OR a bit into dirtyFlags and request a rebind.
 * executeBindings takes and clears the flags under the lock, then updates only the views whose
 * bits are set. The click listener is built with this binding as its handler and id 1. onItemClick
 * reads the holder in mViewModel, not mItem, so the tap does nothing until a holder is assigned.
 */
package app.ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.alarm.settings.Company;
import app.alarm.settings.Tracking;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.holder.BottomCompanyItemUiState;
import app.home.holder.FixedBenefitViewHolder;
import app.home.model.BottomCompany;
import app.shared.ClickTracker;

import com.ebay.kr.syrotro.corner.tabs.ui.CornerTabIntentContract;
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerTabActivity;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.media3.common.audio.AppUiUtils;

/**
 * Binds one company tile: logo, name and a click that starts SyroTroCornerTabActivity. Bit 1
 * is the item and bit 4 the full rebind from invalidateAll().
 */
public final class CornerTabItemBinding extends androidx.databinding.ViewDataBinding implements OnItemClickHandler {
    public static final int DEFAULT_FLAG;
    public FixedBenefitViewHolder mViewModel;
    public BottomCompanyItemUiState mItem;
    public final ConstraintLayout companyLayout;
    public final AppCompatImageView logoImage;
    public final TextView nameText;
    public long dirtyFlags;
    public final ClickDispatcher clickListener;

    static {
        DEFAULT_FLAG = 0;
    }

    public CornerTabItemBinding(View view) {
        // mapBindings fills four slots: 0 is the root, 1 the tile layout, 2 the logo and 3 the
        // name. No includes and no id map are given, so every view is found through its binding
        // tag.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 4, null, null));
    }

    private CornerTabItemBinding(View view, Object[] bindings) {
        super(0, view, null);
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        AppCompatImageView image = (AppCompatImageView) bindings[2];
        TextView text = (TextView) bindings[3];
        companyLayout = layout;
        logoImage = image;
        nameText = text;
        // invalidateAll() overwrites this with 4 at the end of the constructor.
        dirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate each view. setRootTag then marks only
        // the root with this binding.
        companyLayout.setTag(null);
        logoImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        nameText.setTag(null);
        setRootTag(view);
        clickListener = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void onItemClick(View v, int position) {
        // A null holder makes the tap a no-op. Otherwise the click is tracked first, with the
        // company tracking value or null. Then the screen starts on tab 0 with the company id, or
        // null, using the tray view's context.
        FixedBenefitViewHolder holder = mViewModel;
        if (holder != null) {
            Tracking tracking = ((BottomCompany) holder.getData()).tracking;
            ClickTracker.trackClick(v, tracking != null ? tracking.getCompany() : null, null, null, null, null, 60);
            CornerTabIntentContract launcher = SyroTroCornerTabActivity.Companion;
            Context context = holder.tray.getContext();
            Integer tabIndex = 0;
            Company company = ((BottomCompany) holder.getData()).company;
            launcher.start(context, tabIndex, company != null ? company.getId() : null);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and zeroing the flags in one synchronized block means a setter running during the
        // pass marks bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BottomCompanyItemUiState item = this.mItem;
        // The mask 5 is bit 1 (setItem) or bit 4 (invalidateAll), so either one rebinds the logo
        // and the name. A null item binds a null URL and null text.
        long itemFlags = 5L & flags;
        String companyName;
        String logoUrl;
        if (itemFlags != 0L && item != null) {
            logoUrl = item.companyLogoUrl;
            companyName = item.companyName;
        } else {
            companyName = null;
            logoUrl = null;
        }
        // Only a full rebind attaches the click listener, so a plain item change never
        // re-registers it.
        if ((flags & 4L) != 0L) {
            ViewUtilsKt.setClickListenerWithCallback(companyLayout, clickListener);
        }
        if (itemFlags != 0L) {
            AppUiUtils.loadImageInto(logoImage, logoUrl, false, 0, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(nameText, companyName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending item bit. Because 4 is inside the item mask 5, the
            // logo and name are still bound on the next pass.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so field changes never schedule a rebind.
        return false;
    }

    public final void setItem(BottomCompanyItemUiState item) {
        // mItem is written before the lock is taken. notifyPropertyChanged(276) informs property
        // observers, and requestRebind schedules executeBindings.
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(276);
        requestRebind();
    }
}
