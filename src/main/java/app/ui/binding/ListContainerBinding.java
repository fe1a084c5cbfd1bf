/*
 * View binding for a layout whose root is a ConstraintLayout holding one RecyclerViewCompat list.
 * The static inflate builds the view tree and wraps it, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

/**
 * 리스트형태 컨테이너 화면 구성 바인딩
 */
public final class ListContainerBinding implements ViewBinding {

    public final RecyclerViewCompat resultList;

    public final ConstraintLayout rootView;

    public ListContainerBinding(ConstraintLayout rootView, RecyclerViewCompat searchResultList) {
        this.rootView = rootView;
        this.resultList = searchResultList;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /** Inflates the live-shopping player's item list (home_shopping_player_info_fragment), as view binding writes it. */
    public static ListContainerBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add the root to a
        // container, and the XML root's layout params are not resolved against a parent.
        View root = inflater.inflate(com.ebay.kr.ralmelix.R.layout.home_shopping_player_info_fragment, null, false);
        // findViewById returns null if the layout lacks the list id, and the binding then holds a
        // null list.
        return new ListContainerBinding((ConstraintLayout) root, (RecyclerViewCompat) root.findViewById(com.ebay.kr.ralmelix.R.id.search_result_list));
    }
}
