package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout dynamic_filter: the search results' dynamic filter row (its title in three
 * parts, labelOne the prefix, labelThree the title, labelTwo the subtitle, over a horizontal list of
 * item cards). It binds no variables: the row sets the views itself, so executeBindings only clears
 * the flag.
 */
public class DynamicFilterBinding extends ViewDataBinding {
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final RecyclerView recyclerView;
    private long dirtyFlags;

    public DynamicFilterBinding(View root) {
        super(0, root, null);
        this.labelOne = root.findViewById(R.id.labelOne);
        this.labelTwo = root.findViewById(R.id.labelTwo);
        this.labelThree = root.findViewById(R.id.labelThree);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        invalidateAll();
    }

    /** Inflates dynamic_filter into [parent] (attached when asked) and binds its views. */
    public static DynamicFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dynamic_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DynamicFilterBinding(root);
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
