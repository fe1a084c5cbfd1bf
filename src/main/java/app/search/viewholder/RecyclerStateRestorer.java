/*
 * Restores a saved scroll position into one of a HorizontalSectionViewHolder's two lists when
 * invoked. Kind 0 applies the holder's topScrollState to secondRecycler's layout manager; every
 * other kind applies bottomScrollState to firstRecycler. The first argument must be a Boolean and
 * is unboxed, but its value is ignored; the second argument is unused.
 */
package app.search.viewholder;

import app.ui.binding.ItemCardListBinding2;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

public final class RecyclerStateRestorer implements kotlin.jvm.functions.Function2 {
    public final int type;
    public final HorizontalSectionViewHolder holder;
    public final ItemCardListBinding2 binding;

    public RecyclerStateRestorer(HorizontalSectionViewHolder horizontalSectionViewHolder, ItemCardListBinding2 itemCardListBinding, int i3) {
        this.type = i3;
        this.holder = horizontalSectionViewHolder;
        this.binding = itemCardListBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                ((Boolean) obj).booleanValue();
                Parcelable parcelable = this.holder.topScrollState;
                // Nothing happens when no state was saved or the list has no layout manager yet;
                // Unit is returned either way.
                if (parcelable != null) {
                    RecyclerView.LayoutManager layoutManager = this.binding.secondRecycler.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.onRestoreInstanceState(parcelable);
                    }
                }
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                Parcelable parcelable2 = this.holder.bottomScrollState;
                if (parcelable2 != null) {
                    RecyclerView.LayoutManager layoutManager2 = this.binding.firstRecycler.getLayoutManager();
                    if (layoutManager2 != null) {
                        layoutManager2.onRestoreInstanceState(parcelable2);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
