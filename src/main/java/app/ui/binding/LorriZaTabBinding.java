/*
 * Wraps a FrameLayout root and its single RecyclerView in final fields; the private constructor
 * leaves bind as the only way to build one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.ralmelix.R;

/**
 * View binding of layout express_shop_tab: the list that the holder fills.
 */
public final class LorriZaTabBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;

    private LorriZaTabBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LorriZaTabBinding bind(View root) {
        // A root that is not a FrameLayout throws ClassCastException here; without a recycler_view
        // child the field is simply null, since the lookup is not checked.
        return new LorriZaTabBinding((FrameLayout) root, root.findViewById(R.id.recycler_view));
    }
}
