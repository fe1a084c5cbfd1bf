package app.action;

/**
 * What an item card's action button shows and does: a coupon download, a plain landing button or
 * a bottom action. The renderer tells them apart by their class.
 */
public interface DaldaRiaData {
}
