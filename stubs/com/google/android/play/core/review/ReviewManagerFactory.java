// Stand-in for Play In-App Review's ReviewManagerFactory (com.google.android.play:review, not
// served by Maven Central): the real names, own code. There is no Play Store to ask here, so a
// review request fails at once with PLAY_STORE_NOT_FOUND and no review flow is ever shown;
// launching a flow completes at once, as the real one does once its flow has ended.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.model.ReviewErrorCode;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return Tasks.forException(new ReviewException(ReviewErrorCode.PLAY_STORE_NOT_FOUND));
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                return Tasks.forResult(null);
            }
        };
    }
}
