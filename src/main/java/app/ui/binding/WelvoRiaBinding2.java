package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.handler.ItemHandler;
import app.search.viewholder.BaseResultViewHolder;

import com.ebay.kr.main.domain.welvoria.data.local.WelvoRia;

/**
 * Abstract binding for a thumb zone tile. Subclasses write the views from viewModel, welvoRia and
 * visible.
 */
public abstract class WelvoRiaBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatImageView overlay;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final View divider;
    /**
     * viewModel has no abstract setter here.
     */
    public ItemHandler viewModel;

    public WelvoRia welvoRia;

    public Boolean visible;
    public WelvoRiaBinding2(DataBindingComponent bindingComponent, View root_, ConstraintLayout root,
                                AppCompatImageView image, AppCompatImageView overlay, AppCompatTextView title, View divider) {
        super(0, root_, bindingComponent);
        this.root = root;
        this.image = image;
        this.overlay = overlay;
        this.title = title;
        this.divider = divider;

    }

    public abstract void setVisible(Boolean visible);

    /**
     * The parameter type is BaseResultViewHolder while the field is a WelvoRia. The subclass
     * decides what it stores.
     */
    public abstract void setWelvoRia(BaseResultViewHolder welvoRia);
}
