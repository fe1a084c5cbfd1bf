/*
 * RecyclerView holder that inflates a TitleBinding layout through data binding and keeps the
 * binding. The public constructor inflates the layout, and the private one hands the root to
 * RecyclerView.ViewHolder.
 */
package carousel.viewholder;

import bindings.TitleBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder that inflates its data binding layout into the given parent.
 */

public final class InflatedViewHolder extends RecyclerView.ViewHolder {
    public final TitleBinding binding;

    private InflatedViewHolder(TitleBinding titleBinding) {

        super(titleBinding.getRoot());

        this.binding = titleBinding;
    }

    private static final TitleBinding inflate(ViewGroup viewGroup) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches item views itself.
        TitleBinding titleBinding = (TitleBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558842, viewGroup, false);
        return titleBinding;
    }

    public InflatedViewHolder(ViewGroup viewGroup) {

        this(inflate(viewGroup));
    }
}
