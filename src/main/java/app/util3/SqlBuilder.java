package app.util3;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.diff2.CallbackPair;
import app.diff2.DiffableItem;
import app.diff2.ItemRegistry;

/**
 * A small holder whose use is picked by kind: the value holders built with (kind, false), whose
 * callers fill first, second, payload and state; and the item adapters' view type table (kind 19)
 * over an ItemRegistry of CallbackPair(matcher, holder factory) entries, where an item's view type
 * is the index of the first entry whose matcher accepts it.
 */
public final class SqlBuilder {
    public final int kind;
    public Object first;
    public Object second;
    public Object payload;
    public Object state;

    public SqlBuilder(int kind, boolean unused) {
        this.kind = kind;
    }

    public SqlBuilder(ItemRegistry registry, int kind, List headers) {
        this.kind = kind;
        this.first = registry;
        this.second = headers;
    }

    /**
     * The view binding of the layout included at slot 1 of the app widget configure screens (the
     * app's data binding mapper binds it there when the slot holds a view): a holder of the
     * included root, kept in first.
     */
    public static SqlBuilder bind(View root) {
        SqlBuilder binding = new SqlBuilder(0, false);
        binding.first = root;
        return binding;
    }

    public final int viewTypeOf(DiffableItem item) {
        ItemRegistry registry = (ItemRegistry) this.first;
        List items = registry.items;
        for (int i = 0; i < items.size(); i++) {
            if ((Boolean) ((CallbackPair) items.get(i)).first.invoke(item)) {
                return i;
            }
        }
        throw new IllegalStateException("No entry for " + item.getClass().getName() + " in " + ItemRegistry.joinTypeNames(registry));
    }

    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        CallbackPair entry = (CallbackPair) ((ItemRegistry) this.first).items.get(viewType);
        return (RecyclerView.ViewHolder) entry.second.invoke(parent);
    }
}
