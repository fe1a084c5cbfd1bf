package shared;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.webkit.CookieManager;

/**
 * Work an older web page screen starts as it comes back to the front: the web view's cookie store
 * is written out, so the cookies that other screens set while this one was away (a login, a cart)
 * are the ones its pages send from now on.
 */
public final class OnResumeTask extends AsyncTask<Context, Void, Void> {
    private final Activity activity;

    public OnResumeTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Context... contexts) {
        if (!activity.isFinishing()) {
            CookieManager.getInstance().flush();
        }
        return null;
    }
}
