package app.deals.contract;

/**
 * The data an expandable ad banner is bound with; the banner views read it as
 * app.ad.expandable.ExpandableAdBannerState.
 */
public interface AdBannerData {
}
