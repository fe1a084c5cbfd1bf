/*
 * Binds two text values into two edit inputs and builds an accessibility description for the
 * layout around each. setFirstText stores into secondText, marks bit 1 and drives the top half
 * (topLayout, firstInput); setSecondText stores into firstText, marks bit 2 and drives the bottom
 * half (bottomLayout, secondInput); invalidateAll marks bit 4, which refreshes both.
 * executeBindings snapshots and clears the flags, then ORs in derived bits that record null, empty
 * and non-empty outcomes before it chooses each description.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.camera.core.AppUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class EditTextFormBinding extends AbstractEditFieldBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 because the constructor does not call invalidateAll, so nothing binds until a
     * setter or invalidateAll has run.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.mage_edit_field_top_input, 5);
        sViewsWithIds.put(R.id.mage_edit_field_bottom_layout, 6);
        sViewsWithIds.put(R.id.mage_edit_field_bottom_title, 7);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.secondText;
        String str2 = this.firstText;
        boolean firstNull;
        // Mask 5 is bit 1 or bit 4: the top value changed or everything was invalidated. Bit 64
        // marks a null value and 32 a non-null one.
        if ((j & 5) != 0) {
            firstNull = str == null;
            if (firstNull) {
                j |= 64L;
            } else {
                j |= 32L;
            }
        } else {
            firstNull = false;
        }
        boolean secondNull;
        // Mask 6 is bit 2 or bit 4, the bottom counterpart; 1024 marks null and 512 non-null.
        if ((j & 6) != 0) {
            secondNull = str2 == null;
            if (secondNull) {
                j |= 1024L;
            } else {
                j |= 512L;
            }
        } else {
            secondNull = false;
        }
        // Length is read only when bit 32 or 512 marked the value non-null; otherwise the flag
        // stays false.
        boolean firstEmpty = (j & 32) != 0 && (str != null ? str.length() : 0) == 0;
        boolean secondEmpty = (j & 512) != 0 && (str2 != null ? str2.length() : 0) == 0;
        if ((j & 5) != 0) {
            if (firstNull) {
                firstEmpty = true;
            }
            // Null counts as empty. Example: with "" or null, bit 16 is set and the top
            // description is the hint string alone; with "abc", bit 8 is set and it is the hint, a
            // space, "abc", then the EditField_Error string.
            if (firstEmpty) {
                j |= 16L;
            } else {
                j |= 8L;
            }
        } else {
            firstEmpty = false;
        }
        boolean secondHintOnly = false;
        if ((j & 6) != 0) {
            // The same rule holds for the bottom value. Null or "" sets bit 256 and uses the
            // default error string alone; otherwise bit 128 selects the error string, a space, the
            // value and EditField_Error.
            secondHintOnly = secondNull ? true : secondEmpty;
            if (secondHintOnly) {
                j |= 256L;
            } else {
                j |= 128L;
            }
        }
        String bottomDescription = null;
        String bottomDescriptionWithValue = (j & 128) != 0
                ? new StringBuilder(this.bottomLayout.getResources().getString(R.string.text_input_layout_default_error) + " " + str2)
                .append(this.bottomLayout.getResources().getString(R.string.EditField_Error)).toString() : null;
        String topDescription = (j & 8) != 0
                ? new StringBuilder(this.topLayout.getResources().getString(R.string.text_input_layout_default_hint) + " " + str)
                .append(this.topLayout.getResources().getString(R.string.EditField_Error)).toString() : null;
        if ((j & 5) != 0) {
            if (firstEmpty) {
                topDescription = this.topLayout.getResources().getString(R.string.text_input_layout_default_hint);
            }
        } else {
            // Without a top change the description is null, but it is never applied, since the
            // block that sets it is guarded by the same mask.
            topDescription = null;
        }
        if ((j & 6) != 0) {
            if (secondHintOnly) {
                bottomDescription = this.bottomLayout.getResources().getString(R.string.text_input_layout_default_error);
            } else {
                bottomDescription = bottomDescriptionWithValue;
            }
        }
        if ((j & 5) != 0) {
            // Only the content description depends on SDK_INT being at least 4; the input text is
            // set on every version.
            if (SDK_INT >= 4) {
                this.topLayout.setContentDescription(topDescription);
            }
            AppUtils.setTextIfChanged(this.firstInput, str);
        }
        if ((j & 6) != 0) {
            if (SDK_INT >= 4) {
                this.bottomLayout.setContentDescription(bottomDescription);
            }
            AppUtils.setTextIfChanged(this.secondInput, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, int i3, Object obj) {
        return false;
    }

    @Override
    public final void setFirstText(String firstText) {
        this.secondText = firstText;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(182);
        requestRebind();
    }

    @Override
    public final void setSecondText(String secondText) {
        this.firstText = secondText;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(184);
        requestRebind();
    }

    public EditTextFormBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2) {
        super(bindingComponent, view, constraintLayout, constraintLayout2, appCompatEditText, appCompatEditText2);
    }
}
