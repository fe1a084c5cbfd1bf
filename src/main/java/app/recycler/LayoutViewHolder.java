/*
 * RecyclerView holder that inflates one fixed layout with the parent's context, without attaching
 * it, and builds its item binding lazily through SectionProvider on first access.
 */
package app.recycler;

import app.home.holder.SectionProvider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LayoutViewHolder extends RecyclerView.ViewHolder {

    public final Lazy itemBinding;

    public LayoutViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(2131558528, parent, false));
        this.itemBinding = LazyKt.lazy(new SectionProvider(this, 24));
    }
}
