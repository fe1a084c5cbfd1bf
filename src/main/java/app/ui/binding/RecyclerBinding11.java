/*
 * Abstract binding that exposes a single RecyclerView passed to its constructor. inflate()
 * produces the concrete instance from the layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding11 extends ViewDataBinding {
    public static final int maxLength = 0;
    public final RecyclerView listView;

    public RecyclerBinding11(DataBindingComponent component, View root, RecyclerView listView) {
        super(0, root, component);
        this.listView = listView;
    }

    /** Inflates and binds its layout (home_shopping_trend_pick_list_viewholder), as the data binding compiler writes it. */
    public static RecyclerBinding11 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding generated for that layout, and the return type here
        // fixes the cast. With attachToRoot false, root only supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.ebay.kr.ralmelix.R.layout.home_shopping_trend_pick_list_viewholder, root, attachToRoot);
    }
}
