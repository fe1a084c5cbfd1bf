/*
 * Binds a paging LoadState to a status row. When the state is LoadState.Loading, isError is true,
 * the Lottie animation is shown and one message string is set. Any other state, including null,
 * hides the animation and sets the other string. Only bits 0 and 1 of the dirty word drive the
 * write.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

public final class ComposeItemBinding extends LottieComposeBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = null;
        androidx.paging.LoadState pagingData = this.pagingData;
        boolean isError = false;
        // Mask 3 covers bits 0 and 1; invalidateAll() sets 2, so every full refresh enters this
        // block.
        if ((dirtyFlags & 3) != 0) {

            if (pagingData instanceof androidx.paging.LoadState.Loading) {
                isError = true;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isError ? 8L : 4L;
            }
            str = messageText.getResources().getString(isError ? 2131887344 : 2131887339);
        }
        if ((dirtyFlags & 3) != 0) {
            // Example: a Loading state makes isError true, so the animation is visible and the
            // first string is shown; NotLoading or Error makes it false, hiding the animation and
            // showing the second.
            AppUiUtils.setVisibleOrGone(animationView, isError);
            TextViewBindingAdapter.setText(messageText, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Five ids are mapped to slots 3 to 7. Slots 0 to 2 are the root, messageText and
        // animationView, found by their layout tags.
        sparseIntArray.put(2131362231, 3);
        sViewsWithIds.put(2131362248, 4);
        sViewsWithIds.put(2131364245, 5);
        sViewsWithIds.put(2131363028, 6);
        sViewsWithIds.put(2131362363, 7);
    }

    public ComposeItemBinding(View view) {
        // 8 slots, indexes 0 to 7.
        this(view, ViewDataBinding.mapBindings(view, 8, null, sViewsWithIds));
    }

    private ComposeItemBinding(View view, Object[] views) {
        // Slots 3, 5 and 6 are mapped but not passed on.
        super(null, view, (ConstraintLayout) views[4], (ComposeView) views[7], (LottieAnimationViewEx) views[2], (AppCompatTextView) views[1]);
        // Starting at -1 sets every bit, and invalidateAll() then narrows it to 2.
        this.mDirtyFlags = -1L;
        // The tags are cleared once mapBindings() has read them.
        this.animationView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.messageText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
