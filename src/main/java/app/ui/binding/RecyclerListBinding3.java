/*
 * View binding for a LinearLayout root that holds one RecyclerViewCompat; getRoot returns that
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

public final class RecyclerListBinding3 implements ViewBinding {

    public final LinearLayout rootLayout;

    public final RecyclerViewCompat recyclerView;

    /**
     * Both views are stored as given, and neither is checked for null.
     */
    public RecyclerListBinding3(LinearLayout rootView, RecyclerViewCompat recyclerView) {
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
