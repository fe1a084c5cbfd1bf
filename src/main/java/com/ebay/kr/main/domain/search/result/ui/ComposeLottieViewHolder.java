/*
 * Hosts a RecyclerView row whose layout holds a ComposeView and a Lottie animation view. The
 * public constructor inflates the row, looks up both child views and hands them to the private
 * constructor, which also sets up the compose content. The compose content is set once per holder,
 * at construction, not on each bind.
 */
package com.ebay.kr.main.domain.search.result.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.feature.vip.composable.ComposeLambdaDispatcher;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import androidx.viewbinding.ViewBindings;

public final class ComposeLottieViewHolder extends RecyclerView.ViewHolder {
    public final Views binding;

    /**
     * The row's views (its layout as a view binding would hold them): the root frame, the compose
     * view and the Lottie animation view. The load-state adapter shows one and hides the other.
     */
    public static final class Views {
        public final FrameLayout root;
        public final ComposeView composeView;
        public final LottieAnimationViewEx lottieView;

        public Views(FrameLayout root, ComposeView composeView, LottieAnimationViewEx lottieView) {
            this.root = root;
            this.composeView = composeView;
            this.lottieView = lottieView;
        }
    }

    public ComposeLottieViewHolder(ViewGroup parent, FragmentViewSupplier fragmentViewSupplier) {
        // The row is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        this(bind(LayoutInflater.from(parent.getContext()).inflate(2131559033, parent, false)), fragmentViewSupplier);
    }

    /** Looks the item views up in the inflated row, before the holder itself is constructed. */
    private static Views bind(View view) {
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, 2131362364);
        if (composeView == null) {
            // A missing child fails fast with the resource name of the absent ID, so a layout
            // change shows up as an exception when the first row is created.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362364)));
        }
        LottieAnimationViewEx lottieAnimationView = (LottieAnimationViewEx) ViewBindings.findChildViewById(view, 2131363212);
        if (lottieAnimationView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363212)));
        }
        // The inflated root must itself be a FrameLayout; any other root type throws
        // ClassCastException here.
        FrameLayout layout = (FrameLayout) view;
        return new Views(layout, composeView, lottieAnimationView);
    }

    private ComposeLottieViewHolder(Views viewBinding, FragmentViewSupplier fragmentViewSupplier) {
        super(viewBinding.root);

        this.binding = viewBinding;
        ComposeView composeView = viewBinding.composeView;
        // Disposing only when the view tree lifecycle is destroyed keeps the composition alive
        // while the row is detached and reattached during recycling.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // The dispatcher gets the fragment view supplier, and the compose content built from it
        // runs inside this row's ComposeView.
        ComposeLambdaDispatcher dispatcher = new ComposeLambdaDispatcher(fragmentViewSupplier, 18);
        composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-162423161, true, dispatcher));
    }
}
