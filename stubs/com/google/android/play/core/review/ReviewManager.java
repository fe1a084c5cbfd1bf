// Stand-in for Play In-App Review's ReviewManager (com.google.android.play:review, not served by
// Maven Central): the real names, only the members the app calls, own code.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface ReviewManager {
    /** Asks the Play Store for a review flow; the task gives the flow's ReviewInfo. */
    Task<ReviewInfo> requestReviewFlow();

    /** Shows the granted review flow over activity; the task completes when the flow ends. */
    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
