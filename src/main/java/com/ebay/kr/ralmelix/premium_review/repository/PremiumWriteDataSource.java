/*
 * Bundles the feedback API and the media API that every PremiumWriteRepository call passes into
 * its coroutine blocks.
 */
package com.ebay.kr.ralmelix.premium_review.repository;

public final class PremiumWriteDataSource {

    public final PremiumFeedbackApi api;

    public final FeedbackMediaApi storage;

    public PremiumWriteDataSource(PremiumFeedbackApi premiumFeedbackApi, FeedbackMediaApi feedbackMediaApi) {
        this.api = premiumFeedbackApi;
        this.storage = feedbackMediaApi;
    }
}
