/*
 * Holds direct references to a list layout's views (a root, a header, a recycler and two text
 * views), plus a DetailTitleData slot for binding. The constructor only stores what it receives
 * and leaves the binding logic to subclasses.
 */
package app.vip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

import app.shop.viewdata.DetailTitleData;

public abstract class ListLayoutBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        // Zero observable local fields, matching the 0 passed to the superclass constructor.
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Public and null until assigned from outside; the constructor does not set it.
     */
    public DetailTitleData viewData;

    public ListLayoutBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerViewCompat recyclerViewCompat, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(0, view, dataBindingComponent);
        this.rootLayout = constraintLayout;
        this.headerLayout = constraintLayout2;
        this.recyclerView = recyclerViewCompat;
        this.titleView = appCompatTextView;
        this.countView = appCompatTextView2;
    }

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout headerLayout;
    public final RecyclerViewCompat recyclerView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView countView;
}
