/*
 * Runs as a no-argument callback that may close the Activity behind a context and then navigates
 * to a fixed target through the config service. The Activity is found by walking ContextWrapper
 * base contexts, and navigation happens whether or not anything was finished.
 */
package app.ui.composable;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function0;

import id.ConfigService;

import kotlin.Unit;

public final class ActivityFinishAction implements Function0 {
    public final boolean shouldFinish;
    public final boolean finishAllowed;
    public final Context context;
    public final ConfigService configService;
    public final String target;

    public ActivityFinishAction(boolean z, boolean z2, Context context, ConfigService configService, String str) {
        this.shouldFinish = z;
        this.finishAllowed = z2;
        this.context = context;
        this.configService = configService;
        this.target = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both flags must be true before any Activity lookup happens; if either is false, the
        // callback only navigates.
        if (this.shouldFinish && this.finishAllowed) {
            Context baseContext = this.context;
            // Unwrap context wrappers until an Activity is found or no wrapper is left.
            while (true) {
                Activity activity;
                if (baseContext instanceof Activity) {
                    activity = (Activity) baseContext;
                } else {
                    if (baseContext instanceof ContextWrapper) {
                        baseContext = ((ContextWrapper) baseContext).getBaseContext();
                        continue;
                    }
                    activity = null;
                }
                // When the chain ends in a context that is neither an Activity nor a
                // ContextWrapper, nothing is finished and the loop exits.
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
        }
        this.configService.navigateTo(this.context, this.target, null);
        return Unit.INSTANCE;
    }
}
