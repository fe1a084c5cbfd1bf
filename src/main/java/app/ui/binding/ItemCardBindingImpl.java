/*
 * Binds a PromotionItemUiState to a promotion card and sends the card's three click targets back
 * through onItemClick. The constructor maps the inflated views, wraps ids 1 to 3 in
 * ClickDispatcher objects and calls invalidateAll; setHeaderViewModel stores the model and marks
 * bit 1. executeBindings copies the model's strings into the views when bit 1 or 4 is set, and
 * attaches listeners only when bit 4 is set. onItemClick reads headerState when it runs, not at
 * bind time.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.alarm.settings.Company;
import app.alarm.settings.Promotion;
import app.alarm.settings.Tracking;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.holder.BroadcastCardViewHolder;
import app.home.holder.PromotionItemUiState;
import app.home.model.CompanyPromotion;
import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;

public final class ItemCardBindingImpl extends HeaderBinding5 implements OnItemClickHandler {
    public static final SparseIntArray sViewIds;
    @Nullable
    public final ClickDispatcher mCallback7;
    @Nullable
    public final ClickDispatcher mCallback8;
    @Nullable
    public final ClickDispatcher mCallback9;
    /**
     * Every bit starts set, but the constructor's invalidateAll() replaces the value with 4 before
     * any pass; bit 1 marks a new view model and bit 4 a full rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.separator, 8);
    }

    public ItemCardBindingImpl(View root) {
        // Nine slots: 0 is the outer ConstraintLayout, 1 to 7 are the bound views, and 8 is the
        // separator placed there by sViewIds.
        this(root, ViewDataBinding.mapBindings(root, 9, null, sViewIds));
    }

    private ItemCardBindingImpl(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[2], (LinearLayout) bindings[5], (TextView) bindings[7],
                (TextView) bindings[3], (TextView) bindings[4], (View) bindings[8]);
        this.root.setTag(null);
        this.icon.setTag(null);
        this.arrow.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        this.subtitle.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Each dispatcher gets this binding and an id matching a branch of onItemClick; they are
        // built before invalidateAll so the pass it requests has listeners to attach.
        this.mCallback7 = new ClickDispatcher(this, 1, 0);
        this.mCallback9 = new ClickDispatcher(this, 3, 0);
        this.mCallback8 = new ClickDispatcher(this, 2, 0);
        invalidateAll();
    }

    /**
     * Does nothing when headerState is null; otherwise the holder's item is cast to
     * CompanyPromotion, so another item type throws ClassCastException. Id 1 (root) opens the
     * promotion's landing URL untracked, id 2 (arrow) records tracking.getItem() first, and id 3
     * (container) records tracking.getCompany() and opens the company's URL. A null promotion or
     * company still passes a null URL on to resolveExecutorFromString.
     */
    @Override
    public final void onItemClick(View view, int i) {
        BroadcastCardViewHolder viewHolder;
        String str = null;
        if (i == 1) {
            BroadcastCardViewHolder viewHolder2 = this.headerState;
            if (viewHolder2 != null) {
                Context context = viewHolder2.itemView.getContext();
                Promotion promotion = ((CompanyPromotion) viewHolder2.getItem()).promotion;
                if (promotion != null) {
                    str = promotion.getLandingUrl();
                }
                UrlExecutorFactory.INSTANCE.resolveExecutorFromString(context, str, false, true).execute(viewHolder2.itemView.getContext());
            }
        } else if (i == 2) {
            BroadcastCardViewHolder viewHolder3 = this.headerState;
            if (viewHolder3 != null) {
                Tracking tracking = ((CompanyPromotion) viewHolder3.getItem()).tracking;
                ClickTracker.trackClick(view, tracking != null ? tracking.getItem() : null, null, null, null, null, 60);
                Context context2 = viewHolder3.itemView.getContext();
                Promotion promotion2 = ((CompanyPromotion) viewHolder3.getItem()).promotion;
                if (promotion2 != null) {
                    str = promotion2.getLandingUrl();
                }
                UrlExecutorFactory.INSTANCE.resolveExecutorFromString(context2, str, false, true).execute(viewHolder3.itemView.getContext());
            }
        } else if (i == 3 && (viewHolder = this.headerState) != null) {
            Tracking tracking2 = ((CompanyPromotion) viewHolder.getItem()).tracking;
            ClickTracker.trackClick(view, tracking2 != null ? tracking2.getCompany() : null, null, null, null, null, 60);
            Context context3 = viewHolder.itemView.getContext();
            Company company = ((CompanyPromotion) viewHolder.getItem()).company;
            if (company != null) {
                str = company.getLandingUrl();
            }
            UrlExecutorFactory.INSTANCE.resolveExecutorFromString(context3, str, false, true).execute(viewHolder.itemView.getContext());
        }
    }

    @Override
    public final void executeBindings() {
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        long flags2;
        // Reading and clearing the flags together under the lock means a bit set by a setter
        // during this pass causes a further pass instead of being lost.
        synchronized (this) {
            flags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PromotionItemUiState headerViewModel = this.headerViewModel;
        String str6 = null;
        // 5: view model changed or first bind
        long flags = flags2 & 5;
        if (flags != 0) {
            if (headerViewModel != null) {
                String companyLogoImgUrl = headerViewModel.companyLogoImgUrl;
                str5 = headerViewModel.title;
                str3 = headerViewModel.imgUrl;
                str4 = headerViewModel.desc;
                str = headerViewModel.companyName;
                str2 = companyLogoImgUrl;
            } else {
                str5 = null;
                str4 = null;
                str3 = null;
                str2 = null;
                str = null;
            }
            // Only the title leaves this block, through str6; priceText shows it, label the
            // company name, subtitle the description, icon the logo URL and arrow the image URL.
            str6 = str5;
        } else {
            str4 = null;
            str3 = null;
            str2 = null;
            str = null;
        }
        // Trace: after construction the flags are 4, so 4 & 5 binds the views (all null if no
        // model is set yet) and 4 & 4 attaches listeners; a later setHeaderViewModel leaves 1, so
        // the views refresh while the listeners are not set again.
        if ((flags2 & 4) != 0) {
            ViewUtilsKt.setClickListenerWithCallback(this.root, this.mCallback7);
            ViewUtilsKt.setClickListenerWithCallback(this.arrow, this.mCallback8);
            ViewUtilsKt.setClickListenerWithCallback(this.container, this.mCallback9);
        }
        if (flags != 0) {
            AppUiUtils.loadImageInto(this.icon, str2, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.loadImageInto(this.arrow, str3, false, 0, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(this.label, str);
            TextViewBindingAdapter.setText(this.subtitle, str4);
            TextViewBindingAdapter.setText(this.priceText, str6);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; a pending bit 1 is dropped without loss, since bit 4 alone
            // rebinds every view.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void setHeaderViewModel(@Nullable PromotionItemUiState headerViewModel) {
        this.headerViewModel = headerViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(276);
        requestRebind();
    }
}
