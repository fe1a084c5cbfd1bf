/*
 * Callback pair that LottieResultListener calls after a load succeeds or fails.
 */
package app.ui2;

public interface BaseHeaderView {
    void onFailure();

    void onSuccess();
}
