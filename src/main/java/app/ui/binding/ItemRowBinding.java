/*
 * Binds one item row. setItem stores a BestPickItemUiState and marks it dirty, and executeBindings
 * copies its image URLs, texts and tag visibility onto the row's views. Six ClickDispatcher
 * callbacks, each built with its own id, are attached to six views on the full rebind. handleClick
 * sends ids 1–3 to the thumbnail handler of mItemModel and ids 4–6 to its detail handler. Dirty
 * flags are read and cleared under the instance lock, so a change made during a pass is kept for
 * the next one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.holder.BestPickItemUiState;

public final class ItemRowBinding extends SortPanelBinding implements OnItemClickHandler {
    /**
     * The static block adds one entry, which maps a view id to slot 9; mapBindings is asked for
     * ten slots, 0 through 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ClickDispatcher mCallback1;
    public final ClickDispatcher mCallback2;
    public final ClickDispatcher mCallback3;
    public final ClickDispatcher mCallback4;
    public final ClickDispatcher mCallback5;
    public final ClickDispatcher mCallback6;
    public long mDirtyFlags;

    public final AppCompatImageView imageView;

    public ItemRowBinding(final View bindingComponent) {
        // mapBindings walks the inflated view tree and returns an array holding each found view at
        // the index the constructor below casts from.
        this(bindingComponent, ViewDataBinding.mapBindings(bindingComponent, 10, null, sViewsWithIds));
    }

    private ItemRowBinding(final View bindingComponent, final Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slot 2 the extra image view kept in this class;
        // the other slots go to the superclass fields.
        super(null, bindingComponent, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[3], (LinearLayout) bindings[6], (TextView) bindings[8],
                (TextView) bindings[5], (TextView) bindings[4]);
        // Marks everything dirty at once; invalidateAll at the end of the constructor narrows this
        // to the full-rebind bit.
        this.mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

        // The id passed to each dispatcher matches a case in handleClick. executeBindings attaches
        // them as firstIcon 1, imageView 2, thirdIcon 3, tertiaryText 4, secondaryText 5 and
        // container 6.
        this.mCallback3 = new ClickDispatcher(this, 3, 0);
        this.mCallback1 = new ClickDispatcher(this, 1, 0);
        this.mCallback5 = new ClickDispatcher(this, 5, 0);
        this.mCallback4 = new ClickDispatcher(this, 4, 0);
        this.mCallback2 = new ClickDispatcher(this, 2, 0);
        this.mCallback6 = new ClickDispatcher(this, 6, 0);

        // Clears the tags that mapBindings matched, so the views hold no binding tags after
        // construction.
        firstIcon.setTag(null);
        secondIcon.setTag(null);
        thirdIcon.setTag(null);
        container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView = (AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        primaryText.setTag(null);
        secondaryText.setTag(null);
        tertiaryText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(bindingComponent);
        this.invalidateAll();
    }

    static {
        ItemRowBinding.sViewsWithIds.put(2131362208, 9);
    }

    @Override
    public final void onItemClick(View view, int position) {
        handleClick(view, position);
    }

    @Override
    public final void handleClick(final View view, final int n) {
        // Each case does nothing when mItemModel is null, and any id outside 1–6 is ignored.
        switch (n) {
            case 1:
                if (ItemRowBinding.this.mItemModel != null) {
                    ItemRowBinding.this.mItemModel.onThumbnailClick(view);
                }
                break;
            case 2:
                if (ItemRowBinding.this.mItemModel != null) {
                    ItemRowBinding.this.mItemModel.onThumbnailClick(view);
                    return;
                }
                break;
            case 3:
                if (ItemRowBinding.this.mItemModel != null) {
                    ItemRowBinding.this.mItemModel.onThumbnailClick(view);
                    return;
                }
                break;
            case 4:
                if (ItemRowBinding.this.mItemModel != null) {
                    ItemRowBinding.this.mItemModel.onDetailClick(view);
                    return;
                }
                break;
            case 5:
                if (ItemRowBinding.this.mItemModel != null) {
                    ItemRowBinding.this.mItemModel.onDetailClick(view);
                    return;
                }
                break;
            case 6:
                if (ItemRowBinding.this.mItemModel != null) {
                    ItemRowBinding.this.mItemModel.onDetailClick(view);
                    return;
                }
                break;
            default:
                break;
        }
    }

    // Dirty flag bits: 0x1 item changed, 0x4 full rebind.
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local so that the whole pass uses a single item.
        final BestPickItemUiState mItem = this.mItem;
        boolean isTagVisible = false;
        String logoImgUrl = null;
        String imgUrl = null;
        String priceText = null;
        String titleText = null;
        String companyName = null;
        // Nonzero when the item changed or on a full rebind. With a null item the values stay null
        // and false, so both images load with null, all three texts are cleared and both tag views
        // are hidden.
        final long n = mDirtyFlags & 0x5L;
        if (n != 0L && mItem != null) {
            isTagVisible = mItem.isTagVisible;
            logoImgUrl = mItem.companyLogoImgUrl;
            imgUrl = mItem.imgUrl;
            priceText = mItem.price;
            titleText = mItem.title;
            companyName = mItem.companyName;
        }
        // The listeners never change, so they are attached only on a full rebind, such as the one
        // the constructor's invalidateAll requests.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            ViewUtilsKt.setClickListenerWithCallback(this.firstIcon, this.mCallback1);
            ViewUtilsKt.setClickListenerWithCallback(this.thirdIcon, this.mCallback3);
            ViewUtilsKt.setClickListenerWithCallback(this.container, this.mCallback6);
            ViewUtilsKt.setClickListenerWithCallback(this.imageView, this.mCallback2);
            ViewUtilsKt.setClickListenerWithCallback(this.secondaryText, this.mCallback5);
            ViewUtilsKt.setClickListenerWithCallback(this.tertiaryText, this.mCallback4);
        }
        if (n != 0L) {
            AppUiUtils.loadImageInto(this.firstIcon, imgUrl, false, 0, null, false, false, null, false, false, 0);

            // Same call as for the product image except for the fourth argument, which is 12 here
            // instead of 0.
            AppUiUtils.loadImageInto(this.secondIcon, logoImgUrl, false, 12, null, false, false, null, false, false, 0);

            // The third icon and the extra image view are shown or hidden together by
            // isTagVisible.
            AppUiUtils.setVisibleOrGone(this.thirdIcon, isTagVisible);

            AppUiUtils.setVisibleOrGone(this.imageView, isTagVisible);
            TextViewBindingAdapter.setText(this.primaryText, companyName);
            TextViewBindingAdapter.setText(this.secondaryText, priceText);
            TextViewBindingAdapter.setText(this.tertiaryText, titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops other pending bits, but the item is still read
            // because the 0x5 mask includes 0x4.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void setItem(BestPickItemUiState item) {
        this.mItem = item;
        synchronized (this) {
            // OR-ed in so that a pending full rebind is not lost.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(276);
        this.requestRebind();
    }

}
