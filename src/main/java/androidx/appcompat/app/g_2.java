package androidx.appcompat.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ebay.kr.ralmelix.base.activity.Hilt_GMKTBaseActivity;

/**
 * The app's merged context-available listener of its Hilt activities (the shrunk class was lost):
 * each kind stands for one activity's listener, and every one of them injects the activity once
 * its context is available, as Hilt's generated bases do.
 */
public final class g_2 implements OnContextAvailableListener {
    public final Object target;
    public final int kind;

    public g_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ((Hilt_GMKTBaseActivity) this.target).inject();
    }
}
