package common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * A screen that can be opened from positional arguments: {@link #getIntent} gives the intent that
 * opens it. This base hands out a fresh intent (started outside an activity, it gets its own task);
 * a destination sets its component and extras from the arguments.
 */
public abstract class IntentDestination {

    public Intent getIntent(Context context, Object... destinationObjects) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
