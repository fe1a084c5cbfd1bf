package config;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * The completion listener of a Play in-app review request (SchemeUrlExecutor's review scheme,
 * kind 19): when the Play Store granted a review flow, target (the ReviewManager) shows it over
 * extra (the activity); a refused or failed request shows nothing.
 */
public final class ConfigProvider implements OnCompleteListener {
    public final Object target;
    public final int kind;
    public final Object extra;

    public ConfigProvider(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            ((ReviewManager) target).launchReviewFlow((Activity) extra, (ReviewInfo) task.getResult());
        }
    }
}
