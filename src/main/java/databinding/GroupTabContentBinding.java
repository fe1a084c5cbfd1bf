package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;
import com.ebay.kr.main.common.widget.BottomComponentButton;

/**
 * View binding of layout group_tab_content, the group carousel B's tab content: the tab list, the
 * component (sub-tab) list, the item list and the bottom button. GroupTabContentViewHolder looks the
 * views up and builds it.
 */
public final class GroupTabContentBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final BottomComponentButton bottomButton;
    public final TouchAwareRecyclerView componentRecyclerView;
    public final TouchAwareRecyclerView itemRecyclerView;
    public final TouchAwareRecyclerView tabRecyclerView;

    public GroupTabContentBinding(ConstraintLayout rootLayout, BottomComponentButton bottomButton,
            TouchAwareRecyclerView componentRecyclerView, TouchAwareRecyclerView itemRecyclerView,
            TouchAwareRecyclerView tabRecyclerView) {
        this.rootLayout = rootLayout;
        this.bottomButton = bottomButton;
        this.componentRecyclerView = componentRecyclerView;
        this.itemRecyclerView = itemRecyclerView;
        this.tabRecyclerView = tabRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
