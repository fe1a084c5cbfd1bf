/*
 * Binds a selectable option row: the option's availability picks the drawables for the row, the
 * icon and the container. Its item number becomes both the title text and the title's content
 * description. Dirty bits are taken and cleared under the lock, and invalidateAll sets the bit
 * that triggers the pass.
 */
package app.vip.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionItemState;
import com.ralmelix.gds.component.Thumbnail;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SelectableOptionBinding extends OptionItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Maps the thumbnail's id to binding slot 4.
        sViewsWithIds.put(R.id.thumbnail, 4);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OptionItemState viewModel = this.viewModel;
        // Bits 2 and 4 both trigger the pass, and invalidateAll sets bit 4.
        long changed = dirtyFlags & 6L;
        Drawable rootBackground = null;
        String itemsNo;
        Drawable containerBackground;
        Drawable image;
        if (changed != 0L) {
            boolean available;
            if (viewModel != null) {
                itemsNo = viewModel.itemsNo;
                available = viewModel.isAvailable();
            } else {
                // A null view model counts as unavailable: the unavailable drawables are loaded
                // and the title is cleared.
                available = false;
                itemsNo = null;
            }
            if (changed != 0L) {
                // Records the branch taken as extra dirty bits: 336 when available, 168 when not.
                dirtyFlags |= available ? 336L : 168L;
            }
            containerBackground = ImUtilsKt.loadDrawable(container.getContext(), available ? 2131231529 : 2131231528);
            image = ImUtilsKt.loadDrawable(imageView.getContext(), available ? 2131231282 : 2131231276);
            // Only an available option gets a root background. Otherwise it stays null, and
            // setBackground below clears any background left by an earlier pass on the same row.
            if (available) {
                rootBackground = ImUtilsKt.loadDrawable(root.getContext(), 2131231985);
            }
        } else {
            containerBackground = null;
            itemsNo = null;
            image = null;
        }
        if ((dirtyFlags & 6L) != 0L) {
            root.setBackground(rootBackground);
            imageView.setImageDrawable(image);
            container.setBackground(containerBackground);
            TextViewBindingAdapter.setText(titleView, itemsNo);
            // Guarded because setContentDescription needs API level 4.
            if (ViewDataBinding.SDK_INT >= 4) {
                titleView.setContentDescription(itemsNo);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, int fieldId, Object object) {
        // No observable fields are registered, so only invalidateAll leads to a rebind.
        return false;
    }

    public SelectableOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ConstraintLayout root,
            ImageView imageView, Thumbnail thumbnail, LinearLayout container, TextView titleView) {
        super(bindingComponent, view, root, imageView, thumbnail, container, titleView);
    }
}
