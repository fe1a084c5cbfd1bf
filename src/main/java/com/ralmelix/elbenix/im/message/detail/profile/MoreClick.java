package com.ralmelix.elbenix.im.message.detail.profile;

/**
 * The profile screen's "more" button was tapped: an intent with no data, sent to
 * BuyerSellerProfileViewModel.onAction.
 */
public final class MoreClick implements ProfileIntent {
    public static final MoreClick INSTANCE = new MoreClick();

    private MoreClick() {
    }

    @Override
    public String toString() {
        return "MoreClick";
    }
}
