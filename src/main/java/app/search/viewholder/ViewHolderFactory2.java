/*
 * Creates child view holders for a PelvaTorItemViewHolder. Kind 0 builds an
 * ItemCardBadgeViewHolder and any other kind an ItemCardVariantViewHolder, each given the parent
 * ViewGroup passed to invoke, the lifecycle owner and the owner's viewModel.
 */
package app.search.viewholder;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

public final class ViewHolderFactory2 implements Function1 {
    
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final PelvaTorItemViewHolder owner;
    
    public ViewHolderFactory2(PelvaTorItemViewHolder owner, androidx.lifecycle.LifecycleOwner lifecycleOwner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final Object invoke(Object object) {
        switch(this.kind) {
            case 0:
                return new ItemCardBadgeViewHolder((ViewGroup)object, this.lifecycleOwner, owner.viewModel);
            default:
                return new ItemCardVariantViewHolder((ViewGroup)object, this.lifecycleOwner, owner.viewModel);
        }
    }

    public final int kind;
}
