package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.menu.MenuItem2;

import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

/**
 * Abstract binding for a snack bar: two constraint layouts, three icons, an animation view and
 * three texts. It holds uiState and snackBarState as variables.
 */
public abstract class SnackBarBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView primaryIcon;
    public final AppCompatImageView secondaryIcon;
    public final AppCompatImageView tertiaryIcon;
    public final LottieAnimationViewEx animationView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView actionText;
    public MenuItem2 uiState;
    /**
     * No setter for this variable is declared here.
     */
    public LupinUiStateSealed.SnackBarUiState snackBarState;

    public SnackBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ConstraintLayout rootLayout, ConstraintLayout contentLayout, AppCompatImageView primaryIcon, AppCompatImageView secondaryIcon, AppCompatImageView tertiaryIcon, LottieAnimationViewEx animationView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView actionText) {
        super(0, view, bindingComponent);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.tertiaryIcon = tertiaryIcon;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    /**
     * Declared for subclasses. Its parameter has the same type as the uiState field.
     */
    public abstract void setUiState(MenuItem2 menuItemUiState);

    /** The action button's menu item ({@link #uiState}), under the name the button's click reads. */
    public MenuItem2 getButtonType() {
        return uiState;
    }

    /** Sets the action button's menu item ({@link #setUiState}), under the name the button's click uses. */
    public void setButtonType(MenuItem2 buttonType) {
        setUiState(buttonType);
    }

    /** The layout's lupin variable: the snack bar state ({@link #snackBarState}) its texts and icons are bound from. */
    public LupinUiStateSealed.SnackBarUiState getLupin() {
        return snackBarState;
    }

    /** Sets the lupin variable (the snack bar state) and rebinds the views bound from it. */
    public abstract void setLupin(LupinUiStateSealed.SnackBarUiState lupin);
}
