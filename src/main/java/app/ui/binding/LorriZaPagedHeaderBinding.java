package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.ralmelix.R;

/**
 * View binding of layout express_shop_paged_header: the menu list on top and the product list below
 * it, which the holder fills.
 */
public final class LorriZaPagedHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView topList;
    public final RecyclerView bottomList;

    private LorriZaPagedHeaderBinding(LinearLayout rootView, RecyclerView topList, RecyclerView bottomList) {
        this.rootView = rootView;
        this.topList = topList;
        this.bottomList = bottomList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LorriZaPagedHeaderBinding bind(View root) {
        return new LorriZaPagedHeaderBinding((LinearLayout) root, root.findViewById(R.id.top_list), root.findViewById(R.id.bottom_list));
    }
}
