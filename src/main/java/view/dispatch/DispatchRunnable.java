package view.dispatch;

import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Resources;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.util.Pair;
import android.view.View;

import androidx.activity.n_2;
import androidx.activity.result.h_2;
import androidx.activity.result.k_2;
import androidx.camera.core.impl.j_2;
import androidx.camera.core.impl.m_2;
import androidx.media3.common.util.p_2;
import androidx.media3.exoplayer.b0_2;
import androidx.media3.exoplayer.source.E_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.main.domain.home.content.section.viewholder.brand.BrandViewHolder;
import com.ebay.kr.main.domain.home.main.HomeFragment;
import com.ebay.kr.main.domain.home.main.widget.loop.FragmentLoopStateViewPager;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import app.camera.CaptureCallbackWrapper;
import app.media.PlaybackEventListener;
import app.playback.EventReceiver;
import app.playback.EventSource;
import app.result.ResultHolder;
import color.ColorParser;

import java.io.Serializable;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * One Runnable for many deferred actions. kind selects the branch, and target, payload and arg are
 * cast to what that branch expects, so a mismatched kind throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    // Selects which deferred action run() performs.
    public final int kind;
    public final int arg;
    public final Object payload;
    public final Object target;

    public DispatchRunnable(Object target, int arg, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int[] location;
        switch (kind) {
            case 0:
                // Kind 0 reveals the popup after layout. If its bottom would pass the screen
                // height, it is re-placed by arg dp.
                location = new int[2];
                View view = (View) target;
                view.getLocationInWindow(location);
                AnchoredPopup anchoredPopup = (AnchoredPopup) payload;
                anchoredPopup.getContentView().setAlpha(1.0f);
                // The anchor's top in window coordinates plus the popup's height, compared against
                // the screen height.
                int height = location[1] + anchoredPopup.getContentView().getHeight();
                if (height > ImUtilsKt.getScreenHeight(anchoredPopup.context)) {
                    // The offset is positive when the popup sits above the anchor and negative
                    // otherwise. Example: arg 8 at density 3.0 gives 24 px.
                    anchoredPopup.update(view, 0, anchoredPopup.isAboveAnchor() ? (int) (arg * Resources.getSystem().getDisplayMetrics().density) : -(int) (arg * Resources.getSystem().getDisplayMetrics().density), anchoredPopup.getContentView().getWidth(), anchoredPopup.getContentView().getHeight());
                    return;
                }
                return;
            // Kind 1 maps request code arg to a key. An unknown code drops the result.
            case 1:
                Serializable result = ((ResultHolder) payload).value;
                k_2 registry = (n_2) target;
                String str = (String) registry.a.get(arg);
                if (str != null) {
                    h_2 callbackHolder = (h_2) registry.e.get(str);

                    // With no callback yet, the result is parked in f for later delivery. With a
                    // callback, it fires only if the key is still in d, so it is delivered at most
                    // once.
                    if ((callbackHolder != null ? callbackHolder.a : null) == null) {
                        registry.g.remove(str);
                        registry.f.put(str, result);
                        return;
                    } else {
                        androidx.activity.result.b_2 callback = callbackHolder.a;
                        if (registry.d.remove(str)) {
                            callback.onActivityResult(result);
                        }
                        return;
                    }
                }
                return;
            case 2:
                // Kind 2 reports a failed IntentSender launch as result code 0 (RESULT_CANCELED),
                // with the exception attached as an extra.
                Intent intent2 = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) payload);
                n_2 activityResultRegistry = (n_2) target;
                int code = arg;

                activityResultRegistry.a(code, 0, intent2);
                return;
            case 3:
                m_2 state = (m_2) payload;
                ((j_2) target).c(arg, state);
                return;
            case 4:
                androidx.camera.core.impl.n_2 config = (androidx.camera.core.impl.n_2) payload;
                ((j_2) target).b(arg, config);
                return;
            // arg is the capture sequence id passed to onCaptureSequenceAborted.
            case 5:
                ((CameraCaptureSession.CaptureCallback) ((CaptureCallbackWrapper) target).callback).onCaptureSequenceAborted((CameraCaptureSession) payload, arg);
                return;
            // arg is the camera error code passed to onError.
            case 6:
                ((CameraDevice.StateCallback) ((androidx.camera.camera2.internal.t_2) target).b).onError((CameraDevice) payload, arg);
                return;
            // Iterating a CopyOnWriteArraySet tolerates listeners being added or removed during
            // dispatch. Entries with d set are skipped.
            case 7:
                Iterator it = ((CopyOnWriteArraySet) target).iterator();
                while (it.hasNext()) {
                    p_2 listenerHolder = (p_2) it.next();
                    if (!listenerHolder.d) {
                        // arg -1 skips only the b.c call. c is still set and the event is still
                        // invoked.
                        if (arg != -1) {
                            listenerHolder.b.c(arg);
                        }
                        listenerHolder.c = true;
                        ((androidx.media3.common.util.n_2) payload).invoke(listenerHolder.a);
                    }
                }
                return;
            case 8:
                // payload is a Pair of an Integer and an E_2. arg is passed as the third argument.
                PlaybackEventListener eventListener = (PlaybackEventListener) ((b0_2) target).b.j;
                eventListener.onPlaybackEvent(((Integer) ((Pair) payload).first).intValue(), (E_2) ((Pair) payload).second, arg);
                return;
            case 9:
                ((androidx.profileinstaller.a_2) target).b.c(arg, (Serializable) payload);
                return;
            case 10:
                BrandViewHolder brandViewHolder = (BrandViewHolder) target;
                brandViewHolder.tabAdapter.l();
                // The scroll happens only when arg is below i() after l(), so an index at or past
                // that count is ignored.
                if (brandViewHolder.tabAdapter.i() > arg) {
                    ColorParser.scrollToPosition((RecyclerView) payload, arg);
                    return;
                }
                return;
            case 11:
                // Scroll first, then request a layout of the pager so it reflects the new
                // position.
                HomeFragment homeFragment = (HomeFragment) target;
                homeFragment.scrollAction.scrollTo(arg);
                ((FragmentLoopStateViewPager) payload).requestLayout();
                return;
            // Every kind not listed above, including negatives, is treated as an event dispatch.
            default:
                EventSource eventSource = (EventSource) target;
                ((EventReceiver) payload).dispatch(eventSource.index, eventSource.key, arg);
                return;
        }
    }

    /**
     * Same fields as the first constructor, but with arg and payload swapped. The two overloads
     * differ only by parameter order.
     */
    public DispatchRunnable(Object target, Object payload, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.arg = arg;
    }
}
