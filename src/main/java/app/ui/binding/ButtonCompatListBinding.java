package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

/**
 * Same shape as ButtonListBinding2, but the list is a RecyclerViewCompat, so callers need that
 * type.
 */
public abstract class ButtonCompatListBinding extends ViewDataBinding {
    public static final int maxLength = 0;
    public final AppCompatButton actionButton;
    public final AppCompatImageView iconView;
    public final RecyclerViewCompat compatListView;
    /** The to-top button ({@link #actionButton}) under the name the shared scroll listener shows and hides it by. */
    public final AppCompatButton topButton;

    /**
     * The views are final and set only here, so they cannot be replaced later.
     */
    public ButtonCompatListBinding(DataBindingComponent component, View root, AppCompatButton actionButton, AppCompatImageView iconView, RecyclerViewCompat compatListView) {
        super(0, root, component);
        this.actionButton = actionButton;
        this.topButton = actionButton;
        this.iconView = iconView;
        this.compatListView = compatListView;
    }

    /** Binds a view of its layout (home_shopping_corner_fragment), as the data binding compiler writes it. */
    public static ButtonCompatListBinding bind(View view) {
        return (ButtonCompatListBinding) ViewDataBinding.bind(com.ebay.kr.ralmelix.R.layout.home_shopping_corner_fragment, view, null);
    }
}
