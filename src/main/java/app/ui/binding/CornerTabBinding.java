/*
 * Binds one company tab: it shows the company logo and name from a CompanyItemUiState. A click on
 * the root layout records tracking and asks the activity's companion for an intent. The long bit
 * mask dirtyFlags records what changed: setItemData sets bit 1, invalidateAll sets bit 4, and
 * executeBindings reads and clears the mask under the instance lock before it touches views. Views
 * are found once by mapBindings, and the click dispatcher routes clicks back into onItemClick.
 */
package app.ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.alarm.settings.Company;
import app.alarm.settings.Tracking;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.holder.CompanyItemUiState;
import app.home.holder.SectionViewHolder2;
import app.shared.ClickTracker;

import com.ebay.kr.syrotro.corner.tabs.ui.CornerTabIntentContract;
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerTabActivity;

public final class CornerTabBinding extends ViewDataBinding implements OnItemClickHandler {
    public static final int DEFAULT_FLAG = 0;
    public final ClickDispatcher clickListener;
    public long dirtyFlags;
    public CompanyItemUiState itemData;
    public final AppCompatImageView iconView;
    public final TextView labelView;
    public final ConstraintLayout rootLayout;
    public SectionViewHolder2 tabViewModel;

    public CornerTabBinding(View view) {
        // mapBindings collects three tagged views into an array: index 0 is the root
        // ConstraintLayout, 1 the icon and 2 the label.
        this(view, ViewDataBinding.mapBindings(view, 3, null, null));
    }

    private CornerTabBinding(View view, Object[] objArr) {
        super(0, view, null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[1];
        TextView textView = (TextView) objArr[2];
        this.iconView = appCompatImageView;
        this.labelView = textView;
        // Starts with every bit set, then invalidateAll at the end of the constructor replaces it
        // with the full-rebind bit.
        this.dirtyFlags = -1L;
        this.iconView.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.labelView.setTag((Object) null);
        setRootTag(view);
        this.clickListener = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports work while any dirty bit is left; it shares the monitor that executeBindings
        // uses to clear the mask.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public final void setItemData(CompanyItemUiState itemData) {
        this.itemData = itemData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // The field is stored before the bit is set, so a rebind triggered here already sees the
        // new item.
        notifyPropertyChanged(276);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CompanyItemUiState companyItemUiState = this.itemData;
        // Mask 5 covers bit 1 (item changed) and bit 4 (full rebind). A null item yields a null
        // logo URL and name, and these are still pushed to the views, so old content is replaced.
        long j2 = 5 & j;
        String companyName;
        String companyLogoUrl;
        if (j2 != 0 && companyItemUiState != null) {
            companyLogoUrl = companyItemUiState.companyLogoUrl;
            companyName = companyItemUiState.companyName;
        } else {
            companyName = null;
            companyLogoUrl = null;
        }
        if (j2 != 0) {
            AppUiUtils.loadImageInto(this.iconView, companyLogoUrl, false, 0, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(this.labelView, companyName);
        }
        // The click listener depends on no data, so it is attached only on a full rebind and not
        // on each item change.
        if ((j & 4) != 0) {
            ViewUtilsKt.setClickListenerWithCallback(this.rootLayout, this.clickListener);
        }
    }

    @Override
    public final void onItemClick(View view, int i) {
        SectionViewHolder2 sectionViewHolder2 = this.tabViewModel;
        // With no tab view model set, the click does nothing. Otherwise the company tracking and
        // the company id are each passed as null when missing.
        if (sectionViewHolder2 != null) {
            Tracking tracking = sectionViewHolder2.getItem().tracking;
            ClickTracker.trackClick(view, tracking != null ? tracking.getCompany() : null, null, null, null, null, 60);
            CornerTabIntentContract companion = SyroTroCornerTabActivity.Companion;
            Context context = sectionViewHolder2.itemView.getContext();
            Company company = sectionViewHolder2.getItem().company;
            companion.buildSpmIntent(context, 0, company != null ? company.getId() : null);
        }
    }
}
