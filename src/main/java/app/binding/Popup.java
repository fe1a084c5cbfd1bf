package app.binding;

/**
 * The paged event header (LorriZaPagedHolder) as the owner of its list's footer row, which marks
 * the last viewed page (FooterViewHolder's ShopMarker). It declares no members of its own.
 */
public interface Popup extends ShopMarker {
}
