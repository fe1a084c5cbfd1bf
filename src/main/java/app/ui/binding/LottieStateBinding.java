/*
 * Abstract data binding base for a menu row layout. It holds the row's root layout, icon, Lottie
 * animation view, title, subtitle, action text and divider, plus a MenuItem2 variable for
 * subclasses to bind. The constructor only stores the views it is handed.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

import app.menu.MenuItem2;

public abstract class LottieStateBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final LottieAnimationViewEx animationView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView actionView;

    public final View dividerView;

    public final ConstraintLayout rootLayout;

    public MenuItem2 viewModel;

    public LottieStateBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout rootLayout, AppCompatImageView iconView, LottieAnimationViewEx animation,
                              AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView actionView, View divider) {
        // Registers 0 observable fields with the library, so no observable or LiveData changes are
        // tracked at this level.
        super(0, view, bindingComponent);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.animationView = animation;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.dividerView = divider;
    }
}
