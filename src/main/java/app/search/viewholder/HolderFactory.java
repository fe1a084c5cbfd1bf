/*
 * Builds child holders for a HorizontalSectionViewHolder, taking the invoke argument as the parent
 * ViewGroup and reusing the section holder's viewModel.
 */
package app.search.viewholder;

import android.view.ViewGroup;

public final class HolderFactory implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final HorizontalSectionViewHolder holder;

    public HolderFactory(HorizontalSectionViewHolder horizontalSectionViewHolder, int i3) {
        this.type = i3;
        this.holder = horizontalSectionViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 creates an ItemBannerHolder; every other kind creates an
        // ItemCardDescriptionHolder.
        switch (this.type) {
            case 0:
                ViewGroup parent = (ViewGroup) obj;
                return new ItemBannerHolder(parent, this.holder.viewModel);
            default:
                ViewGroup parent2 = (ViewGroup) obj;
                return new ItemCardDescriptionHolder(parent2, this.holder.viewModel);
        }
    }
}
