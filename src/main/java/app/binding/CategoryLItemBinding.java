package app.binding;

/**
 * The holder that owns a row of corner menu tabs (TabViewHolder's listener). It declares no
 * members: a tab click reaches the holder through the row's parentHolder.
 */
public interface CategoryLItemBinding {
}
