/*
 * Abstract binding that holds a single recycler view and has an inflate helper that builds its
 * layout without a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

public abstract class RecyclerBinding4 extends ViewDataBinding {

    @NonNull
    public final RecyclerViewCompat recyclerView;

    public RecyclerBinding4(DataBindingComponent DataBindingComponent, View view, RecyclerViewCompat recyclerViewCompat) {
        super(0, view, DataBindingComponent);
        recyclerView = recyclerViewCompat;
    }

    /** Inflates the sort sheet's layout (search_sort_fragment) with no parent, as its fragment does. */
    public static RecyclerBinding4 inflate(LayoutInflater inflater) {
        // With a null parent the layout root's own layout parameters are not applied, and the
        // caller has to attach the returned root view.
        return DataBindingUtil.inflate(inflater, com.ebay.kr.ralmelix.R.layout.search_sort_fragment, null, false);
    }
}
