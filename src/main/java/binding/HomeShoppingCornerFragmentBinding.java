package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.ButtonCompatListBinding;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout home_shopping_corner_fragment (the home shopping corner's home tab): the
 * pull-to-refresh layout and the list sit at slots 1 and 2 by id, the button and the icon at 3
 * and 4. It binds no values, so executeBindings only clears the flag.
 */
public final class HomeShoppingCornerFragmentBinding extends ButtonCompatListBinding {
    public static final SparseIntArray viewIdsWithIds = new SparseIntArray();

    static {
        viewIdsWithIds.put(R.id.id_7f0a0840, 1);
        viewIdsWithIds.put(R.id.id_7f0a076d, 2);
    }

    public long dirtyFlags;

    public HomeShoppingCornerFragmentBinding(DataBindingComponent bindingComponent, View root, AppCompatButton actionButton,
                                             AppCompatImageView iconView, RecyclerViewCompat compatListView) {
        super(bindingComponent, root, actionButton, iconView, compatListView);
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
