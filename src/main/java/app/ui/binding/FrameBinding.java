/*
 * Concrete content-card binding whose views all come from the caller and go straight to
 * ContentBindingBase. It binds no variables, so its rebind cycle only sets and clears a single
 * dirty bit. A static table maps the layout's view ids to their slots for view mapping.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class FrameBinding extends ContentBindingBase {
    /** frameView under the name the gmarket data binding mapper clears its tag by. */
    public final FrameLayout frameLayout;
    /**
     * Each view id maps to the index its view takes in the mapped views array. SparseIntArray
     * keeps these int keys and values unboxed.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Filled once when the class loads, before any instance can read it.
        viewIdMap.put(R.id.edition_cp_item, 1);
        viewIdMap.put(R.id.edition_cp_autoplay, 2);
        viewIdMap.put(R.id.edition_cp_play, 3);
        viewIdMap.put(R.id.edition_cp_thumnail, 4);
        viewIdMap.put(R.id.edition_cp_touch, 5);
        viewIdMap.put(R.id.edition_cp_title, 6);
        viewIdMap.put(R.id.edition_cp_price, 7);
    }

    public FrameBinding(DataBindingComponent component, View root, FrameLayout frameLayout, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, RelativeLayout relativeLayout, ConstraintLayout constraintLayout, TextView firstText, TextView secondText) {
        // All views come from the caller. This constructor never calls invalidateAll(), so dirtyFlags stays 0
        // and k() reports false until invalidateAll() runs.
        super(component, root, frameLayout, firstImage, secondImage, thirdImage, relativeLayout, constraintLayout, firstText, secondText);
        this.frameLayout = this.frameView;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables to push, running the bindings only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is the only bit this binding uses, so a full rebind is the only change it
            // tracks.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields exist, so this always returns false and never asks for a rebind.
        return false;
    }

    /** viewIdMap under the name the gmarket data binding mapper reads. */
    public static final SparseIntArray viewsWithIds = viewIdMap;
}
