package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ebay.kr.gmarketui.activity.search.SRPActivity;

import java.lang.ref.WeakReference;

/**
 * The search screen's delayed re-search: message 0, sent a moment after smart box tiles are
 * removed (several removals in a row send one), searches again with the tiles left.
 */
public class DelayedHandler extends Handler {
    private final WeakReference<SRPActivity> activityRef;

    public DelayedHandler(SRPActivity activity) {
        super(Looper.getMainLooper());
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        SRPActivity activity = activityRef.get();
        if (msg.what != 0 || activity == null || activity.isFinishing()) {
            return;
        }
        activity.reloadSearch();
    }
}
