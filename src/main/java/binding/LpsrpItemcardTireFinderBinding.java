package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout pelvator_itemcard_tire_finder (the result list's itemcard tire finder row):
 * the views the mapper reads from its binding slots (textView1 at 1, editText2 at 2, editText3 at
 * 3, editText4 at 4, button5 at 5). It binds no values, so executeBindings only clears the flags.
 */
public final class LpsrpItemcardTireFinderBinding extends ViewDataBinding {
    /** The slots are found by their binding tags, so no view is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final AppCompatEditText editText4;
    public final AppCompatEditText editText3;
    public final AppCompatEditText editText2;
    public final AppCompatButton button5;
    public final AppCompatTextView textView1;
    public long dirtyFlags;

    public LpsrpItemcardTireFinderBinding(Object bindingComponent, View root, AppCompatEditText editText4, AppCompatEditText editText3, AppCompatEditText editText2, AppCompatButton button5, AppCompatTextView textView1) {
        super(bindingComponent, root, 0);
        this.editText4 = editText4;
        this.editText3 = editText3;
        this.editText2 = editText2;
        this.button5 = button5;
        this.textView1 = textView1;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
