/*
 * Connects the buttons and seek bar of a widget configuration screen to a
 * BaseWidgetConfigureActivity. The constructor maps twelve view slots, creates a ClickDispatcher
 * for ids 1, 2, 4 and 5 plus an h_2 from this and 8, and calls invalidateAll. The single pass that
 * bit 2 allows attaches every listener; setActivity only stores the activity and marks bit 1,
 * because onItemClick reads activity when it runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.auth.api.signin.internal.h_2;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.player.SeekBarListener;

import com.ebay.kr.appwidget.common.WidgetColor;
import com.ebay.kr.appwidget.configure.base.BaseWidgetConfigureActivity;

public final class WidgetConfigureBindingImpl extends WidgetConfigureBinding implements OnItemClickHandler {
    public static final SparseIntArray sViewIds;
    @Nullable
    public final ClickDispatcher mCallback20;
    @Nullable
    public final ClickDispatcher mCallback21;
    @Nullable
    public final ClickDispatcher mCallback22;
    @Nullable
    public final ClickDispatcher mCallback23;
    public final h_2 mCallback24;
    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 2. Bit 1, from
     * setActivity, is cleared by executeBindings but gates no work.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.seek_bar, 6);
        sparseIntArray.put(R.id.text_percentage, 7);
        sparseIntArray.put(R.id.image, 8);
        sparseIntArray.put(R.id.separator, 9);
        sparseIntArray.put(R.id.text_1, 10);
        sparseIntArray.put(R.id.text_2, 11);
    }

    public WidgetConfigureBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 12, null, sViewIds));
    }

    private WidgetConfigureBindingImpl(View root, Object[] bindings) {
        // Slots: 0 container, 1 minus, 2 plus, 3 seek bar, 4 save, 5 confirm; the TextView and
        // View come from slots 11 and 9, which sViewIds fills.
        super(null, root, (AppCompatButton) bindings[5], (AppCompatImageButton) bindings[2],
                (AppCompatButton) bindings[4], (AppCompatImageButton) bindings[1], (ConstraintLayout) bindings[0],
                (SeekBar) bindings[3], (TextView) bindings[11], (View) bindings[9]);
        this.confirmButton.setTag(null);
        this.plusButton.setTag(null);
        this.saveButton.setTag(null);
        this.minusButton.setTag(null);
        this.container.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(root);
        // Each id matches a branch of onItemClick: 1 is wired to minus, 2 to plus, 4 to save and 5
        // to confirm.
        this.mCallback22 = new ClickDispatcher(this, 1, 0);
        this.mCallback20 = new ClickDispatcher(this, 5, 0);
        this.mCallback23 = new ClickDispatcher(this, 2, 0);
        this.mCallback24 = new h_2(this, 8);
        this.mCallback21 = new ClickDispatcher(this, 4, 0);
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int i) {
        // Id 1 (minus button) picks WidgetColor.WHITE, id 2 (plus button) WidgetColor.BLACK, id 4
        // (save button) calls clickCancel and id 5 (confirm button) clickConfirm; any other id, or
        // a null activity, does nothing.
        if (i != 1) {
            if (i != 2) {
                if (i != 4) {
                    if (i == 5) {
                        BaseWidgetConfigureActivity activity = this.activity;
                        if (activity != null) {
                            activity.clickConfirm();
                            return;
                        }
                        return;
                    }
                    return;
                }
                BaseWidgetConfigureActivity activity2 = this.activity;
                if (activity2 != null) {
                    activity2.clickCancel();
                }
            } else {
                BaseWidgetConfigureActivity activity3 = this.activity;
                if (activity3 != null) {
                    activity3.clickColorType(WidgetColor.BLACK);
                }
            }
        } else {
            BaseWidgetConfigureActivity activity4 = this.activity;
            if (activity4 != null) {
                activity4.clickColorType(WidgetColor.WHITE);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and clear under the lock, so a setActivity call during this pass is not lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Trace: after construction the flags are 2, so listeners are attached once; a later
        // setActivity leaves 1, 1 & 2 is zero and the pass does nothing, which is enough since
        // clicks look up the activity when they happen.
        if ((flags & 2) != 0) {
            this.confirmButton.setOnClickListener(this.mCallback20);
            this.plusButton.setOnClickListener(this.mCallback23);
            this.saveButton.setOnClickListener(this.mCallback21);
            this.minusButton.setOnClickListener(this.mCallback22);
            SeekBar seekBar = this.seekBar;
            h_2 mSeekBarListener = this.mCallback24;
            if (mSeekBarListener == null) {
                seekBar.setOnSeekBarChangeListener(null);
            } else {
                // The seek bar gets a SeekBarListener wrapping mCallback24 and 1 rather than
                // mCallback24 itself.
                seekBar.setOnSeekBarChangeListener(new SeekBarListener(mSeekBarListener, 1));
            }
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setActivity(@Nullable BaseWidgetConfigureActivity baseWidgetConfigureActivity) {
        // The stored activity is the one every later click reaches; until this runs, taps do
        // nothing.
        this.activity = baseWidgetConfigureActivity;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
