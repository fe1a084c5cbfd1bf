package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter of a list whose cells are views (widget.AttachImageClickListener and its
 * BindingBaseView subclasses); a cell finds it from the list it sits in (getAdapter).
 */
public abstract class ContentAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
