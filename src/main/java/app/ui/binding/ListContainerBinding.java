package app.ui.binding;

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

    /**
     * searchResultList is stored as resultList, and getRoot returns the ConstraintLayout.
     */
    public ListContainerBinding(ConstraintLayout rootView, RecyclerViewCompat searchResultList) {
        this.rootView = rootView;
        this.resultList = searchResultList;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
