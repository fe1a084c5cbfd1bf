/*
 * Holds the views of a drawer layout for a binding subclass: a toolbar icon, a title, a menu list,
 * an overlay view, the DrawerLayout itself and four constraint panels. It declares no variables
 * and no binding logic; executeBindings and the rest come from subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

public abstract class DrawerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView toolbarIcon;
    @NonNull
    public final ConstraintLayout leftPanel;
    @NonNull
    public final ConstraintLayout rightPanel;
    @NonNull
    public final RecyclerViewCompat menuList;
    @NonNull
    public final ConstraintLayout topPanel;
    @NonNull
    public final ConstraintLayout bottomPanel;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final View overlayView;

    /**
     * Arguments are positional: the four layouts go to the left, right, top and bottom panels in
     * that order, so a subclass that passes them differently swaps those panels without any error.
     */
    public DrawerBinding(DataBindingComponent DataBindingComponent, View view, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, RecyclerViewCompat recyclerView, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, AppCompatTextView appCompatTextView, DrawerLayout drawerLayout1, View view1) {
        super(0, view, DataBindingComponent);
        toolbarIcon = appCompatImageView;
        leftPanel = constraintLayout1;
        rightPanel = constraintLayout2;
        menuList = recyclerView;
        topPanel = constraintLayout3;
        bottomPanel = constraintLayout4;
        titleText = appCompatTextView;
        drawerLayout = drawerLayout1;
        overlayView = view1;
    }
}
