/*
 * Abstract data binding that holds a root layout, a ComposeView, an animation view and a message
 * text view, plus a paging LoadState for a concrete subclass to read.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.paging.LoadState;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

public abstract class LottieComposeBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final androidx.compose.ui.platform.ComposeView composeView;

    public final LottieAnimationViewEx animationView;

    public final AppCompatTextView messageText;

    /**
     * A plain field with no initializer: it is null until assigned, and assigning it neither marks
     * the binding dirty nor requests a rebind.
     */
    public LoadState pagingData;

    public LottieComposeBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, ComposeView composeView, LottieAnimationViewEx animationView, AppCompatTextView messageText) {
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.composeView = composeView;
        this.animationView = animationView;
        this.messageText = messageText;
    }

}
