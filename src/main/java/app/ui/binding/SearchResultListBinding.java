/*
 * Binds a search result list screen to a loading flag and an SrpViewModel, and carries an included
 * failure layout as a nested binding. Setters and the footer observer mark bits in a dirty mask
 * and request a rebind. executeBindings then clears the mask and updates only what the set bits
 * cover: the list's top margin from the loading flag, and the footer's background from the view
 * model's footer LiveData. Each pass, invalidation, pending check and lifecycle owner is also
 * passed on to the included binding.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.ralmelix.gds.component.GDSSkeletonView;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.media3.common.audio.AppUiUtils;
public final class SearchResultListBinding extends SearchResultBinding {
    /**
     * Declares one include under the root view (index 0): srp_failure_layout is bound into slot 3
     * of the 8-slot array.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final MiniCardBinding mboundView01;

    static {
        sIncludes.setIncludes(0, new String[]{"srp_failure_layout"}, new int[]{3}, new int[]{2131559030});
        // Four more view ids go to slots 4 to 7, and the constructor passes these on to the base
        // binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361973, 4);
        sViewsWithIds.put(2131363826, 5);
        sViewsWithIds.put(2131363369, 6);
        sViewsWithIds.put(2131363373, 7);
    }

    public SearchResultListBinding(View root) {
        this(root, mapBindings(root, 8, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private SearchResultListBinding(View root, Object[] bindings) {
        super(null, root, (View) bindings[4], (ConstraintLayout) bindings[6], (LottieAnimationViewEx) bindings[7],
                (RecyclerViewCompat) bindings[1], (GDSSkeletonView) bindings[5], (ConstraintLayout) bindings[2]);
        // invalidateAll() at the end of this constructor replaces this value with 8, so the first e() runs
        // every branch keyed on the full-rebind bit.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView01 = (MiniCardBinding) bindings[3];
        // k(), invalidateAll(), e() and t() call the include without a null check, so the layout must supply
        // slot 3.
        if(this.mboundView01 != null) {
            // Records this binding as the include's containing binding.
            this.mboundView01.mContainingBinding = this;
        }

        this.resultList.setTag(null);
        this.footer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Boolean loading = this.loading;
        SrpViewModel viewModel = this.viewModel;
        // Bit 1 marks a changed footer flag, bit 2 a changed loading state, bit 8 a full rebind.
        float topMargin = 0f;
        // Mask 10 covers bits 2 and 8: a new loading flag or a full rebind recomputes the top
        // margin. A null flag unboxes to false.
        if((flags & 10) != 0) {
            boolean isLoading = ViewDataBinding.safeUnbox(loading);
            if((flags & 10) != 0) {
                flags = isLoading ? flags | 32 : flags | 16;
            }

            int dimenId;
            if(isLoading) {
                dimenId = 2131165270;
            }
            else {
                dimenId = 2131166111;
            }
            // For example, setLoading(true) leaves the mask at 2. That picks the first dimension
            // id, and the footer block below is skipped because 2 & 13 is 0.
            topMargin = this.resultList.getResources().getDimension(dimenId);
        }

        int footerColor = 0;
        // Mask 13 covers bits 1, 4 and 8: the LiveData's value changed, the view model changed, or
        // a full rebind is due.
        if((flags & 13) != 0) {
            LiveData showFooterBackground = viewModel != null ? viewModel.showFooterBackground : null;
            // Registers the current LiveData under local field 0 in place of any earlier one, so
            // its changes reach onFieldChange and set bit 1; with a null view model, null is
            // registered.
            this.updateLiveDataRegistration(0, showFooterBackground);
            // A null LiveData and a null value both unbox to false, which picks transparent.
            boolean colored = ViewDataBinding.safeUnbox(showFooterBackground != null ? ((Boolean) showFooterBackground.getValue()) : null);
            if((flags & 13) != 0) {
                flags = colored ? flags | 0x80 : flags | 0x40;
            }

            int colorId;
            if(colored) {
                colorId = 2131099846;
            }
            else {
                colorId = android.R.color.transparent;
            }
            footerColor = ViewDataBinding.getColorFromResource(this.footer, colorId);
        }

        if((flags & 10) != 0) {
            AppUiUtils.setMargins(this.resultList, 0f, topMargin, 0f, 0f);
        }

        if((flags & 13) != 0) {
            this.footer.setBackground(new ColorDrawable(footerColor));
        }

        // The include is brought up to date on every pass, whatever this binding's mask held.
        this.mboundView01.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        if(this.mboundView01.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; bit 8 alone already makes every block in executeBindings
            // run.
            this.dirtyFlags = 8;
        }

        // Invalidates the include too, so a full rebind also reaches its views.
        this.mboundView01.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only the footer LiveData is registered, under local field 0. fieldId 0 marks a change to
        // its whole value, which sets bit 1, and returning true asks for a rebind.
        if(localFieldId == 0) {
            LiveData liveData = (LiveData) object;
            if(fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The include gets the same owner, so its LiveData are observed on the same lifecycle.
        this.mboundView01.setLifecycleOwner(owner);
    }

    @Override
    public final void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }

        this.notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(SrpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 4 makes the next e() read the view model's footer flag again.
            this.dirtyFlags |= 4;
        }

        this.notifyPropertyChanged(287);
        super.requestRebind();
    }
}
