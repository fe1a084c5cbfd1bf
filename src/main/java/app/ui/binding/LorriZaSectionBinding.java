/*
 * Wraps a FrameLayout root and its single RecyclerView in final fields; the constructor is
 * private, so bind is the only way to build one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.ralmelix.R;

/**
 * View binding of layout express_shop_section: the list that the holder fills.
 */
public final class LorriZaSectionBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;

    private LorriZaSectionBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LorriZaSectionBinding bind(View root) {
        // The cast throws ClassCastException for a non-FrameLayout root; a missing recycler_view
        // leaves recyclerView null, as nothing checks the lookup.
        return new LorriZaSectionBinding((FrameLayout) root, root.findViewById(R.id.recycler_view));
    }
}
