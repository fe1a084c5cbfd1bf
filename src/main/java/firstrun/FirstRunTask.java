package firstrun;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The work of the app's first run after install (ApplicationInitTask id 6): the install would be
 * reported to the attribution server, which is not part of the app, so nothing is sent; the
 * callback then runs, which marks the first run as done.
 */
public final class FirstRunTask {
    public final Context context;

    public FirstRunTask(Context context) {
        this.context = context;
    }

    public void execute(Function0<Unit> onComplete) {
        onComplete.invoke();
    }
}
