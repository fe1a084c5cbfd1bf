/*
 * Packs one deferred call into a Runnable: kind picks the action, and target, payload and arg
 * supply its receiver and arguments, which run() casts to the types that kind expects. The two
 * constructors set the same four fields and differ only in the order of arg and payload. Kind 0
 * finishes AnchoredPopup placement after being posted on the anchor. The other kinds forward
 * results and callbacks to activity-result, camera, media, profile-installer and screen objects,
 * some reached through LibraryMembers. A kind paired with arguments of other types fails with a
 * ClassCastException when run.
 */
package view.dispatch;

import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Resources;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.util.Pair;
import android.view.View;

import androidx.activity.result.ActivityResultRegistry;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.profileinstaller.ProfileInstaller;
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

public final class DispatchRunnable implements Runnable {
    // Selects which deferred action run() performs.
    public final int kind;
    /**
     * The integer argument: the dp offset for kind 0, and a code, position or id handed to the
     * call for the other kinds.
     */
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
                location = new int[2];
                View view = (View) target;
                view.getLocationInWindow(location);
                AnchoredPopup anchoredPopup = (AnchoredPopup) payload;
                anchoredPopup.getContentView().setAlpha(1.0f);
                // This is the popup's bottom edge if it starts at the anchor's top in window
                // coordinates; for example, an anchor at y 1800 with 400 px of content gives 2200,
                // which exceeds a 2000 px screen.
                int height = location[1] + anchoredPopup.getContentView().getHeight();
                if (height > ImUtilsKt.getScreenHeight(anchoredPopup.context)) {
                    // Re-places the popup at its content size, shifted by the dp offset in pixels:
                    // positive when it sits above the anchor, negative otherwise. For example, 8
                    // dp at density 3 gives +24 or -24.
                    anchoredPopup.update(view, 0, anchoredPopup.isAboveAnchor() ? (int) (arg * Resources.getSystem().getDisplayMetrics().density) : -(int) (arg * Resources.getSystem().getDisplayMetrics().density), anchoredPopup.getContentView().getWidth(), anchoredPopup.getContentView().getHeight());
                    return;
                }
                return;
            case 1:
                Serializable result = ((ResultHolder) payload).value;
                ActivityResultRegistry registry = (ActivityResultRegistry) target;

                // With no callback yet, the result is parked for later delivery. With a
                // callback, it fires only if the key is still launched, so it is delivered at most
                // once.
                registry.dispatchResult(arg, result);
                return;
            case 2:
                // Wraps the send failure in an intent under the intent-sender request action and
                // extra key.
                Intent intent2 = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) payload);
                ActivityResultRegistry activityResultRegistry = (ActivityResultRegistry) target;
                int code = arg;

                // Result code 0 is Activity.RESULT_CANCELED, so the launcher for request code arg
                // gets a cancelled result that carries the exception.
                activityResultRegistry.dispatchResult(code, 0, intent2);
                return;
            case 3:
                // For kinds 3 and 4, arg is the capture callback's first argument and the failure
                // or result is the second.
                CameraCaptureFailure state = (CameraCaptureFailure) payload;
                ((CameraCaptureCallback) target).onCaptureFailed(arg, state);
                return;
            case 4:
                CameraCaptureResult config = (CameraCaptureResult) payload;
                ((CameraCaptureCallback) target).onCaptureCompleted(arg, config);
                return;
            // Calls the wrapper's inner capture callback with the session and arg as the sequence
            // id.
            case 5:
                ((CameraCaptureSession.CaptureCallback) ((CaptureCallbackWrapper) target).callback).onCaptureSequenceAborted((CameraCaptureSession) payload, arg);
                return;
            // Reads the wrapped state callback out of target through LibraryMembers and reports
            // arg as the error code for the device.
            case 6:
                ((CameraDevice.StateCallback) app.internals.LibraryMembers.get(target, "mWrappedCallback")).onError((CameraDevice) payload, arg);
                return;
            case 7:
                // Copy-on-write iteration walks a snapshot, so listeners added or removed during
                // the loop do not disturb it.
                Iterator it = ((CopyOnWriteArraySet) target).iterator();
                while (it.hasNext()) {
                    // The holder (package-private in media3) skips a released listener; arg -1
                    // adds no event flag, and the event is still invoked.
                    app.internals.LibraryMembers.call(it.next(), "invoke", arg, (ListenerSet.Event) payload);
                }
                return;
            // Reaches the collector through two LibraryMembers reads: the enclosing instance, then
            // its eventListener field.
            case 8:
                // payload is a Pair of an Integer and a MediaPeriodId. arg is passed as the third argument.
                AnalyticsCollector eventListener = app.internals.LibraryMembers.get(app.internals.LibraryMembers.get(target, "this$0"), "eventListener");
                eventListener.onDrmSessionAcquired(((Integer) ((Pair) payload).first).intValue(), (MediaSource.MediaPeriodId) ((Pair) payload).second, arg);
                return;
            case 9:
                // Forwards arg as the result code and payload as its data to the installer's
                // diagnostics callback.
                app.internals.LibraryMembers.<ProfileInstaller.DiagnosticsCallback>get(target, "mDiagnostics").onResultReceived(arg, (Serializable) payload);
                return;
            case 10:
                BrandViewHolder brandViewHolder = (BrandViewHolder) target;
                // The tab adapter is refreshed first so that the count check below sees the
                // current items.
                brandViewHolder.getTabAdapter().notifyDataSetChanged();
                // Scrolls only when position arg exists: with 5 tabs, arg 4 scrolls and arg 5 is
                // skipped.
                if (brandViewHolder.getTabAdapter().getItemCount() > arg) {
                    ColorParser.scrollToPosition((RecyclerView) payload, arg);
                    return;
                }
                return;
            case 11:
                HomeFragment homeFragment = (HomeFragment) target;
                // Scrolls the home list to position arg, then asks the pager to lay out again.
                homeFragment.scrollAction.scrollTo(arg);
                ((FragmentLoopStateViewPager) payload).requestLayout();
                return;
            default:
                // Any other kind forwards the source's index and key, with arg, to the receiver.
                EventSource eventSource = (EventSource) target;
                ((EventReceiver) payload).dispatch(eventSource.index, eventSource.key, arg);
                return;
        }
    }

    /**
     * Sets the same fields as the first constructor, with payload placed before arg.
     */
    public DispatchRunnable(Object target, Object payload, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.arg = arg;
    }
}
