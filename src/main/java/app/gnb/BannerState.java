/*
 * Declares an empty interface with no members, implemented by HideBottomBannerState.
 */
package app.gnb;

public interface BannerState {}
