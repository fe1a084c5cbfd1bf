/*
 * Holds a header's views: a root constraint layout, an included item card binding, a touch-aware
 * recycler view, and top and bottom dividers. It also holds a TitleComponentModel variable for
 * subclasses to bind. The constructor stores each view it receives.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.home.model2.TitleComponentModel;
import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;

public abstract class HeaderBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ItemCardInfoBinding2 includedLayout;
    @NonNull
    public final TouchAwareRecyclerView recyclerView;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;

    /**
     * A plain public field with no setter in this class, so writing it does not schedule a rebind.
     */
    public TitleComponentModel titleComponent;

    public HeaderBinding2(androidx.databinding.DataBindingComponent component, View rootView, ConstraintLayout root, ItemCardInfoBinding2 itemCardInfoBinding, TouchAwareRecyclerView touchAwareRecyclerView, View dividerTop, View dividerBottom) {
        super(1, rootView, component);
        this.root = root;
        this.includedLayout = itemCardInfoBinding;
        this.recyclerView = touchAwareRecyclerView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        // Assigns the same root argument, so headerContainer and root always refer to one layout
        // object.
        this.headerContainer = root;
    }

    /** The header's root layout ([root]) under the name RecyclerSectionBinding2 reads it by. */
    public final ConstraintLayout headerContainer;
}
