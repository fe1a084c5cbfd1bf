package app.deals.contract;

/**
 * The view that shows an ad banner slot and hears about it. The slots keep a reference to theirs;
 * nothing is called on it yet.
 */
public interface BannerSlotListener {
}
