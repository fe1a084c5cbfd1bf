/*
 * Function1 that builds a content view holder for a parent ViewGroup, choosing the class by type
 * and giving each holder the stored lifecycle owner and ContentViewModel.
 */
package app.dispatch;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;

import kotlin.jvm.functions.Function1;

public final class BannerViewHolderFactory implements Function1 {
    public final int type;

    public final LifecycleOwner lifecycleOwner;

    public final ContentViewModel viewModel;

    public BannerViewHolderFactory(LifecycleOwner lifecycleOwner, ContentViewModel contentViewModel, int type) {
        this.type = type;
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = contentViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Type 0 builds a ContentCardViewHolder, type 1 a ProductViewHolder, and any other value a
        // ContentViewHolder; the argument must be a ViewGroup, or the cast fails.
        switch (this.type) {
            case 0:
                return new ContentCardViewHolder((ViewGroup) obj, this.lifecycleOwner, this.viewModel);
            case 1:
                return new ProductViewHolder((ViewGroup) obj, this.lifecycleOwner, this.viewModel);
            default:
                return new ContentViewHolder((ViewGroup) obj, this.lifecycleOwner, this.viewModel);
        }
    }
}
