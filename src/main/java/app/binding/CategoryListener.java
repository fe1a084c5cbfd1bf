package app.binding;

/**
 * The holder that owns a row of corner menu categories (CategoryViewHolder's parent holder). It
 * declares no members: a category click reaches the holder through the row's parentHolder.
 */
public interface CategoryListener {
}
