/*
 * Defers filling a ComposeView until it is attached. On attach it unregisters itself, makes the
 * view visible and sets the same mode 1 PopoverContent that StockOptionViewHolder sets directly
 * when the view is already attached.
 */
package app.customs.list;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/**
 * Sets the compose content once the view has been attached to a window.
 */
public final class ComposeAttachListener implements View.OnAttachStateChangeListener {
    public final ComposeView view;
    public final ComposeView composeView;
    public final StockOptionViewHolder holder;

    public ComposeAttachListener(ComposeView view, ComposeView composeView, StockOptionViewHolder holder) {
        this.view = view;
        this.composeView = composeView;
        this.holder = holder;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Unregistering first makes the listener fire once, so a later reattach does not call
        // setContent again.
        view.removeOnAttachStateChangeListener(this);
        composeView.setVisibility(0);
        composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(800954875, true, new PopoverContent(holder, 1)));
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}
