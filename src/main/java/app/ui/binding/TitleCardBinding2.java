/*
 * executeBindings wires two click listeners to the current viewModel, and fills an image, a text
 * and a gradient background from itemViewModel. Dirty bits decide which half runs. Masks 0x5 and
 * 0x6 each cover one half, and 0x4, which invalidateAll stores, is in both, so a full invalidate
 * redoes everything. The two TitleClickListener objects are created on first need and kept in
 * fields, so later rebinds only repoint them rather than allocating new ones.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.ItemCardContainerViewModelData;
import app.listing.TrackedLinkData;
import app.search.viewholder.PelvaTorItemViewHolder;

import com.ebay.kr.main.domain.search.result.data.Title;

import java.util.List;

public final class TitleCardBinding2 extends ItemBindingBase2 {
    // ItemBindingBase2's views under the names this binding passes and binds them by (its constructor's
    // parameter names, in the base's order).
    public final AppCompatImageView imageView;
    public final View backgroundView;
    /** The second layout (ItemBindingBase2's topLayout), which the footer click listener goes on. */
    public final ConstraintLayout layoutSecond;

    /**
     * Maps two view ids to binding slots 6 and 7, in the form ViewDataBinding.mapBindings takes.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363725, 6);
        sViewsWithIds.put(2131362949, 7);
    }

    /**
     * Constructed with 1 and set on layoutSecond; created on the first pass that has a viewModel
     * and reused after that.
     */
    public TitleClickListener firstclickListener;

    /**
     * Constructed with 0 and shared by imageView and subtitleText.
     */
    public TitleClickListener secondclickListener;

    /**
     * It has no initializer, so it is 0 unless invalidateAll or a setter has raised bits;
     * executeBindings takes and clears it under the object's lock.
     */
    public long mDirtyFlags;

    public TitleCardBinding2(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout,
        ConstraintLayout secondLayout,
        AppCompatImageView imageView,
        RecyclerView recyclerView,
        AppCompatTextView textView,
        AppCompatTextView secondTextView,
        View backgroundView) {
    // The aliases copy the base's field values once super has set them; being final, they keep
    // these same objects for the binding's life.
    super(bindingComponent, root, constraintLayout, secondLayout, imageView, recyclerView, textView, secondTextView, backgroundView);
        this.imageView = this.iconView;
        this.backgroundView = this.dividerView;
        this.layoutSecond = this.topLayout;
}

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock that invalidateAll uses keeps the bits of an invalidate that
        // happens during this pass for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PelvaTorItemViewHolder viewModel = this.viewModel;
        ItemCardContainerViewModelData itemViewModel = this.itemViewModel;
        String itemViewModelTitleTitleAltText = null;
        String itemViewModelTitleFooterText = null;
        String itemViewModelTitleTitleImageUrl = null;
        Title itemViewModelTitle = null;
        boolean itemViewModelTitleTitleImageUrlNotEmpty = false;
        TitleClickListener viewModelOnClickAndroidXViewViewOnClickListener1 = null;
        TrackedLinkData itemViewModelTitleFooter = null;
        TrackedLinkData itemViewModelTitleTitle = null;
        TitleClickListener viewModelOnClickAndroidXViewViewOnClickListener0 = null;
        List itemViewModelTitleBgColors = null;

        // Bit 0x1 or 0x4 selects the listener half. With a null viewModel both listener locals
        // stay null, and the views below get null listeners, which removes any earlier ones.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // reuse or create the first click listener and bind it to viewModel
                    viewModelOnClickAndroidXViewViewOnClickListener1 = firstclickListener;
                    if (viewModelOnClickAndroidXViewViewOnClickListener1 == null) {
                        viewModelOnClickAndroidXViewViewOnClickListener1 = new TitleClickListener(1);
                        firstclickListener = viewModelOnClickAndroidXViewViewOnClickListener1;
                    }
                    // presenter is overwritten on every pass, so a reused listener holds the
                    // latest viewModel rather than the one it was created with.
                    viewModelOnClickAndroidXViewViewOnClickListener1.presenter = viewModel;
                    // reuse or create the second click listener and bind it to viewModel
                    viewModelOnClickAndroidXViewViewOnClickListener0 = secondclickListener;
                    if (viewModelOnClickAndroidXViewViewOnClickListener0 == null) {
                        viewModelOnClickAndroidXViewViewOnClickListener0 = new TitleClickListener(0);
                        secondclickListener = viewModelOnClickAndroidXViewViewOnClickListener0;
                    }
                    viewModelOnClickAndroidXViewViewOnClickListener0.presenter = viewModel;
                }
        }
        // Bit 0x2 or 0x4 selects the item half. Each getter runs only when the object above it is
        // non-null, so one null link leaves everything below it null. Example: an itemViewModel
        // with a null title yields no alt text, no image URL and no colors, but its footer text is
        // still read.
        if ((dirtyFlags & 0x6L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.title
                    itemViewModelTitle = itemViewModel.getTitle();
                    // read itemViewModel.footer
                    itemViewModelTitleFooter = itemViewModel.getFooter();
                }

                if (itemViewModelTitle != null) {
                    // read itemViewModel.title.getTitle()
                    itemViewModelTitleTitle = itemViewModelTitle.getTitle();
                    // read itemViewModel.title.bgColors
                    itemViewModelTitleBgColors = itemViewModelTitle.getBgColors();
                }
                if (itemViewModelTitleFooter != null) {
                    // read itemViewModel.footer.text
                    itemViewModelTitleFooterText = itemViewModelTitleFooter.getText();
                }

                if (itemViewModelTitleTitle != null) {
                    // read itemViewModel.title.getTitle().getAltText()
                    itemViewModelTitleTitleAltText = itemViewModelTitleTitle.getAltText();
                    // read itemViewModel.title.getTitle().getImageUrl()
                    itemViewModelTitleTitleImageUrl = itemViewModelTitleTitle.getImageUrl();
                }

                // read !TextUtils.isEmpty(itemViewModel.title.getTitle().getImageUrl())
                itemViewModelTitleTitleImageUrlNotEmpty = !TextUtils.isEmpty(itemViewModelTitleTitleImageUrl);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Only layoutSecond gets listener 1; imageView and subtitleText share listener 0, so a
            // tap on either reaches the same object.
            this.layoutSecond.setOnClickListener(viewModelOnClickAndroidXViewViewOnClickListener1);
            this.imageView.setOnClickListener(viewModelOnClickAndroidXViewViewOnClickListener0);
            this.subtitleText.setOnClickListener(viewModelOnClickAndroidXViewViewOnClickListener0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The content description is applied only when ViewDataBinding.SDK_INT is at least 4. Otherwise
            // imageView keeps whatever description it already had.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.imageView.setContentDescription(itemViewModelTitleTitleAltText);
            }
            // TextUtils.isEmpty treats null as empty, so a missing image URL hides imageView.
            AppUiUtils.setVisibleOrGone(this.imageView, itemViewModelTitleTitleImageUrlNotEmpty);
            // Called whether or not the URL is empty; in the empty case, imageView has just been
            // set gone.
            AppUiUtils.loadImageInto(this.imageView, itemViewModelTitleTitleImageUrl, false, 0, null, false, false, null, false, false, 0);
            // titleText shows the footer's text; with a null footer it receives null.
            TextViewBindingAdapter.setText(this.titleText, itemViewModelTitleFooterText);
            // The gradient comes from the title's bgColors list, which is null when the title is
            // missing.
            AppUiUtils.applyGradientBackground(this.backgroundView, itemViewModelTitleBgColors, 0, null, 0);
        }
    }

    /**
     * Returns true while any dirty bit is set. It reads under the same lock that e() and invalidateAll() use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores 0x4 outright; that one bit is in both masks, so the next executeBindings recomputes
     * both halves.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returning false tells ViewDataBinding that a reported field change needs no rebind from this
     * binding.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
