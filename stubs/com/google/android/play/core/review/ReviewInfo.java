// Stand-in for Play In-App Review's ReviewInfo (com.google.android.play:review, not served by
// Maven Central): the real name, own code. It stands for one review flow the Play Store granted;
// with no Play Store here none is ever granted.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
